package com.platform.usercenter.support.webview;

import com.platform.usercenter.constants.PackageKeys;

/**
 * Keys resolved once from PackageKeys when the class loads; each field keeps the value read then.
 */
public class UrlConfig {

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
}
