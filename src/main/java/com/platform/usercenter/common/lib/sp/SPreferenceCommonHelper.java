/*
 * Reads and writes typed values in the app's default SharedPreferences, looking the preferences up
 * again on every call through getSharedPreference. Getters without a default fall back to "",
 * false, 0 or 0L. Setters save with apply, which updates memory at once and writes to disk in the
 * background. Two fixed keys back the red-dot count helpers and the stored MAC address helpers.
 */
package com.platform.usercenter.common.lib.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * SharedPreferences 通用管理类
 */
public class SPreferenceCommonHelper {

    /**
     * Public, so other code can read or set the same count directly by key.
     */
    public static final String KEY_ICON_RED_DOT_COUNT = "key_icon_red_dot_count";
    private static final String KEY_USER_MAC_ADDRESS = "KEY_USER_MAC_ADDRESS";

    private static SharedPreferences getSharedPreference(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * 系统共享属性。
     *
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static String getString(Context context, String key, String defValue) {
        // Returns defValue when the key is absent. If the key holds a value of another type,
        // SharedPreferences throws ClassCastException.
        return getSharedPreference(context).getString(key, defValue);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static void setString(Context context, String key, String value) {
        // apply returns before the write reaches disk and reports no failure.
        getSharedPreference(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSharedPreference(context).getBoolean(key, defValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getSharedPreference(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSharedPreference(context).getInt(key, defValue);
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    /**
     * The parameter named defValue is the value stored, not a fallback.
     */
    public static void setInt(Context context, String key, int defValue) {
        getSharedPreference(context).edit().putInt(key, defValue).apply();
    }

    public static void setRedDotCount(Context context, int count) {
        setInt(context, KEY_ICON_RED_DOT_COUNT, count);
    }

    public static int getRedDotCount(Context context) {
        // Returns 0 when no count has been stored yet.
        return getInt(context, KEY_ICON_RED_DOT_COUNT);
    }

    public static long getLong(Context context, String key, long defValue) {
        return getSharedPreference(context).getLong(key, defValue);
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, 0);
    }

    public static void setLong(Context context, String key, long defValue) {
        getSharedPreference(context).edit().putLong(key, defValue).apply();
    }

    public static HashSet<String> getStringSet(Context context, String key, Set<String> set) {
        // When the key is absent, the given default set is what gets returned and cast.
        return (HashSet<String>) getSharedPreference(context).getStringSet(key, set);
    }

    public static void setStringSet(Context context, String key, Set<String> set) {
        getSharedPreference(context).edit().putStringSet(key, set).apply();
    }

    public static String getUserMacAddress(Context context) {
        // Returns "" when no address has been saved.
        return getString(context, KEY_USER_MAC_ADDRESS);
    }

    public static void setUserMacAddress(Context context, String macAddress) {
        setString(context, KEY_USER_MAC_ADDRESS, macAddress);
    }
}
