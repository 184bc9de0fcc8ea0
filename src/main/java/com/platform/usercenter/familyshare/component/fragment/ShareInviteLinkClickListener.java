/*
 * Opens the protocol page when the link hint under ShareInviteFragment's form is tapped, by
 * casting the host to StartShareActivity; any other host throws ClassCastException.
 */
package com.platform.usercenter.familyshare.component.fragment;

import android.view.View;

import com.platform.usercenter.familyshare.component.activity.StartShareActivity;

class ShareInviteLinkClickListener implements View.OnClickListener {
    final ShareInviteFragment fragment;

    ShareInviteLinkClickListener(ShareInviteFragment this$0) {
        fragment = this$0;
    }

    @Override
    public void onClick(View v) {
        ((StartShareActivity) fragment.getActivity()).openProtocolPage();
    }
}
