/*
 * Collects string constants for intents. One group of keys is read once, at class load, from
 * PackageKeys. The rest are literal action and extra names this app sends or answers. Several
 * constants share one value: LOGIN_ACTION equals loginKey, and ACTION_LOGIN_RESULT and
 * ACTION_EXTERNAL_LOGIN hold the same action. So do ACTION_MODIFY_USER_NAME,
 * ACTION_USER_NAME_CHANGED and ACTION_CHANGE_AVATAR, as well as logoutAction and
 * logoutCallbackAction. A receiver filtering on one of these actions therefore gets broadcasts
 * sent under every name of that value, and the action alone cannot tell them apart.
 */
package com.platform.usercenter.support.webview;

import com.platform.usercenter.constants.PackageKeys;

public class UrlConfig {

    /**
     * These are static final but set by method calls, so they are not compile-time constants.
     * Other classes read them at run time instead of inlining them, and they cannot appear as
     * switch case labels.
     */
    public static final String userCenterKey = PackageKeys.getUserCenterKey();
    public static final String accountKey = PackageKeys.getAccountKey();
    public static final String loginKey = PackageKeys.getLoginKey();
    public static final String registerKey = PackageKeys.getRegisterKey();
    public static final String securityKey = PackageKeys.getSecurityKey();
    public static final String settingsKey = PackageKeys.getSettingsKey();
    public static final String profileKey = PackageKeys.getProfileKey();
    public static final String vipKey = PackageKeys.getVipKey();
    public static final String walletKey = PackageKeys.getWalletKey();
    public static final String serviceKey = PackageKeys.getServiceKey();
    public static final String externalValue = PackageKeys.getExternalValue();
    public static final String helpKey = PackageKeys.getHelpKey();
    public static final String feedbackKey = PackageKeys.getFeedbackKey();
    public static final String privacyKey = PackageKeys.getPrivacyKey();
    public static final String agreementKey = PackageKeys.getAgreementKey();
    public static final String verifyKey = PackageKeys.getVerifyKey();
    public static final String bindKey = PackageKeys.getBindKey();
    public static final String logoutKey = PackageKeys.getLogoutKey();
    public static final String themeKey = PackageKeys.getThemeKey();
    public static final String versionKey = PackageKeys.getVersionKey();

    /*
     * Intent actions and extras this app sends or answers.
     */
    // The quick-register screen's action after sign-up, extras and the login action of an
    // external package
    public static final String ACTION_BOOT_REGISTER = "com.usercenter.action.bootreg.OcloudPage";
    public static final String KEY_REQUEST_CODE = "extra_request_code_key";
    public static final String KEY_USER_ENTITY = "extra_user_entity_key";
    /**
     * Holds whatever PackageKeys returned for loginKey, because loginKey is initialised above this
     * line in textual order.
     */
    public static final String LOGIN_ACTION = loginKey;
    public static final String ACTION_FUNCTION_NAVIGATION = "com.usercenter.action.activity.functionnavigation";
    public static final String ACTION_EXTERNAL_NAVIGATION = "com.usercenter.action.activity.external.functionnavigation";
    public static final String ACTION_VIP_LOGIN = "com.usercenter.action.activity.vip.login";
    public static final String ACTION_OPEN_INTERFACE = "com.usercenter.action.activity.open.interface";
    public static final String ACTION_LOGIN_RESULT = "com.usercenter.action.receiver.account_login";
    /**
     * Same string as ACTION_LOGIN_RESULT, so a filter for either action matches both.
     */
    public static final String ACTION_EXTERNAL_LOGIN = "com.usercenter.action.receiver.account_login";
    public static final String ACTION_MODIFY_USER_NAME = "com.usercenter.action.broadcast.USERINFO_CHANGED";
    public static final String ACTION_USER_NAME_CHANGED = "com.usercenter.action.broadcast.USERINFO_CHANGED";
    /**
     * Same string as the two user-name actions above. An avatar change is told apart from a name
     * change only by extras such as EXTRA_AVATAR_PATH and EXTRA_AVATAR_CODE.
     */
    public static final String ACTION_CHANGE_AVATAR = "com.usercenter.action.broadcast.USERINFO_CHANGED";
    public static final String EXTRA_AVATAR_PATH = "avatarPath";
    public static final String EXTRA_AVATAR_CODE = "avatarCode";
    public static final String logoutAction = "com.usercenter.action.receive.account_logout";
    /**
     * Same string as logoutAction, so a receiver for the logout callback also gets the logout
     * broadcast itself.
     */
    public static final String logoutCallbackAction = "com.usercenter.action.receive.account_logout";
    public static final String logoutExtraKey = "logoutExtra";
    public static final String isTokenExtraKey = "isToken";
    /** Marks a logout broadcast this app sent to itself. */
    public static final String EXTRA_FROM_SELF = "fromSelf";
    // An outside app's bind request to the security page: its reply Messenger, and the
    // result's JSON in the reply
    public static final String KEY_BIND_MESSENGER = "extra_bind_messenger_key";
    public static final String KEY_BIND_RESULT = "extra_bind_result_key";
}
