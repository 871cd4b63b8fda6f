/*
 * Drives the send-code button of the account-deletion screen while its countdown runs. It shows
 * the seconds left on the button, then enables the button again with its resource text when time
 * is up.
 */
package com.valtaza.usersysui.lib.base;

import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.ViewUtil;

public final class SmsCountDownListener implements CountDownTimer.IListener
{
    private final BaseUserDelAccountFragment fragment;

    public SmsCountDownListener( BaseUserDelAccountFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onEnd()
    {
        BaseUserDelAccountFragment.getSendCodeView( fragment ).setEnabled( true );
        BaseUserDelAccountFragment.getSendCodeView( fragment ).setText( 2131755880 );
    }

    @Override
    public final void onUpdateTime( int secondsLeft )
    {
        // For example, 42 seconds left shows "42s" on the button.
        ViewUtil.setViewText( BaseUserDelAccountFragment.getSendCodeView( fragment ), secondsLeft + "s" );
    }
}
