/*
 * Dialog button handler that opens the system settings through the dialog helper, using the guide
 * activity's context; which button was pressed is ignored.
 */
package com.platform.usercenter.user.settings;

import android.content.DialogInterface;

import com.platform.usercenter.newcommon.permission.DialogHelper2;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final UserSettingGuideActivity activity;

    ConfirmDialogClickListener(UserSettingGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DialogHelper2.openSettings(this.activity.getSelfContext(), -1);
    }
}
