package com.platform.usercenter.support.country;

import android.content.Context;
import android.text.TextUtils;


/**
 * The country (name, region code, calling code) a phone-number field starts with. No country list
 * is shipped with the app, so only the default region is known; other regions give null.
 */
public class DefaultCountryCallCodeLoader {
    public static final SupportCountriesProtocol.Country DEFAULT_COUNTRY =
            new SupportCountriesProtocol.Country("China", "CN", "+86");

    private final Context context;

    public DefaultCountryCallCodeLoader(Context context) {
        this.context = context;
    }

    /** The country of the given region code (the default one when none is given), or null. */
    public SupportCountriesProtocol.Country load(String area) {
        if (TextUtils.isEmpty(area) || DEFAULT_COUNTRY.language.equalsIgnoreCase(area)) {
            return DEFAULT_COUNTRY;
        }
        return null;
    }
}
