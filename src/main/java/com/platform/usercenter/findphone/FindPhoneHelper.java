/*
 * Wraps a single logout controller that reports back to this helper. start leads to
 * onLogoutResult, which forwards the find-phone state to Callback. setPhoneNumber sends a ticket
 * and routes the controller's verdict to PhoneNumberListener. release detaches the controller. All
 * three calls use the application context held in BaseApp.
 */
package com.platform.usercenter.findphone;

import com.platform.usercenter.account.ultro.operation.LogoutController;
import com.platform.usercenter.account.ultro.operation.OperationProviderSwitch;
import com.platform.usercenter.common.lib.BaseApp;

/**
 * The logout view models' link to the find-phone app, over the program's logout controller (the
 * find-phone logout service): {@link #start()} asks whether find-phone is on, {@link #setPhoneNumber}
 * hands it a logout ticket to close find-phone with, {@link #release()} ends the link.
 */
public class FindPhoneHelper implements LogoutController.LogoutCallback {

    /** Hears whether find-phone is on. */
    public interface Callback {
        void onFindFailed();

        void onFindResult(boolean isExist);
    }

    private final Callback callback;
    private final PhoneNumberListener listener;
    private final LogoutController controller;

    public FindPhoneHelper(Callback callback, PhoneNumberListener listener) {
        this.callback = callback;
        this.listener = listener;
        // One controller is made per helper with this helper as its callback, so logout results
        // arrive at onLogoutResult.
        controller = OperationProviderSwitch.getInstance().createLogoutController(this);
    }

    public void start() {
        // The answer comes back through onLogoutResult, which passes findPhoneOn unchanged to
        // onFindResult.
        controller.logout(BaseApp.mContext);
    }

    public void setPhoneNumber(String ticketNo) {
        // Exactly one listener method runs per verdict: accepted calls onPhoneNumberAccepted, and
        // anything else calls onPhoneNumberRejected.
        controller.logoutAfterVerify(BaseApp.mContext, ticketNo, accepted -> {
            if (accepted) {
                listener.onPhoneNumberAccepted();
            } else {
                listener.onPhoneNumberRejected();
            }
        });
    }

    public void release() {
        // Call this last; it uses the same application context as start and setPhoneNumber.
        controller.detach(BaseApp.mContext);
    }

    @Override
    public void onLogoutResult(boolean findPhoneOn) {
        callback.onFindResult(findPhoneOn);
    }

    /**
     * Completion needs no handling; only the find-phone state and ticket verdicts are reported
     * onward.
     */
    @Override
    public void onLogoutCompleted() {
    }
}
