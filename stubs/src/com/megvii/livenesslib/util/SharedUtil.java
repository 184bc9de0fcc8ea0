// Stand-in: the liveness SDK sample's preferences helper (the SDK is not served); see the README.
package com.megvii.livenesslib.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The liveness SDK's own preferences file. */
public class SharedUtil {
    private final SharedPreferences preferences;

    public SharedUtil(Context context) {
        preferences = context.getSharedPreferences("liveness_sdk", Context.MODE_PRIVATE);
    }

    public String getStringValueByKey(String key) {
        return preferences.getString(key, null);
    }

    public void saveStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
