/*
 * Stand-in for the system SettingsLib message entry store (com.android.settingslib.messageentry.c,
 * kept under its obfuscated name c_2): a system library on the maker's phones only, that no registry
 * serves. The system keeps the registered entries; here they are kept in a preferences file of the
 * calling app, one per tag and owner package. Only the members the app calls.
 */
package com.android.settingslib.messageentry;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    private static final String STORE = "settingslib_message_entries";

    private c_2() {
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    /** Registers (or replaces) the entry for its tag and owner package. */
    public static void a(Context context, b_2 entry) {
        JSONObject json = new JSONObject();
        try {
            json.put("tag", entry.tag).put("package", entry.packageName).put("title", entry.title)
                    .put("priority", entry.priority).put("action", entry.action)
                    .put("target", entry.targetPackage).put("category", entry.category);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        store(context).edit().putString(entry.packageName + "/" + entry.tag, json.toString()).apply();
    }

    /** Removes the entry of the tag and owner package; returns how many were removed (0 or 1). */
    public static int a(Context context, String tag, String packageName) {
        String key = packageName + "/" + tag;
        SharedPreferences prefs = store(context);
        if (!prefs.contains(key)) {
            return 0;
        }
        prefs.edit().remove(key).apply();
        return 1;
    }
}
