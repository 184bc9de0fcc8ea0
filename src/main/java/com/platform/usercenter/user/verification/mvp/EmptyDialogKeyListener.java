/*
 * Back-key handler for the no-code dialog that closes the host activity when Back is released.
 */
package com.platform.usercenter.user.verification.mvp;

import android.content.DialogInterface;
import android.view.KeyEvent;

class EmptyDialogKeyListener implements DialogInterface.OnKeyListener {
    final ShowOnlineDeviceCodeFragment fragment;

    EmptyDialogKeyListener(ShowOnlineDeviceCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The press half of Back and all other keys return false, so normal dialog handling
        // continues. True is returned only after finish has been called on an attached fragment.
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
