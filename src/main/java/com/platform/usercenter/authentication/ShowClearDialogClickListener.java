/*
 * Clear-mode button handler that stores and validates both fields. It then switches the captcha
 * path to submitAuthWithCaptcha and opens the confirmation dialog; invalid input only shows the
 * validation toast.
 */
package com.platform.usercenter.authentication;

import android.view.View;

class ShowClearDialogClickListener implements View.OnClickListener {
    final AuthenticationFragment fragment;

    ShowClearDialogClickListener(AuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.realName = fragment.nameEdit.getText().toString();
        fragment.idCard = fragment.idCardEdit.getText().toString();
        if (!fragment.validateInput(fragment.realName, fragment.idCard)) {
            return;
        }
        fragment.useDefaultSubmit = false;
        fragment.showRemoveDialog();
    }
}
