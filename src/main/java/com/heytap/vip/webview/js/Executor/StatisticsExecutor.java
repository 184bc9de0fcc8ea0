/*
 * Relays a page's "statisticsDCS" event to UCDispatcherManager. call reads systemID, logTag and
 * eventID, each defaulting to an empty string. It converts the optional "logMap" object to a
 * string map with VipExposureStat.jsonToMap, passes all four to onStatistics and then answers
 * SUCCESS. A JSONException anywhere on that path is answered as a plain failure without a message.
 */
package com.heytap.vip.webview.js.Executor;

import com.heytap.usercenter.accountsdk.UCDispatcherManager;
import com.heytap.vip.webview.js.VipExecutorResponse;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.heytap.webview.extension.protocol.JsApiResponse;
import com.platform.usercenter.basic.annotation.Keep;
import com.vip.VipExposureStat;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@JsApi(method = "statisticsDCS", product = "vip")
@Keep
public class StatisticsExecutor extends JsApiSecurityVerificationExecutor {

    @Override
    public void call(IJsApiFragmentInterface ijafi, JsApiObject jsApiObject, IJsApiCallback callback) {
        try {
            String systemId = jsApiObject.getString("systemID", "");
            String logTag = jsApiObject.getString("logTag", "");
            String eventId = jsApiObject.getString("eventID", "");

            JSONObject jsApiJson = jsApiObject.asObject();
            // optJSONObject yields null when "logMap" is absent or is not a JSON object, and that
            // null is passed on to jsonToMap.
            JSONObject logMap = jsApiJson.optJSONObject("logMap");
            Map<String, String> map = VipExposureStat.jsonToMap(logMap);
            UCDispatcherManager.getInstance().onStatistics(systemId, logTag, eventId, map);
            callback.invoke(JsApiResponse.SUCCESS.toJSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
            VipExecutorResponse.invokeFail(callback);
        }
    }
}
