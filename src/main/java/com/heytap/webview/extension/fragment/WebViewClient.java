/*
 * Forwards page start, finish and error callbacks to its fragment, also passes errors to the
 * manager's error handler group, and decides which urls stay in the WebView.
 */
package com.heytap.webview.extension.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.heytap.webview.extension.WebExtManager;

/**
 * Reports page progress and load errors to the fragment and to the registered error handlers.
 */
public class WebViewClient extends android.webkit.WebViewClient {
    protected WebExtFragment fragment;

    public WebViewClient(WebExtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        fragment.onPageStarted(url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.onPageFinished(url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // The handlers are told first and get an empty string in place of a null description; the
        // fragment then gets the raw description and the failing url.
        WebExtManager.errorHandler.onReceivedError(fragment, errorCode, description != null ? description : "");
        fragment.onReceivedError(errorCode, description, failingUrl);
    }

    /**
     * The load is cancelled; a page with a bad certificate is never shown.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // cancel runs on every certificate error, with no option to proceed, before the handlers
        // hear of it.
        handler.cancel();
        WebExtManager.errorHandler.onReceivedSslError(fragment, error);
    }

    /**
     * http and https pages load in place; other schemes go to the app that handles them, and stay
     * unhandled if there is none.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        } catch (ActivityNotFoundException e) {
            // Returning false lets the WebView try to load the url itself.
            return false;
        }
    }
}
