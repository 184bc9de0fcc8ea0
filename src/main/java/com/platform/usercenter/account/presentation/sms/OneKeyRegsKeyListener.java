/*
 * Key handler for the one-key register dialog that ends the flow through the fragment's
 * finishLogin on back.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Back ends the one-key register flow as a cancel. All keys are consumed. */
class OneKeyRegsKeyListener implements DialogInterface.OnKeyListener {
    final OneKeyRegsDialogFragment fragment;

    OneKeyRegsKeyListener(OneKeyRegsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // There is no action check, so finishLogin runs for both the down and the up event of a
        // back press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.finishLogin(false, true);
        }
        return true;
    }
}
