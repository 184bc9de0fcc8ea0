/*
 * Exposes methods to page JavaScript for the credit activity. Each call first tests
 * activity.webView.isUrlTimeout(); on true it uses caller or page data, on false it returns a
 * local value or does nothing. Calls arrive on a WebView background thread, so UI work goes to the
 * main thread through runOnUiThread or webView.post. The posted runnables read creditsListener
 * again before using it.
 */
package com.platform.usercenter.webview;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.torlevex.usercenter.api.credit.entity.LinkDataCredit;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.support.webview.StatisticsManager;

/**
 * Every method checks the current page against the domain white list (the web view's isUrlTimeout). An untrusted page receives this app's own
 * values, or a default, instead of caller data.
 */
class CreditJsInterface {
    /**
     * Read at call time, so a webView or creditsListener cleared by the activity's onDestroy makes
     * every method fall back or do nothing.
     */
    final CreditActivity activity;

    CreditJsInterface(CreditActivity creditActivity) {
        this.activity = creditActivity;
    }

    /**
     * Returns the package name recorded in StatisticsManager when the check passes, otherwise this
     * app's own package from ApkInfoHelper.
     */
    @JavascriptInterface
    public String getFromPkgName() {
        if(activity.webView != null && activity.webView.isUrlTimeout())
            return StatisticsManager.getInstance().getFromPkgName();
        else
            return ApkInfoHelper.getPackageName(activity.getSelfContext());
    }

    /**
     * Same split as getFromPkgName, but for the app code.
     */
    @JavascriptInterface
    public String getFromAppCode() {
        if(activity.webView != null && activity.webView.isUrlTimeout())
            return StatisticsManager.getInstance().getAppCode();
        else
            return ApkInfoHelper.getAppCode(activity.getSelfContext());
    }

    /**
     * Boolean.valueOf treats only "true", in any case, as true, so null or any other text stores
     * false.
     */
    @JavascriptInterface
    public void setSignRemindStatus(String isChecked) {
        if (activity.webView != null && activity.webView.isUrlTimeout())
            WebViewPreferenceHelper.setSignRemindEnabled(activity.getSelfContext(), Boolean.valueOf(isChecked));
    }

    /**
     * Defaults to true, not the stored preference, when the web view is gone or the check fails.
     */
    @JavascriptInterface
    public boolean getSignRemindStatus() {
        if(activity.webView != null && activity.webView.isUrlTimeout())
            return WebViewPreferenceHelper.isSignRemindEnabled(activity.getSelfContext());
        else return true;
    }

    /**
     * Empty JSON is ignored before the check, and a link that yields no LinkInfo opens nothing.
     */
    @JavascriptInterface
    public void launchActivity(String json) {
        if (!TextUtils.isEmpty(json)) {
            if (activity.webView != null && activity.webView.isUrlTimeout())
            {
                LinkInfo info = LinkInfoHelp.getLinkInfoFromCredit(activity.getSelfContext(), LinkDataCredit.fromGson(json));
                if (info != null) {
                    info.open(activity.getSelfContext());
                }
            }
        }
    }

    /**
     * jsonString is stored unparsed; the subclass's updateMenuItem parses it when the menu is
     * prepared again.
     */
    @JavascriptInterface
    public void renderMenu(String jsonString) {
        if(activity.webView != null && activity.webView.isUrlTimeout())
        {
            // Posted to the main thread, where onPrepareOptionsMenu reapplies JS_MENU_STRING.
            activity.runOnUiThread(() -> {
                activity.JS_MENU_STRING = jsonString;
                activity.getSupportActionBar().invalidateOptionsMenu();
            });
        }
    }

    /**
     * Requires a listener at call time; LocalRefreshRunnable checks it again on the view thread
     * because it may be cleared in between.
     */
    @JavascriptInterface
    public void localRefresh(String params) {
        if(activity.creditsListener != null && activity.webView != null && activity.webView.isUrlTimeout())
        {
            activity.webView.post(new LocalRefreshRunnable(this, params));
        }
    }

    /**
     * Posts without checking creditsListener here; DomLoadFinishRunnable does that check when it
     * runs.
     */
    @JavascriptInterface
    public void domLoadFinish(String url) {
        if(activity.webView != null && activity.webView.isUrlTimeout())
            activity.webView.post(new DomLoadFinishRunnable(this, url));
    }

    /**
     * Logs the request and posts PageFinishedRunnable, which reports a login click with the
     * current URL to the listener.
     */
    @JavascriptInterface
    public void login() {
        if(activity.webView != null && activity.webView.isUrlTimeout()) {
            UCLogUtil.i("JS login()");
            if (activity.creditsListener != null) {
                activity.webView.post(new PageFinishedRunnable(this));
            }
        }
    }

    /**
     * Posts CopyCodeRunnable only when a listener exists now; the runnable checks again before
     * calling onCopyCode.
     */
    @JavascriptInterface
    public void copyCode(String code) {
        if(activity.creditsListener != null && activity.webView != null && activity.webView.isUrlTimeout())
        {
            activity.webView.post(new CopyCodeRunnable(this, code));
        }
    }
}
