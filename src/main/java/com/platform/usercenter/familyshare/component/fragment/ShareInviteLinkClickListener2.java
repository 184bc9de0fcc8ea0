/*
 * Opens the protocol page when the link hint under ShareInviteFragment2's form is tapped, by
 * casting the host to StartShareActivity; any other host throws ClassCastException.
 */
package com.platform.usercenter.familyshare.component.fragment;

import android.view.View;

import com.platform.usercenter.familyshare.component.activity.StartShareActivity;

class ShareInviteLinkClickListener2 implements View.OnClickListener {
    final ShareInviteFragment2 fragment;

    ShareInviteLinkClickListener2(ShareInviteFragment2 this$0) {
        fragment = this$0;
    }

    @Override
    public void onClick(View v) {
        ((StartShareActivity) fragment.getActivity()).openProtocolPage();
    }
}
