/*
 * Keeps the confirm button enabled only while the password field has content, checked again after
 * every edit. It uses the button that the show listener stored on the owner.
 */
package com.platform.usercenter.safe.validate;

import android.text.Editable;

import com.platform.usercenter.support.widget.SimpleTextWatcher;

class PasswordTextWatcher extends SimpleTextWatcher {
    final PasswordValidateDialog owner;

    PasswordTextWatcher(PasswordValidateDialog owner) {
        this.owner = owner;
    }

    @Override // com.platform.usercenter.support.widget.SimpleTextWatcher, android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        this.owner.confirmButton.setEnabled(hasContent(s));
    }
}
