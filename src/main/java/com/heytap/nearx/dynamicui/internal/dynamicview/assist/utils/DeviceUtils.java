/*
 * Reads the host app's versionName from PackageManager through the application context held by
 * RapidEnv.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.assist.utils;

import android.content.Context;

import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidEnv;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * The host app's version name, "" when unknown.
     */
    public static String getVersionName() {
        Context context = RapidEnv.getApplication();
        if (context == null) {
            return "";
        }
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            // Any lookup failure, such as NameNotFoundException, maps to "", as do a missing
            // application and a null versionName.
            return "";
        }
    }
}
