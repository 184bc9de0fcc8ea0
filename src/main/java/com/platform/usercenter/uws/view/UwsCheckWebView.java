/*
 * A WebView that records the last http or https URL it was asked to load and passes
 * single-argument loads through the UwsManager URL filter. It can also check connectivity before
 * loading. loadChecked is the entry point for that check; when it fails, the subclass of
 * LoadErrorClient gets the error code instead of a page load. Scroll changes are forwarded to an
 * optional ScrollListener, and over-scroll mode failures are logged rather than thrown.
 */
package com.platform.usercenter.uws.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.heytap.webview.extension.fragment.WebExtFragment;
import com.heytap.webview.extension.fragment.WebViewClient;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.net.NetworkUtils;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.uws.UwsManager;
import com.platform.usercenter.uws.util.NetworkErrorUtil;

import java.util.Map;

public class UwsCheckWebView extends WebView {

    private String currentUrl;
    private ScrollListener scrollListener;

    public UwsCheckWebView(Context context) {
        super(context);
    }

    public UwsCheckWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UwsCheckWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Either loads uri at once or, when the check is enabled, asks NetworkUtils for connectivity
     * first. Without a network it computes the error code from NetworkErrorUtil and hands it with
     * uri to client.onCheckFailed, and nothing is loaded.
     */
    private void checkAndLoad(final String uri, int timeOutVal, final LoadErrorClient client) {

        // connectivity is checked before loading only when the flag or debug mode is on
        if (AndroidVersion.checkNetwork || EnvConfig.get().DEBUG()) {
            boolean isNetConnect = NetworkUtils.isNetworkAvailable(getContext());
            if (isNetConnect) {
                Logger2.debug("checkTimeout success and start loadurl = " + uri);
                loadUrl(uri);
            } else {
                int errorCode = NetworkErrorUtil.getErrorCode(getContext());
                Logger2.debug("checkTimeout fail errorCode = " + errorCode + " , msg = " + NetworkErrorUtil.getErrorMessage(getContext(), errorCode));
                client.onCheckFailed(errorCode, uri);
            }
        } else {
            loadUrl(uri);
        }

    }

    /**
     * Public entry for a connectivity-checked load. All the work happens in checkAndLoad.
     */
    public void loadChecked(String uri, int timeout, final LoadErrorClient client) {
        checkAndLoad(uri, timeout, client);
    }

    /**
     * Asks the manager's urlChecker about the URL last stored by loadUrl or setCurShowUrl, which
     * may still be null if no network URL was loaded yet.
     */
    public boolean isCurrentUrlValid() {
        return (UwsManager.getInstance().urlChecker.isValid(currentUrl));
    }

    public String getCurShowUrl() {
        return currentUrl;
    }

    @Override
    public void loadUrl(String url) {
        // Only http and https URLs update currentUrl, so javascript: calls keep the page URL. The
        // update happens before the filter runs, so a URL the filter rejects is still recorded.
        if (URLUtil.isNetworkUrl(url)) {
            currentUrl = url;
        }
        // urls rejected by the filter are not loaded
        if (UwsManager.getInstance().getUrlFilter().check(url) < 0)
            return;
        super.loadUrl(url);
    }

    /**
     * Forwards each scroll change to the listener after the platform handles it. Nothing is
     * forwarded while no listener is set.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public void setCurShowUrl(String url) {
        this.currentUrl = url;
    }

    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Any exception from the platform call is logged and swallowed rather than propagated to the
     * caller.
     */
    @Override
    public void setOverScrollMode(int mode) {
        try {
            super.setOverScrollMode(mode);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * Records network URLs like the single-argument overload, but this path does not consult the
     * URL filter before loading.
     */
    @Override
    public void loadUrl(String uri, Map<String, String> additionalHttpHeaders) {
        if (URLUtil.isNetworkUrl(uri)) {
            currentUrl = uri;
        }
        Logger2.debug("UwsCheckWebView loadUrl:" + uri);
        super.loadUrl(uri, additionalHttpHeaders);
    }

    public interface ScrollListener {
        void onScroll(int x, int y, int oldX, int oldY);
    }

    /**
     * Web view client base that adds onCheckFailed, which checkAndLoad calls with the network
     * error code and the URL it did not load.
     */
    public abstract static class LoadErrorClient extends WebViewClient {

        public LoadErrorClient(WebExtFragment fragment) {
            super(fragment);
        }

        protected abstract void onCheckFailed(int errCode, String url);
    }
}
