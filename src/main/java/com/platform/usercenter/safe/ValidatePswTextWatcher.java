/*
 * Tracks whether the password field has content and refreshes the submit button only when that
 * state flips, so typing more characters does not repeat the update.
 */
package com.platform.usercenter.safe;

import android.text.Editable;

import com.platform.usercenter.support.widget.SimpleTextWatcher;

class ValidatePswTextWatcher extends SimpleTextWatcher{
    final FragmentSafeValidatePsw psw;

    ValidatePswTextWatcher(FragmentSafeValidatePsw psw) {
        this.psw = psw;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean valid = hasContent(editable);
        if (psw.inputValid != valid) {
            psw.inputValid = valid;
            psw.updateButtonState();
        }
    }
}
