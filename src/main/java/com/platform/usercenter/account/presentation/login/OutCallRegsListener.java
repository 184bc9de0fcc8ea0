/*
 * On a dialog click, records a statistics event and opens the SMS login screen with the process
 * token, mobile number and calling code given at construction, plus fixed markers for this entry
 * route.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.DialogInterface;
import android.content.Intent;

import com.platform.usercenter.account.presentation.sms.SmsLoginActivity;
import com.platform.usercenter.support.webview.StatisticsHelper;

class OutCallRegsListener implements DialogInterface.OnClickListener {
    final MulChooseLoginActivity activity;
    final String processToken;
    final String mobile;
    final String countryCallingCode;

    OutCallRegsListener(MulChooseLoginActivity activity, String processToken, String mobile, String countryCallingCode) {
        this.activity = activity;
        this.processToken = processToken;
        this.mobile = mobile;
        this.countryCallingCode = countryCallingCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatisticsHelper.StatisticsEventBuilder webTracker = new StatisticsHelper.StatisticsEventBuilder();
        webTracker.category("101");
        webTracker.eventId("10106000614");
        // The event is committed before the screen starts and carries no result or duration.
        webTracker.commit();
        Intent intent = new Intent(activity, SmsLoginActivity.class);
        intent.putExtra("from_out_call", true);
        intent.putExtra("switchStep", 19);
        intent.putExtra("gotoregs", StatisticsHelper.GOTO_REGS);
        intent.putExtra("processToken", processToken);
        intent.putExtra("mobile", mobile);
        intent.putExtra("countryCallingCode", countryCallingCode);
        intent.putExtra("from", "sms_regs");
        // If an SmsLoginActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the
        // activities above it instead of stacking another copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
