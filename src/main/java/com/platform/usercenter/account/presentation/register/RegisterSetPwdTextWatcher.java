/*
 * Keeps the set-password next button enabled only while the password input holds text. On every
 * change it reads the fragment's input field rather than the Editable it is given.
 */
package com.platform.usercenter.account.presentation.register;

import android.text.Editable;
import android.text.TextUtils;

import com.platform.usercenter.support.widget.SimpleTextWatcher;

class RegisterSetPwdTextWatcher extends SimpleTextWatcher{

    final RegisterSetPwdFragment fragment;

    RegisterSetPwdTextWatcher(RegisterSetPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        final String inputPassword = fragment.passwordInput.getInputContent();
        fragment.nextButton.setEnabled(!TextUtils.isEmpty(inputPassword));

    }
}
