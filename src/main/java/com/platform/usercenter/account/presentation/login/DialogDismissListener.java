/*
 * Closes the dialog whose button was clicked, whichever button it is, and does nothing with the
 * activity.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final MulChooseLoginActivity activity;

    DialogDismissListener(MulChooseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
