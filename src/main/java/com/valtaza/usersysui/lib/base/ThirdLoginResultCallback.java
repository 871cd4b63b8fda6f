package com.valtaza.usersysui.lib.base;

import com.blankj.utilcode.util.S_2;

import java.util.Map;

import stark.common.basic.event.thirdlogin.IThirdLoginProxy;

/**
 * Receives the third-party login result for a BaseThirdLoginFragment; the progress dialog is
 * dismissed before any outcome is handled.
 */
public final class ThirdLoginResultCallback implements IThirdLoginProxy.ILoginCallback
{
    private final BaseThirdLoginFragment fragment;

    public ThirdLoginResultCallback( BaseThirdLoginFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure( int code, String msg )
    {
        fragment.dismissDialog();
        S_2.b( msg );
    }

    @Override
    public final void onSuccess( boolean isBindPhone, Map thirdUserInfoMap )
    {
        fragment.dismissDialog();
        // When a phone still has to be bound, the third-party info goes to the bind-phone page and
        // the activity stays open.
        if ( isBindPhone )
        {
            BaseBindPhoneFragment bindPhoneFragment = fragment.getBindPhoneFragment();
            bindPhoneFragment.setThirdInfoMap( thirdUserInfoMap );
            BaseThirdLoginFragment.showBindPhoneFragment( fragment, bindPhoneFragment );
            return;
        }
        // -1 equals Activity.RESULT_OK, so the caller sees a successful login.
        fragment.getActivity().setResult( -1 );
        fragment.getActivity().finish();
    }
}
