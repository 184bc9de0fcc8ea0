/*
 * Holds, for the whole process, the app info of the app that opened the account screens. The
 * package name and app code are read from that info, while the account name comes from the account
 * database on each call.
 */
package com.platform.usercenter.ac.support;

/**
 * The sign-in session of the app that called the account screens: its package is where the
 * sign-in result (or failure) broadcast goes.
 */
public final class AccountSession {
    private static final AccountSession INSTANCE = new AccountSession();
    /**
     * Volatile, so a caller set on one thread is seen by others. Null means no caller.
     */
    private volatile AppInfo appInfo;

    private AccountSession() {
    }

    public static AccountSession getInstance() {
        return INSTANCE;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /** The caller's app info as the intent extra carries it (JSON). */
    public void setAppInfo(String appInfoJson) {
        // Whatever AppInfo.fromJson returns, null included, replaces the current info.
        setAppInfo(AppInfo.fromJson(appInfoJson));
    }

    public String getPackageName() {
        // Read once into a local, so the null check and the field read use the same object even if
        // another thread clears the session in between.
        AppInfo info = appInfo;
        return info == null ? null : info.packageName;
    }

    /** The name of the signed-in account (null without one). */
    public String getAccountName() {
        // Read from the database on every call rather than kept in the session, so it follows
        // sign-in and sign-out.
        com.platform.usercenter.support.db.model.DBAccountEntity account =
                com.platform.usercenter.support.db.NewDBHandlerHelper.getDefaultAccount();
        return account == null ? null : account.accountName;
    }

    /** The package of the app that called the account screens (null when none did). */
    public String getCaller() {
        return getPackageName();
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    /** Ends the session: the caller is forgotten. */
    public void clear() {
        appInfo = null;
    }

    /** The caller's app code (empty when no app called). */
    public String getCallerInfo() {
        AppInfo info = appInfo;
        // Returns an empty string rather than null when no caller is set.
        return info == null ? "" : info.appCode;
    }
}
