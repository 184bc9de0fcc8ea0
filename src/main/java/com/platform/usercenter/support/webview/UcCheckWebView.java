/*
 * WebView that remembers the last http or https address passed to either loadUrl overload, so
 * callers can ask which page is shown, and forwards scroll changes to one optional listener.
 * setCurShowUrl lets callers overwrite the remembered address directly.
 */
package com.platform.usercenter.support.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.platform.usercenter.common.log.Logger2;

import java.util.Map;

/**
 * webview.loadurl调用时，记录url,画面主动调用时使用
 *
 */

public class UcCheckWebView extends WebView {

    private String currentUrl;

    public String getCurShowUrl() {
        return currentUrl;
    }

    private OnScrollListener scrollListener;

    public UcCheckWebView(Context context) {
        super(context);
    }

    public UcCheckWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UcCheckWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCurShowUrl(String curShowUrl) {
        this.currentUrl = curShowUrl;
    }

    /**
     * 这里会截获所有加载到webview的URL
     *
     * @param url
     */
    @Override
    public void loadUrl(String url) {
        // Other schemes, such as javascript: or file:, still load but leave currentUrl unchanged,
        // so it keeps the previous page's address.
        if (URLUtil.isNetworkUrl(url)) {
            this.currentUrl = url;
        }
        super.loadUrl(url);
    }


    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (URLUtil.isNetworkUrl(url)) {
            this.currentUrl = url;
        }
        Logger2.debug(url + "");
        super.loadUrl(url, additionalHttpHeaders);
    }


    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only one listener is held; setting another replaces it, and null turns forwarding off.
        if (scrollListener != null) {
            scrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    @Override
    public void setOverScrollMode(int overScrollMode) {
        // Exceptions from the framework setter are logged by message and swallowed instead of
        // reaching the caller.
        try {
            super.setOverScrollMode(overScrollMode);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
}
