/*
 * Holder a page style fills while it builds its views; the fragment reads the three
 * package-private fields right after the build call.
 */
package com.heytap.webview.extension.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Collects the views a page style builds: the root, the WebView and the layer for state views.
 */
public final class ViewReceiver {
    View root;
    WebView webView;
    ViewGroup statusLayer;

    /**
     * Package-private, so only classes in the fragment package create receivers.
     */
    ViewReceiver() {
    }

    public ViewReceiver receiveRoot(View root) {
        this.root = root;
        return this;
    }

    public ViewReceiver receiveWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    public ViewReceiver receiveStatusLayer(ViewGroup statusLayer) {
        this.statusLayer = statusLayer;
        return this;
    }
}
