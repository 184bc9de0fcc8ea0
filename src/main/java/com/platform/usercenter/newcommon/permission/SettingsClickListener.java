/*
 * Positive-button handler of the denied-permission dialog: it opens the permission settings screen
 * with request code 1002, then finishes the activity.
 */
package com.platform.usercenter.newcommon.permission;

import android.app.Activity;
import android.content.DialogInterface;

final class SettingsClickListener implements DialogInterface.OnClickListener {

    final Activity activity;

    SettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionSettingsHelper.startPermissionSettings(activity, 1002);
        activity.finish();
    }

}
