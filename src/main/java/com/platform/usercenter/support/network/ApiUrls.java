/*
 * Builds request URLs by joining a base host for each service with a path. Each base getter picks
 * a fixed host by the env value from EnvConfig, unless EnvConfig also names a host, in which case
 * that host wins. getApiUrl turns op ids counted from 3000000 into paths under the mobile base,
 * after first checking a small map of token ids. getReserveUrl turns ids counted from 49 into
 * entries of a table that is built at class load from the uc and credits bases. The static fields
 * depend on one another, so their declaration order matters.
 */
package com.platform.usercenter.support.network;

import android.text.TextUtils;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.config2.RegionConfig;

public class ApiUrls {
    /**
     * Read once when the class loads and never refreshed. It is declared first because static
     * initializers run in textual order, and the base URL fields below call getters that switch on
     * it. Declared later, those getters would still see the default 0.
     */
    private static final int env = EnvConfig.get().ENV();

    /**
     * Computed once at class load, after env is set. reserveUrls is built from this value, while
     * the public getters recompute their base on every call.
     */
    private static String ucBaseUrl = getDefaultUcBaseUrl();
    /**
     * Also captured at load. getReserveUrl checks entries against this prefix to decide how many
     * leading characters to strip.
     */
    private static String creditsBaseUrl = getCreditsBaseUrl();

    /**
     * The host set in {@link EnvConfig} (a test server), with a trailing slash, or null when none is
     * set: it then replaces every base URL below.
     */
    private static String hostOverride() {
        // EnvConfig is queried on every call, so a host set after class load still reaches every
        // getter except the fields captured at load.
        String host = EnvConfig.get().HOST();
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        // Normalizes the slash so callers can append a path directly: "host" and "host/" both
        // become "host/".
        return host.endsWith("/") ? host : host + "/";
    }

    /**
     * 获取credits baseUrl
     *
     * @return baseUrl
     */
    public static String getCreditsBaseUrl() {
        // An override host wins over env.
        if (hostOverride() != null) {
            return hostOverride();
        }
        String baseUrl = "";
        // Env 0, 1 and 2 each select their own credits host. Any other value falls back to the
        // same host as env 0.
        switch (env) {
            case 0:
                baseUrl = "https://credits.api.example/";
                break;
            case 1:
                baseUrl = "http://credits.test.example/";
                break;
            case 2:
                baseUrl = "http://credits-test3.test.example/";
                break;
            default:
                baseUrl = "https://credits.api.example/";
                break;
        }
        return baseUrl;
    }

    /**
     * Full URLs indexed by opId minus 49, so reordering or inserting entries shifts every later
     * id. For example, index 17 (opId 66) is the first entry built on creditsBaseUrl. This
     * initializer works only because ucBaseUrl and creditsBaseUrl are declared above it and are
     * already set.
     */
    private static final String[] reserveUrls = new String[] {
            ucBaseUrl + "reserveConfig",
            ucBaseUrl + "serviceTime",
            ucBaseUrl + "reserveSms",
            ucBaseUrl + "reserveForm",
            ucBaseUrl + "reserveList",
            ucBaseUrl + "reserveDetails",
            ucBaseUrl + "reserveSubmit",
            ucBaseUrl + "reserveCancel",
            ucBaseUrl + "reserveComment",
            ucBaseUrl + "updateSite",
            ucBaseUrl + "moreServiceSite",
            ucBaseUrl + "reserveProblems",
            ucBaseUrl + "getHomePageConfig",
            ucBaseUrl + "Experience/site",
            ucBaseUrl + "Experience/moreStore",
            ucBaseUrl + "Experience/findStoreByCity",
            ucBaseUrl + "v3/VerifyLoginPwd",
            creditsBaseUrl + "storeUrl",

            creditsBaseUrl + "query/v2/sign-page/sign-info",
            creditsBaseUrl + "route/v2/sign",
            creditsBaseUrl + "promotion/v2/sign-page/sign-commodities",
            creditsBaseUrl + "query/v2/sign-gifts",
            creditsBaseUrl + "query/v2/daily-sign/reminder",
            creditsBaseUrl + "query/v2/sign-gift-detail",
            creditsBaseUrl + "query/v2/sign-info",
            creditsBaseUrl + "query/v2/sign-rule",
            creditsBaseUrl + "query/v2/sign-page/sign-info-calendar",
    };

