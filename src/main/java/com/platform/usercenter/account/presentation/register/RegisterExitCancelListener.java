/*
 * When the exit dialog is cancelled, commits the given statistics event with a cancel result and
 * then finishes the register activity. Dismissing the dialog therefore leaves the page exactly as
 * the exit button does.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.DialogInterface;

import com.platform.usercenter.support.webview.StatisticsHelper;

class RegisterExitCancelListener implements DialogInterface.OnCancelListener {

    final UserCenterRegisterActivity activity;

    final StatisticsHelper.StatisticsEventBuilder statsRecorder;

    RegisterExitCancelListener(UserCenterRegisterActivity activity, StatisticsHelper.StatisticsEventBuilder statsRecorder) {
        this.activity = activity;
        this.statsRecorder = statsRecorder;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The builder is the one passed in at construction; the cancel result is written into it
        // just before commit, so the committed event carries that outcome.
        StatisticsHelper.StatisticsEventBuilder statisticsEventBuilder = statsRecorder;
        statisticsEventBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_CANCEL);
        statisticsEventBuilder.commit();
        activity.finish();
    }
}
