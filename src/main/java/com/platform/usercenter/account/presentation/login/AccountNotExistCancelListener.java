/*
 * Records the outcome when the account-not-exist guide dialog is dismissed without a button press.
 * It tags the shared statistics event as cancelled and commits it.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.DialogInterface;

import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsHelper.StatisticsEventBuilder;

class AccountNotExistCancelListener implements DialogInterface.OnCancelListener {
    final UserLoginFragment fragment;
    final StatisticsEventBuilder report;

    AccountNotExistCancelListener(UserLoginFragment fragment, StatisticsEventBuilder report) {
        this.fragment = fragment;
        this.report = report;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The fragment creates one builder per dialog and shares it with that dialog's button
        // listeners. Each handler writes its own result value before committing.
        StatisticsEventBuilder report = this.report;
        report.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.VALUE_CANCEL);
        report.commit();
    }
}
