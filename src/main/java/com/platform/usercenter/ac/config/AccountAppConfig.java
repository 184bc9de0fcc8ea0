/*
 * Two public static fields with defaults. Any code may reassign them at run time, and nothing here
 * synchronizes those writes.
 */
package com.platform.usercenter.ac.config;

import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.support.webview.UrlConfig;

/**
 * The account core's own settings: the action of its open-interface screen when the build uses its
 * own actions, and the app the account screens are opened for (an empty app info: the app itself).
 */
public final class AccountAppConfig {
    private AccountAppConfig() {
    }

    public static String intentAction = UrlConfig.ACTION_OPEN_INTERFACE;

    public static AppInfo appInfo = new AppInfo();
}
