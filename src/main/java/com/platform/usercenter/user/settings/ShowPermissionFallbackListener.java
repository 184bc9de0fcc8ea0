/*
 * Uses the same version check as ShowPermissionDialogListener, but on older systems it runs the
 * fallback action instead of the primary one; newer systems still start the permission flow with
 * false.
 */
package com.platform.usercenter.user.settings;

import android.content.DialogInterface;

import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.config2.RegionConfig;

class ShowPermissionFallbackListener implements DialogInterface.OnClickListener {
    final UserSettingGuideActivity activity;

    ShowPermissionFallbackListener(UserSettingGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (RegionConfig.romVersion < 10 && !Version.hasQ()) {
            this.activity.startFallbackAction();
        } else {
            UserSettingGuideActivity.startPermissionFlow(this.activity, false);
        }
    }
}
