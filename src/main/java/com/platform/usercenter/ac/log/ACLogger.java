/*
 * Writes account log messages to the system log under one tag. A few related values live in one
 * private preferences file: the upload and refresh package lists, the last refresh time and an
 * unread count. The register config is read through AppPreferences instead.
 */
package com.platform.usercenter.ac.log;

import android.content.Context;
import android.util.Log;

import com.platform.usercenter.support.preference.AppPreferences;

/**
 * The account module's log: messages go to the system log; the packages whose sign-ins are logged
 * are kept in the module's preferences.
 */
public final class ACLogger {
    private static final String TAG = "ACLogger";
    private static final String PREFS = "ac_logger";

    private ACLogger() {
    }

    public static void info(Context context, String message) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        Log.i(TAG, String.valueOf(message));
    }

    /** The packages (comma separated) whose sign-ins are logged. */
    public static void saveUploadPackages(Context context, String packages) {
        // apply writes to disk in the background, but later reads in this process see the new
        // value at once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("upload_packages", packages).apply();
    }

    /** The packages (comma separated) a token refresh last served, and when. */
    public static void saveRefreshPackages(Context context, String packages) {
        // The package list and the time go in one edit, so a reader never sees the new list with
        // an old time.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("refresh_packages", packages)
                .putLong("last_refresh_time", System.currentTimeMillis()).apply();
    }

    public static String getRefreshPackages(Context context) {
        // Returns an empty string when no refresh has been saved.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("refresh_packages", "");
    }

    public static long getLastRefreshTime(Context context) {
        // Zero when no refresh has been saved; otherwise milliseconds since the epoch from
        // System.currentTimeMillis.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong("last_refresh_time", 0L);
    }

    /** The unread message count the app's badge shows. */
    public static void setUnreadCount(Context context, int count) {
        // Overwrites any earlier count.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("unread_count", count).apply();
    }

    /** The register config the app last fetched (JSON), empty when none was. */
    public static String getConfigCache(Context context) {
        return AppPreferences.getRegisterConfig(context);
    }
}
