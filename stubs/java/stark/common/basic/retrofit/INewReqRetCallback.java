// Stand-in for the stark library's request callback.
package stark.common.basic.retrofit;

public interface INewReqRetCallback<T>
{
    void onResult( int code, String msg, T data );
}
