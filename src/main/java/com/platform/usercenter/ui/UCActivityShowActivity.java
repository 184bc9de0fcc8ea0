/*
 * Shows the page named by the "extra_url" intent extra in a WebView, with a toolbar title, a
 * loading indicator and an error view. onCreate first runs initData to read and normalise the URL,
 * then initViews to configure the WebView, clear cached web data when it is due, and start a timed
 * load unless the device is offline. The WebViewClient records page progress in a shared
 * PageState. It turns http/https link clicks into message 1, delivered 300 ms later to
 * handlerServerMessage, which either loads the link in place or opens a new instance of this
 * activity. The static openCount counts live instances: initData raises it, onDestroy lowers it,
 * and it is passed to loadWithTimeout and RequestManager.release.
 */
package com.platform.usercenter.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.UrlQuerySanitizer;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.webview.extension.theme.H5ThemeHelper;
import com.platform.usercenter.ac.support.statistics.StatisticsHelper;
import com.platform.usercenter.ac.support.ui.BaseCommonActivity;
import com.platform.usercenter.common.env.EnvConfig;
import com.platform.usercenter.common.file.FileUtils2;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.network.NetworkUtils;
import com.platform.usercenter.common.util.DeviceUtils3;
import com.platform.usercenter.common.thread.AsyncRunner;
import com.platform.usercenter.data.R;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.net.request.RequestManager;
import com.platform.usercenter.support.webview.TimeoutCheckWebView;
import com.platform.usercenter.support.webview.WebNavigator;
import com.platform.usercenter.support.webview.UserAgentHelper;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.webview.JSInterface;

import java.io.File;

public class UCActivityShowActivity extends BaseCommonActivity {
    /**
     * 跳转的地址url
     */
    private String url;
    /**
     * 当前打开的计数
     */
    private static int openCount = 0;

    private NetStatusErrorView errorView;

    private TimeoutCheckWebView webView;
    private RelativeLayout container;
    protected String pageTitle;

    /**
     * The started flag is set in onPageStarted and finished in onPageFinished. The navigated flag
     * is set when an http/https link is overridden before the first page finished. Nothing in this
     * class clears any of them.
     */
    private PageState pageState = new PageState();

