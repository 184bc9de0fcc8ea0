/*
 * Stand-in for the VIP SDK's page-domain check (an internal class of a maker SDK that no registry
 * serves): a page may use the SDK's checked script APIs when it is an http(s) page on a domain of the
 * host app's domain white list (the one UWS scores pages by, fetched at start).
 */
package com.vip;

import android.content.Context;
import android.webkit.URLUtil;

import com.platform.usercenter.uws.UwsManager;

public final class UrlWhitelist {
    private static final UrlWhitelist INSTANCE = new UrlWhitelist();

    private UrlWhitelist() {
    }

    public static UrlWhitelist getInstance() {
        return INSTANCE;
    }

    public boolean isAllowed(Context context, String url) {
        return URLUtil.isNetworkUrl(url) && UwsManager.getInstance().getScoreProvider().isListed(url);
    }
}
