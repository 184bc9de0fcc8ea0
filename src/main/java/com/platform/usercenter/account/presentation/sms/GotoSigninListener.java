/*
 * Dialog button handler that opens the main login screen from the SMS login activity.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;
import android.content.Intent;

import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;

class GotoSigninListener implements DialogInterface.OnClickListener {
    final SmsLoginActivity activity;

    GotoSigninListener(SmsLoginActivity smsLoginActivity) {
        this.activity = smsLoginActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent(this.activity, UserCenterLoginActivity.class);
        // Passes false for EXTRA_KEY_PARSE_PARAMS, and this handler does not finish the SMS
        // activity.
        intent.putExtra("EXTRA_KEY_PARSE_PARAMS", false);
        this.activity.startActivity(intent);
    }
}
