/*
 * Dialog button handler with an empty body, so pressing the button only closes the dialog. The
 * stored activity is never read.
 */
package com.platform.usercenter.user.security.LoginStatus;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final UserDeviceDetailActivity activity;

    NoOpDialogListener(UserDeviceDetailActivity userDeviceDetailActivity) {
        activity = userDeviceDetailActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
