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
 * Loads the country of the phone's region (its calling code pre-fills mobile number fields); an unknown
 * region gives {@link #DEFAULT_COUNTRY}.
 */
public class DefaultCountryCallCodeLoader extends AsyncTaskLoader<Country> {
    public static final Country DEFAULT_COUNTRY = new Country("China", "CN", "+86");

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
        BY_REGION.put(country.code, country);
    }

    /** Every country the pickers offer. */
    public static List<Country> supportedCountries() {
        return new ArrayList<>(BY_REGION.values());
    }

    public DefaultCountryCallCodeLoader(Context context) {
        super(context);
    }

    /** The country of a region code (either case); an unknown or empty region gives the default. */
    public Country getCountry(String region) {
        Country country = TextUtils.isEmpty(region) ? null : BY_REGION.get(region.toUpperCase(Locale.US));
        return country != null ? country : DEFAULT_COUNTRY;
    }

    /** The country of a region code (either case), or null when the region is unknown. */
    public Country load(String region) {
        return TextUtils.isEmpty(region) ? null : BY_REGION.get(region.toUpperCase(Locale.US));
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
