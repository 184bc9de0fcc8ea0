/*
 * Supplies the starting country for a phone-number field as a Loader. It first delivers the device
 * region's country if CountryLookup already knows it, or the fixed default otherwise. It then asks
 * the server and delivers again if the region's country becomes known while the loader is still
 * started.
 */
package com.platform.usercenter.support.country;

import android.content.Context;
import android.text.TextUtils;

import androidx.loader.content.Loader;

import com.platform.usercenter.ac.support.country.CountryLookup;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.support.country.SupportCountriesProtocol.Country;

/**
 * The country (name, region code, calling code) a phone-number field starts with: the phone
 * region's country among those the server offers, loaded for a screen as a loader; the default
 * country until the server names it, and when it offers none for the region.
 */
public class DefaultCountryCallCodeLoader extends Loader<Country> {
    public static final Country DEFAULT_COUNTRY =
            new Country("China", "CN", "+86");

    public DefaultCountryCallCodeLoader(Context context) {
        super(context);
    }

    /** The country of the given region code (the default one when none is given), or null while the server's is unknown. */
    public Country load(String area) {
        if (TextUtils.isEmpty(area)) {
            return DEFAULT_COUNTRY;
        }
        // Null means the region is not among the countries known so far; getCountry turns that
        // into the default.
        return CountryLookup.knownCountry(area);
    }

    /** The country of a region code; an unknown or empty region gives the default. */
    public Country getCountry(String region) {
        Country country = load(region);
        return country != null ? country : DEFAULT_COUNTRY;
    }

    /** Delivers the region's country as far as it is known now, and again once the server names it. */
    @Override
    protected void onStartLoading() {
        final String region = UCDeviceInfoUtil.getCurRegion();
        deliverResult(getCountry(region));
        // Only an unknown region triggers a server query; a known one was fully answered by the
        // first delivery.
        if (load(region) == null) {
            CountryLookup.queryCountries(countries -> {
                // The region is looked up again rather than searched in the list handed in. If it
                // is still unknown, or the loader has stopped, nothing more is delivered and the
                // default stays.
                Country offered = load(region);
                if (isStarted() && offered != null) {
                    deliverResult(offered);
                }
            });
        }
    }
}
