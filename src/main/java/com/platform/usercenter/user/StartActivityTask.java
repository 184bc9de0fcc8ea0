/*
 * Runnable that launchNextAction posts with a 500 ms delay. It starts the prepared intent from the
 * verification activity, then sets RESULT_OK and finishes that activity.
 */
package com.platform.usercenter.user;

import android.app.Activity;
import android.content.Intent;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

class StartActivityTask implements Runnable {
    final RetrievePasswordVerificationActivity activity;
    final Intent intent;

    StartActivityTask(RetrievePasswordVerificationActivity retrieveActivity, Intent intent) {
        activity = retrieveActivity;
        this.intent = intent;
    }

    @Override
    public void run() {
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            UCLogUtil.e(StartActivityTask.class.toString() + ": startActivity failed. error = " + e.getMessage());
        }

        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
