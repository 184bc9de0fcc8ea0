/*
 * Dialog listener that sends the user to the app's permission settings screen through
 * PermissionSettingsHelper, using the main activity's own context from getSelfContext.
 */
package com.platform.usercenter.vip;

import android.content.DialogInterface;

import com.platform.usercenter.newcommon.permission.PermissionSettingsHelper;

/**
 * Any button opens the permission settings with -1, whichever button was pressed.
 */
class LogoutDialogClickListener implements DialogInterface.OnClickListener {
    final UCVIPMainActivity mainActivity;

    LogoutDialogClickListener(final UCVIPMainActivity activity){
        this.mainActivity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        PermissionSettingsHelper.startPermissionSettings(mainActivity.getSelfContext(), -1);
    }
}
