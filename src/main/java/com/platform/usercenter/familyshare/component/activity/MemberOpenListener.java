/*
 * Preference click listener on FamilyShareMainActivity. It opens MemberMainActivity for its bound
 * member, using the activity's getSelfActivity() as the starting context.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.preference.Preference;

import com.platform.usercenter.familyshare.bean.FamilyMember;

/**
 * 打开成员详情页的事件监听类
 *
 */
class MemberOpenListener implements Preference.OnPreferenceClickListener {
    final FamilyShareMainActivity activity;
    final FamilyMember member;

    MemberOpenListener(FamilyShareMainActivity activity, FamilyMember member) {
        this.activity = activity;
        this.member = member;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        MemberMainActivity.start(activity.getSelfActivity(), member);
        // Returning false leaves the click unconsumed, so default preference handling still runs.
        return false;
    }
}
