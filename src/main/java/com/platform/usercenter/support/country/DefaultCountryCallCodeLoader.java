package com.platform.usercenter.support.country;

import android.content.Context;
import android.text.TextUtils;

import androidx.loader.content.AsyncTaskLoader;

import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.support.country.SupportCountriesProtocol.Country;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The country (name, region code, calling code) a phone-number field starts with: the phone region's
 * country, loaded for a screen as a loader. The app ships a small table of supported countries.
 */
public class DefaultCountryCallCodeLoader extends AsyncTaskLoader<Country> {
    public static final Country DEFAULT_COUNTRY =
            new Country("China", "CN", "+86");

    private static final Map<String, Country> BY_REGION = new LinkedHashMap<>();

    static {
        add(DEFAULT_COUNTRY);
        add(new Country("India", "IN", "+91"));
        add(new Country("Indonesia", "ID", "+62"));
        add(new Country("Malaysia", "MY", "+60"));
        add(new Country("Philippines", "PH", "+63"));
        add(new Country("Thailand", "TH", "+66"));
        add(new Country("Vietnam", "VN", "+84"));
        add(new Country("Singapore", "SG", "+65"));
        add(new Country("Taiwan", "TW", "+886"));
        add(new Country("Hong Kong", "HK", "+852"));
        add(new Country("Japan", "JP", "+81"));
        add(new Country("United Kingdom", "GB", "+44"));
        add(new Country("United States", "US", "+1"));
    }

    private static void add(Country country) {
        BY_REGION.put(country.language, country);
    }

    /** Every country the pickers offer. */
    public static List<Country> supportedCountries() {
        return new ArrayList<>(BY_REGION.values());
    }

    public DefaultCountryCallCodeLoader(Context context) {
        super(context);
    }

    /** The country of the given region code (the default one when none is given), or null. */
    public Country load(String area) {
        if (TextUtils.isEmpty(area)) {
            return DEFAULT_COUNTRY;
        }
        return BY_REGION.get(area.toUpperCase(Locale.US));
    }

    /** The country of a region code; an unknown or empty region gives the default. */
    public Country getCountry(String region) {
        Country country = load(region);
        return country != null ? country : DEFAULT_COUNTRY;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public Country loadInBackground() {
        return getCountry(UCDeviceInfoUtil.getCurRegion());
    }
}
