/*
 * Supplies the broadcast actions, extra keys, permission strings and package names that the user
 * center exchanges with other apps. Most values come from getters that decode a stored constant
 * through AppEnvUtil.decode. Several getters choose between a decoded value and a plain literal,
 * based on isGreen or on whether the cloud package is installed. The public static final fields
 * call those getters once, during class initialization and in the order they appear, so they keep
 * whatever answer held at that moment, while the getters recompute on every call. Loading the
 * class reads AppContext.context, so that context must already be set.
 */
package com.platform.usercenter.utils;

import com.platform.usercenter.basic.provider.AppEnvUtil;
import com.platform.usercenter.base.PackageUtils;
import com.platform.usercenter.AppContext;

/**
 * 说 明：多主体机制 相关常量
 */
public class NotificationConstants {
    /**
     * Encoded source values, each passed through AppEnvUtil.decode by a matching getter below and
     * never used directly. Being compile-time constants, they are already usable by the getters
     * that the field initializers call, whatever their textual position.
     */
    private static final String SERVER_PRE_URL = "";
    private static final String PERMISSION_COMPONENT_SAFE_XOR8 = "";
    private static final String ACTION_AESCODER_KEY_XOR8 = "";
    private static final String ACTION_CLEAN_DATA_XOR8 = "";
    private static final String BROADCAST_LOGIN_DATA_XOR8 = "";
    private static final String ACTION_AVATAR_DATA_XOR8 = "";
    private static final String ACTION_AVATAR_CHANGE_XOR8 = "";
    private static final String ACTION_ACCOUNT_LOGOUT_XOR8 = "";
    private static final String ACTION_ACCOUNT_LOGIN_XOR8 = "";
    private static final String ACTION_MODIFY_NAME_XOR8 = "";
    private static final String ACTION_INTENT_ACCOUNT_LOGOUT_XOR8 = "";
    private static final String ACTION_INTENT_ACCOUNT_LOGIN_XOR8 = "";
    private static final String ACTION_INTENT_MODIFY_NAME_XOR8 = "";
    private static final String ACTION_ACTION_FIRSTIN_XOR8 = "";
    private static final String ACTION_USERCENTER_FUC_ACTIVITY_XOR8 = "";
    private static final String PKGNAME_OCLOUD_XOR8 = "";
    /**
     * Plain literals returned instead of a decoded value when the package in PKGNAME_OCLOUD_HEYTAP
     * is installed; see getCleanData and getCloudPackage.
     */
    private static final String ACTION_CLEAN_DATA_HEYTAP = "com.heytap.usercenter.clean_data";
    private static final String PKGNAME_OCLOUD_HEYTAP = "com.heytap.cloud";
    /**
     * Fallback logout action returned by getAccountLogout when isGreen is false.
     */
    public static final String ACTION_HEYTAP_ACCOUNT_LOGOUT = "com.heytap.usercenter.account_logout";
    public static final String ACTION_RECEIVE_ACCOUNT_LOGOUT = "com.usercenter.action.receive.account_logout";
    public static final String ACTION_USERCENTER_VIP_MAIN_ACTIVITY = "com.usercenter.action.activity.vip_main";
    /**
     * Fallback login action returned by getAccountLogin when isGreen is false.
     */
    public static final String ACTION_HEYTAP_ACCOUNT_LOGIN = "com.usercenter.action.receiver.account_login";
    public static final String HT_PKGNAME_OCLOUD = "com.heytap.cloud";
    public static final String VIP_APPKEY = "";
    public static final String VIP_APPSERCET = "";
    public static final String ACTIVITY_ATION_FIRSTIN = "com.usercenter.action.activity.firstin";
    /**
     * 当前App包名
     */
    public static final String USERCENTRT_PKG_NAGE = AppContext.context.getPackageName();
    /**
     * Computed once when the class initializes; unlike the getter it comes from, this field is not
     * re-evaluated later.
     */
    public static final String BROADCAST_USERCENTER_ACCOUNT_LOGOUT_COMPONENT_SAFE = getIntentAccountLogout();
    /**
     * 广播参数加解密密钥Key
     */
    public static final String EXTRA_BROADCAST_USERCENTER_AESCODER_KEY = getAescoderKey();
    /**
     * 广播Action,通知其他app清除数据
     */
    public static final String EXTRA_BROADCAST_USERCENTER_CLEAN_DATA = getCleanData();
    /**
     * 广播Action,通知其他app用户退出登录
     */
    public static final String BROADCAST_USERCENTER_ACCOUNT_LOGOUT = getAccountLogout();
    /**
     * 广播Action,通知其他app改变用户头像
     */
    public static final String BROADCAST_USERCENTER_CHANGE_AVATAR = getAvatarChange();
    /**
     * 广播参数当前用户头像
     */
    public static final String EXTRA_BROADCAST_USERCENTER_CHANGE_AVATAR = getAvatarData();
    /**
     * 广播参数登录用户信息
     */
    public static final String EXTRA_BROADCAST_USERCENTER_LOGIN_DATA = getLoginData();
    /**
     * 广播参数之：AUTO_LOGIN_KEY
     */
    public static final String EXTRA_ACTION_AUTO_LOGIN_KEY = "extra_action_auto_login_key";
    /**
     * 广播参数之：用户实体Key
     */
    public static final String EXTRA_BROADCAST_ACTION_USERENTITY_KEY = "extra_broadcast_action_userentity_key";
    /**
     * 广播参数之：用户实体是否需要回调Key
     */
    public static final String EXTRA_BROADCAST_ACTION_USERENTITY_KEY_NEEDCALLBACK = "extra_broadcast_action_userentity_key_need_callback";
    /**
     * 广播Action,通知其他app用户登录
     */
    public static final String BROADCAST_USERCENTER_ACCOUNT_LOGIN = getAccountLogin();
    /**
     * 广播Action,用户信息有更改
     */
    public static final String BROADCAST_USERCENTER_USERINFO_CHANGED = "com.usercenter.action.broadcast.USERINFO_CHANGED";
    /**
     * 广播参数,用户信息有更改的业务类型
     */
    public static final String BROADCAST_USERCENTER_USERINFO_CHANGED_BUSINESS_TYPE = "business_type";
    /**
     * 广播参数,用户信息有更改的旧值
     */
    public static final String BROADCAST_USERCENTER_USERINFO_CHANGED_OLD_VALUE = "old_value";
    /**
     * 广播参数,用户信息有更改的新值
     */
    public static final String BROADCAST_USERCENTER_USERINFO_CHANGED_NEW_VALUE = "new_value";
    /**
     * 广播参数，修改用户名前的原始用户名Key
     */
    public static final String EXTRA_BROADCAST_MODIFY_OLD_USERNAME = "OldUserName";
    /**
     * 广播Action,用户账号刷新成功
     */
    public static final String BROADCAST_USERCENTER_ACCOUNT_REFRESH_SUCCESS = "com.usercenter.action.broadcast.USERCENTER_ACCOUNT_REFRESH_SUCCESS";
    /**
     * 广播参数，修改用户名后的新用户名Key
     */
    public static final String EXTRA_BROADCAST_MODIFY_NEW_USERNAME = "UserName";
    /**
     * Decoded once at class initialization and then placed into CLOUT_PKG_NAMES, so these three
     * must stay declared before that array or it would receive null entries.
     */
    public static final String HT_GALLERY3D_OLD_PKGNAME = AppEnvUtil.decode("");
    public static final String HT_FILEMANAGER = AppEnvUtil.decode("");
    public static final String HT_FINDMYPHONE = AppEnvUtil.decode("");
    /**
     * app 包名集合
     */
    public static String[] CLOUT_PKG_NAMES = new String[]{getCloudPackage(), "com.heytap.cloud", "com.coloros.filemanager", "com.coloros.findmyphone", HT_FILEMANAGER, HT_FINDMYPHONE, "com.nearme.sync", "com.nearme.ocloud", HT_GALLERY3D_OLD_PKGNAME, "com.nearme.note", "com.coloros.note", "com.android.mms", "com.android.contacts"};