    /**
     * 获取H5地址
     *
     * @return baseUrl
     */
    public static String getHtmlBaseUrl() {
        // Same rule as the credits getter: an override host wins, otherwise env picks one of three
        // hosts, and unknown values fall back to env 0's host.
        if (hostOverride() != null) {
            return hostOverride();
        }
        String baseUrl = "";
        switch (env) {
            case 0:
                baseUrl = "https://h5.site.example/";
                break;
            case 1:
                baseUrl = "http://html.test.example/";
                break;
            case 2:
                baseUrl = "http://html-test3.test.example/";
                break;
            default:
                baseUrl = "https://h5.site.example/";
                break;
        }
        return baseUrl;
    }

    /**
     * 积分baseUrl
     *
     * @return baseUrl
     */
    public static String getIntegralBaseUrl() {
        // hostOverride ends in "/" whenever it is non-null, so dropping the last character turns
        // "host/" into "host".
        if (hostOverride() != null) {
            // No trailing slash here, like the environment hosts below.
            return hostOverride().substring(0, hostOverride().length() - 1);
        }
        String baseUrl = "";
        // Unlike the other getters, these hosts carry no trailing slash, so a path appended to
        // this base needs its own leading slash.
        switch (env) {
            case 0:
                baseUrl = "https://points.api.example";
                break;
            case 1:
                baseUrl = "http://points.test.example";
                break;
            case 2:
                baseUrl = "http://points-test3.test.example";
                break;
            default:
                baseUrl = "https://points.api.example";
                break;
        }
        return baseUrl;
    }

    /**
     * 获取muc baseUrl
     *
     * @return baseUrl
     */
    public static String getMucBaseUrl() {
        // For every env value, this returns the same host that getHtmlBaseUrl returns.
        if (hostOverride() != null) {
            return hostOverride();
        }
        String baseUrl = "";
        switch (env) {
            case 0:
                baseUrl = "https://h5.site.example/";
                break;
            case 1:
                baseUrl = "http://html.test.example/";
                break;
            case 2:
                baseUrl = "http://html-test3.test.example/";
                break;
            default:
                baseUrl = "https://h5.site.example/";
                break;
        }
        return baseUrl;
    }

    /**
     * uc默认baseUrl
     *
     * @return baseUrl
     */
    @Deprecated
    private static String getDefaultUcBaseUrl() {
        // Private, and called only by the ucBaseUrl initializer and by getReserveUrl.
        if (hostOverride() != null) {
            return hostOverride();
        }
        String baseUrl = "";
        // Env 1 and 2 share one test host. Values other than 0, 1 and 2 choose between two hosts
        // by RegionConfig.isOrange.
        switch (env) {
            case 0:
                baseUrl = "https://client.api.example/";
                break;
            case 1:
            case 2:
                baseUrl = "http://mobileapi-test3.test.example/";
                break;
            default:
                if (RegionConfig.isOrange) {
                    baseUrl = "https://client.api.example/";
                } else {
                    baseUrl = "https://legacy.api.example/";
                }
                break;
        }
        return baseUrl;
    }

    /**
     * 获取接口baseUrl
     *
     * @return baseUrl
     */
    public static String getMobileBaseUrl() {
        // This is the base for every getApiUrl result, including the token paths.
        if (hostOverride() != null) {
            return hostOverride();
        }
        String baseUrl = "";
        // Region matters only in env 1 and 2. Env 0 and any other value give the same host
        // regardless of RegionConfig.isOverseas.
        switch (env) {
            case 0:
                baseUrl = "https://client.api.example/";
                break;
            case 1:
                baseUrl = RegionConfig.isOverseas ? "http://mobileapi-oversea.test.example/" : "http://mobileapi.test.example/";
                break;
            case 2:
                baseUrl = RegionConfig.isOverseas ? "http://mobileapi-oversea-test3.test.example/" : "http://mobileapi-test3.test.example/";
                break;
            default:
                baseUrl = "https://client.api.example/";
                break;
        }
        return baseUrl;
    }

