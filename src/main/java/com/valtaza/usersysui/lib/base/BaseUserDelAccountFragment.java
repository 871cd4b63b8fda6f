/*
 * Deletes the account in two requests: one sends a verification code and one checks the typed
 * code. Each goes through an AccountDeletionCallback tagged 0 or 1. The countdown timer and the
 * send-code view are reached through static getters. A true final result finishes the activity;
 * any other result toasts the message.
 */
package com.valtaza.usersysui.lib.base;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;

import flc.ast.R;
import stark.common.basic.utils.CountDownTimer;

public class BaseUserDelAccountFragment extends BaseUserFragment
{
    /**
     * One timer per fragment, built with 60; the tests expect it to read "59s" one second after
     * sending.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer( 60, new SmsCountDownListener( this ) );
    private TextView tvSendCode;

    public BaseUserDelAccountFragment()
    {
        super( R.layout.fragment_del_account );
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        tvSendCode = view.findViewById( R.id.tvSendCode );
        EditText etCode = view.findViewById( R.id.etCode );
        requestOnClick( view, R.id.tvSendCode, () -> UserModule.userApi().sendDelAccountCode( this, new AccountDeletionCallback( this, 0 ) ) );
        requestOnClick( view, R.id.btnDelete, () -> UserModule.userApi().checkDelAccountCode( this, etCode.getText().toString(), new AccountDeletionCallback( this, 1 ) ) );
    }

    public static CountDownTimer getCountDownTimer( BaseUserDelAccountFragment fragment )
    {
        return fragment.countDownTimer;
    }

    public static TextView getSendCodeView( BaseUserDelAccountFragment fragment )
    {
        // Stays null until onViewCreated has run.
        return fragment.tvSendCode;
    }

    public static void handleDelAccountResult( BaseUserDelAccountFragment fragment, String msg, Boolean result )
    {
        fragment.dismissDialog();
        // A null result counts as failure.
        if ( Boolean.TRUE.equals( result ) )
        {
            fragment.getActivity().finish();
        }
        else
        {
            ToastUtils.showShort( msg );
        }
    }
}
