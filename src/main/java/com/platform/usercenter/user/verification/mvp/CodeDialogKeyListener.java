/*
 * Back-key handler for the code dialog that closes the host activity when Back is released.
 */
package com.platform.usercenter.user.verification.mvp;

import android.content.DialogInterface;
import android.view.KeyEvent;

class CodeDialogKeyListener implements DialogInterface.OnKeyListener {
    final ShowOnlineDeviceCodeFragment fragment;

    CodeDialogKeyListener(ShowOnlineDeviceCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the release of Back acts. The press and every other key return false, so the dialog
        // handles them as usual. Returning true marks the release as consumed once the activity is
        // finishing.
        if (event.getAction() == KeyEvent.ACTION_UP
                && keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragment.isAdded()) {
                fragment.getActivity().finish();
                return true;
            }
        }

        return false;
    }
}
