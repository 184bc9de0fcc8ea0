/*
 * On confirm, validates the input first; only valid input closes the dialog and starts the token
 * refresh, otherwise nothing happens here.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final ResignInController host;

    ConfirmDialogListener(ResignInController host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (host.resignInView.validateInput()) {
            host.dismissDialog();
            host.refreshToken();
        }
    }
}
