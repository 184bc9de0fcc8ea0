/*
 * Stores a location JSON string and the time it was saved in the private "location_cache"
 * preferences. The two are written by separate calls, so a caller must save both and compare the
 * timestamp itself to judge freshness.
 */
package com.platform.usercenter.push.notification;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The last location found and when, so a location asked for within the hour is answered from here.
 */
public final class LocationCache {
    static final String SP_NAME = "location_cache";
    static final String KEY_TIMESTAMP = "timestamp";
    static final String KEY_LOCATION = "location";

    private LocationCache() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveTimestamp(Context context, long timestamp) {
        prefs(context).edit().putLong(KEY_TIMESTAMP, timestamp).apply();
    }

    public static long getTimestamp(Context context) {
        // 0 when no timestamp was ever saved, which compares as older than any real time.
        return prefs(context).getLong(KEY_TIMESTAMP, 0L);
    }

    public static void saveLocation(Context context, String json) {
        prefs(context).edit().putString(KEY_LOCATION, json).apply();
    }

    public static String getLocationJson(Context context) {
        // Gives "" when no location was saved.
        return prefs(context).getString(KEY_LOCATION, "");
    }
}
