/*
 * Receives the customer-service contact reply for the user center and closes the loading dialog.
 * It then either shows msg or opens a dialog whose body is built from the contact by
 * BaseUserCenterFragment.getContactContent.
 */
package com.valtaza.usersysui.lib.base;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.user.bean.CsContact;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.retrofit.INewReqRetCallback;

public final class CustomerServiceCallback implements INewReqRetCallback
{
    private final BaseUserCenterFragment fragment;

    public CustomerServiceCallback( BaseUserCenterFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onResult( int code, String msg, Object data )
    {
        CsContact csContact = (CsContact) data;
        fragment.dismissDialog();
        // A null contact means the request failed; msg then holds the message to show.
        if ( csContact == null )
        {
            ToastUtils.showShort( msg );
            return;
        }
        // noLeftBtn(true) leaves only the right button, whose text comes from a string resource,
        // so the dialog offers a single button.
        new GeneralEvtDialog.Builder( fragment.getActivity() ).title( fragment.getString( 2131755842 ) ).content( BaseUserCenterFragment.getContactContent( fragment, csContact ) ).noLeftBtn( true ).rightBtnText( fragment.getString( 2131755372 ) ).build().show();
    }
}
