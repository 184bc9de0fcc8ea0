/*
 * Forwards a cancel of the logout dialog to the helper's action callback. In the activity, that
 * callback finishes the screen with a result.
 */
package com.platform.usercenter.account.presentation.logout;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {

    final LogoutDialogHelper helper;

    DialogCancelListener(LogoutDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The callback is read when the cancel happens rather than stored here, so a helper with a
        // null callback makes cancel do nothing.
        if (helper.callback != null) {
            helper.callback.onCancel();
        }
    }
}
