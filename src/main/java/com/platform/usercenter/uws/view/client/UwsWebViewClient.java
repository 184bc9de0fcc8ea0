/*
 * Stops links the URL filter rejects and shows the fragment's error view when the page's
 * connection check fails.
 */
package com.platform.usercenter.uws.view.client;

import android.webkit.WebView;

import com.platform.usercenter.uws.UwsManager;
import com.platform.usercenter.uws.view.UwsCheckWebView;
import com.platform.usercenter.uws.view.UwsWebExtFragment;

/**
 * The view client of UWS pages: links go through the whitelist filter, so a page off the domain
 * whitelist is not opened in the page.
 */
public class UwsWebViewClient extends UwsCheckWebView.LoadErrorClient {
    protected final UwsWebExtFragment uwsFragment;

    public UwsWebViewClient(UwsWebExtFragment fragment) {
        super(fragment);
        this.uwsFragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (UwsManager.getInstance().getUrlFilter().check(url) < 0) {
            // Returning true tells the WebView the URL is handled, so it is not loaded.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    protected void onCheckFailed(int errCode, String url) {
        // The error view may not exist yet, in which case the failure shows nothing.
        if (uwsFragment.mErrorView != null) {
            uwsFragment.mErrorView.showError(false, errCode);
        }
    }
}
