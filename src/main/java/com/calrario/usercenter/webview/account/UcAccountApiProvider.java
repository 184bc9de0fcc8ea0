/*
 * Looks up the account-core service through ARouter once, when the class is initialized, and
 * shares that single instance through static helpers. Callers use it to get the provider itself,
 * the current token for a context, or the account record, which is parsed from the JSON string the
 * provider returns as the account name.
 */
package com.calrario.usercenter.webview.account;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.google.gson.Gson;

@Keep
public class UcAccountApiProvider {
    public static final String HOME = "/user_info/home";
    public static final String USER_VERIFICATION_DIALOG = "/account_core/account_mode_menu";
    public static final String NEW_USER_REGISTER = "PATH_ACCOUNT_NEW_USER_REGISTER";
    public static final String LOGIN = "PATH_ACCOUNT_PD_LOGIN";
    public static final String HALF_LOGIN = "PATH_HALF_LOGIN";

    public static IAccountCoreProvider getAccountBaseProvider() {
        return ACCOUNT_BASE_PROVIDER;
    }

    /**
     * Returns null when the provider gives a null or empty string; otherwise Gson maps the JSON
     * onto UcAccountEntity, and keys absent from the JSON leave fields null.
     */
    public static UcAccountEntity getAccountEntity() {
        String accountName = ACCOUNT_BASE_PROVIDER.getAccountName();
        if (!TextUtils.isEmpty(accountName)) {
            UcAccountEntity accountEntity = new Gson().fromJson(accountName, UcAccountEntity.class);
            return accountEntity;
        }
        return null;
    }

    public static String getSecondaryToken(Context context) {
        return ACCOUNT_BASE_PROVIDER.getToken(context);
    }


    /**
     * Resolved by route path during static initialization and cast, so the object the route yields
     * must implement IAccountCoreProvider.
     */
    public static final IAccountCoreProvider ACCOUNT_BASE_PROVIDER =
            (IAccountCoreProvider) ARouter.getInstance().build("/account_core/account_base_main").navigation();

}
