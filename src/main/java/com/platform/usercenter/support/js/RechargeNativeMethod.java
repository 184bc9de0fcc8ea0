/*
 * Static handlers for a WebView's JavaScript bridge: each takes the WebView, a JSON parameter
 * object, a JsCallback and a Handler, checks its parameters, performs one native action and
 * reports through JsCallback.invokeJsCallback. Only nativePay answers later, from a
 * BroadcastReceiver that turns the pay result broadcast into the callback and then unregisters
 * itself. The string constants name commands and JSON fields.
 */
package com.platform.usercenter.support.js;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.client.platform.opensdk.pay.PayLauncher;
import com.client.platform.opensdk.pay.PayRequest;
import com.client.platform.opensdk.pay.PayResponse;
import com.calrario.usercenter.webview.account.UcAccountApiProvider;
import com.calrario.usercenter.webview.account.UcAccountEntity;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.PackageUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.support.dialog.DialogUtils;
import com.platform.usercenter.support.eventbus.JSProgressEvent;
import com.platform.usercenter.tools.device.DeviceUtils2;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公共处理类
 *
 */

@Keep
public class RechargeNativeMethod {

    private static String CMD_DIAL = "dial";

    private static String FIELD_TEL = "tel";

    private static String CMD_PICK_CONTACT = "pick_contact";
    private static String CMD_GET_CONTACT_INFO = "get_contact_info";

    private static String CMD_NATIVE_PAY = "native_pay";
    private static String CMD_TICKET_INFO = "ticket_info";


    private static String CMD_SHOW_DIALOG = "show_dialog";
    private static String FIELD_MESSAGE = "message";
    private static String FIELD_TITLE = "title";
    private static String FIELD_CONTENT = "content";
    private static String FIELD_BUTTON = "button";

    private static String CMD_SHOW_TOAST = "show_toast";
    private static String FIELD_MSG = "msg";

    private static String CMD_SHOW_PROGRESS = "show_progress";
    private static String FIELD_SHOW = "show";

    private static String CMD_STAT = "stat";
    private static String FIELD_EVNET_ID = "id";
    private static String FIELD_EVNET_LABEL = "label";
    private static String FIELD_EVNET_EVENT = "event";

    private static String FIELD_EVNET_MAP = "map";
    private static String FIELD_EVNET_VALUE = "value";

    /**
     * 返回码
     */
    int SUCCEED = 0;
    int FAILED = -1;
    int CANCEL = 2;
    int UNKNOW = 9;
    int ERR_ASYNC_METHOD = 99;
    int ERR_COMMON_ERROR = 100;
    int ERR_WRONG_PARAM = 101;
    //参数错误
    int ERR_WRONG_PARAM_NO_FIELD = 102;
    int ERR_WRONG_PARAM_EMPTY_FIELD = 103;
    int ERR_NO_RESULT = 200;
    int ERR_NATIVE_EXCEPTION = 201;
    //ticket有问题，需要用户重新登录
    int ERR_TICKET_ERROR = 300;

    private static String JS_JSON_FILED_CALLBACK = "callback";
    private static String FIELD_CALLBACK = "callback";

    /**
     * 拨打电话
     */
    public static final void dial(final WebView webView, final JSONObject param, final JsCallback callback, final Handler jsHandler) {
        // isNull is true for both a missing key and an explicit JSON null; a present empty string
        // passes here and is rejected by the isEmpty check that follows.
        if (param.isNull(FIELD_TEL)) {
            JsCallback.invokeJsCallback(callback, false, null, "param's field is null: " + FIELD_TEL);
            return;
        }
        String tel = param.optString(FIELD_TEL);
        if (TextUtils.isEmpty(tel)) {
            JsCallback.invokeJsCallback(callback, false, null, "param's field is empty: " + FIELD_TEL);
            return;
        }

        // ACTION_DIAL opens the dialer with the number filled in without placing the call; e.g.
        // tel 12345 becomes the URI tel:12345.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        // Checking resolveActivity first avoids the ActivityNotFoundException startActivity throws
        // when nothing handles the intent; in that case JS receives a failure with an empty
        // message.
        if (intent.resolveActivity(webView.getContext().getPackageManager()) != null) {
            webView.getContext().startActivity(intent);
            JsCallback.invokeJsCallback(callback, true, null, "");
        } else {
            JsCallback.invokeJsCallback(callback, false, null, "");
        }
    }

