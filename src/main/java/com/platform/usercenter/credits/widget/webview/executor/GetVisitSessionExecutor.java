/*
 * Looks up the visit session that EventTracker keeps for the current activity and the requested
 * type, and returns it to the page as Gson JSON.
 */
package com.platform.usercenter.credits.widget.webview.executor;

import com.google.gson.Gson;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.widget.webview.WebExtConstant;
import com.platform.usercenter.visit.tracker.EventTracker;
import com.platform.usercenter.tech_support.visit.entity.UcVisitSession;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.core.UwsBaseExecutor;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
@JsApi(method = WebExtConstant.GET_SESSION_INFO, product = WebExtConstant.PRODUCT)
@ExecutorScore(score = 60)
public class GetVisitSessionExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface webViewInterface,
                               JsApiObject jsApiObject, IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        String type = jsApiObject.getString(WebExtConstant.TYPE);
        // Sessions are keyed by the activity's hashCode. Pages in the same activity see the same
        // session for a given type.
        UcVisitSession session = EventTracker.getInstance().getVisitSession(webViewInterface.getActivity().hashCode(), type);
        if (session != null) {
            JSONObject object = new JSONObject();
            // The session is stored as a JSON string, not a nested object. For example the page
            // receives {"session":"{...}"} and must parse the value again.
            object.put("session", new Gson().toJson(session));
            invokeSuccess(callback, object);
        } else {
            // A missing session is still reported as success, just with no data.
            invokeSuccess(callback);
        }
    }
}
