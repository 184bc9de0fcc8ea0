/*
 * Positive-button handler for the number-already-registered dialog. It records the confirm choice
 * on the shared statistics event and commits it. It then finishes the register activity with
 * result 61 and an intent carrying the account name. The extra keys and the result code form the
 * contract with whoever started this activity.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.DialogInterface;
import android.content.Intent;

import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsHelper.StatisticsEventBuilder;

/**
 * "Log in" on the number-already-registered dialog of one-key registration: hands the number to the
 * caller (result 61, as RegisterErrorClickListener does for a typed account) and closes.
 */
class RegisterErrorClickListener2 implements DialogInterface.OnClickListener {
    final UserCenterRegisterActivity activity;
    final StatisticsEventBuilder statBuilder;
    final String accountName;

    RegisterErrorClickListener2(UserCenterRegisterActivity activity, StatisticsEventBuilder statBuilder, String accountName) {
        this.activity = activity;
        this.statBuilder = statBuilder;
        this.accountName = accountName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        statBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_CONFIRM);
        statBuilder.commit();
        Intent localIntent = new Intent();
        localIntent.putExtra("EXTRA_LOGINNAME_FROM_REGISTER_ERROR", accountName);
        // Always false, because the name handed over here is a phone number, not an email.
        localIntent.putExtra("EXTRA_ISEMAIL_FROM_REGISTER_ERROR", false);
        // The result is set before finish() so that it is delivered with the finishing activity.
        activity.setResult(61, localIntent);
        activity.finish();
    }
}
