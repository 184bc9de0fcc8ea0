/*
 * Runs the same country selection flow as the activity variant, but hosted by a Fragment: the
 * launcher is registered against the fragment, and the fragment's lifecycle drives the resumed
 * flag. Callers add the observer to the fragment lifecycle, then call launchSelector for the modal
 * list or requestCountry for a lookup; both paths end in countryCallback.onResult.
 */
package com.platform.usercenter.observer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.support.country.SelectCountryAreaCodeActivity;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.ac.support.country.CountryLookup;
import com.oppo.usercenter.R;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.common.log.Logger2;

public class SelectCountryObserver implements DefaultLifecycleObserver {
    private final EventCallback<Country> countryCallback;
    private final Fragment fragment;
    private boolean resumed = true;
    /**
     * Null until onCreate runs, and launchSelector depends on it.
     */
    private ActivityResultLauncher<Boolean> countryLauncher;

    public SelectCountryObserver(@NonNull Fragment fragment, @NonNull EventCallback<Country> countryCallback) {
        this.fragment = fragment;
        this.countryCallback = countryCallback;
    }

    public void launchSelector(Context context) {
        countryLauncher.launch(true, ActivityOptionsCompat.makeCustomAnimation(context,
                R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit));
    }

    public void requestCountry(boolean hasCountry, String callingCode) {
        // Example: requestCountry(false, anything) queries "CN", while requestCountry(true, code)
        // queries code exactly as given.
        String regionCode = hasCountry ? callingCode : "CN";
        CountryLookup.queryCountry(hashCode(), regionCode, country -> {
            // Lookups that complete after onPause are discarded. A null lookup result is replaced
            // with CountryLookup.DEFAULT_COUNTRY, so on this path the callback never receives
            // null.
            if (resumed) {
                SupportCountriesProtocol.Country result = country == null ? CountryLookup.DEFAULT_COUNTRY : country;
                Country country2 = new Country(result.name, result.language, result.mobilePrefix);
                countryCallback.onResult(country2);
            }
        });
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Registering in onCreate meets the rule that fragment launchers be created before the
        // fragment is started.
        countryLauncher = fragment.registerForActivityResult(new SelectCountryContract(), country -> {
            Logger2.debug("SelectCountryObserver", "country = " + (country != null ? country.toString() : "error"));
            countryCallback.onResult(country);
        });
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        resumed = false;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        resumed = true;
    }

    private static class SelectCountryContract extends ActivityResultContract<Boolean, Country> {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Boolean input) {
            // The input flag is not read; every launch opens SelectCountryAreaCodeActivity with
            // the modal extra set to true.
            return new Intent(context, SelectCountryAreaCodeActivity.class).
                    putExtra("EXTRA_OPEN_IN_MODAL", true);
        }

        @Override
        public Country parseResult(int resultCode, @Nullable Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return null;
            }
            try {
                // Reading the parcel is wrapped in a try block, so any exception falls through to
                // the null return below.
                SupportCountriesProtocol.Country result = intent.getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
                if (result != null) {
                    Country country = new Country(result.name, result.language, result.mobilePrefix);
                    Logger2.debug("SelectCountryContract", country.toString());
                    return country;
                }
            } catch (Exception e) {
                Logger2.info("SelectCountryContract", e.getMessage());
            }
            // Reached when the extra is missing or reading it threw.
            Logger2.debug("SelectCountryContract", "error");
            return null;
        }
    }
}
