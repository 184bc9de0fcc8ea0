/*
 * Drives the show activity's page lifecycle. Page start marks the load as connected, records the
 * URL and starts the loading view unless offline; page finish marks it loaded, turns image loading
 * on and ends the loading view. Timeouts, HTTP(S) load errors and SSL errors stop loading where
 * needed and switch the error view to a numbered state. HTTP(S) navigations are taken over and
 * sent as a delayed jump message to the activity's handler instead of loading in place.
 */
package com.platform.usercenter.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.webview.TimeoutCheckWebView;

class ShowActivityWebViewClient extends TimeoutCheckWebView.TimeoutErrorClient {
    final UCActivityShowActivity activity;

    ShowActivityWebViewClient(UCActivityShowActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onTimeoutError(int loadStatus, String msg) {
        // Stops the stalled load before showing the error state reported by the timeout check.
        activity.webView.stopLoading();
        activity.errorView.showErrorState(false, loadStatus);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.setTitle(view.getTitle());

        activity.loadState.loaded = true;
        // If automatic image loading is off, it is switched on once a page has finished.
        if (!activity.webView.getSettings().getLoadsImagesAutomatically()) {
            activity.webView.getSettings().setLoadsImagesAutomatically(true);
        }

        if (!activity.errorView.getFinishTag()) {
            activity.errorView.endLoading();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.loadState.connected = true;
        if (activity.webView != null) {
            activity.webView.setmCurShowUrl(url);
        }

        // A true result from showErrorIfOffline ends the handling here, before the error view is
        // hidden or loading starts.
        if (activity.showErrorIfOffline()) return;

        activity.hideErrorView();
        activity.errorView.startLoading();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        UCLogUtil.e("", "errorCode = " + errorCode);

        // is not http or https scheme, return
        if (!URLUtil.isHttpsUrl(failingUrl) && !URLUtil.isHttpUrl(failingUrl)) {
            // Errors for non-web schemes leave the page and the error view unchanged.
            return;
        }

        if (errorCode == ERROR_TIMEOUT || errorCode == ERROR_HOST_LOOKUP) {
            activity.webView.stopLoading();
        }

        // Only a timeout on the main page URL gives state 2; any other HTTP(S) error, including a
        // timeout on a different URL, gives state 3.
        if (errorCode == ERROR_TIMEOUT && TextUtils.equals(failingUrl, activity.url)) {
            activity.errorView.showErrorState(false, 2);
        } else {
            activity.errorView.showErrorState(false, 3);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // In debug environments certificate errors are passed over and loading proceeds.
        if (EnvConfig.get().DEBUG()) {
            handler.proceed();
        } else {
            super.onReceivedSslError(view, handler, error);
            UCLogUtil.d("onReceivedSslError error = " + error.toString());
            int load_status = 3;
            // An invalid certificate date gives state 4; every other SSL error gives state 3.
            if (SslError.SSL_DATE_INVALID == error.getPrimaryError()) {
                load_status = 4;
            }
            if (view != null) view.stopLoading();
            activity.errorView.showErrorState(false, load_status);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every HTTP(S) link is handled here and returns true; other schemes return false and the
        // WebView handles them as usual.
        if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
            // A navigation that happens before any page has finished sets loadState.visible.
            if (!activity.loadState.loaded) {
                activity.loadState.visible = true;
            }

            // Pending jumps are removed first, so several links opened within 300 ms send only the
            // last URL.
            activity.mHandler.removeMessages(JSInterface.MSG_WHAT_JUMP_NEXT_PAGE);
            Message msg = activity.mHandler.obtainMessage(JSInterface.MSG_WHAT_JUMP_NEXT_PAGE);
            msg.getData().putString(JSInterface.MSG_KEY_NEXT_PAGE_URL, url);
            activity.mHandler.sendMessageDelayed(msg, 300L);

            return true;
        }
        return false;
    }
}
