/*
 * Turns a tapped dialog item into a sex value, passes it to updateSex, then dismisses the
 * activity's sex dialog.
 */
package com.platform.usercenter.user.settings;

import android.content.DialogInterface;

class SexChoiceListener implements DialogInterface.OnClickListener {

    final UserSettingInfoActivity activity;

    SexChoiceListener(UserSettingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String sex = "";
        // Item 0 maps to "1" and item 1 maps to "0"; any other index sends an empty string.
        if (which == 0) {
            sex = "1";
        } else if (which == 1) {
            sex = "0";
        }
        activity.updateSex(sex);
        activity.sexDialog.dismiss();
    }
}
