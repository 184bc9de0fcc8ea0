package com.heytap.store.util;

import android.content.Context;

import com.heytap.store.config.ContextGetter;

/** The store's preferences. */
public class SpUtil {
    private static final String PREFS_NAME = "store_sp";

    /** apply() writes the file on a background thread. */
    public static void putStringOnBackground(String key, String value) {
        ContextGetter.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return ContextGetter.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }
}
