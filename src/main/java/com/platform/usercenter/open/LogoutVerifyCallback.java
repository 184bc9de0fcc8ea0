/*
 * Handles the password dialog's buttons for LogoutController. Cancel finishes the activity.
 * Confirm hides the keyboard and stops when showNetErrorToast reports a network problem.
 * Otherwise, if checkInput passes, it runs either the password-verify flow or the direct token
 * logout, as the flag from the find-phone check chooses.
 */
package com.platform.usercenter.open;

import com.platform.usercenter.account.presentation.logout.LogoutDialogHelper;
import com.platform.usercenter.common.lib.utils.Utilities;

/**
 * Logout verification callback LogoutVerifyCallback
 */
class LogoutVerifyCallback implements LogoutDialogHelper.DialogActionCallback {
    
    private final LogoutController owner;
    private final boolean verifyFlow;
    
    LogoutVerifyCallback(LogoutController owner, boolean verifyFlow) {
        this.owner = owner;
        this.verifyFlow = verifyFlow;
    }
    
    @Override
    public void onCancel() {
        if (owner.activity != null) {
            owner.activity.finish();
        }
    }
    
    @Override
    public void onConfirm() {
        Utilities.hideSoftInput(owner.activity);
        if (owner.activity.showNetErrorToast()) {
            return;
        }
        if (owner.logoutPresenter.checkInput()) {
            // verify flow: check the password first, then log out with the returned ticket
            if (verifyFlow) {
                owner.verifyPassword();
            } else {
                owner.logoutWithToken();
            }
        }
    }
}
