/*
 * Runs on the UI thread with the ticket check's outcome from TicketVerifyCallback. Success
 * continues the logout with the verified ticket. Failure shows a toast, clears the loading dialog
 * and reopens the password dialog for the account so the user can try again.
 */
package com.platform.usercenter.open;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;

/**
 * Account check runnable AccountCheckRunnable
 */
class AccountCheckRunnable implements Runnable {
    
    private final TicketVerifyCallback callback;
    private final boolean success;
    
    AccountCheckRunnable(TicketVerifyCallback callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }
    
    @Override
    public void run() {
        if (success) {
            callback.owner.logoutWithTicket(callback.ticket);
        } else {
            CustomToast.showToast(BaseApp.mContext, R.string.dialog_logout_fail_of_findphone_error);
            callback.owner.activity.hideLoadingDialog();
            callback.owner.logoutPresenter.showDialog(callback.owner.accountName);
        }
    }
}
