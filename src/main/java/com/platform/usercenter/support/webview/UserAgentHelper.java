/*
 * Builds the user agent for the app's web pages by appending name/value markers to the WebView's
 * own agent: app version, theme flag and a fixed client type. The caller gets the builder and
 * makes the string from it. Version and theme are read on every call, so a theme change shows in
 * the next agent built.
 */
package com.platform.usercenter.support.webview;

import android.content.Context;

import com.platform.usercenter.base.PackageUtils;
import com.platform.usercenter.uws.useragent.UserAgentBuilder;
import com.platform.usercenter.uws.util.ThemeUtil;

/**
 * The app's markers in the user agent of its web pages: app version and day/night ("1" in the light
 * theme, "0" in the dark one).
 */
public final class UserAgentHelper {
    private UserAgentHelper() {
    }

    public static UserAgentBuilder createUserAgent(String webViewUserAgent, Context context) {
        return new UserAgentBuilder(webViewUserAgent)
                .append("usercenter", PackageUtils.getVersionName(context))
                .append("DayNight", ThemeUtil.isLightTheme(context) ? "1" : "0")
                .append("ClientType", "UserCenter");
    }
}
