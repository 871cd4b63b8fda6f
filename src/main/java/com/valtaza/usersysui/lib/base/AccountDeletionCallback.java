/*
 * Handles the two server replies on the account-deletion screen, and the type given at
 * construction picks which one. With type 0 it handles the send-code request: it closes the
 * loading dialog and either starts the fragment's countdown and disables the send button, or shows
 * msg. With any other type, a confirmed code check goes on to request account deletion through the
 * user API, passing this callback inside an IndexedCallback.
 */
package com.valtaza.usersysui.lib.base;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;

import callback.IndexedCallback;
import stark.common.basic.retrofit.INewReqRetCallback;

public final class AccountDeletionCallback implements INewReqRetCallback
{
    private final int type;
    private final BaseUserDelAccountFragment fragment;

    public AccountDeletionCallback( BaseUserDelAccountFragment fragment , int type )
    {
        this.type = type;
        this.fragment = fragment;
    }

    public BaseUserDelAccountFragment getFragment()
    {
        return fragment;
    }

    @Override
    public final void onResult( int code, String msg, Object data )
    {
        // type 0: result of sending the code; otherwise: result of checking it before deleting the account
        switch ( type )
        {
            case 0:
            {
                // data must be a Boolean or null; any other type throws ClassCastException here.
                Boolean result = (Boolean) data;
                fragment.dismissDialog();
                if ( result != null && result )
                {
                    // The send button stays disabled while the countdown runs, which blocks a
                    // second code request; SmsCountDownListener enables it again when the
                    // countdown ends.
                    BaseUserDelAccountFragment.getCountDownTimer( fragment ).restart();
                    BaseUserDelAccountFragment.getSendCodeView( fragment ).setEnabled( false );
                }
                else
                {
                    ToastUtils.showShort( msg );
                }
                return;
            }
            default:
            {
                Boolean result = (Boolean) data;
                if ( result != null && result )
                {
                    // The loading dialog stays open here because the deletion request is still
                    // running; only the failure path below dismisses it.
                    UserModule.userApi().delAccount( fragment, new IndexedCallback( this, 12 ) );
                }
                else
                {
                    fragment.dismissDialog();
                    ToastUtils.showShort( msg );
                }
                return;
            }
        }
    }
}
