/*
 * Negative button of the one-key dialog; it only dismisses the dialog and never uses the stored
 * activity.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;

/** Cancels the one-key dialog. */
class SmsActivityCancelListener implements DialogInterface.OnClickListener {
    final SmsLoginActivity activity;

    SmsActivityCancelListener(SmsLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
