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

/**
 * Web client for the credits market page; it drives the activity's error and loading views and its
 * translucent bar runnable.
 */
class CreditsMarketWebViewClient extends TimeoutCheckWebView.TimeoutErrorClient {
    final UserCreditsMarketActivity activity;

    CreditsMarketWebViewClient(UserCreditsMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onTimeoutError(int i, String sb) {
        if (activity.webView != null) {
            activity.webView.stopLoading();
        }
        activity.errorView.showError(false, i);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // The flag is consumed once: one finished page after it is set skips posting the bar
        // runnable and clears the flag.
        if (activity.pageLoaded) {
            activity.pageLoaded = false;
            return;
        }
        activity.mHandler.postDelayed(activity.translucentBarRunnable, 0);
    }

    @Override
    public void onPageStarted(final WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        if (activity.mHandler != null) {
            activity.mHandler.removeCallbacks(activity.translucentBarRunnable);
        }
        if (activity.webView != null) {
            activity.webView.setmCurShowUrl(str);
        }
        activity.errorView.startLoading();
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        // Once the flag is set, later load errors are ignored and the error view is left as it is.
        if (activity.pageLoaded) {
            return;
        }
        UCLogUtil.e("onReceivedError error code = " + i + "disc = " + str);
        // Only ERROR_TIMEOUT and ERROR_HOST_LOOKUP stop loading here; any other code just shows an error.
        if ((ERROR_TIMEOUT == i || ERROR_HOST_LOOKUP == i) && webView != null) {
            webView.stopLoading();
        }
        if (ERROR_TIMEOUT == i) {
            activity.errorView.showError(false, 2);
        } else {
            activity.errorView.showError(false, 3);
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // In debug builds every certificate error is accepted and the page keeps loading.
        if (EnvConfig.get().DEBUG()) {
            sslErrorHandler.proceed();
            return;
        }
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        UCLogUtil.d("onReceivedSslError error = " + sslError.toString());
        int i = 3;
        // SSL_DATE_INVALID shows error type 4; any other SSL error shows type 3.
        if (SslError.SSL_DATE_INVALID == sslError.getPrimaryError()) {
            i = 4;
        }
        if (webView != null) {
            webView.stopLoading();
        }
        activity.errorView.showError(false, i);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        return WebResourceInterceptor.getInstance().shouldInterceptRequest(activity, webResourceRequest);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        return WebResourceInterceptor.getInstance().shouldInterceptRequest(activity, str);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        return activity.handleUrlLoading(webView, str);
    }
}
