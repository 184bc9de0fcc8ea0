/*
 * Forwards a press of the dialog's negative button to the helper's callback as onCancel, the same
 * route a dialog cancel takes; with no callback set, the press does nothing.
 */
package com.platform.usercenter.account.presentation.logout;

import android.content.DialogInterface;

class NegativeClickListener implements DialogInterface.OnClickListener {

    final LogoutDialogHelper helper;

    NegativeClickListener(LogoutDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        if (helper.callback != null) {
            helper.callback.onCancel();
        }
    }
}