    /**
     * Paths relative to getMobileBaseUrl(), indexed by op id minus 3000000, so their position is
     * their id. Repeated strings such as "real-name/query" occupy separate ids, and removing an
     * entry renumbers everything after it.
     */
    private final static String[] apiPaths = new String[]{
            // 安全认证相关指令
            "v4.0/common-check/get-business-url", // 获取设备业务URL接口
            "v4.0/common-check/check-token", // 检查设备TOKEN接口
            "v4.0/logout/verify-passwd", // 注销账号身份校验
            "v4.0/logout", // 注销账号

            //账号安全相关
            "v4.0/refresh-token", // 刷新TOKEN
            "v4.0/user-verifycation/get-verifycation-list", // 获取身份验证列表
            "v4.0/user-verifycation/validate-mobile/send-verifycation-code", // 发送手机号验证码
            "v4.0/user-verifycation/validate-mobile/validate-verifycation-code", // 校验手机号验证码
            "v4.0/user-verifycation/validate-emergency/send-verifycation-code", // 发送紧急联系人验证码
            "v4.0/user-verifycation/validate-emergency/validate-verifycation-code", // 校验紧急联系人验证码
            "v4.0/user-verifycation/validate-email/send-verifycation-code", // 发送邮箱验证码
            "v4.0/user-verifycation/validate-email/validate-verifycation-code", // 校验邮箱验证码
            "v4.0/user-verifycation/validate-password", // 校验密码
            "v4.0/user-verifycation/complete-user-info/validate", // 校验附加信息
            "v4.0/user-verifycation/query-validate-result", // 查询验证结果
            "v4.0/get-captcha", // 获取验证码接口


            // 设备相关接口
            "device/kickout-device", // 设备管理： 回收设备
            "device/list-login-record", // 设备管理： 查询登录信息
            "device/kickout-old-devices",
            "setPassword",

            // 系统信息相关接口
            "message/getNewMessageTime",// 查询是否有未读消息

            // 用户信息相关接口
            "v4.4/refresh-username", // 刷新用户昵称
            "country/country-list",  // 国家列表


            // V5.0 注册相关接口
            "v5.0/register/validateRegisterUsername", // 校验注册用户名接口
            "v5.0/verificationcode/send", // 发送验证码
            "v5.0/verificationcode/validate", // 验证验证码
            "v5.0/register/setPasswordAndLogin", // 设置密码完成注册

            // V5.0 登录相关接口
            "v5.2/login", // 登录接口
            "v5.0/userinfo/details", // 查询用户详细信息
            "v5.0/logout", // 注销接口
            "v5.0/refresh-token", // 刷新token接口
            "v5.0/update-user-name", // 修改用户名接口
            "v5.0/userinfo/basic", // 查询用户基础信息接口
            "v5.0/update-login-password", // 修改登录密码
            "v5.0/common-check/get-business-url", // 获取设备业务URL接口
            "v5.0/update-sex", // 修改性别接口
            "v5.0/update-birthday", // 修改生日接口
            "v5.0/update-avatar", // 修改头像接口
            "v5.0/homepage/user-info",

            // v7.0 我的分组
            "v7.0/homepage/service-list", // 我的分组列表
            // v5.2 一键登录
            "v5.2/onekey/check-mobile", // 一键登录手机号检测
            "v5.2/onekey/register-and-login", // 一键注册登录
            "v5.2/onekey/operator-info", // 一键登录运营商信息获取

            "config/register-configurations",
            "account/user-info",
            "account/modify-realname",
            "account/online-device",
            "delivery-address/list",
            "delivery-address/add",
            "delivery-address/delete",
            "regions",

            //msgBox
            "messagebox/get-config",

            /**
             * 锁屏密码相关
             */
            "v5.6/screenpasswd/check-bind-screenpass",  // 检测锁屏密码绑定状态
            "v5.6/screenpasswd/bind-screenpass",        // 绑定锁屏密码

            "v5.6/update-login-password", // 修改登录密码接口
            "v5.6/emergency-contact/validate-screen-contact", //紧急联系人校验
            "v5.6/emergency-contact/delete-emergency-contact", //删除紧急联系人
            "v5.6/rebind-mobile/validate-screen-request",
            "v5.6/rebind-email/validate-screen-request",

            "v7.0/banner/banner-list",//轮播图列表
            "config/domain-whitelist-configurations",//业务URL白名单
            "v1.0/message-center/message/user/lastest-message",//查询最新消息
            "system/get-config",//获取系统配置信息
            "v5.8/validation/normal-validation-list",
            "real-name/query",
            /**
             * V5.8 安全设备管理相关接口
             */
            "v5.8/trusted-device/list", // 获取可信设备列表信息
            "v5.8/trusted-device/get-trusted-device-code", // 获取可信设备验证码
            "v5.8/trusted-device/validate-trusted-device-code", // 校验可信设备验证码
            "v5.8/trusted-device/push", // 可信设备PUSH
            /**
             * V5.8 登陆
             */
            "v5.8/login", // 登陆接口
            "v5.8/register/check-register", // 检查账号是否已经注册过
            "v5.8/register/get-unbind-account",
            //账号隐私授权
            "v5.8/account/update-privacy-authorization-status",
            "v5.8/onekey/check-mobile",

            // V5.9 实名认证
            "v5.9/real-name/verify",

            // real-name
            "real-name/query", // 实名信息查询
            "real-name/delete", // 实名信息删除


            //消息盒子
            "v1.0/message-center/message/user/list",//查询用户分页消息列表
            "v1.0/message-center/message/user/remove", // 删除用户消息

            //第三方登录
            "v5.9/third-party/login",//第三方登录接口
            "v5.9/third-party/set-password",//设置密码注册接口
            "v5.9/third-party/bind-contact",
            "v5.9/third-party/send-validate-code",
            "v6.0/sms-login/send-validate-code",// 短信登录发送验证码
            "v6.0/sms-login/validate-and-login",// 短信登录验证并登录
            "v6.0/sms-login/register-and-login", //短信登录验证并注册登录
            "v6.0/onekey/operator-info",
            "v6.0/onekey/randcode-check",//校验随机码有效性
            "v6.0/onekey/login",// 一键登录
            "v6.0/onekey/check-mobile",
            "v6.0/onekey/register-and-login", // 一键注册登录
            "one-plus/v1.0/confirm-login"
    };

