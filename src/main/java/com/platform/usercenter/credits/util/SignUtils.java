/*
 * Reads the sign page's config from the module's own preferences, where it is stored as JSON, and
 * picks the page title by region.
 */
package com.platform.usercenter.credits.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.entity.CreditConfig;

/** The sign page's config and title. */
public final class SignUtils {
    private static final String PREFS = "credits_config";
    private static final String KEY_CONFIG = "sign_config";

    private SignUtils() {
    }

    /** The credit config kept in the module's preferences; an empty one when none was kept. */
    public static CreditConfig getConfig() {
        // json is null when AppContext.context is not set yet or when no config has been saved.
        String json = AppContext.context == null ? null : AppContext.context
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CONFIG, null);
        // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
        CreditConfig config = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, CreditConfig.class);
        // Gson gives null for the JSON text "null". This line turns that, and every other missing
        // case, into an empty config, so callers never get null.
        return config == null ? new CreditConfig() : config;
    }

    /** "Check in" in China, "Sign in" elsewhere. */
    public static String getTitle(Context context, String region) {
        // The region check ignores case. A null region picks R.string.sign_in.
        return context.getString("CN".equalsIgnoreCase(region) ? R.string.uc_vip_home_sign : R.string.sign_in);
    }
}
