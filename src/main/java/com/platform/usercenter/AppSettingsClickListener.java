/*
 * Dialog click handler that calls launchAppDetail on the owning RouterCenterActivity with that
 * activity's own package name and true, whichever button was pressed.
 */
package com.platform.usercenter;

import android.content.DialogInterface;

class AppSettingsClickListener implements DialogInterface.OnClickListener {
    final RouterCenterActivity mActivity;

    AppSettingsClickListener(RouterCenterActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mActivity.launchAppDetail(mActivity, mActivity.getPackageName(), true);
    }
}
