package com.platform.usercenter.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Installed-package facts.
 */
public class PackageUtils {

    /**
     * @return the package's version code, or 0 when it is not installed
     */
    public static int getAppVersion(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
