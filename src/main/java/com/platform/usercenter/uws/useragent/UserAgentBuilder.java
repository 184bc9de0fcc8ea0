/*
 * Builds the user-agent string: append adds " key/value" markers to the WebView's own agent, and
 * build adds the product and version last, working on a copy so it can be called again.
 */
package com.platform.usercenter.uws.useragent;

/**
 * The user agent of UWS pages: the WebView's own, followed by the app's markers and the product
 * and version of the page host, which scripts read to recognise it.
 */
public class UserAgentBuilder {
    private final StringBuilder base;
    private String product;
    private String version;

    public UserAgentBuilder(String webViewUserAgent) {
        base = new StringBuilder(webViewUserAgent == null ? "" : webViewUserAgent);
    }

    public UserAgentBuilder append(String key, String value) {
        base.append(' ').append(key).append('/').append(value);
        return this;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Example: base "Mozilla/5.0", append("a", "1"), product "p", version "2" gives "Mozilla/5.0
     * a/1 uws_product/p uws_version/2"; product and version always come last, whatever order the
     * calls were made in.
     */
    public String build() {
        StringBuilder out = new StringBuilder(base);
        if (product != null) {
            out.append(" uws_product/").append(product);
        }
        if (version != null) {
            out.append(" uws_version/").append(version);
        }
        return out.toString();
    }
}
