/*
 * Accepts a dialog button click and does nothing, for buttons that need a listener but no action
 * of their own.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final MulChooseLoginActivity activity;

    NoOpDialogListener(MulChooseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing here
    }
}
