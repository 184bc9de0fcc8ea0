/*
 * Compares a link with the account server's address from EnvConfig, which is read again on every
 * call. The schemes must be equal, and the link's host must equal the server host or end with a
 * dot followed by it. Port, path and query are not checked.
 */
package com.platform.usercenter.ac.support.security;

import android.net.Uri;
import android.text.TextUtils;

import com.platform.usercenter.base.env.EnvConfig;

/**
 * Whether a scanned link is the account server's own: an https (or the configured scheme) URL on the
 * server host or one of its sub-domains.
 */
public final class TrustedUrlChecker {
    private static final TrustedUrlChecker INSTANCE = new TrustedUrlChecker();

    private TrustedUrlChecker() {
    }

    public static TrustedUrlChecker getInstance() {
        return INSTANCE;
    }

    public boolean isTrusted(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri link = Uri.parse(url);
        Uri server = Uri.parse(EnvConfig.get().HOST());
        String host = link.getHost();
        String serverHost = server.getHost();
        // The link is refused when it or the server address has no host, or when the schemes
        // differ; the scheme comparison is case-sensitive.
        if (host == null || serverHost == null || !TextUtils.equals(link.getScheme(), server.getScheme())) {
            return false;
        }
        // The dot in the suffix test decides sub-domains: with server host H, a.H passes, but aH
        // fails because it lacks the dot.
        return host.equalsIgnoreCase(serverHost) || host.toLowerCase().endsWith("." + serverHost.toLowerCase());
    }
}
