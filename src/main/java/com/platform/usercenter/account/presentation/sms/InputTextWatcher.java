/*
 * Keeps the SMS verify-code fragment's bind button enabled only while the code input is non-empty;
 * a length of zero disables it.
 */
package com.platform.usercenter.account.presentation.sms;

import android.text.Editable;

import com.platform.usercenter.support.widget.WaitTimeInputView;

class InputTextWatcher implements WaitTimeInputView.TextChangeListener {
    final SmsInputVerifyCodeFragment fragment;

    InputTextWatcher(SmsInputVerifyCodeFragment smsInputVerifyCodeFragment) {
        this.fragment = smsInputVerifyCodeFragment;
    }

    @Override
    public void onInputChanged(Editable editable) {
        this.fragment.bindButton.setEnabled(editable.length() > 0);
    }
}
