/*
 * Bridge methods for a recharge web page: dialling, contact lookup and picking, native payment, a
 * simple dialog and a progress toggle. Each method checks its JSON param, sends a failure through
 * JsCallback.invokeJsCallback with a short message when a field is missing, and otherwise does the
 * native action and reports success. Payment is asynchronous: nativePay builds a PayRequest from
 * "pay_params", starts a PayTask and then registers a PayResultReceiver that answers JS later.
 * Progress changes go out on the default EventBus, tagged with the WebView's hash code.
 */
package com.platform.usercenter.loanmarket;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import com.nearme.platform.opensdk.pay.PayRequest;
import com.nearme.platform.opensdk.pay.PayTask;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.loanmarket.contact.ContactNameResolver;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.dialog.AlertDialogFactory;
import com.platform.usercenter.support.eventbus.JSProgressEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class RechargeNativeMethod {
    private static String CMD_DIAL = "dial";
    private static String CMD_GET_CONTACT_INFO = "get_contact_info";
    private static String CMD_NATIVE_PAY = "native_pay";
    private static String CMD_PICK_CONTACT = "pick_contact";
    private static String CMD_SHOW_DIALOG = "show_dialog";
    private static String CMD_SHOW_PROGRESS = "show_progress";
    private static String CMD_SHOW_TOAST = "show_toast";
    private static String CMD_STAT = "stat";
    private static String CMD_TICKET_INFO = "ticket_info";
    private static String FIELD_BUTTON = "button";
    private static String FIELD_CALLBACK = "callback";
    private static String FIELD_CONTENT = "content";
    private static String FIELD_EVNET_EVENT = "event";
    private static String FIELD_EVNET_ID = "id";
    private static String FIELD_EVNET_LABEL = "label";
    private static String FIELD_EVNET_MAP = "map";
    private static String FIELD_EVNET_VALUE = "value";
    private static String FIELD_MESSAGE = "message";
    private static String FIELD_MSG = "msg";
    private static String FIELD_SHOW = "show";
    private static String FIELD_TEL = "tel";
    private static String FIELD_TITLE = "title";
    private static String JS_JSON_FILED_CALLBACK = "callback";
    int SUCCEED = 0;
    int FAILED = -1;
    int CANCEL = 2;
    int UNKNOW = 9;
    int ERR_ASYNC_METHOD = 99;
    int ERR_COMMON_ERROR = 100;
    int ERR_WRONG_PARAM = 101;
    int ERR_WRONG_PARAM_NO_FIELD = 102;
    int ERR_WRONG_PARAM_EMPTY_FIELD = 103;
    int ERR_NO_RESULT = 200;
    int ERR_NATIVE_EXCEPTION = 201;
    int ERR_TICKET_ERROR = 300;

    /**
     * Fails when tel is missing or null, then when it is empty, and otherwise opens the dialer
     * with the number filled in. For example, tel "12345" becomes the URI "tel:12345".
     */
    public static final void dial(WebView webView, JSONObject param, JsCallback jsCallback, Handler handler) {
        // isNull is true both for a missing key and for JSON null, so the optString below only has
        // to deal with an empty string.
        if (param.isNull(FIELD_TEL)) {
            JsCallback.invokeJsCallback(jsCallback, false, null, "param's field is null: " + FIELD_TEL);
            return;
        }
        String tel = param.optString(FIELD_TEL);
        if (TextUtils.isEmpty(tel)) {
            JsCallback.invokeJsCallback(jsCallback, false, null, "param's field is empty: " + FIELD_TEL);
            return;
        }
        // The DIAL action only fills in the dialer and does not place the call.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + tel));
        // This check stops startActivity from throwing when no app handles DIAL. In that case JS
        // gets a failure with an empty message.
        if (intent.resolveActivity(webView.getContext().getPackageManager()) != null) {
            webView.getContext().startActivity(intent);
            JsCallback.invokeJsCallback(jsCallback, true, null, "");
            return;
        }
        JsCallback.invokeJsCallback(jsCallback, false, null, "");
    }

    /**
     * Looks up tel in the contacts and replies with {"name": displayName} when it is found. It
     * uses the same two-step null and empty checks on tel as dial.
     */
    public static final void getContactName(WebView webView, JSONObject param, JsCallback jsCallback, Handler handler) {
        if (param.isNull(FIELD_TEL)) {
            JsCallback.invokeJsCallback(jsCallback, false, null, "param's field is null:" + FIELD_TEL);
            return;
        }
        String tel = param.optString(FIELD_TEL);
        if (TextUtils.isEmpty(tel)) {
            JsCallback.invokeJsCallback(jsCallback, false, null, "param's field is empty: " + FIELD_TEL);
            return;
        }
        String displayName = ContactNameResolver.getDisplayName(webView.getContext(), tel);
        // A null or empty display name means no contact matched, and that is reported as a
        // failure.
        if (TextUtils.isEmpty(displayName)) {
            JsCallback.invokeJsCallback(jsCallback, false, null, "phone number is not exsit in contact list !");
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.putOpt("name", displayName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsCallback.invokeJsCallback(jsCallback, true, result, "");
    }

    /**
     * Reads amount, product_name, partner_order and notify_url with get plus a String cast. A
     * missing key throws JSONException, a non-string value throws ClassCastException, and an
     * unparsable amount throws NumberFormatException. For example, "amount":"12.5" gives 12.5f,
     * but a numeric 12.5 fails the cast. All other keys are optional and have defaults.
     */
    private static PayRequest getPayRequest(Context context, JSONObject param, String token) throws JSONException {
        PayRequest payRequest = new PayRequest();
        JSONObject payParams = param.getJSONObject("pay_params");
        payRequest.mAmount = Float.parseFloat((String) payParams.get("amount"));
        payRequest.mAppVersion = ApkInfoHelper.getVersionName(context);
        payRequest.mProductName = (String) payParams.get("product_name");
        payRequest.mPartnerOrder = (String) payParams.get("partner_order");
        payRequest.mNotifyUrl = (String) payParams.get("notify_url");
        payRequest.mChannelId = payParams.optString("channel_id");
        payRequest.mProductDesc = payParams.optString("product_desc", "");
        payRequest.mSource = payParams.optString("source", "uc");
        payRequest.mAttach = payParams.optString("attach", "");
        payRequest.mCount = 1;
        // paytype defaults to 2, which picks the first currency name on the next line; any other
        // value picks the second.
        payRequest.mType = payParams.optInt("paytype", 2);
        payRequest.mCurrencyName = payRequest.mType == 2 ? "人民币" : "可币";
        payRequest.mExchangeRatio = 1.0f;
        payRequest.mChargeLimit = 0.01f;
        payRequest.mAppCode = payParams.optString("app_code", "3012");
        payRequest.mPartnerId = payParams.optString("partner_id");
        payRequest.mIsSinglePay = payParams.optBoolean("singlepay", false);
        // When "package_name" is absent, the host app's own package is used.
        payRequest.mPackageName = payParams.optString("package_name", context.getPackageName());
        payRequest.mToken = token;
        payRequest.mSign = payParams.optString("sign");
        payRequest.mCountryCode = UCDeviceInfoUtil.getCurRegion();
        payRequest.mCurrencyCode = "CNY";
        return payRequest;
    }

    public static final void nativePay(WebView webView, JSONObject param, JsCallback jsCallback, Handler handler) {
        UCLogUtil.d("call nativePay");
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        // With no default account the token is an empty string, and payment is still attempted.
        String token = defaultAccount == null ? "" : defaultAccount.authToken;
        try {
            // getPayRequest is evaluated before the PayTask is built. If parsing throws, no
            // payment starts and no receiver is registered.
            new PayTask(webView.getContext(), getPayRequest(webView.getContext(), param, token), 1002).pay();
            // The receiver is registered on the WebView's context for both pay response actions.
            // It holds the callback and the WebView so it can report the outcome.
            PayResultReceiver payResultReceiver = new PayResultReceiver(jsCallback, webView);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("nearme.pay.response");
            intentFilter.addAction("nearme.pay.response.order");
            webView.getContext().registerReceiver(payResultReceiver, intentFilter);
        } catch (JSONException | ClassCastException | NumberFormatException e) {
            e.printStackTrace();
            JsCallback.invokeJsCallback(jsCallback, false, null, e.getMessage());
        }
    }

    public static final void pickContact(WebView webView, JSONObject param, JsCallback jsCallback, Handler handler) {
        // Delegates, so this bridge and the loan-market bridge share one contact-picking flow.
        LoanMarketNativeMethod.pickContact(webView, param, jsCallback, handler);
    }

    /**
     * Expects "message" to be an object with title, content and button strings. Missing strings
     * become empty via optString.
     */
    public static final void showDialog(WebView webView, JSONObject param, JsCallback jsCallback, Handler handler) {
        if (param.isNull(FIELD_MESSAGE)) {
            JsCallback.invokeJsCallback(jsCallback, false, null, "param's field is null:" + FIELD_MESSAGE);
            return;
        }
        // optJSONObject returns null when message is present but is not an object, for example a
        // plain string.
        JSONObject message = param.optJSONObject(FIELD_MESSAGE);
        if (message == null) {
            JsCallback.invokeJsCallback(jsCallback, false, null, "message is empty!");
            return;
        }
        String title = message.optString(FIELD_TITLE);
        String content = message.optString(FIELD_CONTENT);
        String button = message.optString(FIELD_BUTTON);
        // The button uses NoOpDialogClickListener. Success is reported as soon as the dialog is
        // shown, not when it is dismissed.
        AlertDialogFactory.createAlertDialog(webView.getContext(), true, false, null, title, content, button, new NoOpDialogClickListener(), null, null, null).show();
        JsCallback.invokeJsCallback(jsCallback, true, null, "");
    }

    public static void showProgress(WebView webView, JSONObject param, JsCallback jsCallback, Handler handler) {
        if (param.isNull(FIELD_SHOW)) {
            JsCallback.invokeJsCallback(jsCallback, false, null, "param's field is null:" + FIELD_SHOW);
            return;
        }
        // Values that are neither booleans nor the strings "true"/"false" count as false.
        boolean show = param.optBoolean(FIELD_SHOW);
        // The WebView's hash code lets subscribers apply the event only to the page that asked for
        // it.
        EventBus.getDefault().post(new JSProgressEvent(show, webView.hashCode()));
        JsCallback.invokeJsCallback(jsCallback, true, null, null);
    }
}
