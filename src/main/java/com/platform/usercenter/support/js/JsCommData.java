/*
 * Implements the native side of a web page bridge: each public static method takes the page's JSON
 * arguments, checks them, and then opens a screen, reads device or account data, or shows a dialog
 * or toast. Results come back in one of two ways. Synchronous calls return a JSONObject, or throw
 * IllegalArgumentException, JSONException or JsCryptoException. Asynchronous calls (payment, SMS
 * code, location) report later through JsCallback2. Two static caches, sClientContext and
 * sHeaderJson, are built on first use and then updated in place on every later call, so all
 * callers share one object. The assistant-screen path runs getAssistantScreenResult, then
 * parseRequest, then a ContentResolver call, then parseResponse.
 */
package com.platform.usercenter.support.js;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fenrenia.oaps.api.GCOaps;
import com.fenrenia.oaps.api.callback.Callback;
import com.client.platform.opensdk.pay.PayApkUtils;
import com.google.gson.Gson;
import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.webview.extension.activity.WebExtActivity;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.oplus.instant.router.InstantRouter;
import com.calrario.usercenter.webview.account.UcAccountApiProvider;
import com.calrario.usercenter.webview.account.UcAccountEntity;
import com.torlevex.usercenter.api.provider.IVipProvider;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.PackageUtils;
import com.platform.usercenter.common.crypto.RsaUtils;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.net.NetworkUtils;
import com.platform.usercenter.base.prefs.PreferenceUtil;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.base.text.StringUtils2;
import com.platform.usercenter.base.thread.AsyncRunner;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.pay.PayHelper;
import com.platform.usercenter.pay.PayTaskCallback;
import com.platform.usercenter.newcommon.router.LinkDataAccount;
import com.platform.usercenter.dialog.DialogHelper;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.HomeJumpTabEvent;
import com.platform.usercenter.support.eventbus.JSClientTitleEvent;
import com.platform.usercenter.support.location.LocationCallback;
import com.platform.usercenter.support.network.LocationInfoEntity;
import com.platform.usercenter.support.location.UcLocationManager;
import com.platform.usercenter.support.network.proto.BaseJsonRequest;
import com.heytap.mcssdk.PushManager;
import com.platform.usercenter.support.webview.ApkRegionInfo;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.StatisticsManager;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.support.webview.WebOpener;
import com.platform.usercenter.support.webview.WebStatistics;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.common.util.OpenIDHelper;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.utils.PasswordStrengthChecker;
import com.platform.usercenter.webview.NetworkTypeUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class JsCommData implements WebOpener {
    private static final String TAG = "JsCommData";
    private static final String GET = "get";
    private static final String SET = "set";
    private static final String TYPE = "type";
    private static final String RESULT = "result";
    /**
     * Provider URI used by parseRequest when the request JSON has no "uri" field.
     */
    private static final String DEFAULT_URI = "content://com.coloros.assistantscreen.card.instant.provider";
    /**
     * Action name used by parseRequest when the request JSON has no "action" field.
     */
    private static final String DEFAULT_SUBSCRIBE = "0";
    /**
     * Holds the callback from the latest non-theme openOapsUrl call until its onResponse sets this
     * field back to null; a newer call replaces it.
     */
    private static Callback oapsCallBack;
    /**
     * Cached client-context JSON. The fixed device fields are filled once per process, and
     * getClientContext overwrites the changing fields on every call.
     */
    private static JSONObject sClientContext;
    /**
     * Cached header JSON built from BaseJsonRequest on first use; getHeaderJson only refreshes
     * X-Client-Device after that.
     */
    private static JSONObject sHeaderJson;

    /**
     * Result channel for the asynchronous bridge calls. Each call reports either onSuccess with a
     * JSON payload or onError with the exception.
     */
    public interface JsCallback2 {
        void onSuccess(JSONObject jsonObject);

        void onError(Exception e);

    }

    /**
     * Checked exception type that callers of the bridge can throw for a request failure; no method
     * shown here throws it.
     */
    public static class JsRequestException extends Exception {

        public JsRequestException(String msg) {
            super(msg);
        }
    }

    /**
     * Thrown by encryptQid when there is no account entity or the secondary token is empty, so the
     * page cannot get an encrypted qid.
     */
    public static class JsCryptoException extends Exception {

        public JsCryptoException(String msg) {
            super(msg);
        }
    }

    /**
     * Flattens only the top-level keys of the object into strings, and returns null (not an empty
     * map) for a null input. Example: {"a":1,"b":true} gives {"a":"1","b":"true"}.
     */
    public static Map<String, String> JsonToMap(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return null;
        }
        Map<String, String> keyMap = new HashMap<String, String>();
        Iterator<String> iterator = jsonObject.keys();
        String key = null;
        String value = null;
        while (iterator.hasNext()) {
            key = iterator.next();
            // optString turns numbers and booleans into their text, and nested objects or arrays
            // into their JSON text, so every value fits the String map.
            value = jsonObject.optString(key);
            keyMap.put(key, value);
        }
        return keyMap;
    }

    /**
     * 解密ticketNo
     */
    public static JSONObject decryptTicketNo(JSONObject jsonObject) throws JSONException,
            IllegalArgumentException, JsCryptoException {
        // A null request object is rejected with no message.
        if (jsonObject == null) {
            throw new IllegalArgumentException();
        }
        // A missing ticketNo becomes an empty string, which is still passed to the decrypt call.
        String ticketNo = jsonObject.optString("ticketNo");
        try {
            // Decrypts with the embedded key string. Any failure here is caught below and the
            // method returns null, so callers must handle a null result as well as the declared
            // exceptions.
            String decryptCode = RsaUtils.decrypt(ticketNo,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCf5viGpYn1duRt9wzwca1SEuL+wwnBfBfza0nTuLPYR5uZyheUoFI+cudN9eB4jlvXij4yAxH59ML8BhVUab/j+TmeDsCe+OLpswdHWEXtY1HacLpw/wpsKQHBQZYhAARZRx/4J5/fiz/pJcH5qVGYK0Yu8c9CNl9/eHDQkj9LoQIDAQAB");
            JSONObject result = new JSONObject();
            result.put("ticketNo", decryptCode);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when decryption threw.
        return null;
    }

    /**
     * 加密qid，附带当前账号的token和deviceId
     *
     * @param jsonObject {"qid" : "xxx"}
     */
    public static JSONObject encryptQid(JSONObject jsonObject) throws JSONException,
            IllegalArgumentException, JsCryptoException {
        // A null request object is rejected before any account lookup.
        if (jsonObject == null) {
            throw new IllegalArgumentException();
        }
        // Token and account entity are both required; either one missing ends the call with
        // JsCryptoException before the qid is read.
        String secondaryToken = UcAccountApiProvider.getSecondaryToken(AppContext.context);
        UcAccountEntity accountEntity = UcAccountApiProvider.getAccountEntity();
        String deviceId = "";
        if (accountEntity == null || TextUtils.isEmpty(secondaryToken)) {
            throw new JsCryptoException("");
        }
        String qid = jsonObject.optString("qid");
        // The device id is URL-encoded as UTF-8. If the entity has none, an empty string is sent
        // instead.
        if (!TextUtils.isEmpty(accountEntity.deviceId)) {
            try {
                deviceId = URLEncoder.encode(accountEntity.deviceId, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // The plain text to encrypt is a JSON object. For example, qid "q1", token "t", deviceId
        // "d" gives {"qid":"q1","userToken":"t","deviceId":"d"}, which is encrypted as one string.
        try {
            JSONObject params = new JSONObject();
            params.put("qid", qid);
            params.put("userToken", secondaryToken);
            params.put("deviceId", deviceId);
            String encryptQid = RsaUtils.encrypt(params.toString(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCf5viGpYn1duRt9wzwca1SEuL+wwnBfBfza0nTuLPYR5uZyheUoFI+cudN9eB4jlvXij4yAxH59ML8BhVUab/j+TmeDsCe+OLpswdHWEXtY1HacLpw/wpsKQHBQZYhAARZRx/4J5/fiz/pJcH5qVGYK0Yu8c9CNl9/eHDQkj9LoQIDAQAB");
            JSONObject result = new JSONObject();
            result.put("encryptQid", encryptQid);
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            throw new IllegalArgumentException();
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException();
        }
    }

    /**
     * 打开拨号盘
     *
     * @param context
     * @param phoneNum
     */
    public static void dialPhoneNumber(Context context, String phoneNum) throws JSONException, IllegalArgumentException {
        // Both a context and a non-empty number are required.
        if (context == null
                || TextUtils.isEmpty(phoneNum)) {
            throw new IllegalArgumentException();
        }
        // ACTION_DIAL only pre-fills the dialer with the "tel:" URI; the user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        // When no app can handle the dial intent, the method returns silently without an error.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /** A page's launchActivity: the link it sends (JSON, as launchActivity reads it) opened here. */
    @Override
    public void open(Context context, String url) {
        // The string is parsed as a JSON link description, not as a plain URL. Parse and
        // validation errors are only logged, so callers of open never see an exception.
        try {
            launchActivity(context, new JSONObject(url));
        } catch (JSONException | IllegalArgumentException e) {
            Logger2.info("launchActivity: " + e.getMessage());
        }
    }

    /**
     * 启动Activity
     *
     * @param context
     * @param jsonObject
     */
    public static void launchActivity(Context context, JSONObject jsonObject) throws JSONException,
            IllegalArgumentException {
        // Rejects a null context or object. The string check only matters if toString gives an
        // empty string.
        if (context == null || jsonObject == null
                || TextUtils.isEmpty(jsonObject.toString())) {
            throw new IllegalArgumentException();
        }
        Gson gson = new Gson();
        // Maps the JSON onto LinkDataAccount with Gson. Unknown keys are ignored and missing ones
        // keep the class's field defaults.
        LinkDataAccount linkData = gson.fromJson(jsonObject.toString(), LinkDataAccount.class);
        // Resolves the link data into a LinkInfo for this context; a null result means nothing is
        // opened.
        LinkInfo linkInfo = LinkInfoHelp.getLinkInfoFromAccount(context, linkData);
        if (linkInfo != null) {
            linkInfo.open(context);
        }
    }

    /**
     * 启动Activity
     *
     * @param context
     * @param jsonObject {
     *                   "extra_url" :"",
     *                   "extra_page_title": "xxxx",
     *                   }
     */
    public static void openWebView(Activity context, JSONObject jsonObject) throws JSONException {
        // getString throws JSONException when either key is missing, so both keys are required.
        String extraUrl = jsonObject.getString("extra_url");
        String extraPageTitle = jsonObject.getString("extra_page_title");
        Intent intent = new Intent();
        // Implicit intent: no component or package is set, so the system resolves the target by
        // this action.
        intent.setAction("com.usercenter.action.activity.FROM_PUSH");
        intent.putExtra("extra_url", extraUrl);
        intent.putExtra("extra_page_title", extraPageTitle);
        context.startActivity(intent);
    }

    /**
     * 拷贝兑换码至剪切板
     *
     * @param context
     * @param jsonObject {"code" : "xxx"}
     */
    public static void copyCode(Context context, JSONObject jsonObject)
            throws JSONException, IllegalArgumentException {
        // Both a null object and an empty or missing "code" are rejected before anything touches
        // the clipboard.
        if (jsonObject == null) {
            throw new IllegalArgumentException();
        }
        String code = jsonObject.optString("code", "");
        if (TextUtils.isEmpty(code)) {
            throw new IllegalArgumentException();
        }
        // Puts the code on the clipboard through PasswordStrengthChecker's helper.
        PasswordStrengthChecker.copyToClipboard(code);
    }

    /**
     * 获取版本信息
     *
     * @param jsonObject {"packageName" : "xxx"}
     */
    public static JSONObject getAppInstalled(Context context, JSONObject jsonObject)
            throws JSONException, IllegalArgumentException {
        // A context and a non-empty packageName are both required.
        if (context == null || jsonObject == null) {
            throw new IllegalArgumentException();
        }
        String packageName = jsonObject.optString("packageName", "");
        if (TextUtils.isEmpty(packageName)) {
            throw new IllegalArgumentException();
        }
        JSONObject json = new JSONObject();
        // The version code is looked up through the application context. The result echoes the
        // package name, so the page can match the reply to its query.
        int versionCode = PackageUtils.getAppVersion(context.getApplicationContext(), packageName);
        json.put("versionCode", versionCode);
        json.put("packageName", packageName);
        return json;
    }

    /**
     * 获取推送regId
     *
     * @return regId
     */
    public static JSONObject getPushRegId() throws JSONException, IllegalArgumentException {
        // Returns the push register id as reported by the push SDK; a null or empty id is passed
        // through as is.
        String registerID = PushManager.getInstance().getRegisterID();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("regId", registerID);
        return jsonObject;
    }

    /**
     * 跳转到原生的页面
     *
     * @param activity
     * @param jsonObject {"pageKey": "", "extra" : ""}
     */
    public static void jump2SpecialPage(Activity activity, JSONObject jsonObject) throws JSONException {
        // getString makes both keys required even though "extra" is never used afterwards.
        String pageKey = jsonObject.getString("pageKey");
        String extra = jsonObject.getString("extra");
        if (!TextUtils.isEmpty(pageKey)) {
            // Only the key NETWORK_SETTING leads to an action; any other key returns without
            // error.
            if (pageKey.equals("NETWORK_SETTING")) {
                ImagePickerUtil.openSettings(activity);
            }
        }
    }

    /**
     * 启动原生的界面
     *
     * @param context
     * @param jsonObject {"action": "com.android.systemui.OPEN_SCREEN_SHOT"}
     */
    public static void startActivity(Context context, JSONObject jsonObject) throws JSONException,
            IllegalArgumentException {
        // The action and package are read before validation; a missing "extra" object gives a null
        // map from JsonToMap.
        String action = jsonObject.optString("action");
        String pkgName = jsonObject.optString("pkgName");
        JSONObject jsonObject2 = jsonObject.optJSONObject("extra");
        Map<String, String> extraMap = JsonToMap(jsonObject2);
        // The context check comes after the JSON reads, so a null jsonObject fails with
        // NullPointerException before this check can run.
        if (context == null || TextUtils.isEmpty(action)) {
            throw new IllegalArgumentException();
        }
        Intent intent = new Intent(action);
        // A package, when given, limits resolution to that app; without one the intent is resolved
        // by action alone.
        if (!TextUtils.isEmpty(pkgName)) {
            intent.setPackage(pkgName);
        }
        // Every extra is added as a String extra, because JsonToMap turned all values into text.
        if (extraMap != null && !extraMap.isEmpty()) {
            for (String key : extraMap.keySet()) {
                String paraValue = extraMap.get(key);
                intent.putExtra(key, paraValue);
            }
        }

        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; an
        // Activity context keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 调用原生支付
     *
     * @param activity
     * @param jsonObject {"orderReq": {}, "payType": "ali" or "wx" }
     */
    public static void nativePay(Activity activity, JSONObject jsonObject, final JsCallback2 jsCallback2) {
        // Hands the whole request JSON to PayHelper with the application context, and reports the
        // outcome later through jsCallback2.
        PayHelper.startPay(activity.getApplicationContext(), jsonObject, new PayTaskCallback() {
            @Override
            public void onPayTaskReusult(boolean success, JSONObject resultData,
                                         String errorMsg) {
                // On success the pay result JSON goes to the page as is. On failure the error
                // message is wrapped in a plain Exception, which may carry a null message.
                if (success) {
                    jsCallback2.onSuccess(resultData);
                } else {
                    jsCallback2.onError(new Exception(errorMsg));
                }
            }
        });
    }

    /**
     * 打开H5页面
     *
     * @param context
     * @param jsonObject {"url": "xxx", "type": "WEBVIEW"}
     */
    public static void openH5(Context context, JSONObject jsonObject) throws JSONException,
            IllegalArgumentException {
        // A context, an object and a non-empty url are all required; type defaults to WEBVIEW.
        if (context == null || jsonObject == null) {
            throw new IllegalArgumentException();
        }
        String type = jsonObject.optString("type", "WEBVIEW");
        String url = jsonObject.optString("url", "");
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException();
        }

        // Example: {"url":"u"} has no type, so WEBVIEW is used and u opens in the in-app loading
        // web activity. CREDIT_MARKET does nothing, and any unknown type also opens in-app.
        if (type.equals("WEBVIEW")) {
            UcLoadingWebActivity.start(context, url);
        } else if (type.equals("CREDIT_MARKET")) {
            // CREDIT_MARKET 类型不做处理
        } else if (type.equals("BROWSER")) {
            // 跳转到浏览器
            try {
                // BROWSER hands the URL to any app for ACTION_VIEW. Parse or start failures are
                // only printed, so the page gets no error.
                Uri uri = Uri.parse(url);
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            UcLoadingWebActivity.start(context, url);
        }
    }

    /**
     * Delegates to ImagePickerUtil.openInterface; the context is not checked here.
     */
    public static void reqLogin(Context context) throws JSONException,
            IllegalArgumentException {
        ImagePickerUtil.openInterface(context);
    }

    /**
     * 获取token
     */
    public static JSONObject getToken() throws JSONException,
            IllegalArgumentException {
        // With no account entity, ssoid, accountName and country are empty strings, while the
        // token is still asked for separately.
        UcAccountEntity accountEntity = UcAccountApiProvider.getAccountEntity();
        String ssoid = accountEntity == null ? "" : accountEntity.ssoid;
        String accountName = accountEntity == null ? "" : accountEntity.accountName;
        String country = accountEntity == null ? "" : accountEntity.country;
        JSONObject jsonObject = new JSONObject();
        // The token written here is the secondary token, the same one encryptQid needs.
        jsonObject
                .put("token", UcAccountApiProvider.getSecondaryToken(AppContext.context));
        jsonObject.put("ssoid", ssoid);
        jsonObject.put("accountName", accountName);
        jsonObject.put("country", !TextUtils.isEmpty(country) ? country : "");
        return jsonObject;
    }

    /**
     * 统计DCS
     */
    public static void statisticsDCS(Context context, JSONObject jsonObject) throws JSONException,
            IllegalArgumentException {
        // Missing fields become empty strings. The event id accepts either "eventID" or "eventId",
        // and "eventID" wins when both are present.
        String systemID = jsonObject.optString("systemID", "");
        String logTag = jsonObject.optString("logTag", "");
        String eventID = jsonObject.optString("eventID", "");
        if (TextUtils.isEmpty(eventID)) {
            eventID = jsonObject.optString("eventId", "");
        }
        // A missing logMap gives a null map, which is passed on unchanged to WebStatistics.report;
        // systemID is read but not reported.
        JSONObject logMapJson = jsonObject.optJSONObject("logMap");
        Map<String, String> map = JsonToMap(logMapJson);
        WebStatistics.report(logTag, eventID, map);
    }

    /**
     * 返回
     *
     * @param webView
     * @param fragmentInterface
     * @param jsonObject
     */
    public static void goBack(WebView webView, @Nullable IJsApiFragmentInterface fragmentInterface,
                              JSONObject jsonObject) {
        // A fragment host takes priority. Only when it is null does the method fall back to the
        // WebView's own history.
        if (fragmentInterface != null) {
            ComponentActivity activity = fragmentInterface.getActivity();
            // WebExtActivity hosts pop their own back stack; any other activity gets a normal back
            // press.
            if (activity instanceof WebExtActivity) {
                ((WebExtActivity) activity).popBack();
            } else {
                activity.onBackPressed();
            }
        } else {
            // Without a fragment host and with no WebView history, the call does nothing.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            }
        }
    }

    /**
     * 设置标题栏
     *
     * @param webView
     * @param jsonObject
     */
    public static void setClientTitle(final WebView webView, JSONObject jsonObject) {
        // A null object is rejected. Every style field is optional: strings default to empty and
        // the flags default as read below.
        if (jsonObject == null) {
            throw new IllegalArgumentException();
        }
        String title = jsonObject.optString("title", "");
        // The back icon is shown unless the page sets isNeedBackIcon to false; the right icon is
        // shown only when isNeedRightIcon is true.
        boolean isNeedBackIcon = jsonObject.optBoolean("isNeedBackIcon", true);
        boolean isNeedRightIcon = jsonObject.optBoolean("isNeedRightIcon", false);

        String nextText = jsonObject.optString("nextText", "");
        String backText = jsonObject.optString("backText", "");
        String titleColor = jsonObject.optString("titleColor");
        String statusbarTint = jsonObject.optString("statusbarTint");
        String homeAsUpIndicator = jsonObject.optString("homeAsUpIndicator");
        String menuTextColor = jsonObject.optString("menuTextColor");

        // 是否展示关闭icon
        boolean isCloseIcon = jsonObject.optBoolean("isCloseIcon", false);
        String rightIconID = jsonObject.optString("rightIconID", "");

        // 工具栏背景色
        String backColor = jsonObject.optString("backColor", "");
        String titleSize = jsonObject.optString("titleSize", "");
        String toolBarBackColor = jsonObject.optString("toolBarBackColor", "");
        String nextTextColor = jsonObject.optString("nextTextColor", "");
        String rightIconColor = jsonObject.optString("rightIconColor", "");

        // 沉浸式
        String statusBarModel = jsonObject.optString("statusBarModel", "");
        String navigationBarColor = jsonObject.optString("navigationBarColor", "");
        String statusBarBackColor = jsonObject.optString("statusBarBackColor", "");
        // toolbarType defaults to 0 when absent or not numeric.
        int toolbarType = jsonObject.optInt("toolbarType", 0);


        // The event carries webView.hashCode(), so the subscriber can tell which WebView's title
        // bar to change; webView must not be null here.
        EventBus.getDefault().post(new JSClientTitleEvent(webView.hashCode(),
                title,
                isNeedBackIcon, backText,
                nextText, isNeedRightIcon,
                titleColor, statusbarTint,
                homeAsUpIndicator, menuTextColor,
                isCloseIcon,
                rightIconID,
                backColor,
                titleSize,
                toolBarBackColor,
                nextTextColor,
                rightIconColor,
                statusBarModel,
                navigationBarColor,
                statusBarBackColor,
                toolbarType));
    }

    /**
     * 调用原生对话框
     *
     * @param context
     * @param webView
     * @param jsonObject
     * @throws JSONException
     * @throws IllegalArgumentException
     */
    public static void showClientDialog(final Context context, final WebView webView,
                                        JSONObject jsonObject) throws JSONException,
            IllegalArgumentException {
        // Without a context, or with a null object, the call returns quietly and shows nothing.
        if (context == null) {
            return;
        }
        if (jsonObject != null) {
            final String dialogType = jsonObject.optString("dialogType");
            final String id = jsonObject.optString("dialogId");
            String title = jsonObject.optString("title");
            String message = jsonObject.optString("message");

            // Button keys are case-sensitive and start with a capital letter, unlike the other
            // keys.
            String positiveButtonText = jsonObject.optString("PositiveButtonText");

            final String positiveButtonJsCallback = jsonObject.optString("PositiveButtonJSCallBack");
            String negativeButtonText = jsonObject.optString("NegativeButtonText");
            final String negativeButtonJsCallback = jsonObject.optString("NegativeButtonJSCallBack");

            final String buttonBoldStyle = jsonObject.optString("buttonBoldStyle");
            // Both cancel flags default to true: back and outside touches dismiss the dialog
            // unless the page turns them off.
            boolean cancelable = jsonObject.optBoolean("cancelable", true);
            boolean cancelableTouchOut = jsonObject.optBoolean("canceledOnTouchOutside", true);

            AlertDialog.Builder builder = null;
            AlertDialog dialog = null;

            // The type is compared ignoring case. DELETE_ALERT_DIALOG_TWO builds a delete-style
            // dialog with two buttons, where the positive text goes on the neutral button.
            if ("DELETE_ALERT_DIALOG_TWO".equalsIgnoreCase(dialogType)) {
                // This path does not use title or message; only the two button texts are shown.
                builder = new AlertDialog.Builder(context).setDeleteDialogOption(2);
                dialog = builder
                        .setNeutralButton(positiveButtonText, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The JS callback runs only when it contains the @ParamStr
                                // placeholder. A callback without it is ignored even if it is not
                                // empty.
                                if (!TextUtils.isEmpty(positiveButtonJsCallback)
                                        && positiveButtonJsCallback.contains("@ParamStr")) {
                                    // Example: "javascript:onOk(@ParamStr)" with dialogId "d1"
                                    // becomes "javascript:onOk('%s')", then
                                    // "javascript:onOk('d1')", which is loaded into the WebView.
                                    String jsUrlFormat = positiveButtonJsCallback.replace("@ParamStr",
                                            "'%s'");
                                    webView.loadUrl(String.format(Locale.US, jsUrlFormat, id));
                                }
                            }
                        }).setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setCancelable(cancelable)
                        .create();
            } else {
                // Every other type uses the shared DialogHelper dialog, and both buttons can call
                // back into the page with the dialog id.
                dialog = DialogHelper.createDialog(context,
                        cancelable, false,
                        null,
                        title,
                        message,
                        positiveButtonText,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (!TextUtils.isEmpty(positiveButtonJsCallback)
                                        && positiveButtonJsCallback.contains("@ParamStr")) {
                                    String jsUrlFormat = positiveButtonJsCallback.replace("@ParamStr",
                                            "'%s'");
                                    webView.loadUrl(String.format(Locale.US, jsUrlFormat, id));

                                }

                            }
                        }, negativeButtonText,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (!TextUtils.isEmpty(negativeButtonJsCallback)
                                        && negativeButtonJsCallback.contains("@ParamStr")) {
                                    String jsUrlFormat = negativeButtonJsCallback.replace("@ParamStr",
                                            "'%s'");
                                    webView.loadUrl(String.format(Locale.US, jsUrlFormat, id));
                                }
                            }
                        }, null);
            }

            // Applied after building, so it counts for both dialog kinds.
            dialog.setCanceledOnTouchOutside(cancelableTouchOut);

            // The context is cast to Activity so the dialog is not shown over a finishing
            // activity.
            if (!((Activity) context).isFinishing()) {
                dialog.show();
                // Centring the message is done after show() because the message view only exists
                // then; the delete dialog has no message.
                if (!"DELETE_ALERT_DIALOG_TWO".equalsIgnoreCase(dialogType)) {
                    TextView tvMessage = dialog.findViewById(android.R.id.message);
                    if (tvMessage != null) {
                        tvMessage.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                }

                // positiveButtonBold, an empty value or an unknown value leaves the default
                // bolding. Only negativeButtonBold and noneBold change it, each with fixed
                // arguments.
                if (!"positiveButtonBold".equalsIgnoreCase(buttonBoldStyle)) {
                    if ("negativeButtonBold".equalsIgnoreCase(buttonBoldStyle)) {
                        dialog.setButtonIsBold(-1, -3, 0);
                    } else if ("noneBold".equalsIgnoreCase(buttonBoldStyle)) {
                        dialog.setButtonIsBold(-1, 0, 0);
                    }
                }
            }
        }
    }


    /**
     * 打印日志
     *
     * @param jsonObject
     * @throws JSONException
     * @throws IllegalArgumentException
     */
    public static void printLog(JSONObject jsonObject) throws JSONException,
            IllegalArgumentException {
        // Both a null object and an empty log are rejected, so nothing empty is logged.
        if (jsonObject == null) {
            throw new IllegalArgumentException();
        }
        String log = jsonObject.optString("log", "");
        if (TextUtils.isEmpty(log)) {
            throw new IllegalArgumentException();
        }
        Logger2.debug("printLog", log);
    }


    /**
     * 返回正式环境还是测试环境
     *
     * @return
     */
    @SuppressWarnings("unused")
    public static JSONObject getServiceEnv() throws JSONException,
            IllegalArgumentException {
        // Reports the environment value from EnvConfig so the page can choose its server.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("env", EnvConfig.get().ENV());
        return jsonObject;
    }

    /**
     * 获取客户端环境信息
     *
     * @return
     */
    public static JSONObject getClientContext(Context context) throws JSONException,
            IllegalArgumentException {
        // The context is checked before the cache, so a null context fails even after the cache is
        // built.
        if (context == null) {
            throw new IllegalArgumentException();
        }
        // The fixed identity and device fields are collected only on the first call; later calls
        // reuse them even if they change.
        if (sClientContext == null) {
            sClientContext = new JSONObject();
            sClientContext.put("imei", DeviceUtils2.getImei(context));

            /** 加密imei */
            String imei1 = DeviceUtils2.getImei(context);
            if (RegionConfig.isOverseas && !TextUtils.isEmpty(imei1)) {
                imei1 = SignEncoder.encode(imei1);
            }
            sClientContext.put("imei1", imei1);

            sClientContext.put("APID", OpenIDHelper.getAPID());
            sClientContext.put("GUID", OpenIDHelper.getGUID());
            sClientContext.put("AUID", OpenIDHelper.getAUID());
            sClientContext.put("DUID", OpenIDHelper.getDUID());
            sClientContext.put("OUID", OpenIDHelper.getOUID());

            sClientContext.put("model", DeviceUtils2.getModel());
            sClientContext.put("serial", DeviceUtils2.getSerial());
            sClientContext.put("deviceId", DeviceUtils2.getImei(context));
            sClientContext.put("mac", DeviceUtils2.getMacAddress(context));
            sClientContext.put("ColorOsVersion", DeviceUtils2.getColorOSVersion());
            sClientContext.put("romBuildDisplay", DeviceUtils2.getRomBuildDisplay());
            sClientContext.put("isHTExp", RegionConfig.isOverseas);
            sClientContext.put("packagename", context.getPackageName());
            sClientContext.put("appVersion", PackageUtils.getVersionName(context));
            // The full OpenID JSON from OpenIDHelper is stored as one string field, next to the
            // separate id fields above.
            String openId = OpenIDHelper.getOpenIDJson(AppContext.context);
            sClientContext.put("openId", openId);
        }

        /** 常变的字段, 每次更新*/
        sClientContext.put("fromPackageName", AccountSession.getInstance().getPackageName());

        sClientContext.put("language", UCDeviceInfoUtil.getLanguage());
        sClientContext.put("languageTag", DeviceUtils2.getLanguageTag());
        sClientContext.put("payApkVersionCode", PayApkUtils.getApkVersionCode(AppContext.context));
        sClientContext.put("ip", DeviceUtils2.getClientIp(context));
        sClientContext.put("deviceRegion", UCDeviceInfoUtil.getCurRegion());
        sClientContext.put("buzRegion", ApkRegionInfo.getInstance().getRegion());
        sClientContext.put("locale", Locale.getDefault().toString());
        sClientContext.put("timeZone", Calendar.getInstance().getTimeZone().getID());
        sClientContext.put("instantPlatformVersion", InstantRouter.getPlatformVersion(AppContext.context));
        // Returns the shared cached instance itself, so every caller gets the same object and sees
        // later updates.
        return sClientContext;
    }

    /**
     * @param data {"type": "get" or "set", "key": "", "valueType": "int" or "string", "value": ""}
     * @throws JSONException
     */
    public static JSONObject operateSp(JSONObject data) throws JSONException {
        // An unknown type leaves the result empty rather than failing.
        JSONObject result = new JSONObject();
        // getString makes type, key and valueType required, so the empty-valueType default below
        // only covers an explicit empty string.
        String type = data.getString(TYPE);
        String key = data.getString("key");
        String valueType = data.getString("valueType");
        if (TextUtils.isEmpty(valueType)) {
            valueType = "string";
        }
        if (GET.equals(type)) {
            // Example get with valueType int: the stored int is returned as text. For strings, a
            // missing key gives null, which leaves "result" out of the reply.
            String v = "int".equals(valueType) ? String.valueOf(PreferenceUtil.getInt(AppContext.context, key)) : PreferenceUtil.getString(AppContext.context, key, null);
            result.put(RESULT, v);
        } else if (SET.equals(type)) {
            // The value is needed only for set, and a missing value throws JSONException.
            String value = data.getString("value");
            if ("int".equals(valueType)) {
                // Integer.parseInt throws NumberFormatException for text that is not a number, and
                // that exception reaches the caller.
                PreferenceUtil.setInt(AppContext.context, key, Integer.parseInt(value));
            } else {
                PreferenceUtil.setString(AppContext.context, key, value);
            }
            // Example: {"type":"set","key":"k","valueType":"int","value":"3"} stores 3 under k and
            // replies {"result":"3"}.
            result.put(RESULT, value);
        }
        return result;
    }

    /**
     * 获得包的地区信息
     */
    public static JSONObject getFromPkgInfo() throws JSONException {
        // Pairs the package name from ApkRegionInfo with the statistics app code.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pkgName", ApkRegionInfo.getInstance().getPackageName());
        jsonObject.put("appCode", StatisticsManager.getInstance().getAppCode());
        return jsonObject;
    }

    /**
     * 使用sms code
     */
    public static void getSmsCode(final WebView webView, JSONObject object, final JsCallback2 jsCallback2) throws JSONException,
            IllegalArgumentException, JsCryptoException {
        // Needs a positive length and a WebView. For example, "length":6 waits for a six-digit
        // code.
        if (object == null) {
            throw new IllegalArgumentException();
        }
        int codeLength = object.optInt("length");
        if (codeLength <= 0 || webView == null) {
            throw new IllegalArgumentException();
        }
        // Any earlier listener for this WebView is dropped first, so repeated calls leave only one
        // listener and one callback.
        DeviceStatusDispatcher.getInstance(webView.getContext()).unregisterSmsCallback(webView.hashCode());
        // Listeners are keyed by webView.hashCode(); the dispatcher passes the same key back as
        // hasCode.
        DeviceStatusDispatcher.getInstance(webView.getContext()).registerSmsCallback(webView.hashCode(), codeLength, new DeviceStatusDispatcher.SmsCodeListener() {
            @Override
            public void onSmsCodeReceived(int hasCode, String code) {
                // Empty codes and codes for another WebView's key are ignored, and the listener
                // stays registered until a code arrives.
                if (!TextUtils.isEmpty(code)
                        && webView.hashCode() == hasCode) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("code", code);
                        // Unregisters before reporting, so each registration delivers at most one
                        // code.
                        DeviceStatusDispatcher.getInstance(webView.getContext()).unregisterSmsCallback(webView.hashCode());
                        jsCallback2.onSuccess(json);
                    } catch (JSONException e) {
                        jsCallback2.onError(e);
                    }
                }
            }
        });
    }

    /**
     * 调用oaps界面
     */
    @SuppressWarnings("unused")
    public static void openOapsUrl(JSONObject object) throws JSONException {
        // A missing key throws JSONException, and an empty value returns at once.
        String oapsUrl = object.getString("oapsUrl");
        if (TextUtils.isEmpty(oapsUrl)) return;
        if (oapsUrl.startsWith("oaps://theme")) {
            try {
                Intent intent = Intent.parseUri(oapsUrl, Intent.URI_INTENT_SCHEME);
                if (intent.resolveActivity(AppContext.context.getPackageManager()) != null) {
                    // AppContext.context is normally not an Activity, so the new-task flag is
                    // added before starting.
                    if (!(AppContext.context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    AppContext.context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Every other link is opened on AsyncRunner, off the calling thread, through GCOaps.
        AsyncRunner.execute(() -> {
            // The callback is stored in the static field before startOaps and cleared in
            // onResponse, so the field shows whether a response is still pending.
            oapsCallBack = new Callback() {
                @Override
                public void onResponse(Response response) {
                    oapsCallBack = null;
                }
            };
            GCOaps.startOaps(AppContext.context, oapsUrl, null, oapsCallBack);
        });

    }

    @SuppressWarnings("unused")
    public static void homeJumpTab(JSONObject jsonObject) throws JSONException, IllegalArgumentException {
        // A null object and an empty tabType are both rejected.
        if (jsonObject == null) {
            throw new IllegalArgumentException();
        }

        String jumpTab = jsonObject.optString("tabType");
        if (TextUtils.isEmpty(jumpTab)) {
            throw new IllegalArgumentException();
        } else {
            // Gets the VIP provider through the router path and hands it a HomeJumpTabEvent with
            // the tab name.
            IVipProvider vipProvider = (IVipProvider) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Vip/vip_provider").navigation();
            vipProvider.onVipChanged(new HomeJumpTabEvent(jumpTab));
        }
    }


    @SuppressWarnings("unused")
    /**
     * @param mContext android.content.Context
     * @param data 参数
     * @throws JSONException JSONException
     * @throws IllegalArgumentException 异常
     */
    public static void firebaseAnalytics(Context mContext, JSONObject data) throws JSONException, IllegalArgumentException {
        // Requires a context, a non-empty eventID and a "data" object; otherwise
        // IllegalArgumentException is thrown.
        if (mContext == null || data == null) {
            throw new IllegalArgumentException();
        }
        String eventId = data.optString("eventID", "");
        JSONObject eventJson = data.optJSONObject("data");
        if (TextUtils.isEmpty(eventId) || eventJson == null) {
            throw new IllegalArgumentException();
        }
        Bundle params = new Bundle();
        params.putString("data", eventJson.toString());
    }

    @SuppressWarnings("unused")
    public static JSONObject getNetworkInfo() {
        // JSONException is only printed, so the page always gets an object, possibly with missing
        // fields.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("hasConnect", NetworkUtils.isNetworkAvailable(AppContext.context));
            jsonObject.put("networkType", NetworkTypeUtil.getNetworkType(AppContext.context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @SuppressWarnings("unused")
    public static JSONObject isLogin() throws JSONException {
        // Logged in means the base provider has a non-empty token; the secondary token is not
        // checked.
        boolean isLogin = !TextUtils.isEmpty(UcAccountApiProvider.getAccountBaseProvider().getToken(AppContext.context));
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("isLogin", isLogin);
        return jsonObject;
    }

    @SuppressLint("MissingPermission")
    @SuppressWarnings("unused")
    public static JSONObject getSimInfo(Context context) throws JSONException {
        // Below API 22 an empty object is returned, because SubscriptionManager is only used from
        // that level.
        JSONObject jsonObject = new JSONObject();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Without READ_PHONE_STATE the reply is an empty object, not an error.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return jsonObject;
            }

            // The list of active subscriptions may be null or empty when no SIM is active, and
            // then "simInfo" is left out.
            SubscriptionManager subscription = SubscriptionManager.from(context);
            List<SubscriptionInfo> infoList = subscription.getActiveSubscriptionInfoList();
            if (infoList != null && infoList.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (SubscriptionInfo info : infoList) {
                    JSONObject infoJson = new JSONObject();
                    infoJson.put("simSlotIndex", info.getSimSlotIndex());
                    infoJson.put("carrierName", info.getCarrierName());
                    // getNumber may give an empty or null number, depending on the SIM and
                    // carrier.
                    infoJson.put("number", info.getNumber());
                    jsonArray.put(infoJson);
                }
                jsonObject.put("simInfo", jsonArray);
            }
        }
        return jsonObject;
    }

    @SuppressWarnings("unused")
    public static void getClientLocation(final JsCallback2 jsCallback2) {
        // The result arrives later through the listener, so the page has to wait for jsCallback2.
        Logger2.info("========getClientLocation start======");
        // The listener is set before init and start, so a result reported during
        // startLocationIfNeed is not missed; it replaces any earlier listener on the shared
        // manager.
        UcLocationManager.getInstance().setLocationCompleteListener(new LocationCallback() {
            @Override
            public void onLocationResult(LocationInfoEntity locationInfo) {
                WebStatistics.EventBuilder builder = new WebStatistics.EventBuilder();
                builder.setCategory("106");
                builder.setEventId("10607100001");
                builder.putInfo(WebStatistics.KEY_EVENT, "getClientLocation");
                // A null or unavailable location is reported as an error. Both paths commit one
                // statistics event with a success or fail entry.
                if (locationInfo != null && locationInfo.isAvailable()) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        getLocationInfoJson(locationInfo, jsonObject);

                        Logger2.debug("object = " + jsonObject.toString());

                        // The success entry joins city and district with no separator.
                        builder.putInfo("getClientLocation success", locationInfo.getCity() + locationInfo.getDistrict());
                        builder.commit();

                        jsCallback2.onSuccess(jsonObject);
                        Logger2.info("========getClientLocation success======");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        jsCallback2.onError(e);
                        Logger2.info("========getClientLocation Exception:" + e.getMessage());
                    }

                } else {

                    builder.putInfo("getClientLocation fail", "unAvailable");
                    builder.commit();

                    // The page gets a generic "getClientLocation fail" exception, with no detail.
                    jsCallback2.onError(new Exception("getClientLocation fail"));
                    Logger2.info("========getClientLocation fail:");
                }
            }
        });
        // init comes before startLocationIfNeed; the manager decides whether a new location
        // request is actually needed.
        UcLocationManager.getInstance().init(AppContext.context);
        UcLocationManager.getInstance().startLocationIfNeed(AppContext.context);
    }

    @SuppressWarnings("unused")
    public static void getClientSelectCity(final JsCallback2 jsCallback2) {
        // The string returned by getVipLevel is treated as a saved location in JSON form.
        String citJson = ((IVipProvider) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Vip/vip_provider").navigation()).getVipLevel();
        // An empty string fails at once through getClientSelectCityFail.
        if (!StringUtils2.isEmpty(citJson)) {
            // The parsed entity is written with the same field set as getClientLocation, so both
            // calls reply in the same shape.
            LocationInfoEntity entity = LocationInfoEntity.parseFromJson(citJson);
            JSONObject jsonObject = new JSONObject();
            try {
                getLocationInfoJson(entity, jsonObject);
                jsCallback2.onSuccess(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                jsCallback2.onError(e);
                Logger2.info("========getClientSelectCity Exception:" + e.getMessage());
            }

        } else {
            getClientSelectCityFail(jsCallback2);
        }
    }

    /**
     * Shared failure path: it reports an error with a fixed message and logs it.
     */
    private static void getClientSelectCityFail(final JsCallback2 jsCallback2) {
        jsCallback2.onError(new Exception("getClientSelectCity fail"));
        Logger2.info("========getClientSelectCity fail:");
    }

    /**
     * Copies thirteen location fields into the given object. Key names such as "provice" are
     * fixed, and the page must read them exactly as written.
     */
    private static void getLocationInfoJson(LocationInfoEntity locationInfo, JSONObject jsonObject) throws JSONException {
        jsonObject.put("address", locationInfo.getAddress());
        jsonObject.put("provice", locationInfo.getProvice());
        jsonObject.put("city", locationInfo.getCity());
        jsonObject.put("latitude", locationInfo.getLatitude());
        jsonObject.put("longitude", locationInfo.getLongitude());
        jsonObject.put("coorType", locationInfo.getCoorType());
        jsonObject.put("radius", locationInfo.getRadius());
        jsonObject.put("direction", locationInfo.getDirection());
        jsonObject.put("adCode", locationInfo.getAdCode());
        jsonObject.put("cityCode", locationInfo.getCityCode());
        jsonObject.put("country", locationInfo.getCountry());
        jsonObject.put("countryCode", locationInfo.getCountryCode());
        jsonObject.put("district", locationInfo.getDistrict());
    }

    @SuppressWarnings("unused")
    public static JSONObject getHeaderJson(Context context) throws JSONException, IllegalArgumentException {
        // The header map is copied once. Later changes in BaseJsonRequest headers are not picked
        // up, and an empty map leaves the cache empty.
        if (sHeaderJson == null) {
            sHeaderJson = new JSONObject();
            Map<String, String> headerMap = BaseJsonRequest.buildHtml5Header();
            if (headerMap != null && headerMap.size() > 0) {
                for (String key : headerMap.keySet()) {
                    sHeaderJson.put(key, headerMap.get(key));
                }
            }
        }

        // X-Client-Device is set only when an account with a device id exists. Otherwise the value
        // from an earlier call stays in the shared object.
        UcAccountEntity accountEntity = UcAccountApiProvider.getAccountEntity();
        if (accountEntity != null && !TextUtils.isEmpty(accountEntity.deviceId)) {
            String deviceId = "";
            try {
                deviceId = URLEncoder.encode(accountEntity.deviceId, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The header value is the URL-encoded device id. If encoding failed it is an empty
            // string.
            sHeaderJson.put("X-Client-Device", deviceId);
        }
        return sHeaderJson;
    }

    @SuppressWarnings("unused")
    public static void makeToast(JSONObject object) throws JSONException {
        // A missing "content" throws JSONException. The toast uses the application context.
        String content = object.getString("content");
        CustomToast.showToast(AppContext.context, content);
    }

    /**
     * Thin wrapper; a null json gives null through parseRequest.
     */
    private static JSONObject callAssistantScreen(JSONObject json) {
        return parseRequest(json);
    }

    /**
     * Sends data to a content provider as the "data" string of a Bundle, then parses the Bundle's
     * "response" string as JSON.
     */
    private static JSONObject callAssistantScreenWithParam(String uriP, String action, String data) {
        // Without an application context there is no resolver, so null is returned.
        if (AppContext.context == null){
            return null;
        }
        ContentResolver contentResolver = AppContext.context.getContentResolver();
        Bundle param = new Bundle();
        param.putString("data", data);
        Logger2.debug(TAG, "action= " + action);
        Logger2.debug(TAG, "uri= " + uriP);
        Logger2.debug(TAG, "data= " + data);
        Bundle result = null;
        try {
            // Any failure of the provider call, such as a provider that is missing or refuses, is
            // logged and treated like a null result.
            result = contentResolver.call(Uri.parse(uriP), action, null, param);
        } catch (Exception e) {
            Logger2.debug(TAG, "" + e.getMessage());
        }
        // A null Bundle, an empty response or text that is not JSON all end as a null return.
        if(result != null){
            Logger2.debug(TAG, "response= " + result.getString("response"));
            return parseResponse(result.getString("response"));
        }else{
            Logger2.debug(TAG, "Bundle result = null");
        }
        return null;
    }

    /**
     * Turns the page request into provider call arguments. Example: {"data":"x"} calls the
     * provider at DEFAULT_URI with action DEFAULT_SUBSCRIBE and data "x".
     */
    private static JSONObject parseRequest(JSONObject json) {
        if (null == json) {
            return null;
        }
        // Only a missing key falls back to the default; an explicit empty string is passed through
        // as is.
        String action = json.optString("action", DEFAULT_SUBSCRIBE);
        String uri = json.optString("uri", DEFAULT_URI);
        String data = json.optString("data");
        return callAssistantScreenWithParam(uri, action, data);
    }

    /**
     * An empty or null response gives null without trying to parse.
     */
    private static JSONObject parseResponse(String response) {
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        JSONObject json = null;
        // Text that is not JSON is printed and null is returned, so callers cannot tell a bad
        // reply from no reply.
        try {
            json = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Entry point of the assistant-screen path. It returns the provider's parsed JSON reply, or
     * null when the input, the context, the call or the reply is missing or cannot be parsed.
     */
    public static JSONObject getAssistantScreenResult(JSONObject jsonObject){
        if(jsonObject == null || AppContext.context == null){
            return null;
        }
        return callAssistantScreen(jsonObject);
    }
}
