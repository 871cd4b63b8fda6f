/*
 * Starts a third-party login when the button is pressed, handing this fragment to the result
 * callback. The static helper puts a phone-binding fragment in this fragment's place, and Back
 * returns here.
 */
package com.valtaza.usersysui.lib.base;

import android.os.Bundle;
import android.view.View;

import com.valtaza.usersys.lib.UserModule;

import flc.ast.R;

public class BaseThirdLoginFragment extends BaseUserFragment
{
    public BaseThirdLoginFragment()
    {
        super( R.layout.fragment_third_login );
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        requestOnClick( view, R.id.btnLogin, () -> UserModule.userApi().login( getActivity(), new ThirdLoginResultCallback( this ) ) );
    }

    /**
     * Builds a new instance on every call.
     */
    public BaseBindPhoneFragment getBindPhoneFragment()
    {
        return new BaseBindPhoneFragment();
    }

    public static void showBindPhoneFragment( BaseThirdLoginFragment fragment, BaseBindPhoneFragment bindPhoneFragment )
    {
        fragment.showInPlace( bindPhoneFragment );
    }
}
