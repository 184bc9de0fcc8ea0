package com.platform.usercenter.familyshare.component.activity;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.platform.usercenter.familyshare.FamilyShareConstants;
import com.platform.usercenter.familyshare.request.resp.ObjectResp;
import com.platform.usercenter.familyshare.request.resp.VolleySuccessCallBack;
import com.platform.usercenter.support.webview.LoadingView;

/**
 * 修改角色网络请求的回调类
 *
 */
class RoleUpdateCallBack extends VolleySuccessCallBack<ObjectResp<String>> {
    final MemberMainActivity activity;

    /**
     * The role is kept here and written to the member only after the server confirms the change.
     */
    final String role;

    RoleUpdateCallBack(MemberMainActivity activity, LoadingView loadingView, String role) {
        super(loadingView);
        this.activity = activity;
        this.role = role;
    }

    @Override
    public void onSuccess(ObjectResp<String> response) {
        // 将新角色值赋值相应的成员信息中
        activity.member.role = role;

        // 角色变更成功后，发送角色变更广播
        Intent intent = new Intent(FamilyShareConstants.ROLE_CHANGED_ACTION);
        // The updated member travels in the "member" extra, which MemberUpdateReceiver requires
        // before it refreshes.
        intent.putExtra("member", activity.member);
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public void onFail(String code, String tips) {
        super.onFail(code, tips);
        // 失败后只发送成员变更广播
        Intent intent = new Intent(FamilyShareConstants.MEMBER_CHANGED_ACTION);
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
    }
}
