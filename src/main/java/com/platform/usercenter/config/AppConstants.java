/*
 * Holds the app's fixed identifiers and a few process-wide values set at run time.
 * DEFAULT_APP_INFO and FIND_PHONE are built once, when the class loads. The boot page, device id
 * and notification flag are plain static fields: they last as long as the process and return
 * whatever the last setter stored, or null or false before any setter runs. getUserId reads the
 * account database on every call instead of keeping the id.
 */
package com.platform.usercenter.config;

import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

/**
 * Constants of this app: its package, the app info used when no calling app gave its own, and the
 * fixed values of a few stored records and broadcasts.
 */
public class AppConstants {
    public static final String PACKAGE_NAME = "com.oppo.usercenter";

    /** This app's own code, as registered with the account and VIP services. */
    public static final String APP_CODE = "3012";

    /**
     * Reuses APP_CODE and PACKAGE_NAME, so changing either constant changes the info every caller
     * that falls back to this default uses.
     */
    public static final AppInfo DEFAULT_APP_INFO = new AppInfo(APP_CODE, "", PACKAGE_NAME, 0);

    /** The find-phone app, the caller an auto sign-in that names none is for. */
    public static final AppInfo FIND_PHONE = new AppInfo("", "", PackageKeys.getFindPhonePackage(), 0);

    /** The key of the single account-status row. */
    public static final String PRIMARY_KEY = "account_status";

    /** The value a logout broadcast carries, so receivers can tell it came from this app. */
    public static final String LOGOUT_EXTRA_VALUE = PACKAGE_NAME;

    /** This build offers every sign-in way (SMS, help, Google); a minimal build offers the password only. */
    public static boolean isMinimalLogin() {
        return false;
    }

    /** Google sign-in is offered overseas in this build. */
    public static boolean isGoogleLoginDisabled() {
        return false;
    }

    /**
     * Null until setBootRegisterPage runs; nothing in this class clears it again.
     */
    private static String bootRegisterPage;
    private static String deviceId;
    private static boolean notificationsEnabled;

    /** The page a boot-guide registration goes on to once it is done (handed in by its caller). */
    public static String getBootRegisterPage() {
        return bootRegisterPage;
    }

    public static void setBootRegisterPage(String page) {
        bootRegisterPage = page;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(String id) {
        deviceId = id;
    }

    public static boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public static void setNotificationsEnabled(boolean enabled) {
        notificationsEnabled = enabled;
    }

    /** The signed-in account's id, or null when no one is signed in. */
    public static String getUserId() {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        // A stored account with no ssoid also returns null, so a caller can't tell that case from
        // a signed-out user by the return value alone.
        return account == null ? null : account.ssoid;
    }
}
