/*
 * Answers country questions from the server's country list. queryCountries fetches the list and
 * keeps the last good one in a static field. queryCountry tries that kept list first and asks the
 * server only on a miss. Matching compares the upper-cased region code with each country's
 * language field.
 */
package com.platform.usercenter.ac.support.country;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.support.country.DefaultCountryCallCodeLoader;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Finds the countries the server offers (name, region code, calling code) and one of them by its
 * region code; the list of the last answer stays known for lookups that can't wait.
 */
public final class CountryLookup {
    /**
     * The fallback country from DefaultCountryCallCodeLoader, offered here for callers.
     */
    public static final SupportCountriesProtocol.Country DEFAULT_COUNTRY = DefaultCountryCallCodeLoader.DEFAULT_COUNTRY;

    /**
     * Empty until the first good answer, then replaced whole by each later one. Volatile, so
     * readers on other threads see the latest list.
     */
    private static volatile List<SupportCountriesProtocol.Country> known = Collections.emptyList();

    private CountryLookup() {
    }

    /** Asks the server for its countries; the callback gets them on the main thread, or null when it gave none. */
    public static void queryCountries(EventCallback<List<SupportCountriesProtocol.Country>> callback) {
        // Tag 0 and an empty parameter object ask for the full list.
        new CountriesInfoProtocol().queryCountries(0, new CountriesInfoProtocol.CountriesInfoParam(),
                new ResponseCallback<CommonResponse<CountriesInfoProtocol.CountriesInfoResult>>() {
                    @Override
                    public void onSuccess(CommonResponse<CountriesInfoProtocol.CountriesInfoResult> response) {
                        List<SupportCountriesProtocol.Country> countries = null;
                        // A reply without success, data or a country list counts as no answer. The
                        // callback gets null, and the kept list stays as it was.
                        if (response != null && response.isSuccess() && response.data != null && response.data.countryList != null) {
                            Gson gson = new Gson();
                            // The server's entries become Country objects through a round trip
                            // through a JSON tree, which works whatever element type countryList
                            // was parsed as.
                            countries = gson.fromJson(gson.toJsonTree(response.data.countryList),
                                    new TypeToken<List<SupportCountriesProtocol.Country>>() {
                                    }.getType());
                            known = countries;
                        }
                        callback.onResult(countries);
                    }

                    @Override
                    public void onError(int errorCode) {
                        callback.onResult(null);
                    }
                });
    }

    /**
     * Hands the server's country of the region code to the callback (at once when its last answer
     * holds it); null when it offers no such country.
     */
    public static void queryCountry(int tag, String regionCode, EventCallback<SupportCountriesProtocol.Country> callback) {
        // A local with the same name as the field; it holds the match from the kept list, not the
        // list itself.
        SupportCountriesProtocol.Country known = knownCountry(regionCode);
        if (known != null) {
            callback.onResult(known);
            return;
        }
        // On a miss the whole list is fetched. The callback gets null if the server fails or lacks
        // the code, and a good answer also refreshes the kept list.
        queryCountries(countries -> callback.onResult(find(countries, regionCode)));
    }

    /** The country of the region code among those of the server's last answer, or null. */
    public static SupportCountriesProtocol.Country knownCountry(String regionCode) {
        return find(known, regionCode);
    }

    private static SupportCountriesProtocol.Country find(List<SupportCountriesProtocol.Country> countries, String regionCode) {
        // A null list or code gives null instead of an exception.
        if (countries == null || regionCode == null) {
            return null;
        }
        for (SupportCountriesProtocol.Country country : countries) {
            // Upper-casing with Locale.US keeps the result the same under any default locale. For
            // example, "cn" becomes "CN" and matches a country whose language is "CN". A country
            // with a null language never matches.
            if (regionCode.toUpperCase(Locale.US).equals(country.language)) {
                return country;
            }
        }
        return null;
    }
}
