package com.platform.usercenter.ac.support.country;

import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.support.country.DefaultCountryCallCodeLoader;
import com.platform.usercenter.support.country.SupportCountriesProtocol;

import java.util.Locale;

/**
 * Finds a supported country (name, region code, calling code) by its region code.
 */
public final class CountryLookup {
    public static final SupportCountriesProtocol.Country DEFAULT_COUNTRY = DefaultCountryCallCodeLoader.DEFAULT_COUNTRY;

    private CountryLookup() {
    }

    /** Hands the country of the region code to the callback; null when the app offers no such country. */
    public static void queryCountry(int tag, String regionCode, EventCallback<SupportCountriesProtocol.Country> callback) {
        SupportCountriesProtocol.Country found = null;
        for (SupportCountriesProtocol.Country country : DefaultCountryCallCodeLoader.supportedCountries()) {
            if (regionCode != null && country.language.equals(regionCode.toUpperCase(Locale.US))) {
                found = country;
                break;
            }
        }
        callback.onResult(found);
    }
}
