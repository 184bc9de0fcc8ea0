/*
 * Settings preference click that opens the privacy policy page and then overrides the transition
 * animation, so the overridePendingTransition call has to follow the start call. It returns false,
 * which leaves the click unconsumed.
 */
package com.platform.usercenter.vip;

import android.preference.Preference;

import com.oppo.usercenter.R;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;

class ModeMenuClickListener implements Preference.OnPreferenceClickListener {
    final SettingsActivity settingsActivity;

    ModeMenuClickListener(final SettingsActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public boolean onPreferenceClick(final Preference preference) {
        ModeMenuContainerActivity.startPrivacyPolicyPage(settingsActivity.getSelfContext());
        settingsActivity.overridePendingTransition(R.anim.theme1_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
        return false;
    }
}
