/*
 * Reads and writes strings and booleans in the private preferences file "account_login_helper",
 * which every instance shares.
 */
package com.platform.usercenter.storage.kv;

import android.content.Context;
import android.content.SharedPreferences;

/** The account screens' key-value store (their cached lists), one preferences file. */
public class AccountLoginHelper {
    private final SharedPreferences preferences;

    public AccountLoginHelper(Context context) {
        // The application context is used, so the helper never keeps a screen alive.
        preferences = context.getApplicationContext().getSharedPreferences("account_login_helper", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply writes to disk in the background; the new value can be read at once in this
        // process.
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean get(String key, boolean defaultValue) {
        // A key must be read with the type it was written with; reading a string key as a boolean
        // throws ClassCastException.
        return preferences.getBoolean(key, defaultValue);
    }

    public String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
