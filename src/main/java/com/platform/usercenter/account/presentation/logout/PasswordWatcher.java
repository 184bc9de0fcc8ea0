/*
 * Keeps the logout dialog's positive button enabled only while the password field has content,
 * checking again after every text change.
 */
package com.platform.usercenter.account.presentation.logout;

import android.text.Editable;
import android.widget.Button;

import com.platform.usercenter.support.widget.SimpleTextWatcher;

class PasswordWatcher extends SimpleTextWatcher {

    final LogoutDialogHelper helper;
    final Button button;

    PasswordWatcher(LogoutDialogHelper helper, Button button) {
        this.helper = helper;
        this.button = button;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // hasContent comes from SimpleTextWatcher; an empty field disables the button again.
        button.setEnabled(hasContent(s));
    }
}
