/*
 * Handles the dialog's negative button by having the owning dialog post a failure event with the
 * cancel result code.
 */
package com.platform.usercenter.safe.validate;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final PasswordValidateDialog owner;

    CancelClickListener(PasswordValidateDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.postFailEvent("VERIFY_RESULT_CODE_CANCEL");
    }
}
