package com.fenrenia.oaps;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class MarketInfo {

    public static final String MARKET_PACKAGE = "com.heytap.market";

    public static final int VERSION_390 = 390;
    public static final int VERSION_4550 = 4550;
    public static final int VERSION_4600 = 4600;
    public static final int VERSION_5100 = 5100;

    public static final String[] DIRECT_PATHS = {
            "/dt",
            "/dtd",
            "/search",
            "/searchd",
            "/home"
    };

    public static final String[] PREDOWN_PATHS = {
            "/dt",
            "/dtd",
            "/search",
            "/searchd",
            "/home",
            "/predown"
    };

    public static final String[] WEB_PATHS = {
            "/dt",
            "/dtd",
            "/search",
            "/searchd",
            "/home",
            "/predown",
            "/web"
    };

    /**
     * return package's version code, 0 if it is not installed
     *
     * @param context - Context of application
     */
    public static int getVersionCode(Context context, String pkg) {
        // Stays 0 when the package is missing, so callers treat 0 as not installed.
        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(pkg, 0);
            if (info != null) {
                versionCode = info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    /**
     * return package's installed status
     *
     * @param context - Context of application
     */
    public static boolean isPackageInstalled(Context context, String pkg) {
        boolean result = false;
        try {
            PackageManager pm = context.getPackageManager();
            // Only the presence of a result matters here; any exception counts as not installed.
            PackageInfo info = pm.getPackageInfo(pkg, PackageManager.GET_UNINSTALLED_PACKAGES);
            if (info != null) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 获取设备上应用市场的包名
     *
     * @param context - Context of application
     */
    public static String findInstalledMarket(Context context) {
        // MARKET_PACKAGE is checked first and wins when both markets are installed; null when
        // neither is.
        String result = null;
        if (isPackageInstalled(context, MARKET_PACKAGE)) {
            result = MARKET_PACKAGE;
        } else if (isPackageInstalled(context, HostAppInfo.getMarketPackageName())) {
            result = HostAppInfo.getMarketPackageName();
        }
        return result;
    }

    public static int getMarketVersionCode(Context context) {
        int version = 0;

        // Checks the host market package first and falls back to MARKET_PACKAGE only when that
        // name is not found.
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(HostAppInfo.getMarketPackageName(), 0);
            if (info != null) {
                version = info.versionCode;
            }
        } catch (Exception e) {
            // Any other exception leaves the version at 0 without trying the fallback package.
            if (e instanceof PackageManager.NameNotFoundException) {
                try {
                    PackageManager pm = context.getPackageManager();
                    PackageInfo info = pm.getPackageInfo(MARKET_PACKAGE, 0);
                    if (info != null) {
                        version = info.versionCode;
                    }
                } catch (Exception e1) {
                }
            }
        }

        return version;
    }

    /**
     * Is the package's version at least the param version
     *
     * @param context - Context of application
     * @param pkg     - package name
     * @param limit   - the min version code with installed host app version
     */
    public static boolean isVersionAtLeast(Context context, String pkg, int limit) {
        int hostAppVersion = getVersionCode(context, pkg);
        // A version of 0 means not installed, so even a limit of 0 or below returns false.
        if (hostAppVersion == 0) {
            return false;
        }
        return hostAppVersion >= limit;
    }

    /**
     * Is market's version at least the param version
     *
     * @param context - Context of application
     * @param limit   - the min version code with installed host app version
     */
    public static boolean isMarketVersionAtLeast(Context context, int limit) {
        int hostAppVersion = getMarketVersionCode(context);
        if (hostAppVersion == 0) {
            return false;
        }
        return hostAppVersion >= limit;
    }
}
