/*
 * Static wrappers that read and write single values in the package's default SharedPreferences,
 * fetching the store on every call. Reads without a default fall back to 0, false or "", and every
 * write goes through apply.
 */
package com.platform.usercenter.base.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings store: the package's default shared preferences.
 */
public class PreferenceUtil {

    private static SharedPreferences prefs(Context context) {
        // Any Context works, since it is narrowed to the application Context first, so every
        // caller in the package reaches the same default file.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, 0L);
    }

    public static void setLong(Context context, String key, long value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so an
        // immediate read already sees the new value.
        prefs(context).edit().putLong(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void setInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        // Reading a key that was stored with another type throws ClassCastException, so each key
        // must keep to one type.
        return prefs(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }
}
