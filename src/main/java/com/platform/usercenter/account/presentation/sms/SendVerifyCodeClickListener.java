/*
 * On an accepted tap, reads the phone number and country code from the fragment's input and asks
 * the presenter to send an SMS code.
 */
package com.platform.usercenter.account.presentation.sms;

import android.text.TextUtils;
import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

class SendVerifyCodeClickListener extends NoDoubleClickListener {
    final SmsVerifyCodeLoginFragment fragment;

    SendVerifyCodeClickListener(final SmsVerifyCodeLoginFragment smsVerifyCodeLoginFragment) {
        this.fragment = smsVerifyCodeLoginFragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String phoneNum = fragment.phoneInputView.getContent().toString();
        String countryCode = fragment.phoneInputView.getCountryCode().trim();
        // The code is trimmed first, so an empty or whitespace-only value falls back to +86.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "+86";
        }
        // The fragment's hash code is used as the request id; the last argument is an empty
        // string.
        fragment.presenter.sendTelephoneCode(fragment.hashCode(),
                null, phoneNum, countryCode, "");
    }
}
