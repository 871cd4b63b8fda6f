/*
 * One listener object for the user center. Only cancellation and request results are handled in
 * this class, and both are forwarded, together with the fragment, to static handlers on
 * BaseUserCenterFragment.
 */
package com.valtaza.usersysui.lib.base;

import com.lxj.xpopup.interfaces.OnCancelListener;

import listener.UserCenterActionListener;
import listener.UserCenterDialogListener;
import stark.common.basic.retrofit.INewReqRetCallback;

public final class UserCenterCallback implements UserCenterActionListener, UserCenterDialogListener, OnCancelListener, INewReqRetCallback
{
    private final BaseUserCenterFragment fragment;

    public UserCenterCallback( BaseUserCenterFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onCancel()
    {
        BaseUserCenterFragment.handleDialogCancel( fragment );
    }

    @Override
    public void onResult( int code, String msg, Object data )
    {
        // A data value that is not a Boolean throws ClassCastException before the handler runs.
        BaseUserCenterFragment.handleReqResult( fragment, code, msg, (Boolean) data );
    }
}
