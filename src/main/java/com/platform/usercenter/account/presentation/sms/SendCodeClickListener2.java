/*
 * Starts phone registration from the SMS login fragment. It reads the number and calling code from
 * the phone input view, logs a statistics event, and hands both to the fragment's presenter
 * together with the fragment's region code.
 */
package com.platform.usercenter.account.presentation.sms;

import android.text.TextUtils;
import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.webview.StatisticsHelper;

/**
 * Send code click listener for sms registration fragment
 */
class SendCodeClickListener2 extends NoDoubleClickListener {

    final SmsLoginFragment fragment;

    SendCodeClickListener2(final SmsLoginFragment smsLoginFragment) {
        this.fragment = smsLoginFragment;
    }

    @Override
    public void onNoDoubleClick(final View v) {
        String mobile = fragment.phoneInputView.getContent();
        String countryCallingCode = fragment.phoneInputView.getCountryCode().trim();
        // A code that is blank after trimming, such as " ", falls back to "+86".
        if (TextUtils.isEmpty(countryCallingCode)) {
            countryCallingCode = "+86";
        }
        StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
        eventBuilder.logTag("101");
        eventBuilder.eventId("10106000505");
        eventBuilder.putInfo(StatisticsHelper.KEY_APPLICATION_EVENT, StatisticsHelper.PAGE_TOKEN_ID);
        eventBuilder.statistics();
        // The fragment's hashCode goes in first. The second argument is null, and the fifth and
        // sixth are empty strings.
        fragment.presenter.registerByPhoneEmail(fragment.hashCode(),
                null,
                mobile,
                countryCallingCode,
                "",
                "",
                fragment.regionCode);
    }
}
