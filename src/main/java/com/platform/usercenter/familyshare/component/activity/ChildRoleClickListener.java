/*
 * Handles a tap on the child role preference: it records the statistics key role with the value
 * "kid", reports it, then asks MemberRoleActivity to change the member to CHILD.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.preference.Preference;

import com.platform.usercenter.support.webview.StatisticsHelper;

class ChildRoleClickListener implements Preference.OnPreferenceClickListener {

    final MemberRoleActivity activity;
    final StatisticsHelper.StatisticsEventBuilder webCallback;

    ChildRoleClickListener(MemberRoleActivity activity, StatisticsHelper.StatisticsEventBuilder webCallback) {
        this.activity = activity;
        this.webCallback = webCallback;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The statistics value "kid" differs from the role string CHILD that goes to the activity.
        webCallback.add(StatisticsHelper.KEY_ROLE, "kid");
        webCallback.report();
        activity.changeRole("CHILD");
        return false;
    }
}
