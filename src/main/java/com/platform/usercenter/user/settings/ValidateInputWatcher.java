package com.platform.usercenter.user.settings;

import android.text.Editable;

import com.platform.usercenter.support.widget.SimpleTextWatcher;

/**
 * Enables the operate button only while isValidInput accepts the current text.
 */
class ValidateInputWatcher extends SimpleTextWatcher {
    final UserModifyActivity activity;

    ValidateInputWatcher(UserModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean isOk = isValidInput(s);
        // The button is only touched when the result differs from its current state.
        if (isOk != this.activity.operateButton.isEnabled()) {
            this.activity.operateButton.setEnabled(isOk);
        }
    }
}
