/*
 * Enables the next button of the SMS code step once the code field holds at least one character,
 * and disables it when the field is emptied.
 */
package com.platform.usercenter.account.presentation.register;

import android.text.Editable;

import com.platform.usercenter.support.widget.WaitTimeInputView;

class SmsCodeInputWatcher implements WaitTimeInputView.TextChangeListener {

    final QuickRegisterCheckSmsCodeFragment fragment;

    SmsCodeInputWatcher(QuickRegisterCheckSmsCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInputChanged(Editable s) {
        fragment.nextButton.setEnabled(s.length() > 0);
    }
}
