/*
 * Binds a typed phone number to a third-party account. The third-party info map set beforehand is
 * sent with the number to bindPhone. A true result closes the hosting activity with RESULT_OK; any
 * other result toasts the message.
 */
package com.valtaza.usersysui.lib.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;

import java.util.Map;

import flc.ast.R;

public class BaseBindPhoneFragment extends BaseUserFragment
{
    private Map thirdInfoMap;

    public BaseBindPhoneFragment()
    {
        super( R.layout.fragment_bind_phone );
    }

    /**
     * Must be called before the bind button is pressed, or bindPhone receives a null map.
     */
    public void setThirdInfoMap( Map thirdInfoMap )
    {
        this.thirdInfoMap = thirdInfoMap;
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        EditText etPhone = view.findViewById( R.id.etPhone );
        requestOnClick( view, R.id.btnBind, () -> UserModule.userApi().bindPhone( this, etPhone.getText().toString(), thirdInfoMap, ( code, msg, bound ) ->
        {
            dismissDialog();
            // Boolean.TRUE.equals treats a null result like false, so the failure message is
            // shown.
            if ( Boolean.TRUE.equals( bound ) )
            {
                getActivity().setResult( Activity.RESULT_OK );
                getActivity().finish();
            }
            else
            {
                ToastUtils.showShort( msg );
            }
        } ) );
    }
}
