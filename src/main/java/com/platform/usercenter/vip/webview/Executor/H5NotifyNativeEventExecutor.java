/*
 * Receives events that a web page pushes to native code. The call's "event_type" decides whether
 * to refresh the tab red dots through CheckManager or to forward the whole call object as a
 * JSONObject on the LiveBus H5_NOTIFY_EVENT channel. A non-null call is always answered with
 * success, even when nothing is forwarded; a null call is answered with failure.
 */
package com.platform.usercenter.vip.webview.Executor;

import android.text.TextUtils;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.torlevex.usercenter.api.constant.EventKeys;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.liveeventbus.LiveBus;
import com.platform.usercenter.support.eventbus.H5NotifyNativeEvent;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.check.CheckManager;

import org.json.JSONException;
import org.json.JSONObject;

@JsApi(method = VipWebExtConstant.H5_NOTIFY_NATIVE_EVENT, product = VipWebExtConstant.PRODUCT)
@Keep
@ExecutorScore(score = 1)
public class H5NotifyNativeEventExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject call, IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        Logger2.tagInfo("H5NotifyNativeEventExecutor", "H5NotifyNativeEventExecutor");
        if (call != null) {
            // The wrapper pairs the event type with the full call object, but here it is read only
            // for its type.
            H5NotifyNativeEvent h5NotifyNativeEvent = new H5NotifyNativeEvent(call.getString("event_type"), call.asObject());
            Logger2.tagInfo("H5NotifyNativeEventExecutor", call.asObject().toString());
            //如果是切换tab页面的红点变化，该事件只用来驱动原生刷新tab红点，因此这个需要特殊处理。
            if (TextUtils.equals(h5NotifyNativeEvent.getEventType(), "event_type_update_main_tab_redpoint")) {
                // 调用原生接口刷新红点信息
                CheckManager.getInstance().refresh();
            } else if (call.asObject() != null) {
                // The red-dot event is never forwarded on LiveBus. Other events are forwarded only
                // when the call has a non-null object.
                LiveBus.get(EventKeys.H5_NOTIFY_EVENT, JSONObject.class).post(call.asObject());
            }
            invokeSuccess(callback);
        } else {
            invokeFail(callback);
        }
    }
}
