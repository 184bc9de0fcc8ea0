/*
 * Stand-in for the account SDK's entry class com.heytap.usercenter.accountsdk.AccountAgent (a maker SDK
 * that no registry serves). It keeps the configuration the host app gives at start and answers the
 * signed-in account from the app's own account store (this app is the account provider); only the
 * called members.
 */
package com.heytap.usercenter.accountsdk;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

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

    /**
     * The account signed in on this device (the default account of the app's account database), or
     * null when none is (no token kept). The package names the asking app; every app sees the same
     * device account.
     */
    public static AccountEntity getAccountEntity(Context context, String pkgName) {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account == null || TextUtils.isEmpty(account.authToken)) {
            return null;
        }
        AccountEntity entity = new AccountEntity();
        entity.authToken = account.authToken;
        entity.ssoid = account.ssoid;
        entity.accountName = account.accountName;
        return entity;
    }

    /**
     * Whether the account service serves this device's account country: the app's account store
     * serves every region, so whenever an account is signed in on the device.
     */
    public static boolean isSupportAccountCountry(Context context) {
        return getAccountEntity(context, context.getPackageName()) != null;
    }
}
