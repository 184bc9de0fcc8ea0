/*
 * Exposes a set of native methods to JavaScript running in a web view, each marked with
 * @JavascriptInterface so the page can call it by name. The constructor stores the activity, web
 * view, handler and push flag, then registers native method classes with NativeMethodInjectHelper
 * before the page makes any call. Most methods check the web view first and then either answer
 * directly from the account database, device or app info, or pass work on. Login requests go out
 * as delayed Handler messages, titles go through the UI thread, and generic JSON calls go to
 * JsCallJava or to a small dispatcher inside the class.
 */
package com.platform.usercenter.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.fenrenia.oaps.api.GCOaps;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.jsbridge.JsCallJava;
import com.platform.usercenter.jsbridge.NativeMethodInjectHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.js.Data2JSMethod;
import com.platform.usercenter.support.js.JSCommondMethod;
import com.platform.usercenter.support.network.url.UrlProviderManager;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsManager;
import com.platform.usercenter.support.webview.TimeoutCheckWebView;
import com.platform.usercenter.utils.DeviceContext;
import com.platform.usercenter.utils.PasswordStrengthChecker;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * [JS接口类]
 * A method that reaches the account, the screen or the app does nothing (or answers null) unless the
 * web view's current page is on the domain white list (the web view's isUrlTimeout).
 */
public class JSInterface {

    /**
     * Activity that hosts the web view; used as the context for toasts, settings screens, new
     * pages, network checks and finishing the page.
     */
    private Activity mWebActivity;
    private TimeoutCheckWebView mWebView;

    public static final String MSG_KEY_NEXT_PAGE_URL = "msg_key_next_page_url";
    public static final int MSG_WHAT_JUMP_NEXT_PAGE = 1;
    public static final int MSG_WHAT_REQ_LOGIN = 3;

    /**
     * Receives MSG_WHAT_REQ_LOGIN messages from reqLogin and doStartLogin, and is also handed to
     * JsCallJava; its owner decides what each message does.
     */
    private Handler mHandler;
    /**
     * Set once by the constructor and read only by getSourceType.
     */
    private boolean mIsFromPush;

    private static final String NATIVE_KEY_TYPE = "type";
    private static final String NATIVE_KEY_API = "api";
    private static final String NATIVE_TYPE_TOOL = "tool";
    private static final String NATIVE_TOOL_GET_VERSION_AND_PLATFORM =
            "tool_get_version_and_platform";

    /**
     * Registration runs last so that the native method classes are injected before the page can
     * use this object.
     */
    public JSInterface(final Activity activity, TimeoutCheckWebView webView,
                       Handler handler, boolean isFromPush) {
        mWebActivity = activity;
        mWebView = webView;
        mHandler = handler;
        mIsFromPush = isFromPush;
        injectJsMethod();
    }

