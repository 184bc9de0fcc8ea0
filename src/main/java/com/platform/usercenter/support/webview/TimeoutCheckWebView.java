/*
 * Loads pages into a nested-scrolling WebView only after a network check, and reports failures to
 * a TimeoutErrorClient with an error code. Overseas, in debug, or with no probe address, only
 * local connectivity is checked. Otherwise a tagged probe request goes through the shared HTTP
 * client, and TimeoutCheckCallback handles its outcome. loadUrlWithTimeoutCheck cancels any
 * earlier request with the same tag before starting. The view also records the last network URL it
 * loaded, forwards scroll changes to an optional listener, and reports through isAlive whether it
 * has been destroyed.
 */
package com.platform.usercenter.support.webview;

import android.text.TextUtils;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.URLUtil;
import android.webkit.WebViewClient;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.support.net.core.HttpClientHolder;
import com.platform.usercenter.support.net.core.Request;
import com.platform.usercenter.support.net.core.StringRequest;
import com.platform.usercenter.utils.NetworkUtil;

public class TimeoutCheckWebView extends NestedWebView {

    /**
     * Holds the last http or https address passed to loadUrl, or whatever setmCurShowUrl set. It
     * is null until one of those runs.
     */
    private String curShowUrl;
    private ScrollListener scrollListener;

    public interface ScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public TimeoutCheckWebView(Context context) {
        super(context);
    }

    public TimeoutCheckWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeoutCheckWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Unlike loadUrl, this stores the value without checking that it is a network URL.
     */
    public void setmCurShowUrl(String url){
        curShowUrl = url;
    }

    /**
     * @param timeoutErrorClient 超时错误回调
     */
    public void loadUrlWithTimeoutCheck(String url, int tag, TimeoutErrorClient timeoutErrorClient) {
        // 上一次尚未完成的请求取消
        HttpClientHolder.getHttpClient().cancel(tag);

        // 开始新的任务
        checkTimeoutAndLoad(url, tag, timeoutErrorClient);
    }

    /**
     * @param timeoutErrorClient 超时错误回调
     */
    private void checkTimeoutAndLoad(final String url, final int tag, final TimeoutErrorClient timeoutErrorClient) {
        // Overseas or in debug, only local connectivity is checked. Otherwise a probe request
        // decides the outcome.
        // Without a probe address (none configured) the local check is all there is too.
        if(RegionConfig.isOverseas || EnvConfig.get().DEBUG() || TextUtils.isEmpty(NetworkUtil.probeUrl)){
            if(NetInfoHelper.isConnectNet(getContext())){
                UCLogUtil.d("checkTimeout success and start loadurl = " + url);
                loadUrl(url);
            }else {
                // The page is not loaded. The error code is computed from the current connection
                // state and handed to the callback together with the url.
                final int errorCode = NetworkUtil.getConnectStatus(getContext());
                UCLogUtil.d("checkTimeout fail errorCode = " + errorCode + " , msg = "
                        + NetworkUtil.getNetworkStatusTip(getContext(), errorCode));
                timeoutErrorClient.onTimeoutError(errorCode, url);
            }
        } else {
            requestUrl(url, tag, timeoutErrorClient);
        }
    }

    /**
     * The tag links this probe to the cancel call in loadUrlWithTimeoutCheck.
     */
    public void requestUrl(final String url, final int tag, final TimeoutErrorClient timeoutErrorClient) {
        TimeoutCheckCallback callback = new TimeoutCheckCallback(TimeoutCheckWebView.this, url,
                timeoutErrorClient);
        // The probe fetches NetworkUtil.probeUrl, not the page itself. The callback receives the
        // page url.
        Request<String> requestUtilRedirect = new StringRequest("GET", NetworkUtil.probeUrl,
                callback);
        // Caching is disabled so each check reaches the network and cannot be answered from a
        // stored response.
        requestUtilRedirect.setShouldCache(false);
        requestUtilRedirect.setTag(tag);
        HttpClientHolder.getHttpClient().add(requestUtilRedirect);
    }

    public String getCurShowUrl() {
        return curShowUrl;
    }

    @Override
    public void loadUrl(String url) {
        // Non-network URLs such as data: or javascript: still load but leave curShowUrl unchanged.
        if (URLUtil.isNetworkUrl(url)) {
            curShowUrl = url;
        }
        super.loadUrl(url);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional. Scroll changes are only forwarded after setOnScrollListener
        // has given a non-null one.
        if(null != scrollListener){
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * Only destroy sets this flag, and nothing resets it.
     */
    private boolean destroyed;

    /** False once the view is destroyed: a page's script calls that arrive after that do nothing. */
    public boolean isAlive() {
        return !destroyed;
    }

    @Override
    public void destroy() {
        // The flag is set before super.destroy, so isAlive already returns false while the
        // teardown runs.
        destroyed = true;
        super.destroy();
    }

    /**
     * Extends WebViewClient, so one object can serve as the page client and also receive the
     * timeout error reports.
     */
    public static abstract class TimeoutErrorClient extends WebViewClient {
        protected abstract void onTimeoutError(int errorCode, String url);
    }

    @Override
    public void setOverScrollMode(int mode) {
        // Any exception thrown by the WebView here is logged and swallowed instead of propagating.
        try {
            super.setOverScrollMode(mode);
        } catch (Exception e) {
            UCLogUtil.detailI(e.getMessage());
        }
    }

    /**
     * Returns DomainWhitelist's verdict on curShowUrl's domain. curShowUrl may still be null if no
     * network URL has been loaded.
     */
    public boolean isUrlTimeout(){
        return DomainWhitelist.getInstance().isAvailableDomain(curShowUrl);
    }
}
