/*
 * Handles the answer to a consent dialog on the login screen. Refusal finishes the login activity,
 * and acceptance goes on to the privacy agreement dialog, which is wired to the activity's
 * ctaListener for the next step.
 */
package com.platform.usercenter.account.presentation.login;

import com.platform.usercenter.support.permission.DialogResultCallback;
import com.platform.usercenter.utils.CTALogicControl;

class CtaCallback extends DialogResultCallback {
    final UserCenterLoginActivity activity;

    CtaCallback(UserCenterLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(String data) {
        activity.finish();
    }

    @Override
    public void onGranted() {
        CTALogicControl.showPrivacyAgreementDialog(activity, activity.ctaListener);
    }
}
