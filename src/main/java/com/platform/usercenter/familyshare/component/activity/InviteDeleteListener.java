/*
 * Dialog button listener that asks InviteListActivity to accept the invite it was built with. The
 * clicked button index is not checked, so whichever button it is attached to triggers the accept.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.content.DialogInterface;

import com.platform.usercenter.familyshare.bean.InviteInfo;

/**
 * 确认接受邀请的弹窗事件监听类
 *
 */
class InviteDeleteListener implements DialogInterface.OnClickListener {
    final InviteListActivity activity;
    final InviteInfo info;

    InviteDeleteListener(InviteListActivity activity, InviteInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.acceptInvite(info);
    }
}
