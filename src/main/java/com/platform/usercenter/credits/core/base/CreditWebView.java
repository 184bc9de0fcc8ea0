package com.platform.usercenter.credits.core.base;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The credit pages' web view: a later page of the same screen can be loaded with the screen's
 * client, under the key of the page that asked for it.
 */
public class CreditWebView extends WebView {
    private int loadKey;

    public CreditWebView(Context context) {
        super(context);
    }

    /** Loads the url with the given client, for the page with the given key. */
    public void loadUrlWithClient(String url, int key, WebViewClient client) {
        loadKey = key;
        if (client != null) {
            setWebViewClient(client);
        }
        loadUrl(url);
    }

    /** The key of the page that made the last load through {@link #loadUrlWithClient}. */
    public int getLoadKey() {
        return loadKey;
    }
}