    /**
     * Reads from the nested pay_params object: a missing pay_params, amount, product_name,
     * partner_order or notify_url throws JSONException, which nativePay reports to JS. Other keys
     * fall back to defaults, e.g. paytype 2, source uc, app_code 3012, and package_name the host
     * app's own package.
     */
    private static PayRequest getPayRequest(Context context, JSONObject param, String token) throws JSONException {
        PayRequest payRequest = new PayRequest();
        JSONObject payParam = param.getJSONObject("pay_params");
        // amount is read as text and parsed, e.g. "12.50" gives 12.5; text such as "abc" throws
        // NumberFormatException, which nativePay also catches.
        payRequest.mAmount = Double.parseDouble(payParam.getString("amount"));
        payRequest.mAppVersion = PackageUtils.getAppVersion(context);
        payRequest.mProductName = (String) payParam.get("product_name");
        payRequest.mPartnerOrder = (String) payParam.get("partner_order");
        payRequest.mNotifyUrl = (String) payParam.get("notify_url");
        payRequest.mChannelId = payParam.optString("channel_id");
        payRequest.mProductDesc = payParam.optString("product_desc", "");
        payRequest.mSource = payParam.optString("source", "uc");
        payRequest.mAttach = payParam.optString("attach", "");
        payRequest.mCount = 1;
        payRequest.mType = payParam.optInt("paytype", 2);
        // Currency name follows paytype: an absent paytype defaults to 2 and gets the first name,
        // and any other value gets the second.
        payRequest.mCurrencyName = payRequest.mType == 2 ? "人民币" : "可币";
        payRequest.mExchangeRatio = 1;
        payRequest.mChargeLimit = 0.01f;
        payRequest.mAppCode = payParam.optString("app_code", "3012");
        payRequest.mPartnerId = payParam.optString("partner_id");
        payRequest.mIsSinglePay = payParam.optBoolean("singlepay", false);

        payRequest.mPackageName = payParam.optString("package_name", context.getPackageName());
        payRequest.mToken = token;
        payRequest.mSign = payParam.optString("sign");
        payRequest.mCountryCode = DeviceUtils2.getCountryCode();
        payRequest.mCurrencyCode = "CNY";
        payRequest.mAutoOrderChannel = payParam.optString("auto_order_channel");
        payRequest.mAutoRenew = payParam.optInt("order_renew");
        payRequest.isAutoRenewToPayCenter = payParam.optBoolean("auto_renew_to_pay_center");
        payRequest.signAgreementNotifyUrl = payParam.optString("sign_agreement_notify_url");
        return payRequest;
    }

    /**
     * The request is built before launching, so a parameter error reaches JS before anything
     * starts. A launched payment is answered only through the receiver below, at most once and
     * asynchronously.
     */
    @JavascriptInterface
    public static final void nativePay(final WebView webView, final JSONObject param, final JsCallback callback, final Handler jsHandler) {
        Logger2.debug("call nativePay");
        UcAccountEntity entity = UcAccountApiProvider.getAccountEntity();
        // A missing account does not stop payment; the request is built with an empty token.
        final String token = entity == null ? "" : entity.authToken;
        try {
            PayRequest payRequest = getPayRequest(webView.getContext(), param, token);
            PayLauncher payLauncher = new PayLauncher(webView.getContext(), payRequest, 1002);
            payLauncher.launch();
            // Handles whichever of the two registered actions arrives first; the finally block
            // unregisters it even when parsing throws, so one launch yields at most one callback.
            BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        String response = intent.getStringExtra("response");
                        Logger2.infoWithTag("nativePay", "response:" + response);
                        PayResponse payResponse = PayResponse.parse(response);

                        // A null parse result fails with the raw response text; otherwise JS gets
                        // success with errCode and msg, so payment outcomes differ by errCode, not
                        // by the success flag.
                        if (payResponse == null) {
                            JsCallback.invokeJsCallback(callback, false, null, "get null response :" + response);
                        } else {
                            JSONObject json = new JSONObject();
                            try {
                                // putOpt leaves a key out when its value is null, e.g. a null
                                // mOder yields JSON without msg.
                                json.putOpt("errCode", payResponse.mErrorCode);
                                json.putOpt("msg", payResponse.mOder);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            JsCallback.invokeJsCallback(callback, true, json, "");
                        }

                    } catch (Exception exception) {
                        exception.printStackTrace();
                        Logger2.error(exception);
                    } finally {
                        if (webView != null) {
                            webView.getContext().unregisterReceiver(this);
                        }
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("nearme.pay.response");
            intentFilter.addAction("nearme.pay.response.order");
            webView.getContext().registerReceiver(payResultReceiver, intentFilter);

        } catch (JSONException | NumberFormatException exception) {
            exception.printStackTrace();
            JsCallback.invokeJsCallback(callback, false, null, exception.getMessage());
        }
    }


    /**
     * 显示Dialog
     */
    public static final void showDialog(final WebView webView, final JSONObject param, final JsCallback callback, final Handler jsHandler) {

        // message must be a JSON object such as {"title":"T","content":"C","button":"OK"};
        // missing, null or non-object values such as a plain string are rejected.
        if (param.isNull(FIELD_MESSAGE)) {
            JsCallback.invokeJsCallback(callback, false, null, "param's field is null:" + FIELD_MESSAGE);
            return;
        }
        JSONObject message = param.optJSONObject(FIELD_MESSAGE);
        if (message == null) {
            JsCallback.invokeJsCallback(callback, false, null, "message is empty!");
            return;
        }
        String title = message.optString(FIELD_TITLE);
        String content = message.optString(FIELD_CONTENT);
        String button = message.optString(FIELD_BUTTON);
        // The callback below fires right after show(), so JS learns the dialog was displayed, not
        // that it was closed; the button only dismisses it.
        DialogUtils.createAlertDialog(webView.getContext(), true, false, null, title, content, button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, null, null, null).show();
        JsCallback.invokeJsCallback(callback, true, null, "");
    }


    // 发送进度条显示/隐藏事件
    public static void showProgress(final WebView webView, final JSONObject param, final JsCallback callback, final Handler jsHandler) {
        // show must be present and non-null; optBoolean reads anything it cannot treat as a
        // boolean, such as a number, as false.
        if (param.isNull(FIELD_SHOW)) {
            JsCallback.invokeJsCallback(callback, false, null, "param's field is null:" + FIELD_SHOW);
            return;
        }
        boolean show = param.optBoolean(FIELD_SHOW);
        // The event carries webView.hashCode() alongside the flag, identifying the WebView that
        // asked.
        EventBus.d().m(new JSProgressEvent(show, webView.hashCode()));
        // Success is reported with a null message here, while the other handlers pass an empty
        // string.
        JsCallback.invokeJsCallback(callback, true, null, null);

    }

}
