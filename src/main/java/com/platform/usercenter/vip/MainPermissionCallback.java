/*
 * Runtime permission result for the main activity. Granting continues startup through
 * initAfterPrivacy. A denial either shows the denied-permission dialog, whose action finishes the
 * activity via MainDeniedDismissCallback, or finishes the activity at once.
 */
package com.platform.usercenter.vip;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.newcommon.permission.PermissionManager;
import com.platform.usercenter.support.permission.DialogResultCallback;

class MainPermissionCallback extends DialogResultCallback {
    final UCVIPMainActivity mainActivity;

    MainPermissionCallback(final UCVIPMainActivity activity) {
        super();
        this.mainActivity = activity;
    }

    @Override
    public void onGranted() {
        UCLogUtil.e("===", "All permissions granted.");
        mainActivity.initAfterPrivacy();
    }

    @Override
    public void onDenied(final String permission) {
        UCLogUtil.e("===", "onDenied = " + permission);
        // Only when RegionConfig.isOverseas is set does the user see the explanatory dialog;
        // otherwise a denial closes the activity immediately.
        if (RegionConfig.isOverseas) {
            PermissionManager.showDeniedPermissionDialog(mainActivity.getSelfContext(), new MainDeniedDismissCallback(this), permission);
        } else {
            mainActivity.finish();
        }
    }
}
