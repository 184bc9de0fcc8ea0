/*
 * Gives the process one AccountCore object.
 */
package com.platform.usercenter.ac.storage.local;

import android.content.Context;

import com.platform.usercenter.accountbase.api.provider.AccountCore;

/**
 * The account core backed by this app's own account database (NewDBHandlerHelper): one per process.
 */
public final class AccountLocal implements AccountCore {
    private static final AccountLocal INSTANCE = new AccountLocal();

    private AccountLocal() {
    }

    /**
     * Every call returns the same instance, whatever context is passed.
     */
    public static AccountLocal getInstance(Context context) {
        return INSTANCE;
    }
}
