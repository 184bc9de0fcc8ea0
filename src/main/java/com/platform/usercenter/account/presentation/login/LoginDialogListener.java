/*
 * Button listener for a login dialog that records a cancel result on the caller's statistics event
 * and reports it. It does not act on the fragment. Together with LoginDialogCancelListener, a
 * button press and a cancel give the same record.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.DialogInterface;

import com.platform.usercenter.support.webview.StatisticsHelper;

class LoginDialogListener implements DialogInterface.OnClickListener {
   final UserLoginFragment fragment;
   final StatisticsHelper.StatisticsEventBuilder callback;

    LoginDialogListener(UserLoginFragment fragment, StatisticsHelper.StatisticsEventBuilder callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.put(StatisticsHelper.KEY_RESULT, StatisticsHelper.TYPE_CANCEL);
        callback.report();
    }
}
