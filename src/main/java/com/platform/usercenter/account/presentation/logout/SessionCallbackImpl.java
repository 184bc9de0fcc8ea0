/*
 * Receives LogoutController's callbacks for the activity. onLogoutCompleted calls
 * showLoadingDialog(false) directly, while onLogoutResult posts a ShowDialogTask to the activity's
 * handler to build and show the password dialog.
 */
package com.platform.usercenter.account.presentation.logout;

import com.platform.usercenter.account.ultro.operation.LogoutController;

class SessionCallbackImpl implements LogoutController.LogoutCallback {

    final LogoutDialogActivity activity;

    SessionCallbackImpl(LogoutDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogoutCompleted() {
        activity.showLoadingDialog(false);
    }

    @Override
    public void onLogoutResult(boolean showDialog) {
        // showDialog chooses the find-phone variant for both the dialog message and the confirm
        // action.
        activity.mHandler.post(new ShowDialogTask(this, showDialog));
    }
}
