/*
 * Implements two JS bridge methods with the same signature: the WebView, the page's message
 * object, the callback and a UI handler. getToken reads the account the account SDK holds for this
 * app's package, and statisticsDCS flattens the page's event into a string map for the statistics
 * SDK. Each call answers through JsCallback.invokeJsCallback exactly once.
 */
package com.platform.oms.ui.js;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.common.log.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The JS methods of the OMS pages that need the app's services: the signed-in account (from the
 * account SDK) and the statistics SDK.
 */
public class CommonRegisterManager {
    private static final String TAG = CommonRegisterManager.class.getSimpleName();
    /**
     * Created when the class loads; the class holds no fields, so one instance serves every page.
     */
    private static final CommonRegisterManager INSTANCE = new CommonRegisterManager();

    public static CommonRegisterManager getInstance() {
        return INSTANCE;
    }

    /**
     * Answers {token, ssoid, accountName} of the account signed in to this app, or fails when no
     * account is signed in.
     */
    public void getToken(WebView webView, JSONObject messageJsonObj, JsCallback callback, Handler uiHandler) {
        Context context = webView.getContext();
        // Looked up on each call, using the package of the WebView's context.
        AccountEntity accountEntity = AccountAgent.getAccountEntity(context, context.getPackageName());
        if (accountEntity != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", accountEntity.authToken);
                jsonObject.put("ssoid", accountEntity.ssoid);
                jsonObject.put("accountName", accountEntity.accountName);
                JsCallback.invokeJsCallback(callback, true, jsonObject, null);
                // Returning here keeps the failure answer below from being sent as a second
                // callback.
                return;
            } catch (JSONException e) {
                // A JSON failure falls through to the same "no account" failure as a missing
                // account.
                Logger2.error(TAG, e);
            }
        }
        JsCallback.invokeJsCallback(callback, false, null, "no account");
    }

    /**
     * Records the page's event {logTag, eventId, logMap} with the statistics SDK.
     */
    public void statisticsDCS(WebView webView, JSONObject messageJsonObj, JsCallback callback, Handler uiHandler) {
        if (messageJsonObj == null) {
            JsCallback.invokeJsCallback(callback, false, null, "no event");
            return;
        }
        Map<String, String> logMap = new HashMap<>();
        JSONObject logJson = messageJsonObj.optJSONObject("logMap");
        if (logJson != null) {
            Iterator<String> keys = logJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns every value into text: 5 becomes "5", and a nested object
                // becomes its JSON text.
                logMap.put(key, logJson.optString(key));
            }
        }
        // A missing logTag or eventId is sent as an empty string, and an absent logMap sends an
        // empty map.
        NearMeStatistics.onCommon(webView.getContext(), messageJsonObj.optString("logTag"),
                messageJsonObj.optString("eventId"), logMap);
        JsCallback.invokeJsCallback(callback, true, null, null);
    }
}
