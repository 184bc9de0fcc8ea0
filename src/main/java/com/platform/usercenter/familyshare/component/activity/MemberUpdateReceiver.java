/*
 * Broadcast receiver for MemberMainActivity. On ROLE_CHANGED_ACTION carrying a "member" extra, it
 * replaces the activity's member with the parcelled one and redraws the screen with it. Other
 * actions, or this action without the extra, are ignored.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.familyshare.FamilyShareConstants;
import com.platform.usercenter.familyshare.bean.FamilyMember;

/**
 * 成员变更的动态广播接收者
 *
 */
class MemberUpdateReceiver extends BroadcastReceiver {
    final MemberMainActivity activity;

    MemberUpdateReceiver(MemberMainActivity activity) {
        this.activity = activity;
    }

    /**
     * 收到角色变更广播时，更新成员信息并刷新界面
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is compared ignoring case, and the extra check keeps member from being
        // overwritten with null.
        if (FamilyShareConstants.ROLE_CHANGED_ACTION.equalsIgnoreCase(intent.getAction()) && intent.hasExtra("member")) {
            activity.member = intent.getParcelableExtra("member");
            activity.refresh(activity.member);
        }
    }
}
