/*
 * Runnable that runs once the service is bound. It sends the verification query through
 * LogoutTransferManager using both messengers and the shared pendingResults, then starts the 5 s
 * wait.
 */
package com.platform.usercenter.findphone;

import com.platform.usercenter.sdk.verify.logout.LogoutTransferManager;

class LogoutTransferTask implements Runnable {

    final FindPhoneLogoutControl control;

    LogoutTransferTask(FindPhoneLogoutControl findphonelogoutcontrol) {
        super();
        control = findphonelogoutcontrol;
    }

    @Override
    public void run() {
        try {
            LogoutTransferManager.getInstance().getLogoutTransferEntity(control.replyMessenger, control.serviceMessenger, control.pendingResults);
            control.startIsOpenTimer();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while sending reports true at once instead of waiting for the timer.
            control.notifyVerifyPwdResult(true);
        }
    }
}
