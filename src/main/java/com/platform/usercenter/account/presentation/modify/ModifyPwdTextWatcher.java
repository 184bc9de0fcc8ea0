/*
 * Re-checks the password form's submit button after every text edit by handing that button to the
 * fragment's updateSubmitButton.
 */
package com.platform.usercenter.account.presentation.modify;

import android.text.Editable;
import android.widget.Button;

import com.platform.usercenter.support.widget.SimpleTextWatcher;

class ModifyPwdTextWatcher extends SimpleTextWatcher {

    final ModifyUserPwdActivity.ModifyPwdFragmentV5_6 fragment;
    final Button button;

    ModifyPwdTextWatcher(ModifyUserPwdActivity.ModifyPwdFragmentV5_6 fragment, Button button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The fragment decides the enabled state; this watcher adds no rule of its own.
        fragment.updateSubmitButton(button);
    }
}
