/*
 * Button listener for a login dialog that reports the modify result on the statistics event and
 * then starts the fragment's forgot password flow.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.DialogInterface;

import com.platform.usercenter.support.webview.StatisticsHelper;

class LoginDialogConfirmListener implements DialogInterface.OnClickListener {
   final UserLoginFragment fragment;
   final StatisticsHelper.StatisticsEventBuilder callback;

    LoginDialogConfirmListener(UserLoginFragment fragment, StatisticsHelper.StatisticsEventBuilder callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The result is reported before onForgetPwdClick runs, so each click sends exactly one
        // record whatever the flow does next.
        callback.put(StatisticsHelper.KEY_RESULT, StatisticsHelper.TYPE_MODIFY);
        callback.report();
        this.fragment.onForgetPwdClick();
    }
}
