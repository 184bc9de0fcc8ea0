/*
 * Second step of the guide screen's consent chain: accepting runs the permission check with the
 * activity's ctaCallback, and refusing closes the activity.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.support.dialog.DialogResultCallback;
import com.platform.usercenter.utils.CTALogicControl;

class CtaPrivacyCallback extends DialogResultCallback {
    final UserSettingGuideActivity activity;

    CtaPrivacyCallback(UserSettingGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        CTALogicControl.checkCtaPermission(this.activity, this.activity.ctaCallback);
    }

    @Override
    public void onDenied(String str) {
        this.activity.finish();
    }
}
