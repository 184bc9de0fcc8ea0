/*
 * Receives the find-phone verification result from LogoutController and hands it to a
 * FindPhoneFailTask posted on the activity's handler, so the outcome is acted on through that
 * handler rather than in the controller's callback.
 */
package com.platform.usercenter.account.presentation.logout;

import com.platform.usercenter.account.ultro.operation.LogoutController;

class FindPhoneCallback implements LogoutController.LogoutVerifyCallback {

    final LogoutDialogActivity activity;
    /**
     * Holds the ticket that verifyFindPhone passes in, not an account name; it is handed on to
     * logoutAfterVerify.
     */
    final String username;

    FindPhoneCallback(LogoutDialogActivity activity, String username) {
        this.activity = activity;
        this.username = username;
    }

    @Override
    public void onVerifyResult(boolean result) {
        activity.mHandler.post(new FindPhoneFailTask(this, result));
    }
}
