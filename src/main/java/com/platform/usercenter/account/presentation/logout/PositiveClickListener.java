/*
 * Forwards a press of the dialog's positive button to the helper's callback as onConfirm, reading
 * the callback at click time; with none set, the press does nothing.
 */
package com.platform.usercenter.account.presentation.logout;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener {

    final LogoutDialogHelper helper;

    PositiveClickListener(LogoutDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        if (helper.callback != null) {
            helper.callback.onConfirm();
        }
    }
}
