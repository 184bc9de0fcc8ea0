/*
 * Queries the PackageManager about installed packages and this app's own metadata. Presence checks
 * and version lookups follow one pattern: ask for the package's info and treat
 * NameNotFoundException as "not installed". They then return false, 0, "" or null instead of
 * throwing. isExistPackage and appExistByPkgName simply call hasAPK, so all three always agree.
 */
package com.platform.usercenter.common.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Facts about installed packages: this app's name, code and version, and whether others exist.
 */
public class ApkInfoHelper {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static boolean hasAPK(Context context, String packageName) {
        // A null context or an empty name returns false before the package manager is touched.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Flags of 0 ask for the bare info; only whether the call throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isExistPackage(Context context, String packageName) {
        return hasAPK(context, packageName);
    }

    public static boolean appExistByPkgName(Context context, String packageName) {
        return hasAPK(context, packageName);
    }

    public static int getVersionCode(Context context) {
        // The package name is read from the context first, so a null context throws here, unlike
        // the two-argument form.
        return getVersionCode(context, context.getPackageName());
    }

    /** The version code of a package, or 0 when it is not installed. */
    public static int getVersionCode(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return 0;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A package can lack a version name, so null becomes an empty string.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The app code in the manifest meta-data "AppCode", or "0". */
    public static String getAppCode(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            // Missing meta-data or a missing AppCode key both give 0, which String.valueOf turns
            // into "0". An AppCode of 3025 gives "3025".
            return String.valueOf(metaData == null ? 0 : metaData.getInt("AppCode"));
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /** The version for report headers: version name and code, e.g. "1.2.0_120". */
    public static String getAppFormatVersion(Context context) {
        // When the app's own info can't be found, both halves fall back, giving "_0".
        return getVersionName(context) + "_" + getVersionCode(context);
    }

    /** The icon of an installed package, or null when the package is not installed. */
    public static Drawable getPackageIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
