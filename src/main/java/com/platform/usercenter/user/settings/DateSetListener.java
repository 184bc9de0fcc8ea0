/*
 * When the dialog button is pressed, saves the date currently shown in the activity's
 * dateChangeView as the birthday; the which argument is not examined.
 */
package com.platform.usercenter.user.settings;

import android.content.DialogInterface;

class DateSetListener implements DialogInterface.OnClickListener {

    final UserSettingInfoActivity activity;

    DateSetListener(UserSettingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.saveBirthday(activity.dateChangeView.getCurDate());
    }
}
