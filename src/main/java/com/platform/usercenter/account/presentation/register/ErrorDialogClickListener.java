/*
 * Click listener for an error dialog button that commits a cancel result on the statistics event
 * supplied by the activity. It does nothing more, so whether the dialog closes is left to the
 * dialog itself.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.DialogInterface;

import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsHelper.StatisticsEventBuilder;

class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    final UserCenterRegisterActivity activity;
    final StatisticsEventBuilder statBuilder;

    ErrorDialogClickListener(UserCenterRegisterActivity activity,
                             StatisticsEventBuilder statBuilder) {
        this.activity = activity;
        this.statBuilder = statBuilder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so every button wired to this listener records the same
        // cancel result.
        statBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_CANCEL);
        statBuilder.commit();
    }
}
