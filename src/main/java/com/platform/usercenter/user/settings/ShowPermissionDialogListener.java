/*
 * Dialog button handler that runs the guide screen's primary action directly when the ROM version
 * is below 10 and the system is older than Android Q; otherwise it starts the permission flow with
 * false, where the list dialog passes true.
 */
package com.platform.usercenter.user.settings;

import android.content.DialogInterface;

import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.config2.RegionConfig;

class ShowPermissionDialogListener implements DialogInterface.OnClickListener {
    final UserSettingGuideActivity activity;

    ShowPermissionDialogListener(UserSettingGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (RegionConfig.romVersion < 10 && !Version.hasQ()) {
            this.activity.startPrimaryAction();
        } else {
            UserSettingGuideActivity.startPermissionFlow(this.activity, false);
        }
    }
}
