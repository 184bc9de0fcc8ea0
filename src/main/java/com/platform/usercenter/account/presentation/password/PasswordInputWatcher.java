/*
 * Keeps the done button of the Google password screen enabled only while the password field is
 * non-empty.
 */
package com.platform.usercenter.account.presentation.password;

import android.text.Editable;
import android.text.TextUtils;

import com.platform.usercenter.support.widget.SimpleTextWatcher;

class PasswordInputWatcher extends SimpleTextWatcher {

    final GooglePasswordActivity activity;

    PasswordInputWatcher(GooglePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String currentContent = activity.passwordInput.getInputContent();

        // TextUtils.isEmpty treats both null and a zero-length string as empty, and either one
        // disables the button.
        boolean hasContent = !TextUtils.isEmpty(currentContent);
        activity.doneButton.setEnabled(hasContent);
    }

}
