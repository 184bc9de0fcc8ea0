/*
 * Text watcher for the modify screen's name field that keeps the operate button enabled only while
 * the text has at least two characters.
 */
package com.platform.usercenter.user.settings;

import android.text.Editable;

import com.platform.usercenter.support.widget.SimpleTextWatcher;

/**
 * Enables the operate button once more than one character is entered.
 */
class ModifyNameWatcher extends SimpleTextWatcher {
    final UserModifyActivity activity;

    ModifyNameWatcher(UserModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean isValidName = s != null && s.length() > 1;
        // The button is changed only when its state differs, and null text counts as invalid.
        if (isValidName != this.activity.operateButton.isEnabled()) {
            this.activity.operateButton.setEnabled(isValidName);
        }
    }
}
