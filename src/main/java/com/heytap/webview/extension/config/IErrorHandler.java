/*
 * Callback interface for load and certificate errors. WebViewClient calls the manager's group with
 * the failing page and, for plain errors, a non-null description.
 */
package com.heytap.webview.extension.config;

import android.net.http.SslError;

import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;

/**
 * Told of the load errors of every page.
 */
public interface IErrorHandler {
    void onReceivedError(IJsApiFragmentInterface fragment, int errorCode, String description);

    void onReceivedSslError(IJsApiFragmentInterface fragment, SslError error);
}
