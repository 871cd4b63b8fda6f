/*
 * Handles the Boolean result of a user-center request by closing the loading dialog. On success it
 * asks the user API to reload the user's info for the fragment; on failure it shows msg.
 */
package com.valtaza.usersysui.lib.base;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;

import listener.UserInfoRefreshListener;
import stark.common.basic.retrofit.INewReqRetCallback;

public final class UserInfoRefreshCallback implements UserInfoRefreshListener, INewReqRetCallback
{
    private final BaseUserCenterFragment fragment;

    public UserInfoRefreshCallback( BaseUserCenterFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onResult( int code, String msg, Object data )
    {
        Boolean result = (Boolean) data;
        fragment.dismissDialog();
        // null counts as failure, and the message in msg is shown instead.
        if ( result != null && result )
        {
            // No callback is passed, so this class never sees the outcome of the reload.
            UserModule.userApi().getUserInfo( fragment, null );
        }
        else
        {
            ToastUtils.showShort( msg );
        }
    }
}
