/*
 * Hosts a web page in a full-screen activity and turns special links from the page into navigation
 * between stacked copies of the activity. Every instance goes on one static stack in onCreate and
 * leaves it in onDestroy or finishActivity, so any instance can mark, finish or restart the
 * others. handleUrlLoading reads the url markers to open a new copy, go back, go back to the root,
 * or refresh. onResume then acts on the flags those paths left: it reloads the page, restarts
 * after a push launch, or tells the page's script that the user came back. Subclasses supply the
 * layout and the two web clients, which are attached in initView.
 */
package com.platform.usercenter.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.platform.usercenter.common.lib.utils.BackgroundExecutor;
import com.platform.usercenter.common.lib.utils.Maps;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.newcommon.R;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsIntentParser;
import com.platform.usercenter.support.webview.TimeoutCheckWebView;
import com.platform.usercenter.utils.StatusBarUtil;
import com.platform.usercenter.utils.UiModeUtil;

import java.util.HashMap;
import java.util.Stack;

public abstract class CreditActivity extends BaseCommonActivity {

    protected TimeoutCheckWebView webView;
    protected RelativeLayout container;
    protected String url;
    protected String currentUrl;
    protected String lastUrl;
    /**
     * Statistics values parsed from the launching intent in onCreate, merged into visitpageMap.
     */
    protected HashMap<String, String> pageParams;
    /**
     * True when the activity came from a push with a url; back then relaunches through
     * restartFromPush instead of just finishing.
     */
    protected boolean shouldRestartFromPush = false;
    /**
     * Set by another instance in markOtherActivitiesForReload; the next onResume reloads the page
     * instead of notifying it.
     */
    protected Boolean needReload = false;
    /**
     * Set on the root instance by the dbbackroot and dbbackrootrefresh links; acted on in onResume
     * only when shouldRestartFromPush is also true.
     */
    protected Boolean needRestartOnResume = false;
    /**
     * True when the launching intent had no url; it forces the translucent bar on L_MR1 and above.
     */
    protected Boolean isUrlEmpty = false;
    /**
     * Listener for page start, finish, error and url change.
     */
    public PageListener pageListener;
    /** The page's own listener: the JS bridge hands it login, copy, refresh and DOM-loaded calls. */
    public CreditsListener creditsListener;
    /** The menu the page asked for through renderMenu (JSON), applied when the menu is prepared. */
    public String JS_MENU_STRING;
    /** Where the page's last login request came from. */
    public String loginFrom;
    /** The first url the page loaded, after any rewriting by the subclass. */
    protected String initialUrl;
    protected boolean needCheckCta = true;
    /**
     * Shared by every instance in the process; index 0 is the oldest, or root, page.
     */
    private static Stack<CreditActivity> activityStack;
    /**
     * Built once per process and reused, so the DayNight flag reflects the UI mode at the first
     * build.
     */
    private static String userAgent;
    /**
     * Used as the request code for child pages and also as the result code that dbbackrefresh
     * sends back, so onActivityResult sees 100 == 100.
     */
    private int requestCode = 100;
    /**
     * Whether the toolbar currently shows dark icons and title; updateToolBarAlpha switches the
     * look only when this changes.
     */
    private boolean isToolBarTinted;

    protected abstract int getLayoutId();

    protected abstract WebChromeClient getWebChromeClient();

    protected abstract WebViewClient getWebViewClient();

