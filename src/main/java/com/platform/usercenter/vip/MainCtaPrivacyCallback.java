/*
 * Result callback that, once granted, shows the privacy agreement dialog with the activity's
 * serviceCallback as the next step. A denial finishes the activity whatever permission string it
 * carries.
 */
package com.platform.usercenter.vip;

import com.platform.usercenter.support.permission.DialogResultCallback;
import com.platform.usercenter.utils.CTALogicControl;

class MainCtaPrivacyCallback extends DialogResultCallback {
    final UCVIPMainActivity mainActivity;

    MainCtaPrivacyCallback(final UCVIPMainActivity activity) {
        super();
        this.mainActivity = activity;
    }

    @Override
    public void onGranted() {
        CTALogicControl.showPrivacyAgreementDialog(mainActivity, mainActivity.serviceCallback);
    }

    @Override
    public void onDenied(final String permission) {
        mainActivity.finish();
    }
}
