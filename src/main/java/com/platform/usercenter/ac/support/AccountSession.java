package com.platform.usercenter.ac.support;

/**
 * The sign-in session of the app that called the account screens: its package is where the
 * sign-in result (or failure) broadcast goes.
 */
public final class AccountSession {
    private static final AccountSession INSTANCE = new AccountSession();
    private volatile String packageName;

    private AccountSession() {
    }

    public static AccountSession getInstance() {
        return INSTANCE;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
