/*
 * Tells the host to finish the page. It posts a JSFinishEvent tagged with the WebView's hashCode,
 * so subscribers can match the event to the screen that sent it.
 */
package com.platform.usercenter.credits.widget.webview.executor;

import android.text.TextUtils;
import android.webkit.WebView;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.widget.webview.WebExtConstant;
import com.platform.usercenter.support.eventbus.JSFinishEvent;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.core.UwsBaseExecutor;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
@JsApi(method = WebExtConstant.ON_FINISH, product = WebExtConstant.PRODUCT)
@ExecutorScore(score = 1)
public class OnFinishExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface webViewInterface, JsApiObject jsApiObject, IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        JSONObject object = jsApiObject.asObject();
        // optBoolean yields false when "needResult" is absent or not a boolean, so the default is
        // a finish with no result.
        boolean needResult = object.optBoolean("needResult");
        JSFinishEvent jsFinishEvent = new JSFinishEvent(webViewInterface.getWebView(WebView.class).hashCode());
        jsFinishEvent.needResult = needResult;
        // "operate" is read only when a result is wanted. An empty or missing value leaves
        // jsFinishEvent.operate unset.
        if (needResult) {
            String operate = object.optString("operate");
            if (!TextUtils.isEmpty(operate)) {
                // The operate string is handed to JSFinishOperate.fromGson as is.
                jsFinishEvent.operate = JSFinishEvent.JSFinishOperate.fromGson(operate);
            }
        }
        EventBus.getDefault().post(jsFinishEvent);
        // The page is answered right after posting, before any subscriber has handled the event.
        invokeSuccess(callback);
    }


}
