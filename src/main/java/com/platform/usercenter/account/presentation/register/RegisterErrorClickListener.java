/*
 * Confirm button of the register error dialog: it records a confirm result, then passes the mobile
 * text from the check-user-info fragment and the activity's isOverseas flag back to the caller
 * with result code 61, and finishes the activity.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.DialogInterface;
import android.content.Intent;

import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsHelper.StatisticsEventBuilder;

class RegisterErrorClickListener implements DialogInterface.OnClickListener {
    final UserCenterRegisterActivity activity;
    final StatisticsEventBuilder statBuilder;

    RegisterErrorClickListener(UserCenterRegisterActivity activity, StatisticsEventBuilder statBuilder) {
        this.activity = activity;
        this.statBuilder = statBuilder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        statBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_CONFIRM);
        statBuilder.commit();
        // Read at click time, so it holds whatever the input contains then; checkUserInfoFragment
        // must be set, or this throws NullPointerException.
        String loginName = activity.checkUserInfoFragment.getMobileText();
        Intent localIntent = new Intent();
        localIntent.putExtra("EXTRA_LOGINNAME_FROM_REGISTER_ERROR", loginName);
        localIntent.putExtra("EXTRA_ISEMAIL_FROM_REGISTER_ERROR", activity.isOverseas);
        // setResult comes before finish so that the caller receives code 61 together with these
        // extras.
        activity.setResult(61, localIntent);
        activity.finish();
    }
}
