/*
 * Returns a stable id stored in private preferences, creating it on first call.
 */
package com.nearme.mcs.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id this device reports to the MCS server: made once and kept in the app's preferences.
 */
final class ClientIdHelper {

    private static final String PREFS = "mcs_client";
    private static final String KEY = "clientId";

    private ClientIdHelper() {
    }

    /**
     * Synchronized so two threads in this process cannot each create and store a different first
     * id.
     */
    static synchronized String getClientId(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            // A random UUID with dashes removed gives 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            // apply() writes to disk in the background, but the in-memory preferences change at
            // once, so the next call reads this id.
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
