/*
 * Declares the calls a find-phone manager offers and the listener that receives its answers.
 * DefaultFindPhoneManager implements it over the logout controller.
 */
package com.platform.usercenter.old;

import android.content.Context;

import com.platform.usercenter.account.ultro.operation.LogoutController;

/**
 * The refresh-token dispatch page's link to the find-phone app: {@link #register} asks whether
 * find-phone is on (answered through the {@link StatusListener}), {@link #verifyTicket} hands it a
 * ticket to close find-phone with, {@link #unregister} ends the link.
 */
public interface FindPhoneManager {
    String FIND_PHONE_PACKAGE = "com.coloros.findmyphone";

    void register(Context context);

    void unregister(Context context);

    void verifyTicket(Context context, String ticketNo, LogoutController.LogoutVerifyCallback callback);

    /** Hears whether find-phone is on, and when the question is done. */
    interface StatusListener {
        void onFinish();

        /**
         * status is true when find-phone is on, as DefaultFindPhoneManager passes it.
         */
        void onStatusChanged(boolean status);
    }
}
