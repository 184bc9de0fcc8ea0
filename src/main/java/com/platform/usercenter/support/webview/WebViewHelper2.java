/*
 * Checks urls for web screens against a domain set that refreshConfig replaces as a whole. The
 * field is volatile, so checks on any thread see the latest set without locking. Before the first
 * refresh the set is empty and every url fails isUrlAllowed.
 */
package com.platform.usercenter.support.webview;

import android.net.Uri;
import android.text.TextUtils;

import com.platform.usercenter.uws.UwsManager;

import java.util.Collections;
import java.util.Set;

/**
 * Url checks for the app's web pages, against the domains of the UWS whitelist as of the last
 * refreshConfig.
 */
public class WebViewHelper2 {
    private static final WebViewHelper2 INSTANCE = new WebViewHelper2();

    private volatile Set<String> allowedDomains = Collections.emptySet();

    private WebViewHelper2() {
    }

    public static WebViewHelper2 getInstance() {
        return INSTANCE;
    }

    /**
     * Takes the domains of the whitelist now in force.
     */
    public void refreshConfig() {
        allowedDomains = UwsManager.getInstance().getWhiteListDomains();
    }

    public boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * An http(s) url whose host is an allowed domain or one of its subdomains.
     */
    public boolean isUrlAllowed(String url) {
        if (!isWebUrl(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        // A url with user info before its host fails, whatever the host is.
        if (TextUtils.isEmpty(host) || uri.getUserInfo() != null) {
            return false;
        }
        host = host.toLowerCase();
        for (String domain : allowedDomains) {
            // Example: with domain example.com, the hosts example.com and a.example.com pass, but
            // badexample.com fails because the dot is required. Only the host is lower-cased, so a
            // domain stored with upper-case letters never matches.
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    public boolean isAllowedUrl(String url) {
        return isUrlAllowed(url);
    }
}
