/*
 * Turns a page request into a JSFinishAllEvent on the default EventBus. The subscribers to that
 * event decide what to close.
 */
package com.platform.usercenter.credits.widget.webview.executor;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.widget.webview.WebExtConstant;
import com.platform.usercenter.support.eventbus.JSFinishAllEvent;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.core.UwsBaseExecutor;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

@Keep
@JsApi(method = WebExtConstant.ON_FINISH_ALL, product = WebExtConstant.PRODUCT)
@ExecutorScore(score = 10)
public class OnFinishAllExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface webViewInterface,
                               JsApiObject jsApiObject,
                               IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        // org.json getString throws JSONException when "type" is missing or null. In that case no
        // event is posted and no callback is made here.
        String type = jsApiObject.asObject().getString(WebExtConstant.TYPE);
        EventBus.getDefault().post(new JSFinishAllEvent(type));
        // Success only means the event was posted, not that anything has finished.
        invokeSuccess(callback);
    }
    

}
