/*
 * Holds the app's identity record (code, version, package name, key) in one lazily created
 * singleton that starts from the default info in AppConstants. loadAppInfo parses a JSON string,
 * falls back to the default when there is no record, rewrites one package name and fills a missing
 * version from the installed package. setAppInfo replaces the record only with a non-null one, and
 * resetAppInfo restores the default. Every getter re-applies the default when the field is null,
 * so callers never receive null.
 */
package com.platform.usercenter.support;

import android.text.TextUtils;

import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.config.AppConstants;

/**
 * App信息工具类，负责app信息的加载。
 */
public class AppInfoManager {

    private AppInfo appInfo = AppConstants.DEFAULT_APP_INFO;

    /**
     * The holder class is loaded only on the first getInstance call, so the instance is created
     * lazily, and JVM class initialisation ensures it is created only once.
     */
    private static class SingletonHolder {
        static final AppInfoManager INSTANCE = new AppInfoManager();
    }

    public static AppInfoManager getInstance() {
        return AppInfoManager.SingletonHolder.INSTANCE;
    }

    /**
     * Null is ignored and the current record stays in place.
     */
    public void setAppInfo(AppInfo appInfo) {
        if (null != appInfo) {
            this.appInfo = appInfo;
        }
    }

    public String getAppCode() {
        if (appInfo == null) {
            appInfo = AppConstants.DEFAULT_APP_INFO;
        }
        return appInfo.getAppCode();
    }

    public int getAppVersion() {
        if (appInfo == null) {
            appInfo = AppConstants.DEFAULT_APP_INFO;
        }
        return appInfo.getAppVersion();
    }

    public String getPackageName() {
        if (appInfo == null) {
            appInfo = AppConstants.DEFAULT_APP_INFO;
        }
        return appInfo.getPackageName();
    }

    public AppInfo getAppInfo() {
        if (appInfo == null) {
            appInfo = AppConstants.DEFAULT_APP_INFO;
        }

        return appInfo;
    }

    public String getSecretKey() {
        if (appInfo == null) {
            appInfo = AppConstants.DEFAULT_APP_INFO;
        }
        return appInfo.getSecreKey();
    }

    /**
     * 加载appinfo
     */
    public void loadAppInfo(String jsonString) {
        if (!TextUtils.isEmpty(jsonString)) {
            appInfo = AppInfo.fromJson(jsonString);
        }

        // Also reached when the string is empty: a previous record is then kept, and only a null
        // one is replaced by the default.
        if (appInfo == null) {
            appInfo = AppConstants.DEFAULT_APP_INFO;
        }

        // pkgname is read before the rename below, so the version lookup at the end still uses the
        // package name as it came in.
        String pkgname = appInfo.getPackageName();

        // A vendor settings package name is replaced with the platform settings package name.
        if ("com.oppo.settings".equals(pkgname)) {
            appInfo.setPackageName("com.android.settings");
        }

        // A version of zero or less counts as missing and is taken from the installed package; for
        // example, JSON with appVersion 0 ends up with the device's versionCode for pkgname.
        if (appInfo.getAppVersion() <= 0) {
            int versionCode = ApkInfoHelper.getVersionCode(BaseApp.mContext, pkgname);
            appInfo.setAppVersion(versionCode);
        }
    }

    public void resetAppInfo() {
        this.appInfo = AppConstants.DEFAULT_APP_INFO;
    }

}
