/*
 * Replaces FamilyShareMainActivity's invite list with the server's reply and then redraws the
 * pending-invite view from that list.
 */
package com.platform.usercenter.familyshare.component.activity;

import com.platform.usercenter.familyshare.bean.InviteInfo;
import com.platform.usercenter.familyshare.request.resp.ISignInSuccess;
import com.platform.usercenter.familyshare.request.resp.ListResp;
import com.platform.usercenter.familyshare.request.resp.VolleySuccessCallBack;
import com.platform.usercenter.support.webview.LoadingView;

/**
 * The main screen's invite refresh: the server's pending invites replace the shown ones.
 */
class InviteListResultCallback extends VolleySuccessCallBack<ListResp<InviteInfo>> {
    final FamilyShareMainActivity activity;

    InviteListResultCallback(FamilyShareMainActivity activity, LoadingView loadingView, ISignInSuccess signInSuccess) {
        super(loadingView, signInSuccess);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListResp<InviteInfo> response) {
        // The list is cleared before the null check, so a reply without a list empties the shown
        // invites. The member refresh behaves differently: it keeps its old list in that case.
        activity.invites.clear();
        if (response != null && response.data != null) {
            activity.invites.addAll(response.data);
        }
        // This runs in every case, so the shown pending invites always match the invites list,
        // even when that list is now empty.
        activity.updatePendingInvites();
    }
}
