/*
 * Finishes the login activity when its action fires, reaching it through the lifecycle callback
 * that created this instance for the overseas denial path.
 */
package com.platform.usercenter.account.presentation.login;

import com.platform.usercenter.support.permission.ActionCallback;

class ActivityFinishCallback implements ActionCallback {
    final ActivityLifecycleCallback activity;

    ActivityFinishCallback(ActivityLifecycleCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.activity.finish();
    }
}
