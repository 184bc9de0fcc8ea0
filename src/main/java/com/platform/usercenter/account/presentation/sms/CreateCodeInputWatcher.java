/*
 * Enables the fragment's bindButton while the code input holds at least one character, and
 * disables it again as soon as the input becomes empty.
 */
package com.platform.usercenter.account.presentation.sms;

import android.text.Editable;

import com.platform.usercenter.support.widget.WaitTimeInputView;

class CreateCodeInputWatcher implements WaitTimeInputView.TextChangeListener {
    final CreateCodeFragment fragment;

    CreateCodeInputWatcher(CreateCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInputChanged(Editable editable) {
        fragment.bindButton.setEnabled(editable.length() > 0);
    }
}
