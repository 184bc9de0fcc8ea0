/*
 * Refreshes the members on FamilyShareMainActivity and then always moves on to the pending
 * invites. The list, its redraw and the next fetch all run through the activity's own members and
 * methods.
 */
package com.platform.usercenter.familyshare.component.activity;

import com.platform.usercenter.familyshare.bean.FamilyMember;
import com.platform.usercenter.familyshare.request.resp.ISignInSuccess;
import com.platform.usercenter.familyshare.request.resp.ListResp;
import com.platform.usercenter.familyshare.request.resp.VolleySuccessCallBack;
import com.platform.usercenter.support.webview.LoadingView;

/**
 * The main screen's member refresh: the server's list replaces the shown one, then the pending
 * invites are fetched.
 */
class FamilyMemberListResultCallback extends VolleySuccessCallBack<ListResp<FamilyMember>> {
    final FamilyShareMainActivity activity;

    FamilyMemberListResultCallback(FamilyShareMainActivity activity, LoadingView loadingView, ISignInSuccess signInSuccess) {
        super(loadingView, signInSuccess);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListResp<FamilyMember> response) {
        // A null response or list keeps the members already shown and skips the redraw.
        if (response != null && response.data != null) {
            activity.members.clear();
            activity.members.addAll(response.data);
            activity.refreshMemberList();
        }
        // This call sits outside the check, so the invite refresh runs whatever the member reply
        // held.
        activity.fetchPendingInvites();
    }
}
