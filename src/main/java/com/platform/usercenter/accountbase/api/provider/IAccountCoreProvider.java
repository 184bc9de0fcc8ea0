/*
 * Declares the account operations a routed ARouter provider must offer: setup, token, name,
 * account presence, SSO id, user info, saving, binding checks and the account core. It also
 * bundles static fallback helpers that implementations can forward to. The helpers take the
 * provider as their first argument but never read it. They return null or false, do nothing, or
 * build a DefaultAccountCore.
 */
package com.platform.usercenter.accountbase.api.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.accountcore.impl.DefaultAccountCore;

public interface IAccountCoreProvider extends IProvider {
    void setupWithContext(Context context);

    String getToken(Context context);

    String getAccountName();

    boolean checkHasAccount();

    String getSSOID();

    String getUserInfo(Context context);

    void saveAccount(Context context, String key);

    boolean isAccountBound(String account);

    AccountCore getAccountCore();

    /**
     * Default implementations that providers delegate to.
     */
    final class IAccountCoreProviderDefaults {
        /**
         * The provider and context arguments are not read; like the other helpers here, this one
         * has no effect.
         */
        public static void defaultSetup(IAccountCoreProvider provider, Context context) {
            // Default implementation does nothing.
        }

        public static String defaultGetToken(IAccountCoreProvider provider, Context context) {
            return null;
        }

        public static String defaultGetUserName(IAccountCoreProvider provider) {
            return null;
        }

        public static String defaultGetSsoId(IAccountCoreProvider provider) {
            return null;
        }

        public static boolean defaultCheckHasAccount(IAccountCoreProvider provider) {
            // Reports no account, which matches the null name, token and SSO id from the other
            // helpers, so a provider built on these defaults always looks signed out.
            return false;
        }

        public static String defaultGetUserInfo(IAccountCoreProvider provider, Context context) {
            return null;
        }

        /**
         * The account string is ignored, so nothing saved here can later make
         * defaultIsAccountBound or defaultCheckHasAccount return true.
         */
        public static void defaultSaveAccount(IAccountCoreProvider provider, Context context, String account) {
            // No-op
        }

        public static boolean defaultIsAccountBound(IAccountCoreProvider provider, String account) {
            return false;
        }

        public static AccountCore defaultCreateAccountCore(IAccountCoreProvider provider) {
            // Creates a fresh DefaultAccountCore on every call; nothing is cached in this helper.
            return new DefaultAccountCore();
        }
    }
}
