/*
 * Keeps the server's list of voice-code calling codes as a string set in private preferences.
 * setSupportCountries replaces the whole set. isSupportCountry reads it fresh on each call, so a
 * lookup before any set answers false.
 */
package com.platform.usercenter.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The countries (calling codes) whose numbers can get a voice code, as the account server's captcha
 * configuration last listed them; kept in preferences so the code screens can ask before it answers.
 */
public final class VoiceCodeConfigManager {
    private static final String PREFS = "voice_code_config";
    private static final String KEY_COUNTRIES = "support_countries";
    private static final VoiceCodeConfigManager INSTANCE = new VoiceCodeConfigManager();

    private VoiceCodeConfigManager() {
    }

    public static VoiceCodeConfigManager getInstance() {
        return INSTANCE;
    }

    public void setSupportCountries(Context context, List<String> countryCodes) {
        // Copying into a HashSet drops duplicate codes; the list must not be null, since the
        // HashSet constructor rejects it.
        prefs(context).edit().putStringSet(KEY_COUNTRIES, new HashSet<>(countryCodes)).apply();
    }

    /** Whether the calling code (with or without its "+") is one the server offers voice codes for. */
    public boolean isSupportCountry(Context context, String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }
        Set<String> countries = prefs(context).getStringSet(KEY_COUNTRIES, new HashSet<>());
        // Both forms match on both sides: "+86" is stripped to "86", which is then found whether
        // it was stored as "86" or as "+86".
        String bare = countryCode.startsWith("+") ? countryCode.substring(1) : countryCode;
        return countries.contains(bare) || countries.contains("+" + bare);
    }

    private static SharedPreferences prefs(Context context) {
        // Any context works: the same file is always opened through the application context.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
