/*
 * After each edit of the repeat password field, asks the default fragment to recompute the submit
 * button, which is enabled only when the old, new and repeat fields all hold text.
 */
package com.platform.usercenter.account.presentation.modify;

import android.text.Editable;
import android.widget.Button;

import com.platform.usercenter.support.widget.SimpleTextWatcher;

class ModifyRepeatPwdWatcher extends SimpleTextWatcher {
    final ModifyUserPwdActivity.ModifyPwdFragment fragment;

    final Button button;

    ModifyRepeatPwdWatcher(final ModifyUserPwdActivity.ModifyPwdFragment fragment,final Button button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateSubmitButton(button);
    }
}
