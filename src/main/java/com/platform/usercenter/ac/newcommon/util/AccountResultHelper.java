/*
 * Opens this app's permission settings page for a result.
 */
package com.platform.usercenter.ac.newcommon.util;

import android.app.Activity;

import com.platform.usercenter.newcommon.permission.PermissionSettingsHelper;

/**
 * Screens the account pages open for a result.
 */
public final class AccountResultHelper {
    private AccountResultHelper() {
    }

    /** This app's page in the system settings, where the user grants permissions. */
    public static void openPermissionSettings(Activity activity, int requestCode) {
        // The request code is passed on, so the activity can match the result when it returns.
        PermissionSettingsHelper.startPermissionSettings(activity, requestCode);
    }
}
