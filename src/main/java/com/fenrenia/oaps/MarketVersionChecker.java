package com.fenrenia.oaps;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class MarketVersionChecker {
    /**
     * Holds the same value as the full-access check in RouteDispatcher.canHandlePath.
     */
    public static final int VERSION_THRESHOLD = 2000000;

    /**
     * 最低版本
     */
    public static final int MIN_VERSION = 1;

    /**
     * 路径分发权限
     */
    public static final String[] ALLOWED_PATHS = {
            "/dt",
            "/dtd",
            "/search",
            "/searchd",
            "/home"
    };

    /**
     * Get application's installed version
     *
     * @param context - Context
     * @param pkg     - package name
     */
    public static int getPackageVersionCode(Context context, String pkg) {

        int version = 0;

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(pkg, 0);
            if (info != null) {
                version = info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        return version;
    }

    /**
     * Is host app's version at least the param version
     *
     * @param context - Context
     * @param version - min version code
     * @param pkg     - package name
     */
    public static boolean isPackageVersionAtLeast(Context context, String pkg, int version) {
        // Reads 0 for a missing package, so it returns false for any limit.
        int hostAppVersion = getPackageVersionCode(context, pkg);
        if (hostAppVersion == 0) {
            return false;
        }
        return hostAppVersion >= version;
    }
}
