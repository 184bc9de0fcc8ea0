/*
 * Decides whether a URL's host may be used by web pages. A host passes if it ends with one of
 * several fixed suffixes, or if it is listed in the configured set or the extra set. Both sets
 * start null; the first check fills configDomains from JsDomainsWhitelistConfigProtocol and sends
 * a whitelist request passing this object's hash code, while setConfigDomains and setExtraDomains
 * replace them. A host that passed once is cached in allowedHosts, which nothing here removes
 * from, so later changes to the sets do not revoke it. URLs that fail to parse, carry user info or
 * have no host are rejected.
 */
package com.platform.usercenter.support.webview;

import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.Sets;
import com.platform.usercenter.common.lib.utils.UCLogUtil;

import java.net.URI;
import java.util.Set;

public class DomainWhitelist {

    private Set<String> allowedHosts = Sets.newHashSet();

    private Set<String> configDomains;

    private Set<String> extraDomains;

    private static class SingletonHolder {

        static final DomainWhitelist instance = new DomainWhitelist();
    }

    public static DomainWhitelist getInstance() {
        return SingletonHolder.instance;
    }

    private void loadDomainsIfNeeded() {
        // This runs again on every check until both sets are non-null. While extraDomains stays
        // unset, each call reloads configDomains and sends another request.
        if (configDomains == null || extraDomains == null) {
            configDomains = JsDomainsWhitelistConfigProtocol.getDomainWhitelist();
            refreshDomains();
        }
    }

    public boolean isInExtraWhitelist(String url) {
        loadDomainsIfNeeded();
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        URI uri = null;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        if (uri == null) {
            return false;
        }

        // Rejects any URL with a user-info part, which is the text before '@' in the authority,
        // before its host is read.
        if (uri.getUserInfo() != null) {
            return false;
        }

        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // Only extraDomains counts here, and it needs an exact match: "a.b.example" does not match
        // "b.example", and the suffix rules and configDomains are not consulted.
        return extraDomains != null && extraDomains.contains(host) ? true : false;
    }

    public boolean isAvailableDomain(String url) {
        loadDomainsIfNeeded();
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        URI uri = null;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        if (uri == null) {
            return false;
        }

        if (uri.getUserInfo() != null) {
            return false;
        }

        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        // The cache is checked first, so a host only goes through the suffix and set checks until
        // it passes once.
        if (allowedHosts.contains(host)) {
            return true;
        } else {
            boolean allowed = isDomainAllowed(host);
            if (!allowed) {
                UCLogUtil.e("isAvailableDomain unAvailable url = " + url);
            } else {
                allowedHosts.add(host);
            }
            return allowed;
        }
    }

    private final boolean isDomainAllowed(String host) {
        // The suffix includes the leading dot, so "x.portal-cn.example" passes but the bare
        // "portal-cn.example" does not, unless one of the sets lists it.
        if (host.endsWith(".portal-cn.example")) {
            return true;
        }

        if (host.endsWith(".apps-portal.example")) {
            return true;
        }

        if (host.endsWith(".services.example")) {
            return true;
        }

        if (host.endsWith(".device-portal.example")) {
            return true;
        }

        if (host.endsWith(".brand.example")) {
            return true;
        }

        if (configDomains != null && !configDomains.isEmpty() && this.configDomains.contains(host)) {
            return true;
        }

        if (extraDomains != null && !extraDomains.isEmpty()) {
            return this.extraDomains.contains(host) ? true : false;
        }
        return false;
    }

    public void refreshDomains() {
        JsDomainsWhitelistConfigProtocol.requestDomainWhitelist(hashCode());
    }

    public void setConfigDomains(Set<String> configDomains) {
        this.configDomains = configDomains;
    }

    public void setExtraDomains(Set<String> extraDomains) {
        this.extraDomains = extraDomains;
    }

}
