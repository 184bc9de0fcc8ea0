/*
 * Forwards WebView page events to a FragmentWebLoadingBase. It times each page from start to
 * finish, records the current URL on the fragment's web view when a page starts, and reports
 * timeout, load and SSL errors to the fragment. Every navigation request goes back through the
 * fragment's loadUrl. The start, finish and error callbacks run the superclass first, then return
 * early once the fragment is detached or its webView is null. Pages under the account or HTML base
 * URLs get a one-pixel top body margin set by script when they finish.
 */
package com.platform.usercenter.support.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.network.ApiUrls;

class WebLoadingClient extends TimeoutCheckWebView.TimeoutErrorClient {

    final FragmentWebLoadingBase fragment;
    long pageStartTime;

    WebLoadingClient(FragmentWebLoadingBase fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    protected void onTimeoutError(final int errorCode, final String statusText) {
       fragment.showLoadError(errorCode, statusText);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!fragment.isAdded() || fragment.webView == null) {
            return;
        }

        // pageStartTime is set in onPageStarted. A finish with no earlier start measures from 0,
        // so the logged cost equals the current epoch milliseconds.
        long costTime = System.currentTimeMillis() - pageStartTime;
        UCLogUtil.d("onPageFinished url = " + url + " , cost time = " + costTime);
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(ApiUrls.getMucBaseUrl())
                    || url.contains(ApiUrls.getHtmlBaseUrl())) {
                try {
                    view.loadUrl("javascript:document.body.style.margin=" + "\"1px 0 0\"" + "; void 0");
                } catch (Exception e) {
                }
            }
        }
        fragment.onPageLoadFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The start time is recorded before the detached check, so timing runs even for a start
        // the fragment ignores.
        pageStartTime = System.currentTimeMillis();
        UCLogUtil.d("start url = " + url + " , start time = " + pageStartTime);
        if (!fragment.isAdded() || fragment.webView == null) {
            return;
        }
        fragment.webView.setmCurShowUrl(url);
        fragment.showWebContent(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (!fragment.isAdded() || fragment.webView == null) {
            return;
        }
        fragment.onLoadError(view, errorCode, failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // In a debug environment the handler proceeds, the page loads and no error is shown to the
        // fragment.
        if (EnvConfig.get().DEBUG()) {
            handler.proceed();
        } else {
            super.onReceivedSslError(view, handler, error);
            UCLogUtil.d("onReceivedSslError error = " + error.toString());
            int errorCode;
            // SSL_DATE_INVALID maps to code 4 and every other primary error to 3. showLoadError
            // receives that code together with the failing URL.
            if (SslError.SSL_DATE_INVALID == error.getPrimaryError()) {
                errorCode = 4;
            } else {
                errorCode = 3;
            }

            fragment.showLoadError(errorCode, error.getUrl());
        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the URL itself, leaving the fragment to
        // decide. Dropping the loadUrl call would stop all link navigation.
        fragment.loadUrl(view, url);
        return true;
    }
}