    /**
     * Static fields initialize in source order, so this one is set before the three fields that
     * follow the methods.
     */
    public static final String BROADCAST_USERCENTER_ACCOUNT_MODIFY_NAME = getModifyName();

    /**
     * Returns the decoded login action when isGreen holds, that is, when AppEnvUtil reports a
     * package name other than the running app's; otherwise returns the fixed literal.
     */
    public static String getAccountLogin() {
        if (isGreen()) {
            return AppEnvUtil.decode(ACTION_ACCOUNT_LOGIN_XOR8);
        }
        return ACTION_HEYTAP_ACCOUNT_LOGIN;
    }

    /**
     * Same choice as getAccountLogin: decoded action when isGreen holds, the fixed logout literal
     * otherwise.
     */
    public static String getAccountLogout() {
        if (isGreen()) {
            return AppEnvUtil.decode(ACTION_ACCOUNT_LOGOUT_XOR8);
        }
        return ACTION_HEYTAP_ACCOUNT_LOGOUT;
    }

    public static String getAescoderKey() {
        return AppEnvUtil.decode(ACTION_AESCODER_KEY_XOR8);
    }

    public static String getAtionFirstin() {
        return AppEnvUtil.decode(ACTION_ACTION_FIRSTIN_XOR8);
    }

    public static String getAvatarChange() {
        return AppEnvUtil.decode(ACTION_AVATAR_CHANGE_XOR8);
    }

