/*
 * Drives the loading and error states of the credits market WebView by reading and writing fields
 * of the owning UserCreditsMarketActivity: its webView, errorView, handler, translucentBarRunnable
 * and the pageLoaded flag. onPageStarted cancels any pending bar runnable and shows loading, and
 * onPageFinished posts that runnable unless pageLoaded is set. Timeout, network and SSL errors
 * stop loading and switch the error view to an error type. Resource requests go to the shared
 * WebResourceInterceptor, and link navigation is decided by the activity.
 */
package com.platform.usercenter.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.webview.WebResourceInterceptor;
import com.platform.usercenter.support.webview.TimeoutCheckWebView;

class CreditsMarketWebViewClient extends TimeoutCheckWebView.TimeoutErrorClient {
    final UserCreditsMarketActivity activity;

    CreditsMarketWebViewClient(UserCreditsMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onTimeoutError(int errorCode, String url) {
        if (activity.webView != null) {
            activity.webView.stopLoading();
        }
        activity.errorView.showError(false, errorCode);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // pageLoaded acts as a one-shot skip: when it is set, this finish only clears it and does
        // not post the bar runnable.
        if (activity.pageLoaded) {
            activity.pageLoaded = false;
            return;
        }
        // A zero delay still defers the runnable to a later pass of the handler's message loop
        // instead of running it inline.
        activity.mHandler.postDelayed(activity.translucentBarRunnable, 0);
    }

    @Override
    public void onPageStarted(final WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        if (activity.mHandler != null) {
            // Removing a runnable posted for an earlier page keeps it from running after the new
            // page has started.
            activity.mHandler.removeCallbacks(activity.translucentBarRunnable);
        }
        if (activity.webView != null) {
            activity.webView.setmCurShowUrl(url);
        }
        activity.errorView.startLoading();
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // While pageLoaded is set, load errors are ignored and the error view is left alone.
        if (activity.pageLoaded) {
            return;
        }
        UCLogUtil.e("onReceivedError error code = " + errorCode + "disc = " + description);
        // Only ERROR_TIMEOUT and ERROR_HOST_LOOKUP stop loading here; any other code just shows an error.
        if ((ERROR_TIMEOUT == errorCode || ERROR_HOST_LOOKUP == errorCode) && webView != null) {
            webView.stopLoading();
        }
        if (ERROR_TIMEOUT == errorCode) {
            activity.errorView.showError(false, 2);
        } else {
            activity.errorView.showError(false, 3);
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // In debug environments the certificate error is accepted and the page keeps loading.
        // Otherwise the base handler runs before loading is stopped and the error view is shown.
        if (EnvConfig.get().DEBUG()) {
            sslErrorHandler.proceed();
            return;
        }
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        UCLogUtil.d("onReceivedSslError error = " + sslError.toString());
        int errorStatus = 3;
        // SSL_DATE_INVALID shows error type 4; any other SSL error shows type 3.
        if (SslError.SSL_DATE_INVALID == sslError.getPrimaryError()) {
            errorStatus = 4;
        }
        if (webView != null) {
            webView.stopLoading();
        }
        activity.errorView.showError(false, errorStatus);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // Both overloads pass the activity along with the request to the shared interceptor. The
        // String form covers the older WebView callback.
        return WebResourceInterceptor.getInstance().shouldInterceptRequest(activity, webResourceRequest);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        return WebResourceInterceptor.getInstance().shouldInterceptRequest(activity, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true tells the WebView that the activity handled the URL itself, and false
        // lets the WebView load it.
        return activity.handleUrlLoading(webView, url);
    }
}
