/*
 * After every edit of the V5_6 form's new password field, asks the fragment to recompute its
 * submit button, which is enabled only when both the new and repeat fields hold text.
 */
package com.platform.usercenter.account.presentation.modify;

import android.text.Editable;
import android.widget.Button;

import com.platform.usercenter.support.widget.SimpleTextWatcher;

class ModifyNewPwdV56Watcher extends SimpleTextWatcher {

    ModifyNewPwdV56Watcher(final ModifyUserPwdActivity.ModifyPwdFragmentV5_6 fragment, final Button button) {
        this.fragment = fragment;
        this.button = button;
    }

    final ModifyUserPwdActivity.ModifyPwdFragmentV5_6 fragment;
    final Button button;

    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateSubmitButton(button);
    }
}
