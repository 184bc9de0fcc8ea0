/*
 * Shows a tab's H5 page in a timeout-checked WebView inside a fragment, switching between a
 * content container and a loading/error view. onCreateView runs initView to build the WebView,
 * then initData to choose and request the URL, and initData relies on the views initView found.
 * The WebViewClient callbacks drive that view state: a page start hides the content and starts
 * loading, a page finish reveals the content after 50 ms, and errors stop loading and show the
 * error view. URL query flags control back-key interception, forced dark mode and text zoom. JS
 * prompts go to the bridge, and onActivityResult returns file chooser picks to the page.
 */
package com.platform.usercenter.vip.ui.vip;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.heytap.webview.extension.theme.H5ThemeHelper;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.base.PackageUtils;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.handler.HandlerFactory;
import com.platform.usercenter.common.handler.WeakHandler2;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.utils.UiModeUtil;
import com.platform.usercenter.common.net.NetworkUtils;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.common.util.DeviceUtils3;
import com.platform.usercenter.base.thread.AsyncRunner;
import com.platform.usercenter.jsbridge.JsBridgeWebChromeClient;
import com.platform.usercenter.jsbridge.JsCallJava;
import com.platform.usercenter.support.host.HostUrls;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.net.core.HttpClientHolder;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.webview.TimeoutCheckWebView;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.support.webview.WebViewHelper2;
import com.platform.usercenter.support.webview.BackPressedHandler;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.vip.R;

import java.util.Locale;

/**
 * 用于Tab对应的H5页面
 */
public class VipHeyTapFragment extends Fragment implements BackPressedHandler {
    protected TimeoutCheckWebView webView;
    protected NetStatusErrorView errorView;
    private LinearLayout contentContainer;
    protected String pageTitle;
    private boolean interruptBackPress = false;
    private long lastJsCallTime;
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Messages are passed to onHandleMessage of the fragment reference supplied by the factory.
     * The handler also carries the delayed reveal in customPageFinished, and onDestroy clears all
     * of its pending work.
     */
    protected WeakHandler2<VipHeyTapFragment> handler = HandlerFactory.create(this, new HandlerFactory.MessageCallback<VipHeyTapFragment>() {
        @Override
        public void handleMessage(Message msg, VipHeyTapFragment reference) {
            reference.onHandleMessage(msg);
        }
    });

    /**
     * Hook with no default behaviour, for subclasses that post messages through handler.
     */
    protected void onHandleMessage(Message msg) {
    }


