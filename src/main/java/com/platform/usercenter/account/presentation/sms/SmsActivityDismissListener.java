/*
 * Negative button of the phone selection dialog; it only dismisses the dialog, so no slot is
 * posted and the flow stops there.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;

/** Cancels the phone selection dialog. */
class SmsActivityDismissListener implements DialogInterface.OnClickListener {
    final SmsLoginActivity activity;

    SmsActivityDismissListener(SmsLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
