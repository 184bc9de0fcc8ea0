/*
 * Resolves the account core provider through ARouter once and turns the account string it reports
 * into a UcAccountEntity.
 */
package com.platform.usercenter.account;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.common.log.Logger2;

/**
 * 获取IAccountCoreProvider接口实例
 */
@Keep
public class UcAccountApiProvider {

    /**
     * RouterPath
     **/
    public static final String HALF_LOGIN = "PATH_HALF_LOGIN";
    public static final String NEW_USER_REGISTER = "PATH_ACCOUNT_NEW_USER_REGISTER";
    public static final String HOME = "/user_info/home";
    public static final String LOGIN = "PATH_ACCOUNT_PD_LOGIN";
    /**
     * Looked up while the class initializes, so every getter call shares this one instance.
     */
    public static final IAccountCoreProvider ACCOUNT_BASE_PROVIDER = (IAccountCoreProvider) ARouter.getInstance().build("/account_core/account_base_main").navigation();

    public static IAccountCoreProvider getAccountBaseProvider() {
        return ACCOUNT_BASE_PROVIDER;
    }

    public static UcAccountEntity getAccountEntity() {
        // The account name is read as JSON; null or empty text returns null without parsing.
        String accountJson = ACCOUNT_BASE_PROVIDER.getAccountName();
        if (!TextUtils.isEmpty(accountJson)) {
            try {
                return new Gson().fromJson(accountJson, UcAccountEntity.class);
            } catch (Throwable e) {
                // A parse error is logged by its message and becomes a null result, so callers
                // must handle null.
                Logger2.error(e.getMessage());
                return null;
            }
        }
        return null;
    }
}
