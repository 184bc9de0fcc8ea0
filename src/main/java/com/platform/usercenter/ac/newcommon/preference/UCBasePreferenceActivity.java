/*
 * Hosts a preference screen in a plain AppCompatActivity. addPreferencesFromResource puts a
 * PreferencesFragment holding the XML id into a container, and the fragment inflates the XML. Once
 * the fragment's view exists, it calls the activity back so subclasses can look up rows. The
 * accessors forward to that fragment and return null until addPreferencesFromResource has run.
 */
package com.platform.usercenter.ac.newcommon.preference;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A settings screen whose preferences (an XML resource) are shown by a preference fragment put into
 * one of the screen's views; subclasses find the rows by key once the list exists
 * ({@link #onCreateFragmentViewForActivity}).
 */
public class UCBasePreferenceActivity extends AppCompatActivity {
    /**
     * The one fragment shown. A second addPreferencesFromResource replaces it both in the
     * container and here.
     */
    private PreferencesFragment fragment;

    /** Shows the preferences of {@code xmlRes} inside the view {@code containerId}. */
    public void addPreferencesFromResource(int xmlRes, int containerId) {
        fragment = new PreferencesFragment();
        Bundle args = new Bundle();
        args.putInt(PreferencesFragment.KEY_XML, xmlRes);
        fragment.setArguments(args);
        // commitNow applies the replace before returning, not on a later main-loop turn.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitNow();
    }

    /** Called once the preference list has its view. */
    public void onCreateFragmentViewForActivity() {
    }

    public <T extends Preference> T findPreference(CharSequence key) {
        return fragment == null ? null : fragment.findPreference(key);
    }

    public PreferenceScreen getPreferenceScreen() {
        return fragment == null ? null : fragment.getPreferenceScreen();
    }

    public RecyclerView getListView() {
        return fragment == null ? null : fragment.getListView();
    }

    /**
     * Returns the same list as getListView.
     */
    public RecyclerView getListViewV2() {
        return getListView();
    }

    public UCBasePreferenceActivity getSelfContext() {
        return this;
    }

    protected CharSequence getWindowTitle() {
        return getTitle();
    }

    /**
     * Public and static so the fragment manager can rebuild it through its no-argument constructor
     * when the activity is recreated. The XML id then comes back from the saved arguments.
     */
    public static class PreferencesFragment extends PreferenceFragmentCompat {
        static final String KEY_XML = "preferences_xml";

        @Override
        public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
            // requireArguments throws when the fragment has no arguments; instances made by
            // addPreferencesFromResource always have them.
            setPreferencesFromResource(requireArguments().getInt(KEY_XML), rootKey);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            ((UCBasePreferenceActivity) requireActivity()).onCreateFragmentViewForActivity();
        }
    }
}
