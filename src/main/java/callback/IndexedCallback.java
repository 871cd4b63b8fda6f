/*
 * Forwards a request result to a target object and index fixed at construction. Only index 12 does
 * anything: it passes the message and Boolean data to the account-deletion fragment's result
 * handler.
 */
package callback;

import com.valtaza.usersysui.lib.base.AccountDeletionCallback;
import com.valtaza.usersysui.lib.base.BaseUserDelAccountFragment;

import stark.common.basic.retrofit.INewReqRetCallback;

public final class IndexedCallback implements INewReqRetCallback
{
    private final Object target;
    private final int index;

    public IndexedCallback( Object target, int index )
    {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onResult( int code, String msg, Object data )
    {
        // Results for any other index are ignored, and the status code is never read.
        if ( index == 12 )
        {
            BaseUserDelAccountFragment.handleDelAccountResult( ( (AccountDeletionCallback) target ).getFragment(), msg, (Boolean) data );
        }
    }
}
