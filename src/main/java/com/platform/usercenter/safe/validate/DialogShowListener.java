/*
 * When the dialog appears, stores its positive button on the owner and enables it only if the
 * password field already holds text. This is the same rule the text watcher applies after later
 * edits.
 */
package com.platform.usercenter.safe.validate;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;

class DialogShowListener implements DialogInterface.OnShowListener {
    final PasswordValidateDialog owner;
    /**
     * Kept as an AlertDialog because the interface passed to onShow has no getButton method.
     */
    private final AlertDialog alertDialog;

    DialogShowListener(PasswordValidateDialog owner, AlertDialog alertDialog) {
        this.owner = owner;
        this.alertDialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public void onShow(DialogInterface dialog) {
        // The button exists only once the dialog is shown, so it is fetched here.
        this.owner.confirmButton = this.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        this.owner.confirmButton.setEnabled(!TextUtils.isEmpty(this.owner.passwordInput.getInputContent()));
    }
}
