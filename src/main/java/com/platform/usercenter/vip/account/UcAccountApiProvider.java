/*
 * Static gateway to an account-core service that ARouter resolves once, when the class loads. It
 * also publishes route path strings and intent action names prefixed with the app package name.
 * Login state is delegated straight to the provider. getAccountEntity turns the provider's JSON
 * string into a UcAccountEntity and yields null when the string is empty or cannot be parsed.
 */
package com.platform.usercenter.vip.account;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.basic.provider.AppEnvUtil;
import com.platform.usercenter.common.log.Logger2;

/**
 * 账户域模块api
 */
@Keep
public class UcAccountApiProvider {
    /**
     * Built once at class load; with a package of com.example.app this gives
     * com.example.app.intent.action.mode_container_user_term.
     */
    public static final String KEY_CONTAINER_USER_TERM = AppEnvUtil.getPackageName() + ".intent.action.mode_container_user_term";
    public static final String KEY_CONTAINER_PRIVACY_POLICY_TERM = AppEnvUtil.getPackageName() + ".intent.action.mode_container_privacy_policy_term";
    public static final String KEY_ACTION_MODE_CONTAINER = AppEnvUtil.getPackageName() + ".intent.action.mode_container";
    /**
     * 用户信息首页路由
     */
    public static final String HOME = "/user_info/home";
    /**
     * 全屏登陆接口路由
     */
    public static final String LOGIN = "PATH_ACCOUNT_PD_LOGIN";
    /**
     * 半屏登陆接口路由
     */
    public static final String HALF_LOGIN = "PATH_HALF_LOGIN";
    /**
     * 注册路由
     */
    public static final String NEW_USER_REGISTER = "PATH_ACCOUNT_NEW_USER_REGISTER";
    /**
     * 个人中心艾体验弹窗路由
     */
    public static final String USER_VERIFICATION_DIALOG ="/account_core/account_mode_menu";

    /**
     * If the lookup yields null, checkLoginState and getAccountEntity throw NullPointerException
     * when they dereference it.
     */
    public static final IAccountCoreProvider ACCOUNT_BASE_PROVIDER = (IAccountCoreProvider) ARouter.getInstance().build("/account_core/account_base_main").navigation();

    public static IAccountCoreProvider getAccountBaseProvider() {
        return ACCOUNT_BASE_PROVIDER;
    }

    /**
     * 检查账号是否登录，
     *
     * @return true如果登录了账号
     */
    public static boolean checkLoginState() {
        return ACCOUNT_BASE_PROVIDER.checkHasAccount();
    }

    /**
     * 获取UcAccountEntity
     */
    public static UcAccountEntity getAccountEntity() {
        String accountJson = ACCOUNT_BASE_PROVIDER.getAccountName();
        if (!TextUtils.isEmpty(accountJson)) {
            try {
                return new Gson().fromJson(accountJson, UcAccountEntity.class);
            } catch (Throwable e) {
                Logger2.error(e.getMessage());
                return null;
            }
        }
        return null;
    }

}