    public static String getAvatarData() {
        return AppEnvUtil.decode(ACTION_AVATAR_DATA_XOR8);
    }

    /**
     * Checks installation on every call. With the cloud package installed the literal clean-data
     * action wins, otherwise the decoded one; EXTRA_BROADCAST_USERCENTER_CLEAN_DATA keeps only the
     * answer from class initialization.
     */
    public static String getCleanData() {
        if (PackageUtils.isPackageInstalled(AppContext.context, PKGNAME_OCLOUD_HEYTAP)) {
            return ACTION_CLEAN_DATA_HEYTAP;
        }
        return AppEnvUtil.decode(ACTION_CLEAN_DATA_XOR8);
    }

    /**
     * Uses the same installation test as getCleanData. Its result is the first entry of
     * CLOUT_PKG_NAMES, so when the package is installed that array lists it twice: once from here
     * and once from the literal next to it.
     */
    public static String getCloudPackage() {
        if (PackageUtils.isPackageInstalled(AppContext.context, PKGNAME_OCLOUD_HEYTAP)) {
            return PKGNAME_OCLOUD_HEYTAP;
        }
        return AppEnvUtil.decode(PKGNAME_OCLOUD_XOR8);
    }

    public static String getComponentSafe() {
        return AppEnvUtil.decode(PERMISSION_COMPONENT_SAFE_XOR8);
    }

    public static String getFunctionNavigation() {
        return AppEnvUtil.decode(ACTION_USERCENTER_FUC_ACTIVITY_XOR8);
    }

    public static String getIntentAccountLogin() {
        return AppEnvUtil.decode(ACTION_INTENT_ACCOUNT_LOGIN_XOR8);
    }

    public static String getIntentAccountLogout() {
        return AppEnvUtil.decode(ACTION_INTENT_ACCOUNT_LOGOUT_XOR8);
    }

    public static String getIntentModifyName() {
        return AppEnvUtil.decode(ACTION_INTENT_MODIFY_NAME_XOR8);
    }

    public static String getLoginData() {
        return AppEnvUtil.decode(BROADCAST_LOGIN_DATA_XOR8);
    }

    public static String getModifyName() {
        return AppEnvUtil.decode(ACTION_MODIFY_NAME_XOR8);
    }

    public static String getServerPreUrl() {
        return AppEnvUtil.decode(SERVER_PRE_URL);
    }

    /**
     * Compares the package name that AppEnvUtil reports with the one from the application context,
     * and any difference yields true. It dereferences AppContext.context, so it also needs that
     * context set.
     */
    public static boolean isGreen() {
        return !AppEnvUtil.getPackageName().equals(AppContext.context.getPackageName());
    }

    /**
     * Although declared after the methods, these fields still initialize in source order, after
     * every static field above. The getters they call read only compile-time constants, so this
     * placement does not change their values.
     */
    public static final String BROADCAST_USERCENTER_ACCOUNT_MODIFY_NAME_COMPONENT_SAFE = getIntentModifyName();

    public static final String BROADCAST_USERCENTER_ACCOUNT_LOGIN_COMPONENT_SAFE = getIntentAccountLogin();

    public static final String ACTION_USERCENTER_FUC_ACTIVITY = getFunctionNavigation();
}
