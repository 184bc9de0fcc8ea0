package com.platform.usercenter.credits.config;

import android.net.Uri;
import android.text.TextUtils;

import com.platform.usercenter.credits.util.CreditsUrlConfig;

/**
 * The credit market's pages on the credit server.
 */
public final class CreditUrls {
    private CreditUrls() {
    }

    public static String marketUrl() {
        return CreditsUrlConfig.getInstance().serverUrl + "market/index.html";
    }

    public static String vipTabUrl() {
        return CreditsUrlConfig.getInstance().serverUrl + "market/vip.html";
    }

    /**
     * A "redirect" link ("redirect?url=..." or "redirect=...") opens the page it names; one that
     * names none opens the market.
     */
    public static String resolveRedirect(String link) {
        String target = Uri.parse(link.replaceFirst("(?i)^redirect(?:\\?url)?[?=:/]*", "redirect?url=")).getQueryParameter("url");
        return TextUtils.isEmpty(target) ? marketUrl() : target;
    }
}
