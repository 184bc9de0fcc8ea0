/*
 * Wraps one private SharedPreferences file behind static typed getters and setters, each opening
 * the file by name through the given context. Writes use apply, so they reach memory at once and
 * disk in the background, and a read right after a write sees the new value. The named accessors
 * fix the key and default for each setting, while the generic ones let other classes keep their
 * own keys in the same file.
 */
package com.heytap.statistics.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The statistics SDK's own preferences file. Every value the SDK keeps between runs (ssoid, open
 * id, app code, environment, config checksums and update times, strategy settings) lives here.
 */
public class PreferenceHandler {
    /**
     * Changing this name makes every setting start over from its default, because the old file is
     * no longer read.
     */
    private static final String PREF_NAME = "nearme_statistics_prefs";
    private static final String KEY_SSOID = "ssoid";
    private static final String KEY_OPEN_ID = "open_id";
    private static final String KEY_APP_CODE = "app_code";
    private static final String KEY_UPLOAD_TIME = "upload_time";
    private static final String KEY_UPLOAD_DELAY_TIME = "upload_delay_time";
    private static final String KEY_SESSION_TIMEOUT = "session_timeout_seconds";
    private static final String KEY_ENV = "env";
    private static final String KEY_CONFIG_MD5 = "config_md5";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        // Throws ClassCastException if the key holds a value of another type; the other typed
        // getters behave the same way.
        return getPrefs(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        // apply returns before the value is written to disk.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return getPrefs(context).getLong(key, defValue);
    }

    public static void setLong(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Returns a copy, so callers may change the set without touching the stored one.
     */
    public static Set<String> getStringSet(Context context, String key, Set<String> defValue) {
        Set<String> stored = getPrefs(context).getStringSet(key, null);
        // A missing set yields defValue itself, not a copy of it.
        return stored == null ? defValue : new HashSet<>(stored);
    }

    public static void setStringSet(Context context, String key, Set<String> value) {
        getPrefs(context).edit().putStringSet(key, value).apply();
    }

    public static String getSsoID(Context context) {
        // Without a stored ssoid the result is "0", which is what records carry when no account is
        // set.
        return getString(context, KEY_SSOID, "0");
    }

    public static void setSsoID(Context context, String ssoid) {
        setString(context, KEY_SSOID, ssoid);
    }

    public static String getOpenId(Context context) {
        // Empty when no open id has been stored.
        return getString(context, KEY_OPEN_ID, "");
    }

    public static void setOpenId(Context context, String openId) {
        setString(context, KEY_OPEN_ID, openId);
    }

    /**
     * 0 means no app code was set.
     */
    public static int getAppCode(Context context) {
        return getInt(context, KEY_APP_CODE, 0);
    }

    public static void setAppCode(Context context, int appCode) {
        setInt(context, KEY_APP_CODE, appCode);
    }

    public static long getUploadTime(Context context) {
        return getLong(context, KEY_UPLOAD_TIME, 0L);
    }

    /**
     * Stores the current time as the last upload time.
     */
    public static void setUploadTime(Context context) {
        // Uses wall-clock time, so changing the device clock shifts later comparisons against this
        // value.
        setLong(context, KEY_UPLOAD_TIME, System.currentTimeMillis());
    }

    public static int getUploadDelayTime(Context context) {
        // Seconds; 0 when none was set.
        return getInt(context, KEY_UPLOAD_DELAY_TIME, 0);
    }

    public static void setUploadDelayTime(Context context, int seconds) {
        setInt(context, KEY_UPLOAD_DELAY_TIME, seconds);
    }

    public static int getSessionTimeoutSeconds(Context context) {
        // Defaults to 30 seconds; PageVisitAgent multiplies the value by 1000 to compare it with
        // millisecond times.
        return getInt(context, KEY_SESSION_TIMEOUT, 30);
    }

    public static void setSessionTimeoutSeconds(Context context, int seconds) {
        setInt(context, KEY_SESSION_TIMEOUT, seconds);
    }

    public static int getEnv(Context context) {
        // 0 when no environment was set.
        return getInt(context, KEY_ENV, 0);
    }

    public static void setEnv(Context context, int env) {
        setInt(context, KEY_ENV, env);
    }

    public static String getConfigMd5(Context context) {
        // Empty when no checksum has been stored.
        return getString(context, KEY_CONFIG_MD5, "");
    }
}
