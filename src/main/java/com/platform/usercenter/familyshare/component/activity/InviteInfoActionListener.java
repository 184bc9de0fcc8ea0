/*
 * Preference click listener that passes its bound invite to InviteListActivity.onIgnoreClicked.
 * Each instance is tied to exactly one invite, given at construction.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.preference.Preference;

import com.platform.usercenter.familyshare.bean.InviteInfo;

/**
 * 拒绝邀请请求(列表)的事件监听类
 *
 */
class InviteInfoActionListener implements Preference.OnPreferenceClickListener {

    final InviteListActivity activity;
    final InviteInfo info;

    InviteInfoActionListener(InviteListActivity activity, InviteInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        activity.onIgnoreClicked(info);
        // Returning false reports the click as not handled, so the preference's default click
        // handling still runs.
        return false;
    }
}
