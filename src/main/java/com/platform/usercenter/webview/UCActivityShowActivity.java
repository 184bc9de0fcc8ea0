/*
 * Shows one web page in a TimeoutCheckWebView. initData reads and normalises the "extra_url"
 * extra; initView then finds the views, configures the WebView and loads the page unless the
 * device is offline. The page talks back through a JSInterface registered as "android", and its
 * login and next-page requests arrive as handler messages in handlerServerMessage. A login request
 * opens a native login screen and sets needReload, so onResume reloads the page on return. The
 * static openCount is shared by all instances: it tags the timed load and the cancel in onDestroy,
 * and it blocks cache clearing while more than one page is open.
 */
package com.platform.usercenter.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.utils.BackgroundExecutor;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.common.util.FileUtils;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.data.R;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.net.core.HttpClientHolder;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.TimeoutCheckWebView;
import com.platform.usercenter.utils.UiModeUtil;

import java.io.File;

/**
 * H5打开新页面Activity
 */
public class UCActivityShowActivity extends BaseCommonActivity {
    /**
     * Incremented in initData and decremented in onDestroy; its value when a load starts is the
     * tag for that request.
     */
    private static int openCount = 0;
    TimeoutCheckWebView webView;
    NetStatusErrorView errorView;
    String url;
    private RelativeLayout container;

    /**
     * Flags about the current page; of these, only visible is read in this class, by openNextPage.
     */
    class LoadState {
        public boolean loaded;
        public boolean connected;
        public boolean visible;

        private LoadState() {}
    }

    LoadState loadState = new LoadState();
    /**
     * Set whenever a login screen is opened; onResume consumes it with one reload of url.
     */
    private boolean needReload = false;

    /**
     * Both clients are created with this activity when the instance is constructed, and attached
     * in setupWebView.
     */
    private final WebChromeClient chromeClient = new ShowActivityChromeClient(this);

    private final TimeoutCheckWebView.TimeoutErrorClient webViewClient = new ShowActivityWebViewClient(this);
    protected String pageTitle;


