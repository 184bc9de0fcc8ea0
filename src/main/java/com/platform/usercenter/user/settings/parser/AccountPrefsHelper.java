/*
 * Opens three private SharedPreferences files on the application context and can wipe all three at
 * once; each getter returns null when given a null context.
 */
package com.platform.usercenter.user.settings.parser;

import android.content.Context;
import android.content.SharedPreferences;

public class AccountPrefsHelper {
    public static SharedPreferences getLoginRecordPrefs(Context context) {
        if (context != null) {
            return context.getApplicationContext().getSharedPreferences("APP_LOGIN_RECORD_INFO", Context.MODE_PRIVATE);
        }
        return null;
    }

    public static SharedPreferences getUserNamePrefs(Context context) {
        if (context != null) {
            return context.getApplicationContext().getSharedPreferences("USER_NAME_INFO", Context.MODE_PRIVATE);
        }
        return null;
    }

    public static SharedPreferences getUserTokenPrefs(Context context) {
        if (context != null) {
            return context.getApplicationContext().getSharedPreferences("USER_TOKEN_INFO", Context.MODE_PRIVATE);
        }
        return null;
    }

    /**
     * Clears the user name prefs, then the token prefs, then the login record prefs, each with an
     * asynchronous apply. With a null context the first getter returns null, so the
     * NullPointerException is swallowed and nothing is cleared. Any failure part way stops the
     * remaining clears silently.
     */
    public static void clearAccountPrefs(Context context) {
        try {
            AccountPrefsHelper.getUserNamePrefs(context).edit().clear().apply();
            AccountPrefsHelper.getUserTokenPrefs(context).edit().clear().apply();
            AccountPrefsHelper.getLoginRecordPrefs(context).edit().clear().apply();
        } catch (Exception e) {
        }

    }
}
