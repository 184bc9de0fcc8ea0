/*
 * Keeps the SMS login fragment's bind button in step with the phone input, enabling it only while
 * the field holds at least one character.
 */
package com.platform.usercenter.account.presentation.sms;

import android.text.Editable;

import com.platform.usercenter.support.widget.PhoneInputView;

/**
 * Phone input text watcher for sms registration fragment
 */
class PhoneInputTextWatcher2 implements PhoneInputView.TextChangedListener {
    final SmsLoginFragment fragment;

    PhoneInputTextWatcher2(final SmsLoginFragment smsLoginFragment) {
        this.fragment = smsLoginFragment;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        fragment.bindButton.setEnabled(s.length() > 0);
    }
}
