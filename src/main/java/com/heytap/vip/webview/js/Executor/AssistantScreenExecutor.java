/*
 * Forwards a page request to a content provider through ContentResolver.call and returns the
 * provider's JSON reply to the page. After the base class's URL whitelist check, call sends the
 * request through parseRequest, which fills in defaults. The three-argument callAssistantScreen
 * then needs a non-empty data string and a live Context from the static VipFragment.mReference.
 * The provider's Bundle carries a response string that parseResponse turns into a JSONObject, and
 * each failure along the way returns null, which call turns into a fail response.
 */
package com.heytap.vip.webview.js.Executor;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.heytap.vip.webview.VipFragment;
import com.heytap.vip.webview.js.VipCommonApiMethod;
import com.heytap.vip.webview.js.VipExecutorResponse;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.utils.security.LogSanitizer;
import com.platform.usercenter.utils.security.RandomUtils;
import com.platform.usercenter.common.log.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

@JsApi(method = VipCommonApiMethod.ASSISTANT_SCREEN_APP, product = VipCommonApiMethod.PRODUCT)
@Keep
public class AssistantScreenExecutor extends JsApiSecurityVerificationExecutor {
    /**
     * Action used when the request gives none; it is passed as the method argument of
     * ContentResolver.call.
     */
    public static final String DEFAULT_SUBSCRIBE = "0";
    /**
     * Provider URI used when the request has no uri field; a request that has one uses its own
     * value instead.
     */
    public static final String DEFAULT_URI = "content://com.coloros.assistantscreen.card.instant.provider";

    @Override
    public void call(IJsApiFragmentInterface iJsApiFragmentInterface, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) {
        JSONObject jsonObject = callAssistantScreen(jsApiObject);
        if (jsonObject == null) {
            VipExecutorResponse.invokeFail(iJsApiCallback);
        } else {
            VipExecutorResponse.invokeSuccess(iJsApiCallback, jsonObject);
        }
    }

    private JSONObject callAssistantScreen(JsApiObject jsApiObject) {
        return parseRequest(jsApiObject);
    }

    private JSONObject parseRequest(JsApiObject jsApiObject) {
        if (jsApiObject == null) {
            Logger2.w("callAssistantScreen jsApiObject is null");
            return null;
        }
        String action = jsApiObject.getString("action", DEFAULT_SUBSCRIBE);
        return callAssistantScreen(jsApiObject.getString("uri", DEFAULT_URI), action, jsApiObject.getString("data"));
    }

    private JSONObject callAssistantScreen(String uri, String action, String record) {
        // An empty data string, an unset VipFragment.mReference or a cleared reference all skip
        // the provider call and reach the null at the bottom, so the page gets a fail response.
        if (!TextUtils.isEmpty(record) && VipFragment.mReference != null && VipFragment.mReference.get() != null) {
            Context context = VipFragment.mReference.get();
            if (context == null || context.getContentResolver() == null) {
                Logger2.w("context not null or ContentResolver not null");
                return null;
            }

            ContentResolver resolver = context.getContentResolver();
            Bundle bundle = new Bundle();
            bundle.putString("data", record);
            Bundle result;
            // Any exception from the provider call is logged and turned into null instead of
            // reaching the caller.
            try {
                result = resolver.call(
                        Uri.parse(uri), action,
                        null,
                        bundle);
            } catch (Exception e) {
                Logger2.w("callAssistantScreen :" + e.getMessage());
                return null;
            }

            if (result == null) {
                Logger2.w("callAssistantScreen result is null");
                return null;
            }
            // The reply is read from the provider Bundle's response key; a missing key gives null,
            // which parseResponse treats the same as an empty string.
            String response = result.getString("response");
            Logger2.w("callAssistantScreen response = " + RandomUtils.truncate(LogSanitizer.sanitize(response), 8));
            return parseResponse(response);
        }
        return null;
    }

    private JSONObject parseResponse(String response) {
        if (TextUtils.isEmpty(response)) {
            return null;
        } else {
            try {
                return new JSONObject(response);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
