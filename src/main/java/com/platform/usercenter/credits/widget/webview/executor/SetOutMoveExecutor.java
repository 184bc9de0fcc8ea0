/*
 * Passes the page's outMove flag to the host by posting a JSOutMoveEvent on the default EventBus,
 * tagged with the WebView's hashCode so the matching screen can react.
 */
package com.platform.usercenter.credits.widget.webview.executor;

import android.webkit.WebView;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.widget.webview.WebExtConstant;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.core.UwsBaseExecutor;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

@Keep
@JsApi(method = WebExtConstant.SET_OUT_MOVE, product = WebExtConstant.PRODUCT)
@ExecutorScore(score = 1)
public class SetOutMoveExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface webViewInterface,
                               JsApiObject jsApiObject, IJsApiCallback callback)
            throws JSONException, IllegalArgumentException {
        // When the page omits "outMove", true is used.
        boolean outMove = jsApiObject.getBoolean("outMove", true);
        // The flag is logged before posting, so the log shows the value after the default is
        // applied.
        Logger2.log("SetOutMoveExecutor= " + outMove);
        EventBus.getDefault()
                .post(new com.platform.usercenter.support.eventbus.JSOutMoveEvent(webViewInterface.getWebView(WebView.class).hashCode(), outMove));
        // Success means only that the event was posted.
        invokeSuccess(callback);
    }
}
