/*
 * Processes the family member list for InviteListActivity. It sets the activity's inFamily and
 * isFamilyManager flags before reloading invites, so invites load only once membership is known.
 * Failure also reloads invites after the base error handling, leaving both flags as they were.
 */
package com.platform.usercenter.familyshare.component.activity;

import com.platform.usercenter.familyshare.bean.FamilyMember;
import com.platform.usercenter.familyshare.request.resp.ISignInSuccess;
import com.platform.usercenter.familyshare.request.resp.ListResp;
import com.platform.usercenter.familyshare.request.resp.VolleySuccessCallBack;
import com.platform.usercenter.support.webview.LoadingView;

/**
 * 成员列表网络请求回调类
 *
 */
class MemberListCallBack extends VolleySuccessCallBack<ListResp<FamilyMember>> {
    final InviteListActivity activity;

    MemberListCallBack(InviteListActivity activity, LoadingView loadingView, ISignInSuccess listener) {
        super(loadingView, listener);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListResp<FamilyMember> response) {
        if ((null != response) && (null != response.data)) {
            // Any non-empty list means the user already belongs to a family; an empty list leaves
            // inFamily unchanged rather than resetting it to false.
            if (response.data.size() > 0) {
                // 当成员列表大于0时，说明已加入至家庭组中
                activity.inFamily = true;
            }
            // 循环成员列表，判断当前用户是否为管理员
            for (FamilyMember member : response.data) {
                // Only a member that is both manager and the current user sets the flag; here the
                // flags are only ever set to true, never cleared.
                if (member.manager && member.myself) {
                    activity.isFamilyManager = true;
                }
            }
        }
        activity.reloadInvites();
    }

    @Override
    public void onFail(String code, String tips) {
        super.onFail(code, tips);
        activity.reloadInvites();
    }
}
