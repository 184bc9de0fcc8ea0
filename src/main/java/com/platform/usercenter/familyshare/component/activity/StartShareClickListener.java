/*
 * Starts StartShareActivity with jumpToFamilyMainView set to false when "add family member" is
 * tapped on the main screen.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.preference.Preference;

/**
 * "Add family member" on the main screen opens the invite screen.
 */
class StartShareClickListener implements Preference.OnPreferenceClickListener {
    final FamilyShareMainActivity activity;

    StartShareClickListener(FamilyShareMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        StartShareActivity.startGuide(activity.getSelfActivity(), false);
        // Returning false marks the click as not consumed, so the preference's default click
        // handling still runs.
        return false;
    }
}
