/*
 * Handles a tap on the adult role preference: it records the statistics key role with the value
 * "adult", reports it, then asks MemberRoleActivity to change the member to GROWNUP.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.preference.Preference;

import com.platform.usercenter.support.webview.StatisticsHelper;

class AdultRoleClickListener implements Preference.OnPreferenceClickListener {

    final MemberRoleActivity activity;
    final StatisticsHelper.StatisticsEventBuilder webCallback;

    AdultRoleClickListener(MemberRoleActivity activity, StatisticsHelper.StatisticsEventBuilder webCallback) {
        this.activity = activity;
        this.webCallback = webCallback;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        webCallback.add(StatisticsHelper.KEY_ROLE, "adult");
        webCallback.report();
        activity.changeRole("GROWNUP");
        // Returning false tells the preference framework the click was not consumed.
        return false;
    }
}
