/*
 * Holds the broadcast action strings of the account module.
 */
package com.platform.usercenter.ac.support.constant;

/** Broadcast actions of the account module. */
public final class ActionConstants {
    /** The sign-in result broadcast that apps receive (as {@code UrlConfig.ACTION_LOGIN_RESULT}). */
    public static final String ACTION_RECEIVE_ACCOUNT_LOGIN = "com.usercenter.action.receiver.account_login";

    private ActionConstants() {
    }
}
