/*
 * Hosts a WebView created in code for a URL passed in the fragment arguments, and switches between
 * a WebErrorView and the web content. onCreateView builds and configures the WebView, then
 * initData reads the arguments and either loads the page or, when offline, shows the error state.
 * Page callbacks from mWebClient flow into the overridable custom* hooks, which switch between the
 * loading, success and failure states. Back presses can be intercepted, depending on a URL query
 * flag, and either forwarded to the page's back() script or used to finish the activity.
 */
package com.platform.oms.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.net.UrlQuerySanitizer;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.platform.oms.oauth.R;
import com.platform.oms.ui.widget.TimeoutCheckWebView;
import com.platform.oms.ui.widget.WebErrorView;
import com.platform.usercenter.common.handler.WeakHandler2;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.net.NetworkUtils;
import com.platform.usercenter.tools.device.DeviceUtils2;

import java.util.Locale;

public class FragmentWebLoadingBase extends Fragment implements IFragmentBackHandler {
    /**
     * Argument keys read by initData: the URL to open, and a title that onCreateOptionsMenu sets
     * on the activity.
     */
    public static String WEB_VIEW_DEFAULT_TITLE = "web_view_default_title";
    public static String WEB_VIEW_INIT_URL = "web_view_init_url";
    /**
     * Query parameter name checked by initInterruptBackPress.
     */
    private static final String KEY_INTERUPT_BACK_KEY = "interruptbackkey";
    private static final String KEY_JS_BACK_PRESS = "javascript:if(window.back){back()}";
    private static final String TAG = FragmentWebLoadingBase.class.getSimpleName();
    private LinearLayout mContentView;
    /**
     * Time of the last runJSMethod call that passed the 200 ms gate; because it starts at 0, the
     * first call always passes.
     */
    private long mCurTimestamp;
    private boolean mInterruptBackPress = false;
    /**
     * The default handler ignores every message; onDestroy clears its queue so nothing posted to
     * it outlives the fragment.
     */
    @SuppressLint("HandlerLeak")
    protected WeakHandler2<FragmentWebLoadingBase> mFragmentHandler = new WeakHandler2<FragmentWebLoadingBase>(this) {
        @Override
        protected void handleMessage(Message msg, FragmentWebLoadingBase fragmentWebLoadingBase) {
        }
    };
    protected String mCountry;
    protected String mLanguage;
    protected String mTitle;
    protected WebErrorView mWebErrorView;
    protected WebViewClient mWebClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            FragmentWebLoadingBase.this.customPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            FragmentWebLoadingBase.this.customPageStart();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            FragmentWebLoadingBase.this.customReceivedError(view, errorCode);
        }

        // Handles an SSL failure with the same state as customReceivedError: loading stopped,
        // error view ended as failed, content hidden.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            FragmentWebLoadingBase.this.mWebView.stopLoading();
            FragmentWebLoadingBase.this.mWebErrorView.endLoading(false);
            FragmentWebLoadingBase.this.mContentView.setVisibility(View.GONE);
        }

        // Returning true stops the WebView from navigating on its own;
        // customShouldOverrideUrlLoading decides, and by default it loads the URL in this same
        // view.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            FragmentWebLoadingBase.this.customShouldOverrideUrlLoading(view, url);
            return true;
        }
    };
    protected TimeoutCheckWebView mWebView;

    private void initInterruptBackPress(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                this.mInterruptBackPress = "true".equalsIgnoreCase(new UrlQuerySanitizer(url).getValue(KEY_INTERUPT_BACK_KEY));
            } catch (Exception e) {
                Logger2.logError(TAG, e);
            }
        }
    }

    public static FragmentWebLoadingBase newInstance() {
        return new FragmentWebLoadingBase();
    }

    /**
     * Shows the content only when the error view's finish tag is not set yet; otherwise the
     * earlier state is kept.
     */
    protected void customPageFinished(WebView view, String url) {
        if (!this.mWebErrorView.getFinishTag()) {
            this.mWebErrorView.endLoading(true);
            this.mContentView.setVisibility(View.VISIBLE);
        }
    }

    protected void customPageStart() {
        this.mWebErrorView.startLoading();
        this.mContentView.setVisibility(View.GONE);
    }

    /**
     * The null check covers callbacks that arrive after onDestroy has released the WebView.
     */
    protected void customReceivedError(WebView view, int errorCode) {
        if (this.mWebView != null) {
            this.mWebView.stopLoading();
            this.mWebErrorView.endLoading(false);
            this.mContentView.setVisibility(View.GONE);
        }
    }

    protected void customShouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
    }

    protected WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }
        };
    }

    public WebView getWebView() {
        return this.mWebView;
    }

    public WebViewClient getWebViewClient() {
        return this.mWebClient;
    }

    /**
     * Needs the arguments to be set, since getArguments is used without a null check. The retry
     * listener reloads the same URL, and setHasOptionsMenu makes onCreateOptionsMenu apply mTitle.
     * When offline, the page is never requested and the error state is shown at once.
     */
    protected void initData() {
        String requestUrl = getArguments().getString(WEB_VIEW_INIT_URL, "");
        this.mTitle = getArguments().getString(WEB_VIEW_DEFAULT_TITLE);
        setHasOptionsMenu(true);
        initInterruptBackPress(requestUrl);
        this.mWebErrorView.setOnClickListener(v -> requestUrl(requestUrl, FragmentWebLoadingBase.this.hashCode()));
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(this.mWebErrorView.getContext());
        this.mCountry = Locale.getDefault().getCountry();
        // Joins the language and the device id with a slash, e.g. "en/" followed by the id.
        this.mLanguage = Locale.getDefault().getLanguage() + "/" + DeviceUtils2.getDeviceId();
        if (!isNetworkAvailable) {
            this.mWebErrorView.endLoading(false);
            this.mContentView.setVisibility(View.GONE);
            return;
        }
        requestUrl(requestUrl, hashCode());
    }

    /**
     * Needs wv_container and web_error_view in the inflated layout; the new WebView is added to
     * the container and fills it.
     */
    protected void initView(View view) {
        this.mContentView = (LinearLayout) view.findViewById(R.id.wv_container);
        this.mWebErrorView = (WebErrorView) view.findViewById(R.id.web_error_view);
        this.mWebView = new TimeoutCheckWebView(getActivity());
        this.mWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.mContentView.addView(this.mWebView);
        this.mWebView.setBackgroundColor(Color.TRANSPARENT);
        this.mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.mWebView.setFadingEdgeLength(0);
        // Consuming long clicks keeps the WebView's own long-press handling, such as text
        // selection, from running.
        this.mWebView.setOnLongClickListener(v -> true);
        this.mWebView.getSettings().setSupportZoom(false);
        this.mWebView.setWebViewClient(getWebViewClient());
        this.mWebView.setWebChromeClient(getWebChromeClient());
        this.mWebView.setOnLongClickListener(v -> true);
        this.mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Remote debugging is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
                (this.mWebView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebSettings webSettings = this.mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setSupportZoom(false);
        // The app's string is appended directly after the default agent, with no separator added
        // here.
        StringBuilder userAgentBuilder = new StringBuilder();
        userAgentBuilder.append(webSettings.getUserAgentString());
        userAgentBuilder.append(UserAgentString.getUserAgentString(requireActivity()));
        webSettings.setUserAgentString(userAgentBuilder.toString());
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(this.mWebView.getContext().getDir("database", Context.MODE_PRIVATE).getPath());
    }

    protected boolean isJSMethod(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("javascript:");
    }

    /**
     * Plain substring match anywhere in the URL, e.g. "...?a=1&LoadInCurrentPage=true" returns
     * true.
     */
    protected boolean isLoadInCurPage(String url) {
        return !TextUtils.isEmpty(url) && url.contains("LoadInCurrentPage=true");
    }

    /**
     * Returns false to let the host handle back when interception is off. Otherwise back is always
     * consumed: with the error view showing (VISIBLE), the activity finishes. When offline,
     * the error view is shown. In any other case the page's back() runs.
     */
    @Override
    public boolean onBackPressed() {
        if (!this.mInterruptBackPress) {
            return false;
        }
        if (!NetworkUtils.isNetworkAvailable(this.mWebErrorView.getContext())) {
            if (this.mWebErrorView.getVisibility() == View.VISIBLE) {
                onFinish();
            } else {
                this.mWebErrorView.endLoading(false);
                this.mContentView.setVisibility(View.GONE);
            }
        } else if (this.mWebErrorView.getVisibility() == View.VISIBLE) {
            onFinish();
        } else {
            runJSMethod("javascript:if(window.back){back()}");
        }
        return true;
    }

    /**
     * Runs because initData calls setHasOptionsMenu(true); isAdded guards getActivity, which is
     * null when the fragment is detached.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (isAdded() && !TextUtils.isEmpty(this.mTitle)) {
            getActivity().setTitle(this.mTitle);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * initView must run before initData, which uses the error view, the container and the WebView
     * that initView creates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.oms_activity_none_ref_webview, group, false);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        // Detaches the WebView from its container before destroying it, then nulls the field so
        // later callbacks see null and skip it.
        if (this.mWebView != null) {
            this.mWebView.removeAllViews();
            ((ViewGroup) this.mWebView.getParent()).removeView(this.mWebView);
            this.mWebView.setTag(null);
            this.mWebView.clearHistory();
            this.mWebView.stopLoading();
            this.mWebView.destroy();
            this.mWebView = null;
        }
        this.mFragmentHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void onFinish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.mWebView != null) {
            this.mWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.mWebView != null) {
            this.mWebView.onResume();
            this.mWebView.requestFocus();
        }
    }

    /**
     * When isNeedPreLoad is true, preLoad replaces the real load and customPageStart shows the
     * loading state; otherwise the URL goes to checkAndLoadUrl along with the tag and mWebClient.
     */
    protected void requestUrl(String url, int tag) {
        if (isNeedPreLoad()) {
            preLoad();
            customPageStart();
            return;
        }
        this.mWebView.checkAndLoadUrl(url, tag, this.mWebClient);
    }

    /**
     * Example: for calls at 1000 ms and 1150 ms, the second is dropped; a call at 1250 ms runs,
     * since 1250 - 1000 = 250. A call that passes the gate updates the timestamp even if the
     * command is not a javascript: URL or the fragment is detached.
     */
    public void runJSMethod(String javascriptCmd) {
        long elapse = System.currentTimeMillis();
        // ignore calls that come within 200 ms of the previous one
        if (elapse - this.mCurTimestamp >= 200) {
            this.mCurTimestamp = elapse;
            if (isJSMethod(javascriptCmd) && isAdded() && this.mWebView != null) {
                Logger2.debug("run js method = " + javascriptCmd);
                this.mWebView.loadUrl(javascriptCmd);
            }
        }
    }

    /**
     * initData overwrites this flag from the URL's query whenever the URL is non-empty and parses,
     * so call this after onCreateView for the value to hold.
     */
    public void setKeyInteruptBackKey(boolean interruptBackPress) {
        this.mInterruptBackPress = interruptBackPress;
    }

    /**
     * Hook for subclasses: returning true makes requestUrl call preLoad instead of loading the
     * URL.
     */
    public boolean isNeedPreLoad() {
        return false;
    }

    public void preLoad() {
    }
}
