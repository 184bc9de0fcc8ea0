/*
 * On an accepted tap of the one-key login entry, reports three statistics events in category 101,
 * the last one tagged loginType onekey. It then posts a user SMS event on EventBus for any
 * subscriber to act on.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.eventbus.UserSmsEvent;
import com.platform.usercenter.support.webview.StatisticsHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends NoDoubleClickListener, so the work goes in onNoDoubleClick rather than onClick.
 */
class OnekeyLoginTrackListener extends NoDoubleClickListener {
    final SmsVerifyCodeLoginFragment fragment;

    OnekeyLoginTrackListener(final SmsVerifyCodeLoginFragment smsVerifyCodeLoginFragment) {
        this.fragment = smsVerifyCodeLoginFragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        StatisticsHelper.StatisticsEventBuilder loginNumMobileLoginEnd = new StatisticsHelper.StatisticsEventBuilder();
        loginNumMobileLoginEnd.setCategoryId("101");
        loginNumMobileLoginEnd.setEventId("10106000604");
        loginNumMobileLoginEnd.report();

        StatisticsHelper.StatisticsEventBuilder loginNumMobileLoginTotal = new StatisticsHelper.StatisticsEventBuilder();
        loginNumMobileLoginTotal.setCategoryId("101");
        loginNumMobileLoginTotal.setEventId("10106000606");
        loginNumMobileLoginTotal.report();

        StatisticsHelper.StatisticsEventBuilder loginFinishSuccess = new StatisticsHelper.StatisticsEventBuilder();
        loginFinishSuccess.setCategoryId("101");
        loginFinishSuccess.setEventId("10105800101");
        // Only this third event carries extra info; the first two are reported with category and
        // event id alone.
        loginFinishSuccess.putInfo("loginType", "onekey");
        loginFinishSuccess.report();

        // Posted after all three reports, on the default EventBus; only subscribers registered for
        // UserSmsEvent at that moment receive it.
        EventBus.getDefault().post(new UserSmsEvent(13));
    }
}
