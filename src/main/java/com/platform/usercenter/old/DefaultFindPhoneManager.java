/*
 * Adapts the logout controller to FindPhoneManager. Each method forwards to one controller call,
 * and the controller's callbacks, received by this object, are forwarded to the status listener.
 */
package com.platform.usercenter.old;

import android.content.Context;

import com.platform.usercenter.account.ultro.operation.LogoutController;
import com.platform.usercenter.account.ultro.operation.OperationProviderSwitch;

/**
 * {@link FindPhoneManager} over the program's logout controller (the find-phone logout service),
 * as {@link com.platform.usercenter.findphone.FindPhoneHelper} uses it.
 */
public class DefaultFindPhoneManager implements FindPhoneManager, LogoutController.LogoutCallback {
    private final StatusListener listener;
    private final LogoutController controller;

    public DefaultFindPhoneManager(StatusListener listener) {
        this.listener = listener;
        // The controller gets this object as its callback, so its results reach the listener
        // passed here. A null listener would throw when those results arrive.
        controller = OperationProviderSwitch.getInstance().createLogoutController(this);
    }

    @Override
    public void register(Context context) {
        controller.logout(context);
    }

    @Override
    public void unregister(Context context) {
        controller.detach(context);
    }

    @Override
    public void verifyTicket(Context context, String ticketNo, LogoutController.LogoutVerifyCallback callback) {
        controller.logoutAfterVerify(context, ticketNo, callback);
    }

    @Override
    public void onLogoutResult(boolean findPhoneOn) {
        listener.onStatusChanged(findPhoneOn);
    }

    @Override
    public void onLogoutCompleted() {
        listener.onFinish();
    }
}
