/*
 * Handles the register button of the account-not-exist guide dialog. It tags the shared statistics
 * event with the register result and commits it, then hands control to the login fragment to start
 * registration.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.DialogInterface;

import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsHelper.StatisticsEventBuilder;

class AccountNotExistRegisterListener implements DialogInterface.OnClickListener {
    final UserLoginFragment fragment;
    final StatisticsEventBuilder report;

    AccountNotExistRegisterListener(UserLoginFragment fragment, StatisticsEventBuilder report) {
        this.fragment = fragment;
        this.report = report;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatisticsEventBuilder report = this.report;
        report.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.VALUE_REGISTER);
        report.commit();
        // The fragment passes the click on to its activity only while one is attached. Otherwise
        // the click is reported but nothing else happens.
        this.fragment.onRegisterClick();
    }
}
