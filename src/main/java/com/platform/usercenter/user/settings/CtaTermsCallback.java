/*
 * First step of the guide screen's consent chain: accepting the terms shows the privacy agreement
 * dialog with the activity's privacyCallback, so that callback runs next; refusing closes the
 * activity.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.support.dialog.DialogResultCallback;
import com.platform.usercenter.utils.CTALogicControl;

class CtaTermsCallback extends DialogResultCallback {
    final UserSettingGuideActivity activity;

    CtaTermsCallback(UserSettingGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        CTALogicControl.showPrivacyAgreementDialog(this.activity, this.activity.privacyCallback);
    }

    @Override
    public void onDenied(String str) {
        this.activity.finish();
    }
}
