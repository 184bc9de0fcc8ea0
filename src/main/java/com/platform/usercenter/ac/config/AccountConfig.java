/*
 * A constants holder only, and the private constructor prevents instances.
 */
package com.platform.usercenter.ac.config;

/** The account module's own settings. */
public final class AccountConfig {
    /** The action that opens the app's VIP home (the login from there counts as from the VIP app). */
    public static final String ACCOUNT_APP_USERCENTER = "com.usercenter.action.activity.vip.main";

    private AccountConfig() {
    }
}
