/*
 * Handles the logout dialog's confirm button: it dismisses the dialog, then either goes straight
 * to find password or checks the screen pass first.
 */
package com.platform.usercenter.account.presentation.logout;

import android.view.View;

import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.config2.RegionConfig;

class LogoutConfirmClickListener implements View.OnClickListener {
    final LogoutDialogActivity activity;

    LogoutConfirmClickListener(final LogoutDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.dialogHelper.dismissDialog();
        // The direct path needs both conditions; e.g. romVersion 9 on a device where hasQ() is
        // true still takes the screen pass check.
        if (RegionConfig.romVersion < 10 && !Version.hasQ()) {
            activity.requestFindPassword();
        } else {
            activity.checkScreenPassThenFind();
        }
    }
}
