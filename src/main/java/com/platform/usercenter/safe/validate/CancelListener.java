/*
 * Turns a cancel of the dialog into the same cancel failure event that the negative button posts,
 * through the owning dialog.
 */
package com.platform.usercenter.safe.validate;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {

    final PasswordValidateDialog owner;

    CancelListener(PasswordValidateDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.owner.postFailEvent("VERIFY_RESULT_CODE_CANCEL");
    }
}
