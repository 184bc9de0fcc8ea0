/*
 * Handles a click on the exit dialog by committing the statistics event with a cancel result and
 * then finishing the register activity. The button index is not checked, so every button wired to
 * this listener exits the page in the same way.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.DialogInterface;

import com.platform.usercenter.support.webview.StatisticsHelper;

class RegisterExitClickListener implements DialogInterface.OnClickListener {
    final UserCenterRegisterActivity activity;

    final StatisticsHelper.StatisticsEventBuilder statsRecorder;

    RegisterExitClickListener(UserCenterRegisterActivity activity, StatisticsHelper.StatisticsEventBuilder statsRecorder) {
        this.activity = activity;
        this.statsRecorder = statsRecorder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatisticsHelper.StatisticsEventBuilder statisticsEventBuilder = statsRecorder;
        statisticsEventBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_CANCEL);
        statisticsEventBuilder.commit();
        activity.finish();
    }
}
