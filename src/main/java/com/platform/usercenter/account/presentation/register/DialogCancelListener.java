/*
 * Commits a cancel result on the supplied statistics event when the dialog is cancelled. The
 * builder is shared with whoever created this listener, so the commit closes that same event.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.DialogInterface;

import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsHelper.StatisticsEventBuilder;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final UserCenterRegisterActivity activity;
    final StatisticsEventBuilder statBuilder;

    DialogCancelListener(UserCenterRegisterActivity activity,
                         StatisticsEventBuilder statBuilder) {
        this.activity = activity;
        this.statBuilder = statBuilder;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // No end time is set before the commit, unlike the SIM check callbacks.
        statBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_CANCEL);
        statBuilder.commit();
    }
}
