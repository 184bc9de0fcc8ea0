/*
 * Cancel listener for a login dialog that records a cancel result on the caller's statistics event
 * and reports it. It fires when the dialog is cancelled instead of being closed by a button, so
 * that path also produces a cancel record.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.DialogInterface;

import com.platform.usercenter.support.webview.StatisticsHelper;

class LoginDialogCancelListener implements DialogInterface.OnCancelListener {
    final UserLoginFragment fragment;
    final StatisticsHelper.StatisticsEventBuilder callback;

    LoginDialogCancelListener(UserLoginFragment fragment, StatisticsHelper.StatisticsEventBuilder callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        callback.put(StatisticsHelper.KEY_RESULT, StatisticsHelper.TYPE_CANCEL);
        callback.report();
    }
}
