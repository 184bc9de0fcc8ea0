/*
 * Click handler for the code dialog's button that finishes the host activity, but only while the
 * fragment is still added, since a detached fragment may have no activity.
 */
package com.platform.usercenter.user.verification.mvp;

import android.content.DialogInterface;

class CodeDialogClickListener implements DialogInterface.OnClickListener {
    final ShowOnlineDeviceCodeFragment fragment;

    CodeDialogClickListener(ShowOnlineDeviceCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.isAdded()) {
            fragment.getActivity().finish();
        }
    }
}
