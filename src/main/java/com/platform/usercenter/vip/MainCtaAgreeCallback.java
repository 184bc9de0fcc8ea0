/*
 * Result of an agreement dialog. Granting moves on to CTALogicControl.checkCtaPermission with the
 * activity's messageCallback, and a denial finishes the activity, ignoring which permission was
 * denied.
 */
package com.platform.usercenter.vip;

import com.platform.usercenter.support.permission.DialogResultCallback;
import com.platform.usercenter.utils.CTALogicControl;

class MainCtaAgreeCallback extends DialogResultCallback {
    final UCVIPMainActivity mainActivity;

    MainCtaAgreeCallback(final UCVIPMainActivity activity) {
        super();
        this.mainActivity = activity;
    }

    @Override
    public void onGranted() {
        CTALogicControl.checkCtaPermission(mainActivity, mainActivity.messageCallback);
    }

    @Override
    public void onDenied(final String permission) {
        mainActivity.finish();
    }
}
