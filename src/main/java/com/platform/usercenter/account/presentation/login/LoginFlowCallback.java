package com.platform.usercenter.account.presentation.login;

import com.platform.usercenter.support.callback.DialogResultCallback;

/**
 * Continues the login flow on confirm and closes the activity on decline.
 */
class LoginFlowCallback extends DialogResultCallback {
    final UserCenterLoginActivity activity;

    LoginFlowCallback(UserCenterLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative(String data) {
        activity.finish();
    }

    @Override
    public void onPositive() {
        activity.continueAfterConfirm();

    }
}
