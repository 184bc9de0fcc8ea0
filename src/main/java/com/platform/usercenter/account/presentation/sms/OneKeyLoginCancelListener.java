/*
 * When the one-key login dialog is cancelled, ends the login with finishLogin(false, true),
 * matching the Back-key and button handlers.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;

class OneKeyLoginCancelListener implements DialogInterface.OnCancelListener {
    final OneKeyLoginDialogFragment fragment;

    OneKeyLoginCancelListener(OneKeyLoginDialogFragment oneKeyLoginDialogFragment) {
        this.fragment = oneKeyLoginDialogFragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.fragment.finishLogin(false, true);
    }
}
