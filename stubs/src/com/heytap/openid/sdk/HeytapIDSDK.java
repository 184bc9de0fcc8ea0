package com.heytap.openid.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the maker's OpenID SDK (device-level DUID and open OUID), which no registry serves.
 * Each id is made once on first use and kept in this app's preferences, so it stays the same for
 * the install as the real ids do.
 */
public class HeytapIDSDK {

    private static final String PREFS = "openid_sdk_standin";
    private static Context appContext;

    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * Supported once init has been given a context.
     */
    public static boolean isSupported() {
        return appContext != null;
    }

    public static String getDUID(Context context) {
        return id(context, "duid");
    }

    public static String getOUID(Context context) {
        return id(context, "ouid");
    }

    private static synchronized String id(Context context, String key) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }
}
