/*
 * Loads the entry screen's member list and hands on to the invite request, or to navigation if the
 * request fails. The member list, isInFamily and dataLoaded are all written straight onto
 * FamilyShareEntryActivity.
 */
package com.platform.usercenter.familyshare.component.activity;

import com.platform.usercenter.familyshare.bean.FamilyMember;
import com.platform.usercenter.familyshare.request.resp.ListResp;
import com.platform.usercenter.familyshare.request.resp.VolleyCallback;

/**
 * First step of the entry's chain: keeps the members (a non-empty list means the user is in a
 * family), then loads the invites. A failed request ends the chain with nothing loaded.
 */
class FamilyMemberListCallback extends VolleyCallback<ListResp<FamilyMember>> {
    final FamilyShareEntryActivity activity;

    FamilyMemberListCallback(FamilyShareEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListResp<FamilyMember> response) {
        // This is set before the null check, so it is true after any successful reply, including
        // one that carries no list.
        activity.dataLoaded = true;
        if (response != null && response.data != null) {
            // Clearing before adding replaces the kept members rather than appending to them. For
            // example, three members in data leave familyMembers holding those three with
            // isInFamily true, and an empty list leaves it empty with isInFamily false. A null
            // response or list changes neither.
            activity.familyMembers.clear();
            activity.familyMembers.addAll(response.data);
            activity.isInFamily = response.data.size() > 0;
        }
        activity.loadInviteStatus();
    }

    @Override
    public void onFail(String code, String message) {
        // On failure the invite request is skipped, and navigation uses whatever family state is
        // already held.
        super.onFail(code, message);
        activity.navigateByFamilyState();
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        activity.navigateByFamilyState();
    }
}
