/*
 * Bridge object whose @JavascriptInterface methods a UwsCheckWebView page calls to reach native
 * features: device and locale data, login state and tokens, network state, titles, toasts, page
 * and activity launches, and statistics events. The constructor stores the hosting activity, web
 * view, Handler and push flag, then registers native method classes with the shared
 * NativeMethodInjectHelper. Almost every method first requires a non-null web view whose current
 * URL passes isCurrentUrlValid. The IMEI, login info and token calls also require WebViewHelper2
 * to allow the URL. Login requests reach the host as delayed Handler messages, and title changes
 * are moved onto the UI thread. Other activities start through intents or GCOaps.
 */
package com.platform.usercenter.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.fenrenia.oaps.api.GCOaps;
import com.fenrenia.oaps.api.callback.Callback;
import com.calrario.usercenter.webview.PermissionChecker;
import com.calrario.usercenter.webview.account.UcAccountApiProvider;
import com.calrario.usercenter.webview.account.UcAccountEntity;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.PackageUtils;
import com.platform.usercenter.common.executor.AsyncRunner;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.net.NetworkUtils;
import com.platform.usercenter.common.stat.StatMapBuilder;
import com.platform.usercenter.jsbridge.JsCallJava;
import com.platform.usercenter.jsbridge.NativeMethodInjectHelper;
import com.platform.usercenter.support.js.Data2JSMethod;
import com.platform.usercenter.support.js.JSCommondMethod;
import com.platform.usercenter.support.js.RechargeNativeMethod;
import com.platform.usercenter.support.webview.ApkRegionInfo;
import com.platform.usercenter.support.webview.WebNavigator;
import com.platform.usercenter.support.webview.WebStatistics;
import com.platform.usercenter.support.webview.WebViewHelper2;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.utils.WebTextUtils;
import com.platform.usercenter.uws.view.UwsCheckWebView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class JSNewInterface {

    /**
     * 跳转到下一个页面
     */
    public static final int MSG_WHAT_JUMP_NEXT_PAGE = 1;

    /**
     * Message code that reqLogin and doStartLogin post to the Handler given to the constructor.
     */
    public static final int MSG_WHAT_REQ_LOGIN = 3;

    public static final String MSG_KEY_NEXT_PAGE_URL = "msg_key_next_page_url";
    private static final String NATIVE_KEY_API = "api";
    private static final String NATIVE_KEY_TYPE = "type";
    private static final String NATIVE_TYPE_TOOL = "tool";
    private static final String NATIVE_TOOL_GET_VERSION_AND_PLATFORM = "tool_get_version_and_platform";
    /**
     * Static, so it is shared by every instance. Each openActivity call that takes the GCOaps path
     * replaces it with a new OapsStartCallback.
     */
    static Callback oapsCallBack;
    /**
     * Holds the IMEI once it has been read. It stays empty until getImei succeeds, so getImei
     * keeps retrying the lookup until a non-empty value is returned.
     */
    private String mImei;

    private Activity mWebActivity;
    private Handler mHandler;
    private UwsCheckWebView mWebView;
    private boolean mIsFromPush;

    /**
     * Because injectJsMethod runs on every construction, each new bridge registers its classes
     * into the singleton helper again and calls inject again.
     */
    public JSNewInterface(Activity activity, UwsCheckWebView webView, Handler handler, boolean isFromPush) {
        mWebActivity = activity;
        mWebView = webView;
        mHandler = handler;
        mIsFromPush = isFromPush;
        injectJsMethod();
    }

    /**
     * The "api" value is compared with the tool constant, and "type" picks the tool. For example,
     * {"api":"tool","type":"tool_get_version_and_platform"} yields a JSON string with versioncode
     * and platform "usercenter". Any other pair, including null values, yields null.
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
     * Returns null only if building the JSON throws.
     */
    private String getVersionAndPlatform() {
        try {
            JSONObject object = new JSONObject();
            object.put("versioncode", PackageUtils.getVersionCode(AppContext.context));
            object.put("platform", "usercenter");
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Registers the common method class first, then each business class, and only then calls
     * inject(). Registering a class after that point would not be part of that injection.
     */
    private void injectJsMethod() {
        // 通用API
        NativeMethodInjectHelper.getInstance().clazz(JSCommondMethod.class);
        // 业务API
        String[] list = new String[]{"com.platform.usercenter.loanmarket.LoanMarketNativeMethod",
                "com.platform.usercenter.loanmarket.RechargeNativeMethod", Data2JSMethod.class.getName()};
        // Each class is loaded by name, so a class missing from the build is logged and skipped
        // without stopping the others.
        for (int i = 0, len = list.length; i < len; i++) {
            Class clazz;
            try {
                clazz = Class.forName(list[i]);
                NativeMethodInjectHelper.getInstance().clazz(clazz);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                Logger2.i("JSInterface", e.getMessage());
                // If the missing class is the loanmarket RechargeNativeMethod, the bundled support
                // RechargeNativeMethod is registered in its place, so recharge methods stay
                // available.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    if (e.getMessage().contains("com.platform.usercenter.loanmarket.RechargeNativeMethod")) {
                        NativeMethodInjectHelper.getInstance().clazz(RechargeNativeMethod.class);
                    }
                }
            }

        }
        // 注入代码
        NativeMethodInjectHelper.getInstance().inject();
    }

    /**
     * The URL is checked again here because this runs later on the UI thread, and the page may
     * have changed by then. Html.fromHtml renders markup in the title instead of showing the tags.
     */
    private void setWebTitle(String title) {
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            Logger2.d("setWebTitle = " + title);
            mWebActivity.setTitle(Html.fromHtml(title));
        }
    }

    @JavascriptInterface
    public void callCommonMethod(String content) {
        Logger2.v("callCommonMethod: enter " + mWebView.isCurrentUrlValid());
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            Logger2.v("callCommonMethod: " + content);
            // The raw content string is passed unchanged to JsCallJava together with the Handler,
            // which handles the dispatch and any reply to the page.
            JsCallJava.newInstance().call(mWebView, mHandler, content);
        }
    }

    @JavascriptInterface
    public String callNativeApi(final String object) {
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            try {
                JSONObject object1 = new JSONObject(object);
                // A missing key becomes null, and getNativeMethod then returns null. Malformed
                // JSON also ends in null, after the exception is printed.
                String api = object1.has(NATIVE_KEY_API) ? object1.getString(NATIVE_KEY_API) : null;
                String type = object1.has(NATIVE_KEY_TYPE) ? object1.getString(NATIVE_KEY_TYPE) : null;
                return getNativeMethod(api, type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @JavascriptInterface
    public void clipboardText(String pwd) {
        WebTextUtils.checkPswIsLegal(pwd);
    }

    @JavascriptInterface
    public void closePage() {
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            if (mWebActivity != null && !mWebActivity.isFinishing()) {
                mWebActivity.finish();
            }
        }
    }

    @JavascriptInterface
    public void doStartLogin(String jsonParam) {
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            // Any pending login message is removed before a new one is posted with a 100 ms delay.
            // Several calls within that window therefore produce only one login request.
            mHandler.removeMessages(MSG_WHAT_REQ_LOGIN);
            Message msg = mHandler.obtainMessage(MSG_WHAT_REQ_LOGIN);
            mHandler.sendMessageDelayed(msg, 100);
        }
    }

    @JavascriptInterface
    public String getClientCountry() {
        return Locale.getDefault().getCountry();
    }

    @JavascriptInterface
    public String getClientLanguage() {
        // Joins language and region with a slash; for example, "en" and "US" give "en/US".
        return DeviceUtils2.getLanguage() + '/' + DeviceUtils2.getRegion();
    }

    @JavascriptInterface
    public String getDeviceInfo(String key) {
        // Only five keys are recognised: deviceRegion, buzRegion, locale, timeZone and language.
        // Any other key, or null, returns null.
        if (TextUtils.equals("deviceRegion", key)) {
            return DeviceUtils2.getDeviceRegion();
        } else if (TextUtils.equals("buzRegion", key)) {
            return ApkRegionInfo.getInstance().getRegion();
        } else if (TextUtils.equals("locale", key)) {
            return Locale.getDefault().toString();
        } else if (TextUtils.equals("timeZone", key)) {
            return Calendar.getInstance().getTimeZone().getID();
        } else if (TextUtils.equals("language", key)) {
            return DeviceUtils2.getLanguage();
        }
        return null;
    }

    @JavascriptInterface
    public String getImei() {
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            // A valid current URL is not enough here; the URL must also pass
            // WebViewHelper2.isUrlAllowed, otherwise null is returned.
            if (!WebViewHelper2.getInstance().isUrlAllowed(mWebView.getUrl())) {
                return null;
            }
            if (TextUtils.isEmpty(mImei)) {
                mImei = DeviceUtils2.getImei(AppContext.context);
            }
            return mImei;
        }
        return null;
    }

    @JavascriptInterface
    public String getInstantPlatformVersion() {
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            return com.oplus.instant.router.b.c(AppContext.context);
        }
        return null;
    }

    @JavascriptInterface
    public String getLoginInfo() {
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            if (!WebViewHelper2.getInstance().isUrlAllowed(mWebView.getUrl())) {
                return null;
            }
            // When no account or no auth token is found, getWebNeedLoginParam still runs with
            // null, so the page gets that helper's logged-out form instead of null.
            UcAccountEntity entity = UcAccountApiProvider.getAccountEntity();
            if (entity != null && !TextUtils.isEmpty(entity.authToken)) {
                return WebTextUtils.getWebNeedLoginParam(entity.authToken);
            } else {
                return WebTextUtils.getWebNeedLoginParam(null);
            }
        }
        return null;
    }

    @JavascriptInterface
    public String getNetworkType() {
        return NetworkTypeUtils.getNetworkType(mWebActivity);
    }

    @JavascriptInterface
    public int getSourceType() {
        // 0 means the page was opened from a push, 1 means any other entry.
        return mIsFromPush ? 0 : 1;
    }

    @JavascriptInterface
    public String getToken() {
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            if (!WebViewHelper2.getInstance().isUrlAllowed(mWebView.getUrl())) {
                return null;
            }
            // Unlike isLogin, this returns the token itself, so it is behind the same URL allow
            // check as getImei.
            return UcAccountApiProvider.getAccountBaseProvider().getAuthToken(AppContext.context);
        }
        return null;
    }

    @JavascriptInterface
    public boolean hasConnectNet() {
        return NetworkUtils.isNetworkConnected(mWebActivity);
    }

    @JavascriptInterface
    public String isCreditMarketLocatePermissionGranted() {
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            boolean isPermissionGranted = PermissionChecker.getInstance().isPermissionGranted(mWebView.getContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            Logger2.w("isCreditMarketLocatePermissionGranted = " + isPermissionGranted);
            // Returns upper-case "TRUE"/"FALSE", like isInstalled, while isLogin returns
            // lower-case "true"/"false". Page scripts must compare with the matching case.
            return isPermissionGranted ? "TRUE" : "FALSE";
        }
        return null;
    }

    /**
     * 判断是否安装
     *
     * @return "TRUE" 或 "FALSE"
     */
    @JavascriptInterface
    public String isInstalled(String packageName) {
        Logger2.d("is installed -> " + packageName);
        // Works without any page or URL check; the result is always "TRUE" or "FALSE".
        boolean flag = PackageUtils.isPackageInstalled(AppContext.context, packageName);
        return flag ? "TRUE" : "FALSE";
    }

    @JavascriptInterface
    public String isLogin() {
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            // Only reports whether a token exists, so the page learns the login state without the
            // token.
            String token = UcAccountApiProvider.getAccountBaseProvider().getAuthToken(mWebActivity);
            if (!TextUtils.isEmpty(token)) {
                return "true";
            } else {
                return "false";
            }
        }
        return null;
    }

    @JavascriptInterface
    public void jump2Kefu(String param) {
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            WebNavigator.openKefu(mWebActivity, param);
        }
    }

    @JavascriptInterface
    public void jump2NetSettings() {
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            WebNavigator.openNetSettings(mWebActivity);
        }
    }

    @JavascriptInterface
    public void makeToast(String text) {
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            ToastUtils.showToast(mWebActivity, text);
        }
    }

    @JavascriptInterface
    public void openActivity(String activityStr) {
        if (TextUtils.isEmpty(activityStr)) {
            return;
        }
        if (mWebView == null || !mWebView.isCurrentUrlValid()) {
            return;
        }
        // Theme links are parsed as intent URIs and started directly. Every other string is handed
        // to GCOaps on a background thread.
        if (activityStr.startsWith("oaps://theme")) {
            try {
                Intent intent = Intent.parseUri(activityStr, Intent.URI_INTENT_SCHEME);
                // Clearing the component and selector leaves only implicit resolution. Masking the
                // grant flags stops the parsed URI from giving the target read, write, persistable
                // or prefix URI permissions.
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                // Starting only when resolveActivity finds a match avoids
                // ActivityNotFoundException. Parse failures are caught and printed below.
                if (intent.resolveActivity(AppContext.context.getPackageManager()) != null) {
                    // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a
                    // context that is not an Activity.
                    if (!(AppContext.context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    AppContext.context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The start call runs on the AsyncRunner executor instead of the JavaScript bridge
            // thread. The callback keeps a reference to this bridge.
            AsyncRunner.execute(() -> {
                oapsCallBack = new OapsStartCallback(this);
                GCOaps.startOaps(AppContext.context, activityStr, null, oapsCallBack);
            });
        }
    }

    /**
     * 打开新的WEBVIEW页面
     *
     * @param title
     * @param url
     */
    @JavascriptInterface
    public void openWebView(String title, String url, String type) {
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            // Launches an implicit intent by action, with the url and title carried as extra_url
            // and extra_page_title extras.
            Intent intent = new Intent();
            intent.setAction("com.usercenter.action.activity.FROM_PUSH");
            intent.putExtra("extra_url", url);
            intent.putExtra("extra_page_title", title);
            mWebActivity.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void reqLogin() {
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            // Same collapse-and-delay behaviour as doStartLogin.
            mHandler.removeMessages(MSG_WHAT_REQ_LOGIN);
            Message msg = mHandler.obtainMessage(MSG_WHAT_REQ_LOGIN);
            mHandler.sendMessageDelayed(msg, 100);
        }
    }

    @JavascriptInterface
    public void setClientTitle(final String title) {
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            Logger2.i("", "title = " + title);
            // JavaScript interface methods are called on a WebView background thread, so the title
            // change is posted to the activity's UI thread.
            mWebActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger2.d("setClientTitle = " + title);
                    setWebTitle(title);
                }
            });
        }
    }

    @JavascriptInterface
    public void statisticsClickEvent(String sourcePage, String targetPage) {
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            // The source page is stored under "singleId" and the target page under "sourceId".
            // Empty values are left out, and the requesting package from AccountSession is always
            // added.
            HashMap reportMap = StatMapBuilder.create();
            if (!TextUtils.isEmpty(sourcePage)) {
                reportMap.put("singleId", sourcePage);
            }

            if (!TextUtils.isEmpty(targetPage)) {
                reportMap.put("sourceId", targetPage);
            }
            // 添加关联客户端参数
            reportMap.put("reqpkg", AccountSession.getInstance().getRequestPackage());

            // Click events always report under the fixed event id "80002".
            WebStatistics.onEvent("80002", reportMap);
        }

    }

    @JavascriptInterface
    public void statisticsWebEvent(String eventId, String sourcePage, String targetPage, String extParas) {
        if (mWebView != null && mWebView.isCurrentUrlValid()) {
            // Without an event id, nothing is reported.
            if (TextUtils.isEmpty(eventId)) {
                return;
            }

            HashMap reportMap = StatMapBuilder.create();
            if (!TextUtils.isEmpty(sourcePage)) {
                reportMap.put("singleId", sourcePage);
            }

            if (!TextUtils.isEmpty(targetPage)) {
                reportMap.put("sourceId", targetPage);
            }

            if (!TextUtils.isEmpty(extParas)) {
                // extParas is passed on unchanged as a single "extra" value and is not parsed.
                reportMap.put("extra", extParas);
            }

            // 添加关联客户端参数
            reportMap.put("reqpkg", AccountSession.getInstance().getRequestPackage());

            WebStatistics.onEvent(eventId, reportMap);
        }
    }
}