    /**
     * This single client is installed in initView and also passed to loadUrlWithTimeoutCheck, so
     * timeout reports arrive here and go to onLoadFailed.
     */
    protected TimeoutCheckWebView.TimeoutErrorClient webViewClient = new TimeoutCheckWebView.TimeoutErrorClient() {
        @Override
        protected void onTimeoutError(int errorCode, String msg) {
            VipHeyTapFragment.this.onLoadFailed(errorCode, msg);
        }

        // Set in onPageStarted and read in onPageFinished to log how long the load took; it
        // belongs to the shared client, so it always holds the most recent start.
        long pageStartTime;

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Callbacks can arrive after the fragment is detached or after onDestroy has nulled
            // webView, so nothing is touched then.
            if (!isAdded() || VipHeyTapFragment.this.webView == null) {
                return;
            }
            Logger2.debug("onPageFinished url = " + url + " , cost time = " + (System.currentTimeMillis() - pageStartTime));
            // Only pages whose URL contains the primary or secondary host get the 1px top margin
            // script. A failure is swallowed so customPageFinished still runs.
            if (!TextUtils.isEmpty(url) && (url.contains(HostUrls.getPrimaryHost()) || url.contains(HostUrls.getSecondaryHost()))) {
                try {
                    view.loadUrl("javascript:document.body.style.margin=\"1px 0 0\"; void 0");
                } catch (Exception e) {
                }
            }
            customPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The start time is recorded before the guard, so the cost log in onPageFinished stays
            // meaningful even for a detached fragment.
            pageStartTime = System.currentTimeMillis();
            Logger2.debug("start url = " + url + " , start time = " + pageStartTime);
            if (!isAdded() || webView == null) {
                return;
            }
            webView.setmCurShowUrl(url);
            onPageStart(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (!isAdded() || webView == null) {
                return;
            }
            onReceivedLoadError(view, errorCode, failingUrl);
        }

        /**
         * 重写ssl验证：调试环境下忽略验证错误继续加载，否则中断请求并展示错误页
         */
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            if (EnvConfig.get().DEBUG()) {
                sslErrorHandler.proceed();
                return;
            }
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            Logger2.debug("onReceivedSslError error = " + sslError.toString());
            // Primary error 4 is passed on as code 4 and every other primary error as 3.
            // onLoadFailed then stops loading and shows the error view with that code.
            int t = 4 == sslError.getPrimaryError() ? 4 : 3;
            onLoadFailed(t, sslError.getUrl());
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger2.log("VipHeyTapFragment", "shouldOverrideUrlLoading url is :" + url);
            // URLs beginning "intent:#" are only logged and never loaded. A non-empty URL that
            // differs from the home URL (case-insensitive) opens in a new activity, and the home
            // URL or an empty one loads in place. Returning true means the WebView never handles
            // navigation itself.
            if (!TextUtils.isEmpty(url) && url.startsWith("intent:#")) {
                Logger2.log("VipHeyTapFragment", "start other activity");
            } else if (!TextUtils.isEmpty(url) && !url.equalsIgnoreCase(HostUrls.getHomeUrl())) {
                //url不等于本页加载的url时，在新页面中打开
                openInExternalActivity(view, url);
            } else {
                Logger2.log("VipHeyTapFragment", "shouldOverrideUrlLoading   show url in loacl webview ");
                customShouldOverrideUrlLoading(view, url);
            }

            return true;
        }
    };

    /**
     * The back-key and dark-mode flags are read again from the new URL before it loads, so they
     * always match the page on screen.
     */
    protected void customShouldOverrideUrlLoading(WebView view, String url) {
        initInterruptBackPress(url);
        initDarkMode(url);
        view.loadUrl(url);
    }

    /**
     * 解析url参数决定夜间模式是否跟随系统
     */
    private boolean initDarkMode(String url) {
        // Example: "...?isHTSystemDarkMode=TRUE" gives true, because the match ignores case, and
        // on Q and later turns on automatic force dark. A missing parameter gives false. A parse
        // failure returns false without changing dark mode.
        if (!TextUtils.isEmpty(url)) {
            try {
                UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer(url);
                String isDarkMode = urlQuerySanitizer.getValue("isHTSystemDarkMode");
                boolean result = "true".equalsIgnoreCase(isDarkMode);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    setForkDark(result);
                }
                return result;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * 展示需要携带ucloading可以webactivity回退的url
     */
    private void openInExternalActivity(WebView view, String url) {
        Logger2.log("VipHeyTapFragment", "shouldOverrideUrlLoading go to out actiivty  show url and can goback");
        // The flag is appended with "&" when the url already has a query string, otherwise it
        // starts one with "?".
        String canGobackUrl = url + (url.contains("?") ? "&" : "?") + "canGoBack=true";
        Logger2.log("VipHeyTapFragment", "shouldOverrideUrlLoading canGobackUrl is :" + canGobackUrl);
        // Without a view there is no context, so no activity is started.
        if (view != null) {
            UcLoadingWebActivity.start(view.getContext(), canGobackUrl);
        }
    }


    public void customPageFinished(WebView view, String url) {
        // The content is revealed only while the error view's finish tag is unset. The 50 ms delay
        // goes through handler, so onDestroy can cancel it before it touches released views.
        if (!errorView.getFinishTag()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    errorView.endLoading();
                    contentContainer.setVisibility(View.VISIBLE);
                }
            }, 50);
        }
    }

    /**
     * Returns early when the WebView could not be created in initView.
     */
    private void configureWebSettings() {
        if (webView == null) {
            return;
        }
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSetting.setSupportZoom(false);
        // add user agent
        StringBuilder builder = new StringBuilder().append(webSetting.getUserAgentString());
        // Appends client markers to the default user agent. DayNight is "0" in night mode and "1"
        // otherwise, and IsExp is "1" only for overseas builds.
        builder.append(" JSBridge/").append(1)
                .append(" usercenter/").append(PackageUtils.getVersionName(getActivity()))
                .append(" X-BusinessSystem/").append(RegionConfig.getRegionCode())
                .append(" IsExp/").append(AndroidVersion.isOverseas ? "1" : "0")
                .append(" DayNight/").append(UiModeUtil.isNightMode(getActivity()) ? "0" : "1")
                .append(" switchHost/1")
                .append(" ClientType/UserCenter");
        webSetting.setUserAgentString(builder.toString());
        // File access is off. DOM storage and databases are on, with the databases kept in the
        // app-private "database" directory.
        webSetting.setAllowFileAccess(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDatabasePath(webView.getContext().getDir("database", Context.MODE_PRIVATE).getPath());
        // Third-party cookies are enabled only on Lollipop and later, where this call exists.
        if (DeviceUtils3.isLollipopOrLater()) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        H5ThemeHelper.initTheme(webView, false);
        // Force dark starts off on Q and later; a URL carrying isHTSystemDarkMode=true can turn it
        // on later through initDarkMode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setForkDark(false);
        }
    }

    /**
     * When a subclass returns true, initData continues even without a tab URL argument.
     */
    protected boolean isNeedPreLoad() {
        return false;
    }

    /**
     * Example: "...?isbigfont=true" returns true. A missing parameter or a parse error returns
     * false.
     */
    protected boolean isBigFontUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer(url);
                return "true".equalsIgnoreCase(urlQuerySanitizer.getValue("isbigfont"));
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }


    /**
     * Content stays hidden while the page loads; customPageFinished reveals it again.
     */
    protected void onPageStart(WebView view, String url) {
        errorView.startLoading();
        contentContainer.setVisibility(View.GONE);
    }

    protected void onReceivedLoadError(WebView view, int errorCode, String failingUrl) {
        // Failures for URLs that are neither http nor https are ignored and leave the view state
        // unchanged.
        if (!URLUtil.isHttpsUrl(failingUrl) && !URLUtil.isHttpUrl(failingUrl)) {
            return;
        }
        if (null != webView) {
            webView.stopLoading();
        }
        contentContainer.setVisibility(View.GONE);
        // A WebView timeout shows error code 2, and every other load error shows code 3.
        if (errorCode == WebViewClient.ERROR_TIMEOUT) {
            errorView.showError(false, 2);
        } else {
            errorView.showError(false, 3);
        }

    }

    /**
     * Shared by the timeout path and the SSL error path; the code given here goes straight to the
     * error view.
     */
    protected void onLoadFailed(int errorCode, String msg) {
        if (null != webView) {
            webView.stopLoading();
        }
        contentContainer.setVisibility(View.GONE);
        errorView.showError(false, errorCode);
    }

    /**
     * H5通过prompt调用jsbridge，图片选择通过系统选择器完成
     */
    protected WebChromeClient getWebChromeClient() {
        return new JsBridgeWebChromeClient() {

            @Override
            final public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // The prompt is confirmed at once, so the page never waits on a dialog. The
                // message reaches JsCallJava only when the current page URL passes
                // WebViewHelper2's allow check. The host activity must be a BaseCommonActivity,
                // because its handler is used for the call.
                result.confirm();
                Logger2.error(message);
                if (webView != null && WebViewHelper2.getInstance().isAllowedUrl(webView.getUrl())) {
                    JsCallJava callAndroid = JsCallJava.newInstance();
                    callAndroid.call(view, ((BaseCommonActivity) getActivity()).getHandler(), message);
                }
                // Returning true stops the default prompt dialog from ever showing.
                return true;
            }

            @Override
            public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
                // The quota is raised to twice the requested size; for example, a 5 MB request
                // gets 10 MB.
                quotaUpdater.updateQuota(requiredStorage * 2);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The file callback is kept and answered when the chooser result arrives at this
                // fragment with request code 10000.
                if (VipHeyTapFragment.this.filePathCallback != null) {
                    // A callback that is still pending is answered with null before it is
                    // replaced, so at most one is ever outstanding.
                    VipHeyTapFragment.this.filePathCallback.onReceiveValue(null);
                }
                VipHeyTapFragment.this.filePathCallback = filePathCallback;
                openImageChooser();
                return true;
            }

            private void openImageChooser() {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                // Starting the chooser from the fragment sends its result to this fragment's
                // onActivityResult.
                VipHeyTapFragment.this.startActivityForResult(
                        Intent.createChooser(intent, "Image Chooser"), 10000);
            }

        };
    }

    public WebView getWebView() {
        return webView;
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    /**
     * The default object exposes only a no-op empty(). Subclasses can override this and
     * getJsInterfaceName together, and initView binds the pair.
     */
    protected Object createJsInterface() {
        return new EmptyJsInterface();
    }

    protected String getJsInterfaceName() {
        return "defaultIntf";
    }

    private class EmptyJsInterface {
        @JavascriptInterface
        public void empty() {
        }
    }


    protected void initData() {
        String url = HostUrls.getHomeUrl();
        Bundle bundle = getArguments();
        String damamicUrl = null;
        if (bundle != null) {
            damamicUrl = bundle.getString("KEY_TAB_H5_URL");
        }
        Logger2.log("VipHeyTapFragment", "damamic url is : " + damamicUrl);
        pageTitle = "测试";

        // With no tab URL argument and no preload, the host activity is finished and nothing is
        // requested.
        if (!isNeedPreLoad() && TextUtils.isEmpty(damamicUrl)) {
            Logger2.error("url is empty or null.");
            onFinish();
            return;
        }
        setHasOptionsMenu(true);
        initInterruptBackPress(url);
        // Text zoom is fixed at 100 unless the URL has isbigfont=true and the language tag is
        // zh-CN; only in that case does the system font scale apply.
        if (!isBigFontUrl(url) || !"zh-CN".equalsIgnoreCase(DeviceUtils2.getLanguageTag())) {
            if (webView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                webView.getSettings().setTextZoom(100);
            }
        }
        // Tapping the error view requests the same URL again, keyed by this fragment's hash.
        errorView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                requestUrl(url, VipHeyTapFragment.this.hashCode());
            }
        });

        boolean hasNetwork = NetworkUtils.isNetworkAvailable(AppContext.context);
        Locale locale = Locale.getDefault();
        locale.getCountry();
        String memory = DeviceUtils2.getRegion() + "/" + DeviceUtils2.getLanguageTag();

        // With no network, error code 3 is shown and no request is made. Pressing retry later
        // reloads.
        if (!hasNetwork) {
            errorView.showError(false, 3);
            contentContainer.setVisibility(View.GONE);
        } else {
            requestUrl(url, hashCode());
        }


    }

    /**
     * A missing parameter sets the flag to false. An empty URL or a parse failure keeps the
     * previous value.
     */
    protected void initInterruptBackPress(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer(url);
                String interruptBackPressStr = urlQuerySanitizer.getValue("interruptbackkey");
                this.interruptBackPress = "true".equalsIgnoreCase(interruptBackPressStr);
            } catch (Exception e) {
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    protected void initView(View view) {
        contentContainer = (LinearLayout) view.findViewById(R.id.wv_container);
        errorView = (NetStatusErrorView) view.findViewById(R.id.web_error_view);

        // If creation fails, webView stays null and setup stops here. Every later method checks
        // webView for null because of this.
        try {
            webView = new TimeoutCheckWebView(getActivity());
        } catch (Exception e) {
        }
        if (webView == null) {
            return;
        }
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        contentContainer.addView(webView);
        ViewCompat.setNestedScrollingEnabled(this.webView, true);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setFadingEdgeLength(0);
        webView.setWebViewClient(getWebViewClient());
        webView.setWebChromeClient(getWebChromeClient());
        webView.addJavascriptInterface(createJsInterface(), getJsInterfaceName());
        configureWebSettings();
        // The long press is consumed, and so blocked, whenever long clicks are disabled on the
        // device.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // 返回true时屏蔽长按事件
                return !DeviceUtils3.isLongClickEnabled();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed only when the URL set interruptbackkey. Offline, the first press shows
        // the error view and a press while it is visible finishes the activity. Online, a visible
        // error view finishes the activity; otherwise the page's back() runs if it is defined.
        // Returning false lets the host handle back.
        if (interruptBackPress) {
            if (!NetworkUtils.isNetworkAvailable(AppContext.context)) {
                if (errorView.getVisibility() == View.VISIBLE) {
                    onFinish();
                } else {
                    errorView.showError(false, 3);
                    contentContainer.setVisibility(View.GONE);
                }
            } else {
                if (errorView.getVisibility() == View.VISIBLE) {
                    onFinish();
                } else {
                    runJSMethod("javascript:if(window.back){back()}");
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes configuration changes to the theme helper so the page theme can follow day or
        // night changes.
        H5ThemeHelper.notifyThemeChanged(this.getActivity(), newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: RESULT_OK with a data URI delivers a one-element array, while a cancel or
        // missing data delivers null. The callback is then cleared so it is answered only once.
        if (requestCode == 10000 && filePathCallback != null) {
            Uri picked = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            filePathCallback.onReceiveValue(picked == null ? null : new Uri[]{picked});
            filePathCallback = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The activity title is set only while the fragment is attached and a title exists.
        if (isAdded() && !TextUtils.isEmpty(pageTitle)) {
            getActivity().setTitle(pageTitle);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run before initData, because initData uses the error view, the container
        // and the WebView.
        View view = inflater.inflate(R.layout.activity_none_ref_webview, container, false);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        // Cancels HTTP requests tagged with this fragment's hash, the same key that requestUrl
        // passes.
        HttpClientHolder.getHttpClient().cancel(hashCode());
        if (null != webView) {
            DeviceStatusDispatcher.getInstance(webView.getContext()).unregister(webView.hashCode());
            // The WebView is removed from its parent before it is stopped and cleared, and the
            // field is then nulled so late callbacks see null and return.
            ViewParent parent = webView.getParent();
            if (null != parent) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.setTag(null);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView = null;
        }
        if (null != errorView) {
            errorView.release();
        }
        // Drops the pending 50 ms reveal and any other queued messages before the views go away.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Does nothing once the fragment is detached from its activity.
     */
    public void onFinish() {
        Activity mActivity = getActivity();
        if (null == mActivity) {
            return;
        }
        mActivity.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != webView) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != webView) {
            webView.onResume();
            webView.requestFocus();
            // Lets the page react to resume through an optional window.resume function. This call
            // shares the 200 ms throttle in runJSMethod.
            runJSMethod("javascript:if(window.resume){resume()}");
        }
    }

    protected void requestUrl(String url, int key) {
        if (null != webView) {
            // The key ties the timeout check to this fragment, and onDestroy cancels requests by
            // that same key.
            webView.loadUrlWithTimeoutCheck(url, key, webViewClient);
        }
    }

    /**
     * 如果为JS
     * 则直接执行设置
     */
    public void runJSMethod(final String method) {
        // Calls within 200 ms of the previous one are dropped. Example: a call at 1000 runs, one
        // at 1150 is dropped, and one at 1250 runs. The timestamp is updated before the validity
        // check, so a rejected string also starts a new 200 ms window.
        long now = System.currentTimeMillis();
        if (now - lastJsCallTime < 200) {
            return;
        }
        lastJsCallTime = now;
        if (!isJSMethod(method) || !isAdded() || webView == null) {
            return;
        }
        // The script is loaded through AsyncRunner.post rather than in this call, and webView is
        // read when the runnable runs.
        AsyncRunner.post(new Runnable() {
            @Override
            public void run() {
                Logger2.info("run js method = " + method);
                webView.loadUrl(method);
            }
        });
    }

    protected boolean isJSMethod(String method) {
        // Only non-empty strings beginning with "javascript:" count as JS methods.
        if (TextUtils.isEmpty(method) || !method.startsWith("javascript:")) {
            return false;
        }
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void setForkDark(boolean result) {
        // Needs a WebView and an attached activity for the transparent background. When true,
        // force dark is allowed and set to FORCE_DARK_AUTO; when false, it is set to
        // FORCE_DARK_OFF.
        if (DeviceUtils3.hasQ() && webView != null) {
            if (getActivity() != null) {
                getWebView().setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
            }
            webView.setForceDarkAllowed(result);
            webView.getSettings().setForceDark(result ? WebSettings.FORCE_DARK_AUTO : WebSettings.FORCE_DARK_OFF);
        }
    }


}