    /**
     * 拉起activity
     */
    private void restartFromPush() {
        // Clears the push flag on this instance before it relaunches itself with the push action.
        mIsFromPush = false;
        Intent intent = new Intent();
        intent.setClass(this, getClass());
        intent.setAction("com.usercenter.action.activity.FROM_PUSH");
        intent.putExtra("extra_key_is_market_first_load", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Starts the new copy before finish, and overridePendingTransition(0, 0) then removes the
        // exit animation, so the swap looks like a single screen.
        startActivityForResult(intent, requestCode);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 初始化webview设置
     */
    protected void initWebSettings() {

        // The layout from getLayoutId must contain a TimeoutCheckWebView with this id, or the cast
        // fails.
        webView = (TimeoutCheckWebView) Views.findViewById(this, R.id.webview);
        WebSettings settings = webView.getSettings();
        UCLogUtil.e("webview is accelerated -> " + webView.isHardwareAccelerated());
        if (Version.hasKitKat()) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        // Fixed at 100 so the page ignores the system font-size setting.
        settings.setTextZoom(100);
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setSavePassword(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setSupportZoom(true);
        // Pages cannot read local files through file: urls.
        settings.setAllowFileAccess(false);
        settings.setSupportMultipleWindows(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        //设置UA
        if (userAgent == null) {
            userAgent = settings.getUserAgentString()
                    + " Duiba/" + "2.0.1"
                    + " X-BusinessSystem/" + RegionConfig.getRegionCode()
                    + " IsExp/" + (RegionConfig.isOverseas ? 1 : 0) + " DayNight/" + (UiModeUtil.isLightMode(this) ? 1 : 0);
        }
        settings.setUserAgentString(userAgent);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        }

        //Enable cookies
        CookieManager.getInstance().setAcceptCookie(true);
        if (Version.hasL()) {
            // Third-party cookies must be allowed per WebView from Lollipop on; before that,
            // setAcceptCookie covers them.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        if (Version.hasQ()) {
            // Force dark is off, so the page styles its own dark mode from the DayNight flag in
            // the user agent.
            settings.setForceDark(WebSettings.FORCE_DARK_OFF);
        }

        webView.setLongClickable(true);
        webView.setScrollbarFadingEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setDrawingCacheEnabled(true);
    }

    protected void handleBackPress() {
        // A push launch with a url goes back by relaunching this activity with the push action,
        // not by exposing whatever lies beneath it.
        if (shouldRestartFromPush) {
            restartFromPush();
        } else {
            finishActivity(this);
        }

    }

    /**
     * 重新启动Activity
     * 重启逻辑：启动一个新的Activity，然后将需要重启的Activity finish
     */
    protected void restartActivity() {
        // Same relaunch as restartFromPush but without the push action; used when a root-return
        // link arrives while this is the only page.
        Intent intent = new Intent();
        intent.setClass(this, getClass());
        intent.putExtra("extra_key_is_market_first_load", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, requestCode);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * activityStack为空时将其置为null
     */
    public void clearEmptyStack() {
        // Lets the shared stack be rebuilt fresh by the next onCreate once every page has left it.
        if (null == activityStack) {
            return;
        }
        if (activityStack.size() == 0) {
            activityStack = null;
        }
    }

    /**
     * 将非当前的activity实例的needReload标记为true，需要刷新
     */
    public void markOtherActivitiesForReload() {
        // Called when an autologin link is followed with more than one page open, so the pages
        // underneath reload with the new login state when they resume.
        if (null == activityStack) {
            return;
        }
        int activityCount = activityStack.size();
        for (int i = 0; i < activityCount; i++) {
            if (activityStack.get(i) != this) {
                activityStack.get(i).needReload = true;
            }
        }
    }

    @Override
    protected String currentPageId() {
        return StatisticsHelper.code6;
    }

    protected void initView() {
        initWebSettings();
        // The scroll listener drives the toolbar fade through updateToolBarAlpha.
        webView.setOnScrollListener(new ActivityLoadListener(this));
        // Two separate bridge objects are exposed to the page's script under two names; the first
        // one also gets the handler and the push flag.
        webView.addJavascriptInterface(new JSInterface(this, webView, getHandler(), mIsFromPush), "android");
        webView.addJavascriptInterface(new CreditJsInterface(this), "duiba_app");
        // Web clients are attached last, after the settings and bridges are in place.
        webView.setWebChromeClient(getWebChromeClient());
        webView.setWebViewClient(getWebViewClient());
    }

    /*
     * 子页面返回并带回url时，加载该url
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A child page that closes on a dbbackrefresh link returns result code 100, which matches
        // request code 100, so this page loads the url the child passed back.
        if (resultCode == requestCode) {
            if (intent.getStringExtra("url") != null) {
                url = intent.getStringExtra("url");
                webView.loadUrl(url);
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything up to super.onCreate only reads the intent; the translucent-bar decision is
        // made first so it is ready when the base class sets up.
        pageParams = StatisticsIntentParser.parseStatisticsIntent(this);
        url = getIntent().getStringExtra("url");
        currentUrl = url;
        isUrlEmpty = TextUtils.isEmpty(currentUrl);
        if (!Version.hasL_MR1()) {
            mIsNeedRedrawTranslucentBar = false;
        } else {
            Intent intent = getIntent();
            boolean isNeedTranslucentBar = intent.getBooleanExtra("extra_key_is_need_translucent_bar", false);
            // Example: an empty url on Android 5.1 gives a transparent toolbar even without the
            // intent flag.
            mIsNeedRedrawTranslucentBar = isUrlEmpty || isNeedTranslucentBar;
        }
        super.onCreate(savedInstanceState);
        isToolBarTinted = mIsNeedRedrawTranslucentBar;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        // Needs mIsFromPush, which is only available after super.onCreate.
        shouldRestartFromPush = mIsFromPush && !TextUtils.isEmpty(currentUrl);
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // Pushed before initView, so the page's first links already see this instance on the
        // stack.
        activityStack.push(this);
        initView();
        container = (RelativeLayout) Views.findViewById(this, R.id.container);
        setToolBar(mIsNeedRedrawTranslucentBar, container, webView);
        //透明状态栏，取消toolbar背景颜色
        if (mIsNeedRedrawTranslucentBar) {
            setToolBarColor(getResources().getColor(R.color.transparent));
        }
    }

    @Override
    public void onDestroy() {
        if (activityStack != null) {
            // remove is a no-op if finishActivity or finishActivitiesAboveRoot already took this
            // instance off the stack.
            activityStack.remove(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back never navigates web history; it always leaves or relaunches through
            // handleBackPress.
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            handleBackPress();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @TargetApi(19)
    @Override
    protected void onResume() {
        super.onResume();
        // A reload replaces the page-return notice; the flag is cleared so only one reload
        // happens.
        if (needReload) {
            webView.reload();
            needReload = false;
        } else {
            if (needRestartOnResume && shouldRestartFromPush) {
                restartFromPush();
            }
            notifyJsPageReturn();
        }
    }

    @Override
    protected HashMap<String, String> visitpageMap() {
        HashMap<String, String> entriesMap = Maps.newHashMap();
        // An empty url is reported as main; pageParams are merged after these entries, so keys
        // with the same name replace them.
        entriesMap.put("url", TextUtils.isEmpty(url) ? "main" : url);
        entriesMap.put("frompush", String.valueOf(mIsFromPush));
        if (pageParams != null) {
            entriesMap.putAll(pageParams);
        }
        return entriesMap;
    }

    @SuppressLint("NewApi")
    protected void notifyJsPageReturn() {
        // evaluateJavascript exists from KitKat on; older versions go through a runnable posted to
        // the UI thread instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The script checks for the page function first, so pages without onDBNewOpenBack are
            // left alone.
            webView.evaluateJavascript("if(window.onDBNewOpenBack){onDBNewOpenBack()}", new LogValueCallback(this));
        } else {
            BackgroundExecutor.runOnUiThread(new DbOpenBackRunnable(this));
        }
    }

    /**
     * 结束activity栈中除根Activity外的所有Activity
     */
    public void finishActivitiesAboveRoot() {
        if (null == activityStack) {
            return;
        }
        //需要从后往前，finish所有Activity
        int activityCount = activityStack.size();
        for (int i = 0; i < activityCount - 1; i++) {
            activityStack.pop().finish();
        }
    }

    public void finishActivity(Activity activity) {
        if (null == activity) {
            return;
        }
        activity.finish();
        if (null == activityStack) {
            return;
        }
        // Removing at once keeps the stack size correct for link handling before onDestroy runs.
        activityStack.remove(activity);
    }

    void updateToolBarAlpha(int alpha) {

        // Only translucent toolbars fade; others keep their colour.
        if (!mIsNeedRedrawTranslucentBar) {
            return;
        }
        Window window = getWindow();
        float alphaRate;
        int height = mColorAppBarLayout.getMeasuredHeight();
        // The scroll offset is clamped to 0 to bar height and divided by the height, for example
        // offset 190 on a 200-pixel bar gives 0.95. If the bar is not yet measured (height 0), the
        // ratio is NaN, the colour becomes fully transparent and neither tint branch runs.
        alphaRate = ((float) Math.min(Math.max(alpha, 0), height)) / height;

        // White with alpha 255 times the ratio, so the bar goes from clear to solid white as the
        // page scrolls.
        setToolBarColor(Color.argb((int) (255 * alphaRate), 255, 255, 255));

        // Above 90% opacity the white bar needs a dark back arrow, title and status icons; at 0.95
        // this branch runs once and sets isToolBarTinted.
        if (alphaRate > 0.9 && !isToolBarTinted) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.color_actionbar_back_normal);
            mToolbar.setTitleTextColor(getResources().getColor(R.color.heytap_action_bar_title_text_color));
            StatusBarUtil.setStatusBarDarkIcons(window);
            isToolBarTinted = true;
        } else if (alphaRate <= 0.9 && isToolBarTinted) {
            // Returns to the white icons and title once opacity falls back to 90% or less.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.color_actionbar_back_white);
            mToolbar.setTitleTextColor(getResources().getColor(R.color.color_actionbar_back_title_text_selector));
            StatusBarUtil.clearStatusBarDarkIcons(window);
            isToolBarTinted = false;
        }
    }

    /**
     * 处理URL加载 dbnewopen 新开webviewactivity dbback 退回到上一页面 dbbackroot
     * 退到根webviewactivity dbbackrefresh 退回到上一页面并刷新 dbbackrootrefresh
     * 退回到根webviewactivity并刷新
     */
    protected boolean handleUrlLoading(WebView view, String urlAdress) {
        // Returns true when the url was handled here and false to let the WebView go on by itself;
        // only tel and http(s) urls are handled.
        Uri uri = Uri.parse(urlAdress);
        // Reloading the activity's own url keeps it in this page.
        if (urlAdress.equals(this.url)) {
            view.loadUrl(urlAdress);
            return true;
        } else if (urlAdress.startsWith("tel:")) { // tel
            startActivity(new Intent(Intent.ACTION_DIAL, uri));
            return true;
        } else if (urlAdress.startsWith("http://") || urlAdress
                .startsWith("https://")) { // http协议
            // The login path is always consumed; the page-finished runnable is posted only when a
            // page listener is set.
            if ("/client/dblogin".equals(uri.getPath())) {//判断是否需要登录
                if (creditsListener != null) {
                    webView.post(new PageFinishedActivityRunnable(this));
                }
                return true;
            }
            // Marker checks run in this order because longer markers contain shorter ones:
            // dbbackrootrefresh contains dbbackroot, and dbbackroot and dbbackrefresh both contain
            // dbback. Each marker is replaced with none before use.
            if (urlAdress.contains("dbnewopen")) { // 新开webviewactivity
                Intent intent = new Intent();
                intent.setClass(this, getClass());
                intent.putExtra("url", urlAdress.replace("dbnewopen", "none"));
                // The child copy is started for a result so that a later dbbackrefresh in it can
                // send a url back here.
                startActivityForResult(intent, requestCode);
            } else if (urlAdress.contains("dbbackrefresh")) { // 返回并刷新
                urlAdress = urlAdress.replace("dbbackrefresh", "none");
                Intent intent = new Intent();
                intent.putExtra("url", urlAdress);
                setResult(requestCode, intent);
                finishActivity(this);
            } else if (urlAdress.contains("dbbackrootrefresh")) { // 返回到根并刷新
                urlAdress = urlAdress.replace("dbbackrootrefresh", "none");
                // As the only page there is nothing to go back to, so the page restarts itself.
                // Otherwise the root is flagged to restart on resume, and every page above it is
                // finished.
                if (activityStack.size() == 1) {
                    this.restartActivity();
                } else {
                    activityStack.get(0).needRestartOnResume = true;
                    this.finishActivitiesAboveRoot();
                }
            } else if (urlAdress.contains("dbbackroot")) { // 返回到根
                urlAdress = urlAdress.replace("dbbackroot", "none");
                if (activityStack.size() == 1) {
                    this.restartActivity();
                } else {
                    activityStack.get(0).needRestartOnResume = true;
                    this.finishActivitiesAboveRoot();
                }
            } else if (urlAdress.contains("dbback")) { // 返回
                urlAdress = urlAdress.replace("dbback", "none");
                finishActivity(this);
            } else if (urlAdress.endsWith(".apk") || urlAdress.contains(".apk?")) {
                //apk files invoke the system uri to download.
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return true;
            } else { // 普通页面跳转
                // After an autologin link, the pages underneath are marked to reload when shown
                // again.
                if (urlAdress.contains("autologin") && activityStack.size() > 1) {
                    markOtherActivitiesForReload();
                }
                view.loadUrl(urlAdress);
            }
            return true;

        }
        return false;
    }


    /** Drops what the page's script calls could still reach once the page is destroyed. */
    protected void releaseResources() {
        creditsListener = null;
        pageListener = null;
        JS_MENU_STRING = null;
    }

    public interface CreditsListener {
        /**
         * Each callback gets the WebView the call came from.
         */
        void onLoginClick(WebView view, String url);

        void onCopyCode(WebView view, String code);

        void onLocalRefresh(WebView view, String data);

        void onDomLoadFinish(WebView view, String url);
    }

    public interface PageListener {
        /**
         * Reports page start, finish, errors and url changes for the given WebView.
         */
        void onPageStarted(WebView view, String url);

        void onPageFinished(WebView view, String url);

        void onReceivedError(WebView view, String errorUrl);

        void onUrlChanged(WebView view, String changedUrl);
    }

}
