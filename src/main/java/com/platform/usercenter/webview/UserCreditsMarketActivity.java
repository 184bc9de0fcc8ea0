/*
 * Hosts the credits market web page. Loading is gated in sequence: the privacy statement, then the
 * locate permission, then network, and only then loadPage. Each missing step shows a dialog or the
 * error view instead. The page can request login through handlerServerMessage; launchLoginFlow
 * sets needReload so onResume loads the page again once. Menu JSON set by page script is kept in
 * JS_MENU_STRING and applied in onPrepareOptionsMenu. onDestroy tears down the web view and clears
 * creditsListener, so callbacks posted earlier find nothing to call.
 */
package com.platform.usercenter.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.R;
import com.platform.usercenter.newcommon.hepler.DeviceInfoParams;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.StatisticsManager;
import com.platform.usercenter.support.webview.TimeoutCheckWebView;
import com.platform.usercenter.utils.CTALogicControl;
import com.platform.usercenter.utils.StatusBarUtil;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCreditsMarketActivity extends CreditActivity {

    /**
     * Title from the extra_page_title extra; applied to the toolbar only when non-empty.
     */
    protected String pageTitle;
    /**
     * Set by launchLoginFlow and cleared by the first onResume after it, so the page reloads
     * exactly once per login launch.
     */
    private boolean needReload = false;
    /**
     * From the extra_key_is_market_first_load extra; it chooses both the start URL rewrite and
     * which load call loadPage uses.
     */
    private boolean isMarketFirstLoad = false;

    NetStatusErrorView errorView;
    boolean pageLoaded = false;
    private Menu optionsMenu;
    private String menuJumpUrl;
    /**
     * Computed once at class load; both the empty-URL fallback and autoLoginUrl depend on it.
     */
    private static final String baseUrl = ApiUrls.getIntegralBaseUrl();
    private static final String autoLoginUrl = baseUrl + "/api/v2/autoLogin";

    /**
     * Built in a field initializer, so it holds this activity from construction, before onCreate.
     */
    private final WebChromeClient chromeClient = new CreditsMarketChromeClient(this);

    /**
     * Holds the activity only weakly, so a posted copy does not keep a destroyed activity alive.
     */
    Runnable translucentBarRunnable = new TranslucentBarRunnable(this);

    /**
     * One object serves as both the timeout callback for loadUrlWithTimeoutCheck and the
     * WebViewClient returned by getWebViewClient.
     */
    private final TimeoutCheckWebView.TimeoutErrorClient timeoutCallback = new CreditsMarketWebViewClient(this);

    @Override
    protected int getLayoutId() {
        return R.layout.credit_activity_none_ref_webview;
    }

    @Override
    protected void initView() {
        super.initView();
        // Rewrites url before storing it as initialUrl, so initialUrl holds the address actually
        // loaded.
        url = resolveStartUrl(url);
        initialUrl = url;
        errorView = (NetStatusErrorView) Views.findViewById(this, R.id.web_error_view);
        // Tapping the error view is handled by CreditsMarketClickListener.
        errorView.setOnClickListener(new CreditsMarketClickListener(this));
        checkCtaAndLoad(this, needCheckCta);
    }

    /**
     * @param pageUrl 原始的页面地址
     * @return 处理后的页面地址
     */
    private String resolveStartUrl(String pageUrl) {
        // A missing URL falls back to the market base URL, whatever isMarketFirstLoad is.
        if (TextUtils.isEmpty(pageUrl)) {
            return baseUrl;
        }
        if (!isMarketFirstLoad) {
            return pageUrl;
        }
        // 需要经自动登录地址跳转的页面
        if (pageUrl.toLowerCase().startsWith("redirect")) {
            StringBuffer stringBuffer = new StringBuffer(autoLoginUrl);
            stringBuffer.append("?");
            try {
                String urlEncode = URLEncoder.encode(pageUrl, "UTF-8");
                stringBuffer.append("currentUrl=");
                stringBuffer.append(urlEncode);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            pageUrl = stringBuffer.toString();
        }

        return pageUrl;
    }

    private void initCallbackListener() {
        creditsListener = new CreditsMarketWebCallback(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener, isMarketFirstLoad and pageTitle are all set before super.onCreate;
        // resolveStartUrl in initView reads isMarketFirstLoad.
        initCallbackListener();
        isMarketFirstLoad = getIntent().getBooleanExtra("extra_key_is_market_first_load", false);
        pageTitle = getIntent().getStringExtra("extra_page_title");
        super.onCreate(savedInstanceState);
        // Set after super.onCreate; TranslucentBarRunnable later swaps this indicator for a white
        // one.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.color_actionbar_back_normal);

        if (!TextUtils.isEmpty(pageTitle)) {
            mToolbar.setTitle(pageTitle);
        }
    }

    /**
     * 检查CTA
     */
    private void checkCtaAndLoad(Activity activity, boolean checkCta) {
        // With the statement already shown, it goes straight to the permission step; otherwise the
        // agreement dialog's callback decides what follows.
        if (AppPreferences.isPrivacyStatementShown(this)) {
            ensurePrivacyThenLoad(activity);
        } else {
            CTALogicControl.showCreditMarketAgreementDialog(this, new CreditsMarketFinishCallback(this, activity));
        }
    }

    void ensurePrivacyThenLoad(Activity activity) {
        // Only with the locate permission granted does the network check run; otherwise the
        // network permission dialog is shown with CreditsMarketBackCallback.
        if (AppPreferences.isCreditLocatePermissionGranted(activity)) {
            checkNetworkAndLoad();
        } else {
            CTALogicControl.showNetworkPermissionDialog(activity, new CreditsMarketBackCallback(this, activity));
        }
    }

    /**
     * 无网络时显示错误页，否则加载页面
     */
    final void checkNetworkAndLoad() {
        boolean connectNet = NetInfoHelper.isConnectNet(this);
        if (!connectNet) {
            // Shows the error view instead of loading; the click listener set in initView is
            // attached to that view.
            errorView.showError(false, 3);
        } else {
            loadPage();
        }
    }

    /**
     * 加载页面
     */
    final void loadPage() {
        // Runs the region reminder before either load path.
        showRegionChangedReminder();
        if (isMarketFirstLoad) {
            // A first load goes through plain loadUrl with the DeviceInfoParams map and skips the
            // timeout callback; other loads use the timeout check keyed by this activity's
            // hashCode.
            webView.loadUrl(url, DeviceInfoParams.buildDeviceInfo(mContext));
        } else {
            webView.loadUrlWithTimeoutCheck(url, hashCode(), timeoutCallback);
        }
    }

    /**
     * 处理跳转登录页面
     * 若数据库存有用户数据
     * 且AuthToken有值
     * 直接进入登录页面
     * 不需要展示登录选择页面
     */
    final void launchLoginFlow() {
        // needReload is set before either branch, so onResume reloads whichever login page was
        // opened.
        DBAccountEntity dbAccountEntity = NewDBHandlerHelper.getDefaultAccount();
        needReload = true;
        // No default account, or one with an empty authToken, opens openInterface; otherwise the
        // login page opens for the stored account name.
        if (dbAccountEntity == null || TextUtils.isEmpty(dbAccountEntity.authToken)) {
            ImagePickerUtil.openInterface((Context) getSelfContext());
        } else {
            ImagePickerUtil.openLoginPage(getSelfContext(), dbAccountEntity.accountName);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_credits_market, menu);
        // Kept so updateMenuItem can find the market item; until the menu is created,
        // updateMenuItem changes nothing on screen.
        optionsMenu = menu;
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Re-applied on every prepare, so each invalidateOptionsMenu from page script redraws the
        // item from the latest JSON.
        if (!TextUtils.isEmpty(JS_MENU_STRING)) {
            updateMenuItem(JS_MENU_STRING);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.credits_market_menu) {
            // Note the values passed: openUrl receives getAppCode as its second argument and
            // getFromPkgName as its fourth.
            String appCode = StatisticsManager.getInstance().getFromPkgName();
            String statsName = StatisticsManager.getInstance().getAppCode();
            // Nothing opens until updateMenuItem has stored a non-empty menuJumpUrl.
            if (!TextUtils.isEmpty(menuJumpUrl)) {
                StatisticsManager.getInstance().getStatistics()
                .openUrl(getSelfContext(), statsName, menuJumpUrl, appCode);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    void updateMenuItem(String string) {
        if (TextUtils.isEmpty(string)) {
            return;
        }
        try {
            // optString returns "" for missing keys, so absent fields count as empty rather than
            // failing.
            JSONObject jsonObject = new JSONObject(string);
            String menuText = jsonObject.optString("menuText");
            // Stored even when menuText is empty or the menu is not yet created, so a later tap
            // can still use it.
            menuJumpUrl = jsonObject.optString("menuJumpUrl");
            String menuTextColor = jsonObject.optString("menuTextColor");
            String rightIconID = jsonObject.optString("rightIconID");

            // An empty menuText leaves the item exactly as it was.
            if (optionsMenu != null && !TextUtils.isEmpty(menuText)) {
                MenuItem menuItem = optionsMenu.findItem(R.id.credits_market_menu);
                menuItem.setVisible(true);
                // The matching icon id swaps in the detail icon and skips the title and colour;
                // e.g. {"menuText":"Rules","menuTextColor":"#FF0000"} sets the title "Rules" drawn
                // in red.
                if ("icon_actionbar_right_menu_detail_credit".equals(rightIconID)) {
                    menuItem.setIcon(R.drawable.icon_action_bar_detail_credit);
                } else {
                    menuItem.setTitle(menuText);
                    if (!TextUtils.isEmpty(menuTextColor)) {
                        SpannableString spannableString = new SpannableString(menuText);
                        // Color.parseColor throws IllegalArgumentException on a malformed colour.
                        // The catch below handles it along with JSONException.
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(menuTextColor));
                        // The span covers the whole title, from 0 to its length.
                        spannableString.setSpan(colorSpan, 0, spannableString.length(), 0);
                        menuItem.setTitle(spannableString);
                    }
                }
            }
        } catch (JSONException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload uses plain loadUrl with device info, whatever isMarketFirstLoad is, and
        // clears the flag so later resumes do not repeat it.
        if (needReload) {
            webView.loadUrl(url, DeviceInfoParams.buildDeviceInfo(mContext));
            needReload = false;
        }
    }

    @Override
    protected WebViewClient getWebViewClient() {
        return timeoutCallback;
    }

    @Override
    protected WebChromeClient getWebChromeClient() {
        return chromeClient;
    }


    @Override
    public void onDestroy() {
        // Pauses, stops and hides the view and turns JavaScript off before clearing and destroying
        // it; webView is then null, so the JS interface null checks fall back or do nothing.
        if (webView != null) {
            webView.onPause();
            webView.stopLoading();
            webView.setVisibility(View.GONE);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.clearCache(true);
            webView.destroy();
            webView = null;
        }
        if (errorView != null) {
            errorView.release();
        }
        // Cleared so runnables posted earlier find no listener and skip their calls.
        creditsListener = null;
        releaseResources();
        super.onDestroy();
    }

    @Override
    protected void handlerServerMessage(Message message) {
        switch (message.what) {
            // The page's login request starts the login flow. All other codes are ignored.
            case JSInterface.MSG_WHAT_REQ_LOGIN:
                launchLoginFlow();
                break;
            default:
                break;
        }
    }

    /**
     * Posted from elsewhere to finish the page's top-bar styling; a null referent means the
     * activity was collected and the run does nothing.
     */
    static class TranslucentBarRunnable implements Runnable {

        WeakReference<UserCreditsMarketActivity> activityRef;

        private TranslucentBarRunnable(UserCreditsMarketActivity creditsMarketActivity) {
            activityRef = new WeakReference<>(creditsMarketActivity);
        }

        @Override
        public void run() {
            UserCreditsMarketActivity activity = activityRef.get();
            if (activity != null) {
                // Hides the error view's loading state only while that view is showing.
                if (activity.errorView.isShowing()) {
                    activity.errorView.hideLoading();
                }

                Window window = activity.getWindow();
                // Only when a translucent bar redraw is requested are the back indicator, title
                // colour and dark status-bar icons changed.
                if (activity.mIsNeedRedrawTranslucentBar) {
                    activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.color_actionbar_back_white);
                    activity.mToolbar.setTitleTextColor(activity.getResources()
                            .getColor(R.color.color_actionbar_back_title_text_selector));

                    StatusBarUtil.clearStatusBarDarkIcons(window);
                }
            }
        }
    }
}
