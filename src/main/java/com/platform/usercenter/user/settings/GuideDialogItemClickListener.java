/*
 * Handles taps in the guide screen's list dialog. The first item starts the primary action or the
 * permission flow, the second runs secondaryItemAction if one is set, and the dialog is dismissed
 * after any tap.
 */
package com.platform.usercenter.user.settings;

import android.view.View;
import android.widget.AdapterView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.config2.RegionConfig;

class GuideDialogItemClickListener implements AdapterView.OnItemClickListener {
    final UserSettingGuideActivity activity;
    final AlertDialog dialog;

    GuideDialogItemClickListener(UserSettingGuideActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 0) {
            // The direct path needs both a ROM version below 10 and a system older than Android Q;
            // if either is newer, the permission flow starts with true.
            if (RegionConfig.romVersion < 10 && !Version.hasQ()) {
                activity.startPrimaryAction();
            } else {
                UserSettingGuideActivity.startPermissionFlow(this.activity, true);
            }
        } else if (i == 1 && this.activity.secondaryItemAction != null) {
            // Any other position, or a missing secondary action, only dismisses the dialog.
            this.activity.secondaryItemAction.execute();
        }
        this.dialog.dismiss();
    }
}
