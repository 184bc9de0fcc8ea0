/*
 * Stand-in for the account SDK's entry class com.heytap.usercenter.accountsdk.AccountAgent (a maker SDK
 * that no registry serves). It keeps the configuration the host app gives at start; only the called
 * members.
 */
package com.heytap.usercenter.accountsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.model.AccountEntity;

public final class AccountAgent {
    private static volatile AccountSDKConfig sConfig = new AccountSDKConfig.Builder().build();

    private AccountAgent() {
    }

    /** Builds and keeps the configuration; a later call replaces it. */
    public static void config(AccountSDKConfig.Builder builder) {
        sConfig = builder.build();
    }

    /** The configuration in force: release until config is called. */
    public static AccountSDKConfig getConfig() {
        return sConfig;
    }

    /** Preferences where the signed-in account of this device is kept (authToken, ssoid, accountName). */
    public static final String PREFS_ACCOUNT = "account_sdk_account";

    /**
     * The account signed in on this device, or null when none is (no token kept). The package names the
     * asking app; every app sees the same device account.
     */
    public static AccountEntity getAccountEntity(Context context, String pkgName) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_ACCOUNT, Context.MODE_PRIVATE);
        String token = prefs.getString("authToken", null);
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        AccountEntity entity = new AccountEntity();
        entity.authToken = token;
        entity.ssoid = prefs.getString("ssoid", null);
        entity.accountName = prefs.getString("accountName", null);
        return entity;
    }
}