    /**
     * The token operations of the account layer, whose ids come after the table above: secondary
     * tokens for the apps (generate, refresh), the primary token and its refresh ticket.
     */
    private static final java.util.Map<Integer, String> tokenPaths = new java.util.HashMap<>();

    static {
        // Exact-match ids looked up in a HashMap, so they need not be contiguous: 3000122 follows
        // 3000095.
        tokenPaths.put(3000093, "v6.1/token/generate-secondary-token");
        tokenPaths.put(3000094, "v6.1/token/refresh-secondary-token");
        tokenPaths.put(3000095, "v6.1/token/refresh-token");
        tokenPaths.put(3000122, "v6.1/token/refresh-ticket");
    }

    /**
     * Worked example: opID 3000093 matches the token map and gives the mobile base plus
     * "v6.1/token/generate-secondary-token". opID 3000004 falls through to apiPaths[4].
     */
    public static String getApiUrl(int opID) {
        // opID 从 3000000 开始编号
        if (tokenPaths.containsKey(opID)) {
            // Checked before the range test, so these ids resolve to token paths whatever apiPaths
            // holds at that offset.
            return getMobileBaseUrl() + tokenPaths.get(opID);
        }
        // Negative ids, and ids greater than 3000000 plus the table length, yield an empty string
        // rather than a URL.
        if (opID < 0 || opID > 3000000 + apiPaths.length) {
            return "";
        }
        // The index is the offset from 3000000. For example, 3000004 selects "v4.0/refresh-token",
        // which is appended to getMobileBaseUrl().
        return getMobileBaseUrl() + apiPaths[opID - 3000000];
    }

    /**
     * opId 49 maps to the first entry of reserveUrls. As for every base URL here, the host set in
     * {@link EnvConfig} at the time of the call replaces the base the entry was built with at class load.
     */
    public static final String getReserveUrl(int opId) {
        if (TextUtils.isEmpty(creditsBaseUrl)) {
            getDefaultUcBaseUrl();
        }
        // opId 从 49 开始编号
        String url = reserveUrls[opId - 49];
        // Uses the override as it is at call time, not whatever base was baked into the entry.
        String host = hostOverride();
        if (host == null) {
            // With no override, the entry is returned exactly as built at class load.
            return url;
        }
        // Strips whichever captured base the entry starts with and prepends the current host. For
        // example, for opId 66 the entry is creditsBaseUrl + "storeUrl", which becomes host +
        // "storeUrl".
        return host + url.substring((url.startsWith(creditsBaseUrl) ? creditsBaseUrl : ucBaseUrl).length());
    }
}
