package com.platform.usercenter.findphone;

import android.os.RemoteException;

import com.platform.usercenter.sdk.verify.logout.LogoutTransferManager;

/**
 * Runs after binding to send the logout request with the given ticket, then starts the 7 s
 * wait.
 */
class PhoneLogoutTask implements Runnable {

    final FindPhoneLogoutControl control;
    final String phone;

    PhoneLogoutTask(FindPhoneLogoutControl control, String ticket) {
        super();
        this.control = control;
        phone = ticket;
    }

    @Override
    public void run() {
        try {
            LogoutTransferManager.getInstance().getLogoutTransferEntity(phone, control.replyMessenger, control.serviceMessenger, control.pendingResults);
            control.startLogoutTimer();
        } catch (RemoteException e) {
            e.printStackTrace();
            // A send failure reports logout as failed right away rather than waiting for the
            // timer.
            control.notifyLogoutResult(false);
        }
    }
}
