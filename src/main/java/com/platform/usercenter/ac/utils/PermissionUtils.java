package com.platform.usercenter.ac.utils;

import android.content.Context;

/**
 * Texts of the permission prompts.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** The app's name as the system shows it. */
    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
