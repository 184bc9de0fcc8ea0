/*
 * Handles the positive button of the account-not-exist guide dialog, which only closes the guide.
 * The shared statistics event gets the same cancel result that the dismissal listener writes, and
 * is then committed.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.DialogInterface;

import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsHelper.StatisticsEventBuilder;

class AccountNotExistSureListener implements DialogInterface.OnClickListener {
    final UserLoginFragment fragment;
    final StatisticsEventBuilder report;

    AccountNotExistSureListener(UserLoginFragment fragment, StatisticsEventBuilder report) {
        this.fragment = fragment;
        this.report = report;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatisticsEventBuilder report = this.report;
        report.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.VALUE_CANCEL);
        report.commit();
    }
}
