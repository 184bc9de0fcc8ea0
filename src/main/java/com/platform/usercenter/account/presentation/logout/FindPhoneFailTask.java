/*
 * Acts on a find-phone verification result. On success it continues logout with the stored ticket;
 * on failure it shows a toast, drops the loading dialog and reopens the password dialog.
 */
package com.platform.usercenter.account.presentation.logout;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;

class FindPhoneFailTask implements Runnable {

    final FindPhoneCallback owner;
    final boolean success;

    FindPhoneFailTask(FindPhoneCallback owner, boolean success) {
        this.owner = owner;
        this.success = success;
    }

    @Override
    public void run() {
        if (success) {
            // owner.username carries the ticket given to verifyFindPhone, which logoutAfterVerify
            // sends as the verified ticket.
            owner.activity.logoutAfterVerify(owner.username);
        } else {
            CustomToast.showToast(BaseApp.mContext, R.string.dialog_logout_fail_of_findphone_error);
            owner.activity.hideLoadingDialog();
            // Uses the activity's own username, so the dialog names the account and not the ticket
            // held by the callback.
            owner.activity.dialogHelper.showDialog(owner.activity.username);
        }
    }
}
