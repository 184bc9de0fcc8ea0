/*
 * Preference click listener that passes its bound invite to InviteListActivity.onAcceptClicked.
 * Each instance is tied to exactly one invite, given at construction.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.preference.Preference;

import com.platform.usercenter.familyshare.bean.InviteInfo;

/**
 * 接收单个邀请请求的列表事件监听类
 *
 */
class InviteInfoClickListener implements Preference.OnPreferenceClickListener {

    final InviteListActivity activity;
    final InviteInfo info;

    InviteInfoClickListener(InviteListActivity activity, InviteInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        activity.onAcceptClicked(info);
        // Returning false reports the click as not handled, so the preference's default click
        // handling still runs.
        return false;
    }
}
