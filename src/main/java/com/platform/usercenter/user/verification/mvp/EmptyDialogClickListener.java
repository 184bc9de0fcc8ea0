/*
 * Button handler for the no-code dialog that finishes the host activity, but only while the
 * fragment is still attached and can reach its activity.
 */
package com.platform.usercenter.user.verification.mvp;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final ShowOnlineDeviceCodeFragment fragment;

    EmptyDialogClickListener(ShowOnlineDeviceCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.isAdded()) {
            fragment.getActivity().finish();
        }
    }
}
