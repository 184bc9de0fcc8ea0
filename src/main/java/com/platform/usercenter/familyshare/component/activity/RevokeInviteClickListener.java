/*
 * Runs when the user confirms revoking an invite from a dialog. It shows the revoking_invite
 * loading message, then asks the server to revoke the invite for the ssoid of the page's member,
 * and the supplied callback handles the result.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.content.DialogInterface;

import com.platform.usercenter.familyshare.R;
import com.platform.usercenter.familyshare.request.FamilyShareApi;
import com.platform.usercenter.familyshare.request.resp.VolleySuccessCallBack;

class RevokeInviteClickListener implements DialogInterface.OnClickListener {

    final MemberMainActivity activity;
    final VolleySuccessCallBack callback;

    RevokeInviteClickListener(MemberMainActivity activity, VolleySuccessCallBack callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * The pressed button index is ignored, so this listener belongs only on the confirming button.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showLoadingDialog(false, R.string.revoking_invite);
        FamilyShareApi.revokeInvite(activity.member.memberSsoid, callback);
    }
}
