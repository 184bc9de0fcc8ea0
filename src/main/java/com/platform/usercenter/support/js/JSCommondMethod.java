/*
 * Static handlers that web pages call through the JS bridge, each taking the WebView, a JSON
 * param, a JsCallback and a handler. A handler either answers at once through
 * JsCallback.invokeJsCallback, posts an EventBus event keyed by webView.hashCode() for the hosting
 * screen, sends a Message to mainThreadWH, or registers a callback that answers later (location,
 * SMS, country). sClientContext and sHeaderJson are built on first use and shared by all later
 * calls. Only a few fields of those two objects are rewritten per call. The few instance methods
 * take only the WebView and return or store values directly.
 */
package com.platform.usercenter.support.js;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.jsbridge.JSBridgeInterface;
import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.util.OpenIDHelper;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.b.LocationManager;
import com.platform.usercenter.support.businessurl.UrlCrypto;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.dialog.AlertDialogFactory;
import com.platform.usercenter.support.eventbus.CheckBindScreenPassTokenEvent;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.JSClientTitleEvent;
import com.platform.usercenter.support.eventbus.JSDomLoadFinishEvent;
import com.platform.usercenter.support.eventbus.JSFinishAllEvent;
import com.platform.usercenter.support.eventbus.JSFinishEvent;
import com.platform.usercenter.support.eventbus.JSReturn2SpacificPageEvent;
import com.platform.usercenter.support.eventbus.JSStatisticsStartPageEvent;
import com.platform.usercenter.support.network.proto.BaseJsonRequest;
import com.platform.usercenter.support.webview.DelegatingWebOpener;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsManager;
import com.platform.usercenter.utils.DeviceContext;
import com.platform.usercenter.utils.DeviceIdManager;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 供网页通过JS桥调用的客户端方法.
 */
@Keep
public class JSCommondMethod {
    /**
     * Both codes are read from one Message: 603 is its what, and the string forms "603" and "604"
     * are the Bundle keys for isShow and statusBarColor.
     */
    public static final int COMMAND_SET_STATUSBAR_COLOR = 604;
    public static final int COMMAND_SHOWORHIDE_ACTIONBAR = 603;
    /**
     * One key string, passed to UrlCrypto by both decryptTicketNo and encryptQid, so changing it
     * affects both calls.
     */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCf5viGpYn1duRt9wzwca1SEuL+wwnBfBfza0nTuLPYR5uZyheUoFI+cudN9eB4jlvXij4yAxH59ML8BhVUab/j+TmeDsCe+OLpswdHWEXtY1HacLpw/wpsKQHBQZYhAARZRx/4J5/fiz/pJcH5qVGYK0Yu8c9CNl9/eHDQkj9LoQIDAQAB";
    // 版本号
    public static final int METHOD_VERSIONCODE = 1;
    /**
     * Built once from the first caller's WebView context and then reused for every page; only the
     * language fields are rewritten on later calls.
     */
    private static JSONObject sClientContext;
    /**
     * Filled once from BaseJsonRequest.buildHtml5Header(); only X-Client-Device is rewritten on
     * each getHeaderJson call.
     */
    private static JSONObject sHeaderJson;
    /**
     * Each javascript: snippet first checks that the page defines the function, so loading it into
     * a page without onRefresh or next does nothing.
     */
    public static final String JS_H5_PAGE_REFRESH = "javascript:if(window.onRefresh){onRefresh()}";
    public static final String JS_H5_NEXT_BTN_PRESS = "javascript:if(window.next){next()}";

    /**
     * 通知主线程显示或隐藏标题栏，并设置状态栏颜色.
     *
     * @param webView      webView
     * @param param        JSON格式的参数对象{isShow, statusBarColor}
     * @param jsCallback   方法执行完成后回调
     * @param mainThreadWH 切换到主线程的HANDLER对象，由调用者维护。如果主线程才可执行某些操作，可使用此对象push消息进入主线程
     */
    @JSBridgeInterface
    public static void controlNativeTitle(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        // A null param sends no message; missing keys give isShow false and an empty colour
        // string, e.g. {} hides the title bar.
        if (param != null) {
            // Both settings travel in this single message, so the handler must read the colour
            // from the Bundle of the 603 message rather than expect a separate 604 message.
            Message message = Message.obtain();
            message.what = COMMAND_SHOWORHIDE_ACTIONBAR;
            message.getData().putBoolean(String.valueOf(COMMAND_SHOWORHIDE_ACTIONBAR), param.optBoolean("isShow"));
            message.getData().putString(String.valueOf(COMMAND_SET_STATUSBAR_COLOR), param.optString("statusBarColor"));
            mainThreadWH.sendMessage(message);
        }
    }

