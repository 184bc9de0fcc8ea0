package com.platform.usercenter.common;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Installed-package facts.
 */
public class PackageUtils {

    /**
     * @return the package's version name, or "" when it is not installed
     */
    public static String getVersionName(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
