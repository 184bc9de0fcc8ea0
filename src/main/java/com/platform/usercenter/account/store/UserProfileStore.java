/*
 * Static helpers over one private SharedPreferences file, opened through the application context
 * so that any Context works. save writes the Gson-serialized profile together with the exp flag.
 * setRealNameVisible writes its flag separately. Every write uses apply, so it returns before the
 * data reaches disk.
 */
package com.platform.usercenter.account.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.platform.usercenter.data.db.UserProfileInfo;

/** The personal center's cached profile (the last one the server gave) and its flags. */
public final class UserProfileStore {
    public static final String LOGIN_SECURITY = "login_security";
    public static final String MY_INFO = "my_info";
    private static final String FILE = "user_profile_store";

    private UserProfileStore() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Keeps the profile for the next start; {@code exp} marks the export build's profile. */
    public static void save(Context context, UserProfileInfo info, boolean exp) {
        // Both keys go through one editor, so they are written together; a new Gson instance is
        // created on each call.
        preferences(context).edit().putString("profile", new Gson().toJson(info)).putBoolean("exp", exp).apply();
    }

    /** Whether the real-name entry showed in the header last time. */
    public static void setRealNameVisible(Context context, boolean visible) {
        preferences(context).edit().putBoolean("real_name_visible", visible).apply();
    }
}
