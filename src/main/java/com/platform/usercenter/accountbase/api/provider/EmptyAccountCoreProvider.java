/*
 * Provides an account-core provider that reports no account. Every method except init forwards to
 * the matching static helper in IAccountCoreProviderDefaults. As a result, token, name, SSO id and
 * user info come back null, account and binding checks return false, saves are ignored, and
 * getAccountCore builds a DefaultAccountCore.
 */
package com.platform.usercenter.accountbase.api.provider;

import android.content.Context;

public final class EmptyAccountCoreProvider implements IAccountCoreProvider {
    @Override
    public void setupWithContext(Context context) {
        IAccountCoreProvider.IAccountCoreProviderDefaults.defaultSetup(this, context);
    }

    @Override
    public String getToken(Context context) {
        // The default helper returns null, so callers must cope with a null token from this
        // provider.
        return IAccountCoreProvider.IAccountCoreProviderDefaults.defaultGetToken(this, context);
    }

    @Override
    public String getAccountName() {
        return IAccountCoreProvider.IAccountCoreProviderDefaults.defaultGetUserName(this);
    }

    @Override
    public boolean checkHasAccount() {
        return IAccountCoreProvider.IAccountCoreProviderDefaults.defaultCheckHasAccount(this);
    }

    @Override
    public String getSSOID() {
        return IAccountCoreProvider.IAccountCoreProviderDefaults.defaultGetSsoId(this);
    }

    @Override
    public String getUserInfo(Context context) {
        return IAccountCoreProvider.IAccountCoreProviderDefaults.defaultGetUserInfo(this, context);
    }

    @Override
    public void saveAccount(Context context, String key) {
        IAccountCoreProvider.IAccountCoreProviderDefaults.defaultSaveAccount(this, context, key);
    }

    @Override
    public boolean isAccountBound(String account) {
        return IAccountCoreProvider.IAccountCoreProviderDefaults.defaultIsAccountBound(this, account);
    }

    @Override
    public AccountCore getAccountCore() {
        // A new DefaultAccountCore is built on each call and not cached, so two calls give two
        // distinct instances.
        return IAccountCoreProvider.IAccountCoreProviderDefaults.defaultCreateAccountCore(this);
    }

    /**
     * init comes from the IProvider contract and is left empty, since no method here keeps any
     * state that would need preparing.
     */
    @Override
    public void init(Context context) {
    }
}
