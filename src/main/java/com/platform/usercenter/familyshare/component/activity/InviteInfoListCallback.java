/*
 * Runs after FamilyMemberListCallback has called loadInviteStatus. Every outcome ends in
 * navigateByFamilyState, so the entry screen always moves on, whether or not the invites arrived.
 */
package com.platform.usercenter.familyshare.component.activity;

import com.platform.usercenter.familyshare.bean.InviteInfo;
import com.platform.usercenter.familyshare.request.resp.ListResp;
import com.platform.usercenter.familyshare.request.resp.VolleyCallback;

/**
 * Second step of the entry's chain: keeps the pending invites, then opens the screen that fits.
 */
class InviteInfoListCallback extends VolleyCallback<ListResp<InviteInfo>> {
    final FamilyShareEntryActivity activity;

    InviteInfoListCallback(FamilyShareEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListResp<InviteInfo> response) {
        // A null response or list keeps the old invites and hasInvite. For example, two invites in
        // data set hasInvite to true, and an empty list sets it to false.
        if (response != null && response.data != null) {
            activity.invites.clear();
            activity.invites.addAll(response.data);
            activity.hasInvite = response.data.size() > 0;
        }
        activity.navigateByFamilyState();
    }

    @Override
    public void onFail(String code, String message) {
        // A failure still navigates, using invites and hasInvite as they were before the request.
        super.onFail(code, message);
        activity.navigateByFamilyState();
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        activity.navigateByFamilyState();
    }
}
