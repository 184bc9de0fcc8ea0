/*
 * Builds the server configuration for the device's overseas setting and returns its static URL. A
 * trailing slash is added when missing, so page paths can be appended directly.
 */
package com.platform.usercenter.support.url;

import com.platform.usercenter.ac.server.ServerConfig;
import com.platform.usercenter.base.device.AndroidVersion;

/**
 * The base address of the app's static web pages (the server configuration's static host), ending
 * in "/".
 */
public final class BaseUrlProvider {
    private BaseUrlProvider() {
    }

    public static String getBaseUrl() {
        String url = new ServerConfig.Builder().setOverseas(AndroidVersion.isOverseas).build().getStaticUrl();
        return url.endsWith("/") ? url : url + "/";
    }
}
