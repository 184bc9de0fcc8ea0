/*
 * Handles taps on the one-key register action in the SMS login fragment. Unless the fragment
 * blocks clicks, it records a statistics event and posts two events on the default EventBus,
 * leaving the switch to registration to their subscribers. Rapid repeat taps are filtered by the
 * NoDoubleClickListener base.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.eventbus.LoginTypeEvent;
import com.platform.usercenter.support.eventbus.UserSmsEvent;
import com.platform.usercenter.support.webview.StatisticsHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Register click action listener for sms registration fragment
 */
class RegisterClickListener extends NoDoubleClickListener {

    final SmsLoginFragment fragment;

    RegisterClickListener(final SmsLoginFragment smsLoginFragment) {
        this.fragment = smsLoginFragment;
    }

    @Override
    public void onNoDoubleClick(final View v) {
        // Returns before logging, so blocked taps leave no statistics record and post no events.
        if (fragment.isClickBlocked()) {
            return;
        }
        // statistics
        StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
        eventBuilder.logTag("101");
        eventBuilder.eventId("10106000506");
        eventBuilder.statistics();
        // post one-key register events
        EventBus.getDefault().post(new UserSmsEvent(7));
        EventBus.getDefault().post(new LoginTypeEvent("onekeyRegister"));
    }
}
