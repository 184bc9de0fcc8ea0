/*
 * Keeps the recent sign-in account list by handing it to AppPreferences as the memory login
 * account; this class does no storing of its own.
 */
package com.platform.usercenter.support.storage;

import android.content.Context;

import com.platform.usercenter.support.model.AccountList;
import com.platform.usercenter.support.preference.AppPreferences;

/**
 * The accounts recently signed in with on this device (the sign-in screens' records).
 */
public final class AccountListStore {
    private AccountListStore() {
    }

    public static void saveAccountList(Context context, AccountList accountList) {
        AppPreferences.setMemoryLoginAccount(context, accountList);
    }
}
