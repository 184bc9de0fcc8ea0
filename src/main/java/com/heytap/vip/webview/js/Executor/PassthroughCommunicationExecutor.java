/*
 * Forwards a web page's "passthroughCommunication" event to the dispatcher held by
 * VipCommunicationManager. call reads eventType, parses the "content" string as JSON and reads
 * needCallback, which defaults to false. When needCallback is set, the dispatcher gets a callback
 * that wraps its reply with the host package name and reports it as success. Otherwise the
 * dispatcher gets null and the page is never answered. If no dispatcher is set, nothing is
 * dispatched and nothing is sent back.
 */
package com.heytap.vip.webview.js.Executor;

import com.heytap.vip.cons.IVipCommunicationCallback;
import com.heytap.vip.cons.IVipCommunicationDispatcher;
import com.heytap.vip.webview.js.VipExecutorResponse;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.vip.VipCommunicationManager;

import org.json.JSONException;
import org.json.JSONObject;

@JsApi(method = "passthroughCommunication", product = "vip")
@Keep
public class PassthroughCommunicationExecutor extends JsApiSecurityVerificationExecutor {
    @Override
    public void call(final IJsApiFragmentInterface ijafi, JsApiObject jsApiObject, final IJsApiCallback callback) {
        String eventType = jsApiObject.getString("eventType");
        JSONObject content;
        try {
            // Content that is not valid JSON does not abort the call: the event is still
            // dispatched, with null content.
            content = new JSONObject(jsApiObject.getString("content"));
        } catch (JSONException e) {
            e.printStackTrace();
            content = null;
        }
        boolean needCallback = jsApiObject.getBoolean("needCallback", false);
        // lazily create the shared manager before reading its dispatcher
        if (VipCommunicationManager.instance == null) {
            VipCommunicationManager.instance = new VipCommunicationManager();
        }
        IVipCommunicationDispatcher dispatcher = VipCommunicationManager.dispatcher;
        if (dispatcher != null) {
            // The reply sent to the page has the shape {"packageName": host package, "result":
            // objs}. A JSONException while building it is reported as a plain failure instead.
            dispatcher.call(eventType, content, needCallback ? new IVipCommunicationCallback() {

                @Override
                public void callback(JSONObject objs) {
                    JSONObject result = new JSONObject();
                    try {
                        result.put("packageName", ijafi.getActivity().getPackageName());
                        result.put("result", objs);
                        VipExecutorResponse.invokeSuccess(callback, result);
                    } catch (JSONException e) {
                        VipExecutorResponse.invokeFail(callback);
                    }
                }
            } : null);
        }
    }
}
