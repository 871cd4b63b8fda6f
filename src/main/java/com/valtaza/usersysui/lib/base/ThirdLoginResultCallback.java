/*
 * Finishes a third-party login for BaseThirdLoginFragment, and either outcome first closes the
 * loading dialog. A failure shows msg. A login that still needs a phone number passes the
 * third-party user map to the fragment's bind-phone fragment and shows that fragment. Any other
 * success finishes the host activity.
 */
package com.valtaza.usersysui.lib.base;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;

import stark.common.basic.event.thirdlogin.IThirdLoginProxy;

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
        ToastUtils.showShort( msg );
    }

    @Override
    public final void onSuccess( boolean isBindPhone, Map thirdUserInfoMap )
    {
        fragment.dismissDialog();
        if ( isBindPhone )
        {
            BaseBindPhoneFragment bindPhoneFragment = fragment.getBindPhoneFragment();
            // The map is set before showBindPhoneFragment is called, so the bind-phone fragment
            // already holds it when it is shown.
            bindPhoneFragment.setThirdInfoMap( thirdUserInfoMap );
            BaseThirdLoginFragment.showBindPhoneFragment( fragment, bindPhoneFragment );
            return;
        }
        // RESULT_OK tells the caller that the login succeeded.
        fragment.getActivity().setResult( Activity.RESULT_OK );
        fragment.getActivity().finish();
    }
}
