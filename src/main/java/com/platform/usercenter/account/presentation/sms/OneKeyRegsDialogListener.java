/*
 * Routes any cancel of the one-key register dialog to the fragment's finishLogin, using the same
 * flags as the back key and the cancel button.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;

/** Cancelling the one-key register dialog ends the flow as a user cancel. */
class OneKeyRegsDialogListener implements DialogInterface.OnCancelListener {
    final OneKeyRegsDialogFragment fragment;

    OneKeyRegsDialogListener(OneKeyRegsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        fragment.finishLogin(false, true);
    }
}
