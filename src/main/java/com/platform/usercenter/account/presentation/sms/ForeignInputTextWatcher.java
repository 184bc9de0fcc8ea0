/*
 * Keeps the foreign verify-code fragment's bind button enabled only while the code input holds at
 * least one character, so an empty field disables it.
 */
package com.platform.usercenter.account.presentation.sms;

import android.text.Editable;

import com.platform.usercenter.support.widget.WaitTimeInputView;

class ForeignInputTextWatcher implements WaitTimeInputView.TextChangeListener {
    final SmsInputVerifyCodeForeignFragment fragment;

    ForeignInputTextWatcher(SmsInputVerifyCodeForeignFragment smsInputVerifyCodeForeignFragment) {
        this.fragment = smsInputVerifyCodeForeignFragment;
    }

    @Override
    public void onInputChanged(Editable editable) {
        this.fragment.bindButton.setEnabled(editable.length() > 0);
    }
}
