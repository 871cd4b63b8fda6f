// Stand-in for the stark library's third-party login interface.
package stark.common.basic.event.thirdlogin;

import android.app.Activity;

import java.util.Map;

public interface IThirdLoginProxy
{
    void login( Activity activity, ILoginCallback callback );

    interface ILoginCallback
    {
        void onSuccess( boolean isBindPhone, Map thirdUserInfoMap );

        void onFailure( int code, String msg );
    }
}
