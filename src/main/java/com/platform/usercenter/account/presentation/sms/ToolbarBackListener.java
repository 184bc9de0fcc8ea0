/*
 * Finishes the SMS login activity on any click of the view it is set on.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

class ToolbarBackListener implements View.OnClickListener {
    final SmsLoginActivity activity;

    ToolbarBackListener(SmsLoginActivity smsLoginActivity) {
        this.activity = smsLoginActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
