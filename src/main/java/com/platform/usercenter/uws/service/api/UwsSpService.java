/*
 * Wraps one private SharedPreferences file, "uws_web_sp", behind typed getters and putters, so the
 * values pages store stay out of the app's other preference files. Each put opens its own editor
 * and applies it, so the value can be read at once while the disk write finishes in the
 * background.
 */
package com.platform.usercenter.uws.service.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences pages may read and write through operateSp, kept apart from the app's own.
 */
public class UwsSpService {
    static final String SP_NAME = "uws_web_sp";

    private final SharedPreferences preferences;

    public UwsSpService(Context context) {
        preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
