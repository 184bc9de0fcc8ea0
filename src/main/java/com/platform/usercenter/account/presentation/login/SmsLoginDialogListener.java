/*
 * Opens the SMS login screen with switchStep 12 on any click of the dialog button; unlike the
 * other SMS route, no token, number or flags are passed.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.DialogInterface;
import android.content.Intent;

import com.platform.usercenter.account.presentation.sms.SmsLoginActivity;

class SmsLoginDialogListener implements DialogInterface.OnClickListener {
    final MulChooseLoginActivity activity;

    SmsLoginDialogListener(MulChooseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, SmsLoginActivity.class);
        intent.putExtra("switchStep", 12);
        activity.startActivity(intent);
    }
}
