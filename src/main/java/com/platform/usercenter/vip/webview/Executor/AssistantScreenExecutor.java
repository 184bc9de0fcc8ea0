/*
 * Handles the assistantScreenApp JS call from a web page. It reads action, uri and data from the
 * call and accepts the uri only if its scheme and authority match a fixed content-provider uri. It
 * then calls that provider through ContentResolver.call with the data in a Bundle and parses the
 * provider's "response" string into JSON. A missing context, rejected uri, thrown exception, null
 * Bundle, empty response or invalid JSON all end as null, which executeDate reports as a failure;
 * any parsed JSON becomes the success payload.
 */
package com.platform.usercenter.vip.webview.Executor;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.core.UwsBaseExecutor;

import org.json.JSONException;
import org.json.JSONObject;

@JsApi(method = "assistantScreenApp", product = "vip")
@Keep
@ExecutorScore(score = 1)
public class AssistantScreenExecutor extends UwsBaseExecutor {

    private static final String TAG = "AssistantScreenExecutor";

    /**
     * Used both as the default when the call gives no uri and as the reference for the scheme and
     * authority check.
     */
    private static final String DEFAULT_URI = "content://com.coloros.assistantscreen.card.instant.provider";
    /**
     * Default action, which ContentResolver.call receives as the provider method name.
     */
    private static final String DEFAULT_SUBSCRIBE = "0";


    private JSONObject callAssistantScreen(JsApiObject call) {
        return parseRequest(call);
    }

    private JSONObject callAssistantScreenWithParam(String uriStr, String action, String params) {
        Context context = AppContext.context;
        if (context == null) {
            return null;
        }
        ContentResolver contentresolver = context.getContentResolver();
        Bundle bundle = null;
        Uri uri = null;
        Bundle bundleExtra = new Bundle();
        bundleExtra.putString("data", params);
        Logger2.tagDebug(TAG, "action= " + action);
        Logger2.tagDebug(TAG, "uri= " + uriStr);
        Logger2.tagDebug(TAG, "data= " + params);
        try {
            uri = Uri.parse(uriStr);
            // Only scheme and authority are compared, so any path under the same authority passes.
            // A different authority returns null before the provider is called.
            if (!isAssistantScreenUri(uri)) {
                Logger2.tagDebug(TAG, "unsupported uri");
                return null;
            }
            // Exceptions from parsing or from the provider call are only logged and leave bundle
            // null, so they fall through to the null check below.
            bundle = contentresolver.call(uri, action, null, bundleExtra);
        } catch (Exception e) {
            Logger2.tagDebug(TAG, e.getMessage() + "");
        }

        if (bundle == null) {
            Logger2.tagDebug(TAG, "Bundle result = null");
            return null;
        }
        Logger2.tagDebug(TAG, "response= " + bundle.getString("response"));
        return parseResponse(bundle.getString("response"));
    }

    private static boolean isAssistantScreenUri(Uri uri) {
        Uri defaultUri = Uri.parse(DEFAULT_URI);
        // TextUtils.equals treats two nulls as equal, so a uri lacking both scheme and authority
        // would only pass if the default also lacked them.
        return uri != null
                && TextUtils.equals(defaultUri.getScheme(), uri.getScheme())
                && TextUtils.equals(defaultUri.getAuthority(), uri.getAuthority());
    }

    private JSONObject parseRequest(JsApiObject call) {
        if (call == null) {
            return null;
        }
        String action = call.getString("action", DEFAULT_SUBSCRIBE);
        String uriStr = call.getString("uri", DEFAULT_URI);
        // data has no default; it goes into the extras Bundle under "data" unchanged, even when
        // null.
        String params = call.getString("data");
        return callAssistantScreenWithParam(uriStr, action, params);
    }

    private JSONObject parseResponse(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        try {
            return new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject call, IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        JSONObject data = callAssistantScreen(call);
        if (data == null) {
            invokeFail(callback);
        } else {
            invokeSuccess(callback, data);
        }
    }
}
