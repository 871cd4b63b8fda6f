package com.valtaza.usersysui.lib.base;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;

import listener.UserInfoRefreshListener;
import stark.common.basic.retrofit.INewReqRetCallback;

/**
 * Handles the result of a user-info change. The dialog closes first; only a TRUE result leads to a
 * reload.
 */
public final class UserInfoRefreshCallback implements UserInfoRefreshListener, INewReqRetCallback
{
    private final BaseUserCenterFragment fragment;

    public UserInfoRefreshCallback( BaseUserCenterFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onResult( int i, String str, Object obj )
    {
        Boolean bool = (Boolean) obj;
        fragment.dismissDialog();
        // null counts as failure, and the message in str is shown instead.
        if ( bool != null && bool )
        {
            // Fetches the user again so the views can pick up the changed data.
            UserModule.userApi().getUserInfo( fragment, null );
        }
        else
        {
            ToastUtils.showShort( str );
        }
    }
}
