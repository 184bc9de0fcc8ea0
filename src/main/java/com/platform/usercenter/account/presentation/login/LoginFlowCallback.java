/*
 * Handles the answer to a confirmation dialog in the login flow. Refusal finishes the activity,
 * and acceptance resumes the login through the activity's continueAfterConfirm.
 */
package com.platform.usercenter.account.presentation.login;

import com.platform.usercenter.support.permission.DialogResultCallback;

class LoginFlowCallback extends DialogResultCallback {
    final UserCenterLoginActivity activity;

    LoginFlowCallback(UserCenterLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(String data) {
        activity.finish();
    }

    @Override
    public void onGranted() {
        activity.continueAfterConfirm();

    }
}
