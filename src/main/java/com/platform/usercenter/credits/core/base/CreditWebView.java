/*
 * Web view for the credit pages that can swap in a different client before loading a url. A null
 * client leaves the current one in place.
 */
package com.platform.usercenter.credits.core.base;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The credit pages' web view: a later page of the same screen can be loaded with the screen's
 * client.
 */
public class CreditWebView extends WebView {

    public CreditWebView(Context context) {
        super(context);
    }

    /** Loads the url with the given client (key: the page that asked for it). */
    public void loadUrlWithClient(String url, int key, WebViewClient client) {
        // Only a non-null client replaces the one already set, so passing null loads the url with
        // the client the view already has.
        if (client != null) {
            setWebViewClient(client);
        }
        loadUrl(url);
    }
}
