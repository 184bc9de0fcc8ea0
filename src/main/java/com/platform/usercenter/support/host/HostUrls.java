/*
 * Reads both hosts out of the base URLs from ApiUrls on every call, so a changed base is seen at
 * once.
 */
package com.platform.usercenter.support.host;

import android.net.Uri;

import com.platform.usercenter.support.network.ApiUrls;

/**
 * The hosts of the app's own web pages: the H5 host (primary) and the client API host (secondary),
 * and the VIP home page on the H5 host.
 */
public final class HostUrls {
    private HostUrls() {
    }

    public static String getPrimaryHost() {
        // String.valueOf turns a missing host into the text "null" rather than a null reference.
        return String.valueOf(Uri.parse(ApiUrls.getHtmlBaseUrl()).getHost());
    }

    public static String getSecondaryHost() {
        return String.valueOf(Uri.parse(ApiUrls.getMobileBaseUrl()).getHost());
    }

    /** The VIP home page. */
    public static String getHomeUrl() {
        return ApiUrls.getHtmlBaseUrl() + "vip/home.html";
    }
}
