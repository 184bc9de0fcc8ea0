/*
 * Reads package-manager data and application meta-data for the host app, doing each lookup afresh
 * on every call. Every failure is logged and turned into a neutral value, 0 or an empty string, so
 * callers never see an exception.
 */
package com.heytap.statistics.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.heytap.statistics.storage.PreferenceHandler;

/**
 * Facts about the host app: its statistics app code, version name, channel and label.
 */
public class ApkInfoUtil {
    private static final String TAG = "ApkInfoUtil";
    private static final String META_APP_CODE = "AppCode";
    private static final String META_CHANNEL = "channel";

    /**
     * The code set through NearMeStatistics.setAppCode; without one, the "AppCode" meta-data of
     * the application, else 0.
     */
    public static int getAppCode(Context context) {
        // A stored non-zero code wins over the meta-data, so a code set at runtime overrides the
        // manifest.
        int appCode = PreferenceHandler.getAppCode(context);
        if (appCode != 0) {
            return appCode;
        }
        Bundle metaData = getMetaData(context);
        if (metaData != null) {
            Object value = metaData.get(META_APP_CODE);
            // Numeric meta-data arrives as an Integer. Any other type is parsed from its text, so
            // "1234" gives 1234, while "abc" is logged and falls through to 0.
            if (value instanceof Integer) {
                return (Integer) value;
            }
            if (value != null) {
                try {
                    return Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    LogUtil.e(TAG, "bad AppCode meta-data: " + value);
                }
            }
        }
        return 0;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A package without a versionName yields "" rather than null.
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            LogUtil.e(TAG, e);
            return "";
        }
    }

    /**
     * The "channel" meta-data of the application, or "" when it has none.
     */
    public static String getChannel(Context context) {
        Bundle metaData = getMetaData(context);
        // A numeric channel is returned as its text, so 5 becomes "5".
        Object channel = metaData == null ? null : metaData.get(META_CHANNEL);
        return channel == null ? "" : channel.toString();
    }

    public static String getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // String.valueOf turns the CharSequence label into a plain String.
            return String.valueOf(pm.getApplicationLabel(context.getApplicationInfo()));
        } catch (Exception e) {
            LogUtil.e(TAG, e);
            return "";
        }
    }

    private static Bundle getMetaData(Context context) {
        try {
            // GET_META_DATA is required; without it, metaData is null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (Exception e) {
            LogUtil.e(TAG, e);
            return null;
        }
    }
}
