/*
 * Dialog button handler that, for any button index, asks the device detail activity to log out the
 * device whose encrypted token was captured at construction.
 */
package com.platform.usercenter.user.security.LoginStatus;

import android.content.DialogInterface;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final UserDeviceDetailActivity activity;
    final String encryptToken;

    LogoutConfirmListener(UserDeviceDetailActivity activity, String encryptToken) {
        this.activity = activity;
        this.encryptToken = encryptToken;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.kickOutDevice(encryptToken);
    }
}
