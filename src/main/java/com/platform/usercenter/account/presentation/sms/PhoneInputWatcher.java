/*
 * Enables the verify button only while the phone input holds text.
 */
package com.platform.usercenter.account.presentation.sms;

import android.text.Editable;

import com.platform.usercenter.support.widget.PhoneInputView;

class PhoneInputWatcher implements PhoneInputView.TextChangedListener {
    final SmsVerifyCodeLoginFragment fragment;

    PhoneInputWatcher(final SmsVerifyCodeLoginFragment smsVerifyCodeLoginFragment) {
        this.fragment = smsVerifyCodeLoginFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Length alone decides, so even a single space enables the button; no number format is
        // checked here.
        fragment.verifyButton.setEnabled(s.length() > 0);
    }
}
