/*
 * Lets an activity pick a country either from a modal selector screen or by a direct lookup, and
 * delivers each result as a Country through the one EventCallback. The observer must be added to
 * the activity's lifecycle so that onCreate registers the result launcher; calling launchSelector
 * before that throws, because countryLauncher is still null. The resumed flag, set by onPause and
 * onResume, gates only the lookup path, while selector results are delivered whatever the state.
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.support.country.SelectCountryAreaCodeActivity;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.ac.support.country.CountryLookup;
import com.platform.usercenter.ac.ui.api.R;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.common.log.Logger2;

public class SelectCountryH5Observer implements DefaultLifecycleObserver {
    private final EventCallback<Country> countryCallback;
    private final FragmentActivity activity;
    /**
     * Assigned in onCreate, which keeps registration ahead of the activity reaching STARTED, as
     * the Activity Result API requires.
     */
    private ActivityResultLauncher<Boolean> countryLauncher;
    /**
     * Starts true so that a lookup finishing before the first onResume is still delivered.
     */
    private boolean resumed = true;

    public SelectCountryH5Observer(@NonNull FragmentActivity activity, @NonNull EventCallback<Country> countryCallback) {
        this.activity = activity;
        this.countryCallback = countryCallback;
    }

    public void launchSelector(Context context) {
        // The Boolean input is not read by createIntent; the options only set the enter and exit
        // animations.
        countryLauncher.launch(true, ActivityOptionsCompat.makeCustomAnimation(context,
                R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit));
    }

    public void requestCountry(boolean hasCountry, String callingCode) {
        // Without a known country the lookup falls back to the "CN" region code; otherwise
        // callingCode is passed through unchanged as the query key.
        String regionCode = hasCountry ? callingCode : "CN";
        // hashCode() identifies this observer to the lookup. A result that arrives while paused is
        // dropped rather than queued, so the caller gets no callback for that request.
        CountryLookup.queryCountry(hashCode(), regionCode, country -> {
            if (resumed) {
                SupportCountriesProtocol.Country result = country == null ? CountryLookup.DEFAULT_COUNTRY : country;
                Country country2 = new Country(result.name, result.language, result.mobilePrefix);
                countryCallback.onResult(country2);
            }
        });
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        countryLauncher = activity.registerForActivityResult(new SelectCountryContract(), country -> {
            Logger2.debug("SelectCountryObserver", "country = " + (country != null ? country.toString() : "error"));
            // Also called with null when the user cancels or the result cannot be parsed, so the
            // callback must accept null.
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
            return new Intent(context, SelectCountryAreaCodeActivity.class).
                    putExtra("EXTRA_OPEN_IN_MODAL", true);
        }

        @Override
        public Country parseResult(int resultCode, @Nullable Intent intent) {
            // Cancelled or empty results return null without logging an error.
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return null;
            }
            try {
                SupportCountriesProtocol.Country result = intent.getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
                if (result != null) {
                    Country country = new Country(result.name, result.language, result.mobilePrefix);
                    Logger2.debug("SelectCountryContract", country.toString());
                    return country;
                }
            } catch (Exception e) {
                Logger2.info("SelectCountryContract", e.getMessage());
            }
            Logger2.debug("SelectCountryContract", "error");
            return null;
        }
    }
}