    /**
     * Only a query parameter isHTSystemDarkMode equal to "true", ignoring case, turns dark mode
     * on; any other value or a missing parameter turns it off. For an empty URL or a parse
     * exception, setDarkMode is not called at all and false is returned.
     */
    private boolean applyDarkModeFromUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                UrlQuerySanitizer urlQuery = new UrlQuerySanitizer(url);
                boolean isHTSystemDarkMode = "true".equalsIgnoreCase(urlQuery.getValue("isHTSystemDarkMode"));
                setDarkMode(isHTSystemDarkMode);
                return isHTSystemDarkMode;
            } catch (Exception e) {
                // 解析失败，不处理
            }
        }
        return false;
    }

    /**
     * Set when a login screen is launched from loginWithDefaultAccount, so onResume reloads the
     * original url once when the user returns.
     */
    private boolean pendingLoad = false;

    private final WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            Logger2.debug("onReceivedTitle = " + title);
            setWebTitle(title);
            super.onReceivedTitle(view, title);
        }
    };

    private final TimeoutCheckWebView.TimeoutWebViewClient webViewClient = new TimeoutCheckWebView.TimeoutWebViewClient() {

        @Override
        protected void onLoadError(int errorCode, String failingUrl) {
            // Stops the load and shows the error with the code passed in, for failures detected by
            // TimeoutWebViewClient itself.
            if (webView != null) {
                webView.stopLoading();
            }
            if (errorView != null) {
                errorView.showError(false, errorCode);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            setTitle(view.getTitle());
            // 标记为结束
            pageState.finished = true;
            // Images were turned off in initWebView when hardware layers are unsupported, so text
            // renders first and images are enabled only after the first page finishes.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }

            // onReceivedError, onReceivedSslError and onLoadError can show the error view before
            // the page finishes; the finish tag decides whether that error stays on screen.
            if (!errorView.getFinishTag()) {
                hideErrorView();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageState.started = true;
            // When offline, the error stays up and the loading indicator is not shown.
            if (showErrorIfOffline()) {
                return;
            }
            hideErrorView();
            errorView.showLoading();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Logger2.info("", "errorCode = " + errorCode);
            // 不是http或者https的，不处理
            if (!URLUtil.isHttpsUrl(failingUrl) && !URLUtil.isHttpUrl(failingUrl)) {
                return;
            }

            // Timeouts and failed host lookups stop the load so the WebView does not keep working
            // on a request that cannot succeed.
            if (errorCode == ERROR_TIMEOUT || errorCode == ERROR_HOST_LOOKUP) {
                webView.stopLoading();
            }

            // Code 2 is used only when the activity's own url timed out; a timeout on any other
            // URL, and every other error code, shows code 3.
            if (errorCode == ERROR_TIMEOUT && TextUtils.equals(failingUrl, UCActivityShowActivity.this.url)) {
                errorView.showError(false, 2);
            } else {
                errorView.showError(false, 3);
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            if (EnvConfig.getInstance().DEBUG()) {
                handler.proceed();
            } else {
                super.onReceivedSslError(webView, handler, error);
                Logger2.error("onReceivedSslError error = " + error.toString());
                // Every SSL failure shows code 3 except SSL_DATE_INVALID, which shows 4. Here
                // webView is the callback parameter, not the field.
                int errorCode = 3;
                if (SslError.SSL_DATE_INVALID == error.getPrimaryError()) {
                    errorCode = 4;
                }
                if (webView != null) {
                    webView.stopLoading();
                }
                errorView.showError(false, errorCode);
            }
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (webView != null) {
                // Records the URL currently shown, before the navigation replaces it.
                webView.setmCurShowUrl(view.getUrl());
            }
            // The target URL's dark-mode parameter is applied before the page loads.
            applyDarkModeFromUrl(url);
            if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
                // Because finished is never cleared, once any link is overridden during the first
                // load, all later links load in place; links after a clean first load open a new
                // activity.
                if (!pageState.finished) {
                    pageState.navigated = true;
                }
                // Removing pending message 1 first means that, of several clicks within 300 ms,
                // only the last URL is loaded. Returning true cancels the WebView's own
                // navigation; other schemes return false and are left to the WebView.
                handler.removeMessages(1);
                Message m = handler.obtainMessage(1);
                m.getData().putString("msg_key_next_page_url", url);
                handler.sendMessageDelayed(m, 300);
                return true;
            }
            return false;
        }
    };

    @TargetApi(21)
    private void enableTransitionGroup() {
        if (Build.VERSION.SDK_INT >= 21) {
            webView.setTransitionGroup(true);
        }
    }

    /**
     * initWebView must run before initToolbarLayout and the load, because both use the configured
     * webView. toolbar and fullScreen come from the base class.
     */
    private void initViews() {
        toolbar = findViewById(R.id.tb);
        webView = ViewFinder.findView(this, R.id.wv_web);
        errorView = ViewFinder.findView(this, R.id.web_error_view);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoad();
            }
        });
        Logger2.debug("openCount = " + openCount);
        initWebView();
        container = ViewFinder.findView(this, R.id.container);
        initToolbarLayout(fullScreen, container, webView);

        // When offline, nothing is loaded here; tapping the error view calls retryLoad.
        if (!showErrorIfOffline()) {
            hideErrorView();
            webView.loadWithTimeout(url, openCount, webViewClient);
        }
    }

    /**
     * clearWebCache runs after webView is assigned, because it calls webView.clearCache. The later
     * getDir("cache") call recreates the deleted directory, and its fresh modification time
     * becomes the next "last cleared" stamp.
     */
    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        enableTransitionGroup();
        clearWebCache();
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(false);
        // 开启DomStorage缓存
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        // app缓存
        settings.setAppCacheEnabled(true);
        //设置 Application Caches 缓存目录
        settings.setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        // 打开js
        settings.setJavaScriptEnabled(true);
        // 调整到适合webview的大小
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);

        // 缩放至屏幕大小
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 重置webview中文字的大小
        settings.setTextZoom(100);

        // With hardware layers, images load at once; otherwise they wait for onPageFinished.
        if (DeviceUtils3.supportsHardwareLayer()) {
            settings.setLoadsImagesAutomatically(true);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            settings.setLoadsImagesAutomatically(false);
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Appends a suffix to the default user agent instead of replacing it.
        settings.setUserAgentString(settings.getUserAgentString() + UserAgentHelper.getUserAgentSuffix(this));

        // 增加jsInterface
        webView.addJavascriptInterface(new JSInterface(this, webView, handler, fromPush), "android");
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
        // 允许第三方cookie
        if (DeviceUtils3.supportsThirdPartyCookies()) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        H5ThemeHelper.initTheme(webView, false);
        // Forced dark stays off until a URL parameter turns it on through applyDarkModeFromUrl.
        setDarkMode(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_activity_show_layout);
        initData();
        initViews();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        H5ThemeHelper.notifyThemeChanged(this, newConfig);
    }

    /**
     * Does nothing unless the device supports dark mode and webView exists. On Android 10 and
     * later it sets force-dark to AUTO for true and OFF for false.
     */
    private void setDarkMode(boolean isHTSystemDarkMode) {
        if (DeviceUtils3.supportsDarkMode()) {
            if (webView != null) {
                // 背景透明
                webView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
                // Android 10增加WebView强制深色模式属性
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    webView.setForceDarkAllowed(isHTSystemDarkMode);
                    webView.getSettings().setForceDark(isHTSystemDarkMode ? WebSettings.FORCE_DARK_AUTO : WebSettings.FORCE_DARK_OFF);
                }
            }
        }
    }

    private void setWebTitle(String title) {
        Logger2.debug("setWebTitle = " + title);
        // Html.fromHtml renders entities and tags in the page title as text.
        toolbar.setTitle(Html.fromHtml(title));
    }

    // 判断网络是否连接
    private boolean showErrorIfOffline() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            errorView.showError(false, 3);
            return true;
        }
        return false;
    }

    // 隐藏错误页面
    private void hideErrorView() {
        errorView.hide();
    }

    private void initData() {
        url = getIntent().getStringExtra("extra_url");
        if (TextUtils.isEmpty(url)) {
            finish();
        } else if (!url.startsWith("file:///") && !url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        openCount++;
    }

    /**
     * The cache directory's modification time serves as the last clear time. A clear happens when
     * the clock is at or before that time, or when at least 10,800,000 ms (3 h) have passed and
     * openCount is at most 1. For example, 4 h since the last clear with openCount 1 clears; with
     * openCount 2 nothing is cleared. A clear deletes the cache, database and webview directories,
     * the app cache dir, WebView caches and history, and all cookies.
     */
    public void clearWebCache() {
        long curTime = System.currentTimeMillis();
        File cacheDir = getDir("cache", Context.MODE_PRIVATE);
        long lastClearTime = cacheDir.lastModified();
        // 每三个小时删除下缓存
        if (curTime <= lastClearTime || (curTime - lastClearTime >= 3 * 60 * 60 * 1000 && openCount <= 1)) {
            Logger2.info("", "clear web cache = ");
            File dataDir = getApplicationContext().getDir("database", Context.MODE_PRIVATE);
            File webDir = getApplicationContext().getDir("webview", Context.MODE_PRIVATE);
            FileUtils2.deleteDir(cacheDir);
            FileUtils2.deleteDir(dataDir);
            FileUtils2.deleteDir(webDir);
            FileUtils2.deleteDir(getCacheDir());
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
            webView.clearMatches();
            webView.clearSslPreferences();
            CookieManager.getInstance().removeSessionCookie();
            CookieManager.getInstance().removeAllCookie();
        }
    }

    /**
     * Repeats the initial load; the network is checked again in onPageStarted.
     */
    private void retryLoad() {
        webView.loadWithTimeout(url, openCount, webViewClient);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases requests tagged with this openCount value before the count is lowered at the
        // end.
        RequestManager.getInstance().release(openCount);
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.removeAllViews();
            webView.destroy();
        }
        if (handler != null) {
            // Drops a pending delayed message 1 so it cannot reach the destroyed WebView.
            handler.removeCallbacksAndMessages(null);
        }
        openCount--;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history before closing the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void statisticsStartPage() {
        // pageTitle and the source page id come from intent extras and are reported as the page
        // start.
        pageTitle = getIntent().getStringExtra("extra_page_title");
        StatisticsHelper.onPageStart(getIntent().getStringExtra("extra_source_page_id"), UCActivityShowActivity.class.getName(), pageTitle, null);
    }

    @Override
    protected void handlerServerMessage(Message msg) {
        super.handlerServerMessage(msg);
        // Message 1 comes from shouldOverrideUrlLoading and carries the clicked URL. Message 3
        // arrives through the same handler that JSInterface holds.
        switch (msg.what) {
            case 1:
                // 点击webView中的url，进行页面跳转
                String nextPageUrl = msg.getData().getString("msg_key_next_page_url");
                if (!TextUtils.isEmpty(nextPageUrl)) {
                    loadNextPage(nextPageUrl);
                }
                break;

            case 3:
                loginWithDefaultAccount();
                break;
            default:
                break;
        }
    }

    /**
     * With no default account or an empty authToken, the plain login screen opens; otherwise login
     * is started for the stored accountName. Both paths set pendingLoad so onResume reloads the
     * page. The page's hide_logindlg script is then run through webView.post.
     */
    private void loginWithDefaultAccount() {
        DBAccountEntity entity = NewDBHandlerHelper.getDefaultAccount();
        if (entity == null || TextUtils.isEmpty(entity.authToken)) {
            prepareForNavigation();
            WebNavigator.startLogin(this);
            pendingLoad = true;
        } else {
            prepareForNavigation();
            WebNavigator.loginWithAccount(this, entity.accountName);
            pendingLoad = true;
        }
        //隐藏网页弹窗
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:hide_logindlg()");
            }
        });
    }

    /**
     * Loads in place when navigated is set; otherwise it starts a new instance, whose initData
     * raises openCount.
     */
    private void loadNextPage(String url) {
        Logger2.info("", "url = " + url);
        if (pageState.navigated) {
            webView.loadUrl(url);
        } else {
            prepareForNavigation();
            Intent i = new Intent(this, UCActivityShowActivity.class);
            i.putExtra("extra_url", url);
            startActivity(i);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the original url only once, after a login flow, then clears the flag.
        if (pendingLoad) {
            webView.loadUrl(url);
            pendingLoad = false;
        }
    }

    /**
     * Flags shared by the WebViewClient callbacks and loadNextPage.
     */
    private class PageState {
        public boolean started;
        public boolean finished;
        public boolean navigated;
    }
}
