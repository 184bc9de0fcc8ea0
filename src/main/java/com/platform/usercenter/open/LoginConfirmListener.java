/*
 * Handles the confirm click in the re-sign-in dialog. If the password check fails the dialog stays
 * open; otherwise it is dismissed and the controller starts a token refresh with the entered
 * password.
 */
package com.platform.usercenter.open;

import android.content.DialogInterface;

class LoginConfirmListener implements DialogInterface.OnClickListener {
    final ResignInController controller;

    LoginConfirmListener(ResignInController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (!controller.passwordView.validateInput()) {
            return;
        }
        controller.dismissDialog();
        controller.refreshToken();
    }
}