    @JSBridgeInterface
    public static String decryptTicketNo(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        // Stays "" when param is null or UrlCrypto.decrypt throws; on success the plaintext is
        // both returned and sent to the page as {ticketNo: ...}.
        String result = "";
        if (param != null) {
            String ticketNo = param.optString("ticketNo");
            try {
                result = UrlCrypto.decrypt(ticketNo, PUBLIC_KEY);
                JSONObject object = new JSONObject();
                object.put("ticketNo", result);
                JsCallback.invokeJsCallback(jsCallback, true, object, null);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure reports false with no data; when param is null the callback is never
                // invoked.
                JsCallback.invokeJsCallback(jsCallback, false, null, null);
            }
        }
        return result;
    }


    @JSBridgeInterface
    public static String encryptQid(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        // Needs a stored default account with a non-empty authToken and a non-null param;
        // otherwise nothing is encrypted, no callback runs and "" is returned.
        DBAccountEntity dbAccountEntity = NewDBHandlerHelper.getDefaultAccount();
        String result = "";
        if (dbAccountEntity != null && !TextUtils.isEmpty(dbAccountEntity.authToken) && param != null) {
            String qid = param.optString("qid");
            try {
                // The plaintext is a JSON object of qid, the account token and the device id, e.g.
                // {"qid":"q1","userToken":"t","deviceId":"d"}.
                JSONObject object = new JSONObject();
                object.put("qid", qid);
                object.put("userToken", dbAccountEntity.authToken);
                // Uri.decode reverses the encoding applied by getEncodedDeviceId, so the raw id
                // goes into the payload.
                object.put("deviceId", Uri.decode(DeviceIdManager.getEncodedDeviceId()));
                // The JSON string form is what gets encrypted; the page receives the ciphertext as
                // {encryptQid: ...}.
                result = object.toString();
                result = UrlCrypto.encrypt(result, PUBLIC_KEY);
                JSONObject resultObject = new JSONObject();
                resultObject.put("encryptQid", result);
                JsCallback.invokeJsCallback(jsCallback, true, resultObject, null);
            } catch (JSONException e) {
                e.printStackTrace();
                JsCallback.invokeJsCallback(jsCallback, false, null, null);
            } catch (Exception e) {
                e.printStackTrace();
                JsCallback.invokeJsCallback(jsCallback, false, null, null);
            }
            UCLogUtil.d("result:" + result);
        }
        return result;
    }

    /**
     * Gathers device identifiers and app info into one JSONObject; returns null for a null context
     * or when any put throws, so callers get either every field or nothing.
     */
    private static JSONObject fomatClientContext(Context context) {
        JSONObject object = null;
        if (context == null) {
            return null;
        }
        try {
            object = new JSONObject();
            object.put("imei", DeviceContext.getInstance(context).getOsImei());
            String imei1 = DeviceContext.getInstance(context).getImei1();
            // imei1 goes through SignEncoder.encode only when RegionConfig.isOverseas is set and
            // the value is non-empty; otherwise it is stored as read, empty values included.
            imei1 = RegionConfig.isOverseas && !TextUtils.isEmpty(imei1) ? SignEncoder.encode(imei1) : imei1;
            object.put("imei1", imei1);
            object.put("APID", OpenIDHelper.getAPID());
            object.put("GUID", OpenIDHelper.getGUID());
            object.put("AUID", OpenIDHelper.getAUID());
            object.put("DUID", OpenIDHelper.getDUID());
            object.put("OUID", OpenIDHelper.getOUID());
            object.put("model", DeviceContext.getInstance(context).getModel());
            object.put("serial", DeviceContext.getInstance(context).getSerNum());
            object.put("deviceId", DeviceContext.getInstance(context).getDeviceId());
            object.put("mac", DeviceContext.getInstance(context).getMac());
            object.put("ColorOsVersion", DeviceContext.getInstance(context).getHTOSVersion());
            object.put("romBuildDisplay", DeviceContext.getInstance(context).getRomBuildDisplay());
            object.put("isOPPOExp", RegionConfig.isOverseas);
            object.put("packagename", AppConstants.PACKAGE_NAME);
            object.put("fromPackageName", AppInfoManager.getInstance().getAppInfo().getPackageName());
            object.put("appVersion", ApkInfoHelper.getVersionCode(context));
        } catch (JSONException e) {
            UCLogUtil.detailE("exception = " + e.getMessage());
            return null;
        }
        return object;
    }

