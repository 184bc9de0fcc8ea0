/*
 * Dialog button listener that sends the click to the register activity's onBackPressed2, whichever
 * button index is reported.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final UserCenterRegisterActivity activity;

    ConfirmClickListener(UserCenterRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onBackPressed2();
    }
}