    /**
     * clearWebCache runs before the database and cache paths are set, because getDir recreates any
     * folder that clearWebCache deleted. JavaScript is enabled before the "android" interface is
     * added, so page scripts can reach it.
     */
    @SuppressLint("JavascriptInterface")
    private void setupWebView() {
        enableTransitionGroup();

        clearWebCache();

        WebSettings websetting = webView.getSettings();
        websetting.setSupportZoom(false);
        websetting.setDomStorageEnabled(true);
        websetting.setDatabaseEnabled(true);
        websetting.setDatabasePath(getApplicationContext().getDir("database", MODE_PRIVATE).getPath());
        websetting.setAppCacheEnabled(true);
        websetting.setAppCachePath(getApplicationContext().getDir("cache", MODE_PRIVATE).getPath());
        websetting.setJavaScriptEnabled(true);
        websetting.setUseWideViewPort(true);
        websetting.setLoadWithOverviewMode(true);
        websetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        websetting.setTextZoom(100);
        // KitKat and later use a hardware layer and load images at once; older versions fall back
        // to a software layer and do not load images automatically.
        if (Version.hasKitKat()) {
            websetting.setLoadsImagesAutomatically(true);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            websetting.setLoadsImagesAutomatically(false);
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Extends the default user agent, e.g. "<default> usercenter/<version>
        // X-BusinessSystem/<region> IsExp/1 DayNight/0". IsExp is 1 when RegionConfig.isOverseas
        // is set, and DayNight is 0 in night mode and 1 otherwise.
        final StringBuilder userAgent = new StringBuilder();
        userAgent.append(websetting.getUserAgentString())
                .append(" usercenter/").append(ApkInfoHelper.getAppFormatVersion(this))
                .append(" X-BusinessSystem/").append(RegionConfig.getRegionCode())
                .append(" IsExp/").append(RegionConfig.isOverseas ? "1" : "0")
                .append(" DayNight/").append(UiModeUtil.isNightMode(this) ? "0" : "1");
        websetting.setUserAgentString(userAgent.toString());
        webView.addJavascriptInterface(
                new JSInterface(this, webView, mHandler, mIsFromPush), "android");
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);

        // Third-party cookies are allowed on Lollipop and later. On Q and later, forced dark
        // rendering is turned off so the WebView does not darken the page itself.
        if (Version.hasL()) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        if (Version.hasQ()) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setForceDark(WebSettings.FORCE_DARK_OFF);
        }

    }

    /**
     * With a logged-in account, the login page opens for that account name; otherwise
     * openInterface is used. Both branches set needReload so onResume reloads the page, and
     * HideLoginDialogTask is then posted to the UI thread.
     */
    private void requestLogin() {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();

        if (account != null && !TextUtils.isEmpty(account.authToken)) {
            ImagePickerUtil.openLoginPage(getSelfContext(), account.accountName);
            needReload = true;
        } else {
            ImagePickerUtil.openInterface(getSelfContext());
            needReload = true;
        }
        BackgroundExecutor.runOnUiThread(new HideLoginDialogTask(this));
    }

    /**
     * Timed load tagged with the current openCount, the same tag that onDestroy cancels.
     */
    final void loadPage() {
        webView.loadUrlWithTimeoutCheck(url, openCount, webViewClient);
    }

    /**
     * Returns true after showing the error view when there is no network, which tells the caller
     * to skip loading.
     */
    final boolean showErrorIfOffline() {
        if (!NetInfoHelper.isConnectNet(this)) {
            errorView.showError(false, 3);
            return true;
        } else {
            return false;
        }
    }

    final void hideErrorView() {
        errorView.hideLoading();
    }

    private void initData() {
        url = getIntent().getStringExtra("extra_url");
        if (TextUtils.isEmpty(url)) {
            // 如果没有url，直接不显示该Activity
            finish();
        } else {
            if (!url.startsWith("file:///") && !url.startsWith("http://")
                    && !url.startsWith("https://")) {
                final StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("http://").append(url);
                url = stringBuilder.toString();
            }
        }
        openCount++;
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            //如果可以返回，则返回webview上一个页面
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * webView must be found before setupWebView, whose clearWebCache also uses it. The load starts
     * only when showErrorIfOffline reports a connection.
     */
    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.tb);
        webView = Views.findViewById(this, R.id.wv_web);
        errorView = Views.findViewById(this, R.id.web_error_view);
        errorView.setOnClickListener(new ShowActivityClickListener(this));
        UCLogUtil.e("openCount = " + openCount);
        setupWebView();

        container = (RelativeLayout) Views.findViewById(this, R.id.container);
        setToolBar(mIsNeedRedrawTranslucentBar, container, webView);

        if (!showErrorIfOffline()) {
            hideErrorView();
            webView.loadUrlWithTimeoutCheck(url, openCount, webViewClient);
        }
    }

    /**
     * initData must run first so that url is set before initView loads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_activity_show_layout);
        initData();
        initView();
    }

    /**
     * Makes the WebView move as one unit in activity transitions; the SDK check guards this
     * Lollipop-only call.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void enableTransitionGroup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.setTransitionGroup(true);
        }
    }

    @Override
    protected void handlerServerMessage(Message msg) {
        super.handlerServerMessage(msg);
        // Message codes come from JSInterface. MSG_WHAT_JUMP_NEXT_PAGE carries its URL in the
        // bundle and is ignored when that URL is empty; MSG_WHAT_REQ_LOGIN starts requestLogin.
        switch (msg.what) {
            case JSInterface.MSG_WHAT_JUMP_NEXT_PAGE:
                Bundle data = msg.getData();
                String nextPageUrl = data.getString(JSInterface.MSG_KEY_NEXT_PAGE_URL);
                if (!TextUtils.isEmpty(nextPageUrl)) {
                    openNextPage(nextPageUrl);
                }
                break;
            case JSInterface.MSG_WHAT_REQ_LOGIN:
                requestLogin();
                break;

            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels HTTP work tagged with the current openCount before that count is decremented.
        HttpClientHolder.getHttpClient().cancel(openCount);
        if (null != webView) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.removeAllViews();
            webView.destroy();
        }
        if (null != mHandler) {
            // Drops all pending login and next-page messages so none is handled after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
        openCount--;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After returning from a login screen, reloads with plain loadUrl, without the timeout
        // check.
        if (needReload) {
            webView.loadUrl(url);
            needReload = false;
        }
    }

    /**
     * Skips clearing when the cache folder changed less than 3 hours ago (3*60*60*1000 =
     * 10,800,000 ms) or another page is open. For example, a folder last touched 4 hours ago with
     * openCount 1 is cleared. A modification time at or after the current time also falls through
     * to clearing.
     */
    public void clearWebCache() {
        long time = System.currentTimeMillis();
        File cacheDir = this.getDir("cache", Context.MODE_PRIVATE);
        long lastTime = cacheDir.lastModified();
        if (time > lastTime && ((time - lastTime) < 3*60*60*1000
                || openCount > 1)) {
            return;
        }

        // Deletes the cache, database and webview folders and the app cache dir, then clears the
        // WebView's cache, form data, history, matches and SSL choices, and removes all cookies.
        UCLogUtil.e("", "clear web cache = ");
        File dbDir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE);
        File webviewDir = this.getApplicationContext().getDir("webview", Context.MODE_PRIVATE);
        FileUtils.makeSureFileDelete(cacheDir);
        FileUtils.makeSureFileDelete(dbDir);
        FileUtils.makeSureFileDelete(webviewDir);

        File dir = this.getCacheDir();
        FileUtils.makeSureFileDelete(dir);

        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearMatches();
        webView.clearSslPreferences();
        CookieManager.getInstance().removeSessionCookie();
        CookieManager.getInstance().removeAllCookie();
    }

    /**
     * Loads the URL in place when loadState.visible is set; otherwise opens another instance of
     * this activity with the URL.
     */
    private void openNextPage(String url) {
        UCLogUtil.e("", "url = " + url);
        if (loadState.visible) {
            webView.loadUrl(url);
        } else {
            Intent intent = new Intent(getSelfContext(), UCActivityShowActivity.class);
            intent.putExtra("extra_url", url);
            startActivity(intent);
        }
    }

    @Override
    protected void statisticsStartPage() {
        // Stores the "extra_page_title" extra in pageTitle and reports the page together with the
        // "extra_source_page_id" extra.
        pageTitle = getIntent().getStringExtra("extra_page_title");
        StatisticsHelper.reportSourceEvent(UCActivityShowActivity.class.getName(), pageTitle,
                getIntent().getStringExtra("extra_source_page_id"));
    }

    /**
     * Sets the toolbar title and renders any HTML in it; the JSInterface method of the same name
     * sets the activity title instead.
     */
    final void setWebTitle(String title) {
        UCLogUtil.e("setWebTitle = " + title);
        mToolbar.setTitle(Html.fromHtml(title));
    }
}
