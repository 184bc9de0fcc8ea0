package com.platform.usercenter.familyshare.component.activity;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.platform.usercenter.familyshare.FamilyShareConstants;
import com.platform.usercenter.familyshare.request.resp.ObjectResp;
import com.platform.usercenter.familyshare.request.resp.VolleySuccessCallBack;
import com.platform.usercenter.support.webview.LoadingView;

/**
 * Applies a role change after the server accepts it.
 */
class RoleUpdateCallback extends VolleySuccessCallBack<ObjectResp<String>> {

    final MemberRoleActivity activity;
    final String role;

    RoleUpdateCallback(MemberRoleActivity activity, LoadingView loadingView, String role) {
        super(loadingView);
        this.activity = activity;
        this.role = role;
    }

    @Override
    public void onSuccess(ObjectResp<String> stringObjectResp) {
        // Local role is updated only after success, so a failed request leaves the old role on the
        // member.
        activity.member.role = role;
        Intent intent = new Intent(FamilyShareConstants.ROLE_CHANGED_ACTION);
        intent.putExtra("member", activity.member);
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
        activity.finish();
    }


    /**
     * Failure sends a member-changed broadcast with no extra, which makes listeners refresh rather
     * than apply a role.
     */
    @Override
    public void onFail(String code, String message) {
        super.onFail(code, message);
        Intent intent = new Intent(FamilyShareConstants.MEMBER_CHANGED_ACTION);
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
    }
}