    /**
     * 获取checkBindScreenPassToken 请求参数
     *
     * @param webView      webView
     * @param param        JSON格式的参数对象<businessCode>
     * @param jsCallback   方法执行完成后回调
     * @param mainThreadWH 切换到主线程的HANDLER对象，由调用者维护。如果主线程才可执行某些操作，可使用此对象push消息进入主线程
     */
    @JSBridgeInterface
    public static void getCheckBindScreenPassToken(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        // The token is not fetched here: the event carries jsCallback, so the EventBus subscriber
        // for CheckBindScreenPassTokenEvent answers the page. A null param posts nothing and
        // leaves the page unanswered.
        if (param != null) {
            String businessCode = param.optString("businessCode");
            CheckBindScreenPassTokenEvent event = new CheckBindScreenPassTokenEvent(businessCode, jsCallback);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * 获取设备标识、系统版本、语言等客户端上下文信息
     *
     * @param webView      webView
     * @param param        JSON格式的参数对象
     * @param jsCallback   方法执行完成后回调
     * @param mainThreadWH 切换到主线程的HANDLER对象，由调用者维护。如果主线程才可执行某些操作，可使用此对象push消息进入主线程
     * @return 返回值
     */
    @JSBridgeInterface
    public static String getClientContext(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        // Built only on the first call, from this WebView's context; device fields then stay as
        // first read for every later page.
        if (sClientContext == null) {
            sClientContext = fomatClientContext(webView.getContext());
        }
        try {
            // The language fields are refreshed on every call, so a locale change after the first
            // build is still reported.
            sClientContext.put("language", UCDeviceInfoUtil.getLanguage());
            sClientContext.put("languageTag", UCDeviceInfoUtil.getLanguageTag());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The shared cached object itself is passed to the callback, and its string form is the
        // return value.
        JsCallback.invokeJsCallback(jsCallback, true, sClientContext, null);

        return sClientContext.toString();
    }

    /**
     * 获取当前位置
     */
    @JSBridgeInterface
    public static void getClientLocation(WebView webView, JSONObject param, final JsCallback jsCallback, Handler mainThreadWH) {
        // When RegionConfig.isOverseas is set, the page gets false at once and no location is
        // requested.
        if (RegionConfig.isOverseas) {
            JsCallback.invokeJsCallback(jsCallback, false, null, null);
            return;
        }
        // LocationCallback wraps jsCallback and is added before requestLocation is started; the
        // request uses the application context rather than the WebView's.
        LocationManager.getInstance().addCallback(new LocationCallback(jsCallback));
        LocationManager.getInstance().requestLocation(BaseApp.mContext);
    }

    @JSBridgeInterface
    public static String getHeaderJson(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        try {
            // The header map is copied only once. If the copy throws partway, sHeaderJson keeps
            // whatever was filled and is not rebuilt on later calls.
            if (sHeaderJson == null) {
                sHeaderJson = new JSONObject();
                Map<String, String> map = BaseJsonRequest.buildHtml5Header();
                if (map != null && map.size() > 0) {
                    for (String key : map.keySet()) {
                        sHeaderJson.put(key, map.get(key));
                    }
                }
            }
            // The only header refreshed per call, so a changed device id is picked up while the
            // other headers stay as first copied.
            sHeaderJson.put("X-Client-Device", DeviceIdManager.getEncodedDeviceId());
        } catch (Exception e) {
            UCLogUtil.detailE("exception = " + e.getMessage());
        }
        JsCallback.invokeJsCallback(jsCallback, sHeaderJson != null, sHeaderJson, null);
        return sHeaderJson.toString();
    }


    /**
     * 获取当前登录用户的token
     */
    @JSBridgeInterface
    public static String getToken(WebView webView, JSONObject param, final JsCallback jsCallback, Handler mainThreadWH) {
        // With no stored account, token and ssoid are both "" and the callback still reports
        // success; the return value is the token alone.
        DBAccountEntity dbAccountEntity = NewDBHandlerHelper.getDefaultAccount();
        String token = dbAccountEntity == null ? "" : dbAccountEntity.authToken;
        String ssoid = dbAccountEntity == null ? "" : dbAccountEntity.ssoid;
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            object.put("ssoid", ssoid);
            JsCallback.invokeJsCallback(jsCallback, true, object, null);
        } catch (JSONException e) {
            e.printStackTrace();
            JsCallback.invokeJsCallback(jsCallback, false, null, null);
        }
        return token;
    }

    /**
     * 通知当前webView页面DOM加载完成
     */
    @JSBridgeInterface
    public static final void onDomLoadFinish(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        // webView.hashCode() is the only link between the event and this page, so subscribers must
        // match on it to act on the right WebView.
        EventBus.getDefault().post(new JSDomLoadFinishEvent(webView.hashCode()));
        JsCallback.invokeJsCallback(jsCallback, true, null, null);
    }

    /**
     * 结束当前页面，可携带结果
     */
    @JSBridgeInterface
    public static void onFinish(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        // Any message in param is shown as a toast before the finish event is posted, e.g.
        // {message:"Saved"} shows "Saved" and then closes.
        showToast(webView, param, jsCallback, mainThreadWH);
        JSFinishEvent event = new JSFinishEvent(webView.hashCode());
        // The assignment inside the condition stores needResult on the event even when false;
        // operate is parsed only when needResult is true and operate is non-empty.
        if (param != null && (event.needResult = param.optBoolean("needResult"))) {
            String resultStr = param.optString("operate");
            if (!TextUtils.isEmpty(resultStr)) {
                event.operate = JSFinishEvent.JSFinishOperate.fromGson(resultStr);
            }
        }
        // Posted even for a null param, in which case the event carries the defaults of
        // JSFinishEvent.
        EventBus.getDefault().post(event);
    }

    /**
     * 退出流程 所有页面
     */
    @JSBridgeInterface
    public static void onFinishAll(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        // As in onFinish, a message in param is toasted before the event that closes every page of
        // the flow.
        showToast(webView, param, jsCallback, mainThreadWH);
        EventBus.getDefault().post(new JSFinishAllEvent());
    }

    @JSBridgeInterface
    public static final void onPackageInstalled(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        // Answers {versionCode: v, pkgName: pkgName}, with the package name as both key and value,
        // e.g. {"versionCode":v,"a.b":"a.b"}. A null param or a missing packageName reports false.
        if (param != null && param.has("packageName")) {
            String pkgName = param.optString("packageName");
            JSONObject object = new JSONObject();
            try {
                object.put("versionCode", ApkInfoHelper.getVersionCode(webView.getContext(), pkgName));
                object.put(pkgName, pkgName);
                JsCallback.invokeJsCallback(jsCallback, true, object, null);
            } catch (JSONException e) {
                e.printStackTrace();
                JsCallback.invokeJsCallback(jsCallback, false, null, null);
            }
        } else {
            JsCallback.invokeJsCallback(jsCallback, false, null, null);
        }
    }

    /**
     * 启动短信验证码.
     *
     * @param webView      接收短信验证码的页面
     * @param param        JSON格式的参数对象{smsLenght:验证码的长度}
     * @param jsCallback   方法执行完成后回调
     * @param mainThreadWH 切换到主线程的HANDLER对象，由调用者维护。如果主线程才可执行某些操作，可使用此对象push消息进入主线程
     */
    @JSBridgeInterface
    public static void onStartSmsCode(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        if (param != null) {
            // The key is read as smsLenght; a missing key gives 0 from optInt, and zero, a
            // negative length or a null webView registers nothing.
            int smsCodeLength = param.optInt("smsLenght");
            if (smsCodeLength > 0 && webView != null) {
                // Callbacks are keyed by webView.hashCode(), so a repeated call from the same page
                // replaces its earlier registration.
                DeviceStatusDispatcher.getInstance(webView.getContext()).unregisterSmsCallback(webView.hashCode()); //防止出现重复接收情况
                DeviceStatusDispatcher.getInstance(webView.getContext()).registerSmsCallback(webView.hashCode(), smsCodeLength, new SmsCodeCallback(webView, jsCallback));
            }
        }
    }

    /**
     * 用浏览器打开
     */
    @JSBridgeInterface
    public static void openBrowser(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        if (param != null) {
            // Uri.parse does not validate, and a failure to start the intent is caught. The
            // callback reports true either way, so the page cannot tell whether a browser opened.
            String urlStr = param.optString("url");
            Uri uri;
            try {
                uri = Uri.parse(urlStr);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                webView.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            JsCallback.invokeJsCallback(jsCallback, true, null, null);
        }
    }


    /**
     * 打印客户端log.
     *
     * @param webView      webView
     * @param msg          要打印的日志内容
     * @param jsCallback   方法执行完成后回调
     * @param mainThreadWH 切换到主线程的HANDLER对象，由调用者维护。如果主线程才可执行某些操作，可使用此对象push消息进入主线程
     */
    @JSBridgeInterface
    public static void printLog(WebView webView, String msg, JsCallback jsCallback, Handler mainThreadWH) {
        // Unlike the other handlers, the second argument is a plain String; the message is only
        // logged and jsCallback is never invoked.
        UCLogUtil.d("js callback printLog = " + msg);
    }


    /**
     * 从JS脚本发送刷新当前页面命令.
     */
    @JSBridgeInterface
    public static final void refresh(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        // Success is reported as soon as the reload is requested.
        webView.reload();
        JsCallback.invokeJsCallback(jsCallback, true, null, null);
    }


    /**
     * 发送返回到指定页面通知
     */
    @JSBridgeInterface
    public static final void returnToSpecificPage(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        // A null param returns without answering the page; a missing keyWord or url goes into the
        // event as an empty string.
        if (param == null) {
            return;
        }
        EventBus.getDefault().post(
                new JSReturn2SpacificPageEvent(webView.hashCode(), param.optString("keyWord"), param.optString("url")));
        JsCallback.invokeJsCallback(jsCallback, true, null, null);
    }


    /**
     * 本地标题模式切换.
     *
     * @param webView      webView
     * @param param        标题栏配置参数
     * @param jsCallback   方法执行完成后回调
     * @param mainThreadWH HANDLER
     */
    @JSBridgeInterface
    public static void setClientTitle(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        if (param != null) {
            // Missing keys give defaults: back icon shown, right and close icons hidden, texts and
            // colours empty.
            String title = param.optString("title", "");
            boolean isNeedBackIcon = param.optBoolean("isNeedBackIcon", true);
            boolean isNeedRightIcon = param.optBoolean("isNeedRightIcon", false);
            String nextText = param.optString("nextText", "");
            String backText = param.optString("backText", "");
            String titleColor = param.optString("titleColor");
            String statusbarTint = param.optString("statusbarTint");
            String homeAsUpIndicator = param.optString("homeAsUpIndicator");
            String menuTextColor = param.optString("menuTextColor");
            boolean isCloseIcon = param.optBoolean("isCloseIcon", false);
            String rightIconID = param.optString("rightIconID", "");
            // Only the event is posted; no callback is invoked, and the subscriber matching
            // webView.hashCode() applies the title change.
            EventBus.getDefault().post(new JSClientTitleEvent(webView.hashCode(), title, isNeedBackIcon, backText, nextText, isNeedRightIcon,
                    titleColor, statusbarTint, homeAsUpIndicator, menuTextColor, isCloseIcon, rightIconID));
        }
    }


    /**
     * 显示对话框同时客户端js回调<br>
     *
     */
    @JSBridgeInterface
    public static void showClientDialog(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        // A WebView built on a MutableContextWrapper is unwrapped to its base context; that
        // context is used for the dialog and must be an Activity, since it is cast for the
        // isFinishing check.
        Context ctx = webView.getContext();
        if (ctx instanceof MutableContextWrapper) {
            ctx = ((MutableContextWrapper) ctx).getBaseContext();
        }
        if (ctx == null) {
            return;
        }
        if (param != null) {
            String dialogType = param.optString("dialogType"); // 对话框类型，用于区分客户端处理显示的对话框类型.
            String dialogId = param.optString("dialogId"); // 对话框ID
            String title = param.optString("title");
            String message = param.optString("message");
            String positiveButtonText = param.optString("PositiveButtonText");
            String negativeButtonText = param.optString("NegativeButtonText");
            String positiveButtonJSCallBack = param.optString("PositiveButtonJSCallBack");
            String negativeButtonJSCallBack = param.optString("PNegativeButtonJSCallBack");
            String buttonBoldStyle = param.optString("buttonBoldStyle");
            // Both default to true, so a page that sets neither key gets a dialog that closes on
            // back and on outside taps.
            boolean cancelable = param.optBoolean("cancelable", true);
            boolean canceledOnTouchOutside = param.optBoolean("canceledOnTouchOutside", true);
            AlertDialog alertDialog = null;
            // DELETE_ALERT_DIALOG_TWO builds a dialog without title or message, and its negative
            // button has no JS callback. Every other type goes through AlertDialogFactory with
            // title, message and JS callbacks on both buttons.
            if ("DELETE_ALERT_DIALOG_TWO".equalsIgnoreCase(dialogType)) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                builder.setLayoutResId(2);
                // Each listener receives the callback name from param, the WebView and the dialog
                // id.
                builder.setPositiveButton(positiveButtonText, new UrlParamClickListener(positiveButtonJSCallBack, webView, dialogId));
                builder.setNegativeButton(negativeButtonText, new NoOpClickListener());
                builder.setCancelable(cancelable);
                alertDialog = builder.create();
            } else {
                alertDialog = AlertDialogFactory.createAlertDialog(ctx, cancelable, false,
                        null, title, message,
                        positiveButtonText, new UrlParamRetryClickListener(positiveButtonJSCallBack, webView, dialogId),
                        negativeButtonText, new UrlParamConfirmClickListener(negativeButtonJSCallBack, webView, dialogId),
                        null);
            }
            // Applied to both dialog kinds; for DELETE_ALERT_DIALOG_TWO this is the only place
            // canceledOnTouchOutside is set.
            alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Showing a dialog on a finishing Activity can fail with a window-token error, so such
            // a dialog is built but never shown.
            if (!((Activity) ctx).isFinishing()) {
                alertDialog.show();
                if (!"DELETE_ALERT_DIALOG_TWO".equalsIgnoreCase(dialogType)) {
                    // Runs after show() so the content view exists; it centres the message text of
                    // factory dialogs only.
                    TextView msgView = alertDialog.findViewById(android.R.id.message);
                    if (msgView != null) {
                        msgView.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                }
                // positiveButtonBold and any empty or unknown style keep the dialog's default
                // weighting; only negativeButtonBold and noneBold call setButtonIsBold, each with
                // its own argument set.
                if (!"positiveButtonBold".equalsIgnoreCase(buttonBoldStyle)) {
                    if ("negativeButtonBold".equalsIgnoreCase(buttonBoldStyle)) {
                        alertDialog.setButtonIsBold(-1, -3, 0);
                    } else if ("noneBold".equalsIgnoreCase(buttonBoldStyle)) {
                        alertDialog.setButtonIsBold(-1, 0, 0);
                    }
                }
            }
        }
    }


    /**
     * 弹出用Toast<br>
     *
     */
    @JSBridgeInterface
    public static void showToast(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        // Uses the application context, so the toast does not depend on the page's Activity; an
        // empty message shows nothing, and no callback is ever invoked.
        if (param != null) {
            String tip = param.optString("message");
            if (!TextUtils.isEmpty(tip)) {
                CustomToast.showToast(BaseApp.mContext, tip);
            }
        }
    }


    @JSBridgeInterface
    public static void startActivity(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        if (param != null) {
            Gson gson = new Gson();
            // Gson maps the param keys action, pkgName and extra onto ActivityGSON. Its boolean
            // result is ignored, so the page hears true even when nothing starts.
            ActivityGSON entity = gson.fromJson(param.toString(), ActivityGSON.class);
            entity.startActivity(webView.getContext());
            JsCallback.invokeJsCallback(jsCallback, true, null, null);
        }
    }

    @JSBridgeInterface
    public static void statisticsDCS(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        if (param != null) {
            try {
                Gson gson = new Gson();
                // Parse or commit errors are only logged and the callback is skipped, so the page
                // hears back only on success.
                StatisticsEntity entity = gson.fromJson(param.toString(), StatisticsEntity.class);
                entity.statisticsCommon();
                JsCallback.invokeJsCallback(jsCallback, true, null, null);
            } catch (Exception e) {
                UCLogUtil.detailE("exception = " + e.getMessage());
            }
        }
    }
    
    @JSBridgeInterface
    public static void statisticsStartPage(WebView webView, JSONObject param, JsCallback jsCallback, Handler mainThreadWH) {
        if (param != null) {
            // vPageId and vPageTitle become the event's id and title; a null param only logs an
            // error.
            String eventId = param.optString("vPageId");
            String pageTitle = param.optString("vPageTitle");
            EventBus.getDefault().post(new JSStatisticsStartPageEvent(webView.hashCode(), eventId, pageTitle));
        } else {
            UCLogUtil.e("statisticsStartPage() data is null. ");
        }
    }


    /**
     * 获取来源AppCode{@link StatisticsManager#getAppCode()}
     */
    @JavascriptInterface
    @JSBridgeInterface
    public static String getFromAppCode(WebView webView, JSONObject jsonObject, JsCallback jsCallback, Handler workerHandler) {
        // Answers through the return value only; jsCallback is not used.
        return StatisticsManager.getInstance().getAppCode();
    }


    /**
     * H5 CreditProvider获取FromPkgName{@link StatisticsManager#getFromPkgName()}
     */
    @JavascriptInterface
    @JSBridgeInterface
    public static String getFromPkgName(WebView webView, JSONObject jsonObject, JsCallback jsCallback, Handler workerHandler) {
        return StatisticsManager.getInstance().getFromPkgName();
    }

    @JavascriptInterface
    @JSBridgeInterface
    public static void launchActivity(WebView webView, JSONObject jsonObject, JsCallback jsCallback, Handler workerHandler) {
        // Any JSONObject prints as at least "{}", so only a null jsonObject is skipped; the whole
        // param is passed on as its JSON string.
        if (jsonObject != null && !TextUtils.isEmpty(jsonObject.toString())) {
            DelegatingWebOpener.getInstance().open(webView.getContext(), jsonObject.toString());
        }
    }

    /**
     * 获取客户端版本号
     */
    @JavascriptInterface
    @JSBridgeInterface
    public String getVersionCode(WebView webView) {
        // Instance method taking only the WebView; the version code is returned as a decimal
        // string.
        return String.valueOf(ApkInfoHelper.getVersionCode(webView.getContext()));
    }

    /**
     * 设置上次点击积分红点日期
     */
    @JavascriptInterface
    @JSBridgeInterface
    public void setLastCreditRedDotClickedDay(WebView webView) {
        StatisticsManager.getInstance().getStatistics().setLastCreditRedDotClickedDay(webView.getContext());
    }

    /**
     * 获取上次点击积分红点日期
     */
    @JavascriptInterface
    @JSBridgeInterface
    public void getLastCreditRedDotClickDay(WebView webView) {
        StatisticsManager.getInstance().getStatistics().getLastCreditRedDotClickDay(webView.getContext());
    }


    @Keep
    private static class StatisticsEntity {
        public boolean upLoadNow;
        public String eventId;
        public String logTag;
        public HashMap<String, String> logMap;

        /**
         * Builds one statistics event from the parsed logTag, eventId and logMap and commits it; a
         * key absent from the page's JSON leaves that input null.
         */
        public void statisticsCommon() {
            StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
            builder.setLogTag(logTag);
            builder.setEventId(eventId);
            builder.setExtras(logMap);
            builder.commit();
        }
    }

    @Keep
    private class ActivityGSON {
        public String action;
        public String pkgName;
        public Map<String, String> extra;

        /**
         * Returns false for a null context, an empty action or a start that throws; true only once
         * startActivity returns.
         */
        public boolean startActivity(Context context) {
            if (context == null || TextUtils.isEmpty(action)) {
                return false;
            }
            Intent intent = new Intent(action);
            if (!TextUtils.isEmpty(pkgName)) {
                intent.setPackage(pkgName);
            }
            // An action that PackageKeys.matchesPackage pairs with the credits market action also
            // gets extra_key_is_market_first_load set to true.
            if (PackageKeys.matchesPackage(action, PackageKeys.getPackageKey(), "com.usercenter.action.activity.credits.market")) {
                intent.putExtra("extra_key_is_market_first_load", true);
            }
            if (extra != null && !extra.isEmpty()) {
                // All extras are strings and are added after the market flag, so an extra with the
                // same key overwrites it.
                for (String key : extra.keySet()) {
                    intent.putExtra(key, extra.get(key));
                }
            }
            // Starting an Activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                // Exceptions, such as no Activity matching the action, are logged and turned into
                // false.
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                UCLogUtil.detailE("exception = " + e.getMessage());
            }
            return false;
        }
    }

}
