/*
 * buildUrl and formatUrl keep no state, and each call works only on its own arguments.
 */
package com.platform.usercenter.ui.web;

import android.net.Uri;
import android.text.TextUtils;

/**
 * The cloud pages CloudWebActivity opens: {@link #buildUrl} gives the page of an operation
 * ({@code url_operation}) on the region's cloud web domain (the server's {@code ocloudWebDNS});
 * {@link #formatUrl} gives a link a page asked to open in a new page ({@code new_open=true}) without
 * that flag.
 */
class UrlBuilder {
    /** The cloud service agreement. */
    static final int OPERATION_AGREEMENT = 1;
    /** The cloud privacy policy. */
    static final int OPERATION_PRIVACY = 2;

    /** The page of the operation on the web domain; null for an unknown operation or no domain. */
    String buildUrl(int operation, String webDNS) {
        // A null or empty domain gives null before the operation is looked at.
        if (TextUtils.isEmpty(webDNS)) {
            return null;
        }
        String page;
        switch (operation) {
            case OPERATION_AGREEMENT:
                page = "agreement";
                break;
            case OPERATION_PRIVACY:
                page = "privacy";
                break;
            default:
                return null;
        }
        // Only one trailing slash is dropped, so "d/" and "d" both give "d/cloud/web/agreement".
        String domain = webDNS.endsWith("/") ? webDNS.substring(0, webDNS.length() - 1) : webDNS;
        return domain + "/cloud/web/" + page;
    }

    String formatUrl(String url) {
        Uri uri = Uri.parse(url);
        // The query is rebuilt from the parsed URL: every parameter but new_open is appended again
        // with all its values, in the order Uri lists them, while path and fragment stay. For
        // example, "a=1&new_open=true&a=2" becomes "a=1&a=2".
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!"new_open".equals(name)) {
                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
        return builder.build().toString();
    }
}
