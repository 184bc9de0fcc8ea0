/*
 * The Back key ends the one-key login with finishLogin(false, true). Every key returns true, so
 * the dialog never handles any key itself.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;
import android.view.KeyEvent;

class OneKeyLoginKeyListener implements DialogInterface.OnKeyListener {
    final OneKeyLoginDialogFragment fragment;

    OneKeyLoginKeyListener(OneKeyLoginDialogFragment oneKeyLoginDialogFragment) {
        this.fragment = oneKeyLoginDialogFragment;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.fragment.finishLogin(false, true);
        }
        return true;
    }
}
