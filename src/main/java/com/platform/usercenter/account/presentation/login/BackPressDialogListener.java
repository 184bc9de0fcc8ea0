/*
 * Treats a click on any dialog button it is attached to as a back press on the login activity,
 * ignoring which button was chosen.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.DialogInterface;

class BackPressDialogListener implements DialogInterface.OnClickListener{
    final MulChooseLoginActivity activity;

    BackPressDialogListener(MulChooseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onBackPressed();
    }
}