    /**
     * Returns null when the check fails; otherwise it passes either the stored token or null to
     * PasswordStrengthChecker.encodeToken, so a page with no login still gets that method's answer
     * for null.
     */
    @JavascriptInterface
    public String getLoginInfo() {
        if (mWebView == null || !mWebView.isAlive() || !mWebView.isUrlTimeout()) {
            return null;
        }
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account != null && !TextUtils.isEmpty(account.authToken)) {
            return PasswordStrengthChecker.encodeToken(account.authToken);
        }
        return PasswordStrengthChecker.encodeToken(null);
    }

    @JavascriptInterface
    public String getToken() {
        if (mWebView == null || !mWebView.isAlive() || !mWebView.isUrlTimeout()) {
            return null;
        }

        // With no default account this answers an empty string; with an account it answers
        // authToken as stored, which may itself be null or empty.
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        return account == null ? "" : account.authToken;
    }

    /**
     * Gives JavaScript three states: null when the check fails, "true" when a default account has
     * a non-empty token, and "false" otherwise.
     */
    @JavascriptInterface
    public String isLogin() {
        if (mWebView == null || !mWebView.isAlive() || !mWebView.isUrlTimeout()) {
            return null;
        }

        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        return account != null && !TextUtils.isEmpty(account.authToken) ? "true" : "false";
    }

    @JavascriptInterface
    public String getNetworkType() {
        return NetworkTypeUtil.getNetworkType(mWebActivity);
    }

    @JavascriptInterface
    public boolean hasConnectNet() {
        return NetInfoHelper.isConnectNet(mWebActivity);
    }

    @JavascriptInterface
    public void setClientTitle(String title) {
        if (mWebView == null || !mWebView.isAlive() || !mWebView.isUrlTimeout()) {
            return;
        }
        UCLogUtil.e("", "title = " + title);
        // JavaScript interface calls do not arrive on the UI thread, so the title change is posted
        // to the activity's UI thread instead of being applied here.
        mWebActivity.runOnUiThread(new SetClientTitleRunnable(this, title));
    }

    @JavascriptInterface
    public void clipboardText(String text) {
        PasswordStrengthChecker.copyToClipboard(text);
    }

    @JavascriptInterface
    public void closePage() {
        if (mWebView == null || !mWebView.isAlive() || !mWebView.isUrlTimeout()) {
            return;
        }
        // The isFinishing check keeps a second closePage call, made while the activity is already
        // closing, from calling finish again.
        if (mWebActivity != null && !mWebActivity.isFinishing()) {
            mWebActivity.finish();
        }
    }

    @JavascriptInterface
    public void makeToast(String msg) {
        if (mWebView == null || !mWebView.isAlive() || !mWebView.isUrlTimeout()) {
            return;
        }
        CustomToast.showToast(mWebActivity, msg);
    }

    @JavascriptInterface
    public void reqLogin() {
        if (mWebView == null || !mWebView.isAlive() || !mWebView.isUrlTimeout()) {
            return;
        }
        // Clearing any pending message first folds repeated calls into one: two calls 50 ms apart
        // leave a single login message, delivered 100 ms after the second call.
        mHandler.removeMessages(MSG_WHAT_REQ_LOGIN);
        Message msg = mHandler.obtainMessage(MSG_WHAT_REQ_LOGIN);
        mHandler.sendMessageDelayed(msg, 100);
    }

    @JavascriptInterface
    public void doStartLogin(String data) {
        if (mWebView == null || !mWebView.isAlive() || !mWebView.isUrlTimeout()) {
            return;
        }
        // Posts the same delayed, de-duplicated login message as reqLogin.
        mHandler.removeMessages(MSG_WHAT_REQ_LOGIN);
        Message msg = mHandler.obtainMessage(MSG_WHAT_REQ_LOGIN);
        mHandler.sendMessageDelayed(msg, 100);
    }

    /**
     * Checks only that the web view exists and is alive, not the domain check. Html.fromHtml turns
     * markup in the title into styled text, so a title like "<b>A</b>" shows as a bold A.
     */
    final void setWebTitle(String title) {
        if (mWebView == null || !mWebView.isAlive()) {
            return;
        }
        UCLogUtil.e("setWebTitle = " + title);
        mWebActivity.setTitle(Html.fromHtml(title));
    }

    @JavascriptInterface
    public String isInstalled(String pkg) {
        UCLogUtil.e("is installed -> " + pkg);
        // Answers with upper-case "TRUE"/"FALSE", unlike the lower-case strings from isLogin.
        return ApkInfoHelper.appExistByPkgName(BaseApp.mContext, pkg) ? "TRUE" : "FALSE";
    }

    @JavascriptInterface
    public void openActivity(String action) {
        if (mWebView == null || !mWebView.isUrlTimeout()) {
            return;
        }
        GCOaps.startOaps(BaseApp.mContext, action, null, null);
    }

    @JavascriptInterface
    public void jump2Kefu(String url) {
        if (mWebView == null || !mWebView.isAlive() || !mWebView.isUrlTimeout()) {
            return;
        }
        ImagePickerUtil.openUrlOrActivity(mWebActivity, url);
    }

    @JavascriptInterface
    public void jump2NetSettings() {
        if (mWebView == null || !mWebView.isAlive() || !mWebView.isUrlTimeout()) {
            return;
        }
        ImagePickerUtil.openSettings(mWebActivity);
    }

    @JavascriptInterface
    public String getImei() {
        if (mWebView == null || !mWebView.isAlive() || !mWebView.isUrlTimeout()) {
            return null;
        }
        return DeviceContext.getInstance(mWebActivity).getImei1();
    }

    @JavascriptInterface
    public void openWebView(String title, String url, String postData) {
        if (mWebView == null || !mWebView.isAlive() || !mWebView.isUrlTimeout()) {
            return;
        }
        // Opens a new UCActivityShowActivity with the url and title as extras.
        Intent intent = new Intent(mWebActivity, UCActivityShowActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_page_title", title);
        mWebActivity.startActivity(intent);
    }

    @JavascriptInterface
    public String getClientCountry() {
        return Locale.getDefault().getCountry();
    }

    @JavascriptInterface
    public String getClientLanguage() {
        // The result has the form language + "/" + language tag, with both parts taken from
        // UCDeviceInfoUtil.
        final StringBuilder langLog = new StringBuilder();
        langLog.append(UCDeviceInfoUtil.getLanguage()).append("/").append(UCDeviceInfoUtil.getLanguageTag());
        return langLog.toString();
    }

    @JavascriptInterface
    public String getInstantPlatformVersion() {
        if (mWebView == null || !mWebView.isAlive() || !mWebView.isUrlTimeout()) {
            return null;
        }
        return UrlProviderManager.getInstance().getBaseUrl(BaseApp.mContext);
    }

    @JavascriptInterface
    public void callCommonMethod(String jsonStr) {
        UCLogUtil.d("callCommonMethod: enter");
        if (mWebView == null || !mWebView.isAlive() || !mWebView.isUrlTimeout()) {
            return;
        }
        UCLogUtil.d("callCommonMethod: " + jsonStr);
        // A new JsCallJava instance is made for every call, and it gets the web view and handler
        // so it can answer the page or post messages.
        JsCallJava.newInstance().call(mWebView, mHandler, jsonStr);
    }

    @JavascriptInterface
    public String callNativeApi(String args) {
        if (mWebView == null || !mWebView.isAlive() || !mWebView.isUrlTimeout()) {
            return null;
        }
        try {
            // Example: {"api":"tool","type":"tool_get_version_and_platform"} returns the JSON
            // built by getVersionAndPlatform. A missing key becomes null, which matches no branch,
            // and malformed JSON is caught here; both cases return null.
            JSONObject json = new JSONObject(args);
            return getNativeMethod(json.has(NATIVE_KEY_API) ? json.getString(NATIVE_KEY_API) : null,
                    json.has(NATIVE_KEY_TYPE) ? json.getString(NATIVE_KEY_TYPE) : null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The "api" value must equal "tool" and the "type" value must name the tool. Any other pair,
     * including nulls, falls through to null.
     */
    private String getNativeMethod(String api, String type) {
        if (TextUtils.equals(api, NATIVE_TYPE_TOOL)) {
            if (TextUtils.equals(type, NATIVE_TOOL_GET_VERSION_AND_PLATFORM)) {
                return getVersionAndPlatform();
            }
        }
        return null;
    }

    /**
     * Builds a result like {"versioncode":<app version code>,"platform":"usercenter"}, or null if
     * a put throws.
     */
    private String getVersionAndPlatform() {
        try {
            JSONObject json = new JSONObject();
            json.put("versioncode", ApkInfoHelper.getVersionCode(BaseApp.mContext));
            json.put("platform", "usercenter");
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void injectJsMethod() {
        // JSCommondMethod is referenced directly. The other classes are loaded by name, so any
        // name that does not resolve at runtime is logged and skipped rather than stopping the
        // constructor. inject runs once, after every class has been registered.
        NativeMethodInjectHelper.getInstance().clazz(JSCommondMethod.class);
        String[] injectClass = new String[]{"com.platform.usercenter.loanmarket.LoanMarketNativeMethod",
                "com.platform.usercenter.loanmarket.RechargeNativeMethod",
                Data2JSMethod.class.getName()};
        for (String className : injectClass) {
            try {
                Class cls = Class.forName(className);
                NativeMethodInjectHelper.getInstance().clazz(cls);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        NativeMethodInjectHelper.getInstance().inject();
    }

    @JavascriptInterface
    public void statisticsClickEvent(String eventName, String custom) {
        if (mWebView == null || !mWebView.isAlive() || !mWebView.isUrlTimeout()) {
            return;
        }
        // Every click event is reported under the same fixed source id, together with the page's
        // event name and custom string.
        StatisticsHelper.reportSourceEvent("80002", eventName, custom);
    }

    @JavascriptInterface
    public String getDeviceInfo(String key) {
        // Five keys are recognised: deviceRegion, buzRegion, locale, timeZone and language. Any
        // other key, or null, returns null; timeZone gives the default calendar's zone ID.
        if (TextUtils.equals("deviceRegion", key)) {
            return UCDeviceInfoUtil.getCurRegion();
        } else if(TextUtils.equals("buzRegion", key)) {
            return StatisticsManager.getInstance().getBuzRegion();
        } else if(TextUtils.equals("locale", key)) {
            return Locale.getDefault().toString();
        } else if(TextUtils.equals("timeZone", key)) {
            return Calendar.getInstance().getTimeZone().getID();
        } else if(TextUtils.equals("language", key)) {
            return UCDeviceInfoUtil.getLanguageTag();
        }
        return null;
    }

    /**
     * 能否获取定位
     */
    @JavascriptInterface
    public String isCreditMarketLocatePermissionGranted() {
        if (mWebView == null || !mWebView.isAlive() || !mWebView.isUrlTimeout()) {
            return null;
        }
        // Reads a stored preference only; it does not query the system permission state.
        return AppPreferences.isCreditLocatePermissionGranted(
                BaseApp.mContext) ? "TRUE" : "FALSE";
    }

    @JavascriptInterface
    public void statisticsWebEvent(String eventId, String pageId, String eventName, String value) {
        if (mWebView == null || !mWebView.isAlive() || !mWebView.isUrlTimeout()) {
            return;
        }
        // Events with a null or empty eventId are dropped without being reported.
        if (!TextUtils.isEmpty(eventId)) {
            StatisticsHelper.reportDetailEvent(eventId, pageId, eventName, value);
        }
    }

    @JavascriptInterface
    public int getSourceType() {
        // 0 means the page was opened from a push, 1 means any other source.
        return mIsFromPush ? 0 : 1;
    }
}
