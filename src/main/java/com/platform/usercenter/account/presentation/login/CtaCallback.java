package com.platform.usercenter.account.presentation.login;

import com.platform.usercenter.support.callback.DialogResultCallback;
import com.platform.usercenter.utils.CTALogicControl;

/**
 * Agreeing to the CTA dialog leads straight to the privacy agreement dialog; declining finishes
 * the activity.
 */
class CtaCallback extends DialogResultCallback {
    final UserCenterLoginActivity activity;

    CtaCallback(UserCenterLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative(String data) {
        activity.finish();
    }

    @Override
    public void onPositive() {
        CTALogicControl.showPrivacyAgreementDialog(activity, activity.ctaListener);
    }
}
