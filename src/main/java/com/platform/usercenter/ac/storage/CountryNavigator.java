/*
 * Stores two country values as strings in the common shared preferences: the server's
 * supported-country list as JSON, and the region code the user last picked. Each save overwrites
 * its key, and nothing is merged.
 */
package com.platform.usercenter.ac.storage;

import android.content.Context;

import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;

/**
 * Keeps the phone's country choices: the server's list of supported countries (its JSON) and the
 * country or region the user last picked.
 */
public final class CountryNavigator {
    private static final String KEY_SUPPORT_COUNTRIES = "key_support_countries";
    private static final String KEY_SELECTED_COUNTRY = "key_selected_country";

    private CountryNavigator() {
    }

    /**
     * The JSON is stored as given, without parsing, so a malformed string is kept as it is.
     */
    public static void saveCache(Context context, String json) {
        SPreferenceCommonHelper.setString(context, KEY_SUPPORT_COUNTRIES, json);
    }

    /** Remembers the region code of the country the user picked. */
    public static void navigateToCountry(Context context, String regionCode) {
        SPreferenceCommonHelper.setString(context, KEY_SELECTED_COUNTRY, regionCode);
    }
}
