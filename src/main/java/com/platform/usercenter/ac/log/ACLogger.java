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
        Log.i(TAG, String.valueOf(message));
    }

    /** The packages (comma separated) whose sign-ins are logged. */
    public static void saveUploadPackages(Context context, String packages) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("upload_packages", packages).apply();
    }

    /** The register config the app last fetched (JSON), empty when none was. */
    public static String getConfigCache(Context context) {
        return AppPreferences.getRegisterConfig(context);
    }
}
