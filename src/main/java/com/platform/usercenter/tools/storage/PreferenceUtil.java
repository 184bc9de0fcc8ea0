/*
 * Reads and writes boolean flags through SPreferenceCommonHelper; the two-argument read defaults
 * to false.
 */
package com.platform.usercenter.tools.storage;

import android.content.Context;

import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;

/**
 * Flags kept in the app's default preferences (the file SPreferenceCommonHelper reads and writes).
 */
public final class PreferenceUtil {
    private PreferenceUtil() {
    }

    public static boolean getBoolean(Context context, String key) {
        return SPreferenceCommonHelper.getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return SPreferenceCommonHelper.getBoolean(context, key, defaultValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        SPreferenceCommonHelper.setBoolean(context, key, value);
    }
}
