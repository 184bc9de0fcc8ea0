package com.platform.usercenter.familyshare.component.activity;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.platform.usercenter.familyshare.FamilyShareConstants;
import com.platform.usercenter.familyshare.request.resp.ObjectResp;
import com.platform.usercenter.familyshare.request.resp.VolleySuccessCallBack;
import com.platform.usercenter.support.webview.LoadingView;

/**
 * Applies a role change after the server accepts it (修改角色网络请求的回调类). The member page stays
 * open: its MemberUpdateReceiver shows the new role from the broadcast.
 */
class RoleUpdateCallback extends VolleySuccessCallBack<ObjectResp<String>> {

    final MemberMainActivity activity;

    /**
     * The role is kept here and written to the member only after the server confirms the change.
     */
    final String role;

    RoleUpdateCallback(MemberMainActivity activity, LoadingView loadingView, String role) {
        super(loadingView);
        this.activity = activity;
        this.role = role;
    }

    @Override
    public void onSuccess(ObjectResp<String> stringObjectResp) {
        // Local role is updated only after success, so a failed request leaves the old role on the
        // member. 将新角色值赋值相应的成员信息中
        activity.member.role = role;
        // 角色变更成功后，发送角色变更广播. The updated member travels in the "member" extra, which
        // MemberUpdateReceiver requires before it refreshes.
        Intent intent = new Intent(FamilyShareConstants.ROLE_CHANGED_ACTION);
        intent.putExtra("member", activity.member);
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
    }


    /**
     * Failure sends a member-changed broadcast with no extra, which makes listeners refresh rather
     * than apply a role (失败后只发送成员变更广播).
     */
    @Override
    public void onFail(String code, String message) {
        super.onFail(code, message);
        Intent intent = new Intent(FamilyShareConstants.MEMBER_CHANGED_ACTION);
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
    }
}
