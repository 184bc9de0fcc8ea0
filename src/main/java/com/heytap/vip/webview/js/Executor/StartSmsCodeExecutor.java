/*
 * Links the page's onStartSmsCode call to the device SMS listener: it registers a listener keyed
 * by the fragment's hash code and, when a matching non-empty code arrives, unregisters it and
 * returns the code to the page as smsCode.
 */
package com.heytap.vip.webview.js.Executor;

import android.text.TextUtils;

import com.heytap.vip.webview.js.VipExecutorResponse;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

@JsApi(method = "onStartSmsCode", product = "vip")
@Keep
public class StartSmsCodeExecutor extends JsApiSecurityVerificationExecutor {

    @Override
    public void call(final IJsApiFragmentInterface ijafi, JsApiObject jsApiObject, final IJsApiCallback callback) {
        // A missing smsLenght gives 0, which skips registration, so the callback is never invoked.
        int smsLenght = jsApiObject.getInt("smsLenght", 0);//验证码长度
        if (smsLenght > 0) {
            // Clearing any earlier listener under the same key stops repeated calls from stacking
            // listeners for one fragment.
            DeviceStatusDispatcher.getInstance(ijafi.getActivity()).unregisterSmsCallback(ijafi.hashCode());
            //注册监听器
            DeviceStatusDispatcher.getInstance(ijafi.getActivity()).register(ijafi.hashCode(), smsLenght, new DeviceStatusDispatcher.DeviceStatusListener() {
                @Override
                public void onSmsRCodeReceive(int requestKey, String RCode) {
                    // Skips empty codes and codes for other keys; a listener keyed 123 ignores
                    // requestKey 456.
                    if (!TextUtils.isEmpty(RCode) && ijafi.hashCode() == requestKey) {
                        // Unregistering first means one code answers the page only once.
                        DeviceStatusDispatcher.getInstance(ijafi.getActivity()).unregisterSmsCallback(ijafi.hashCode());
                        JSONObject returnJSONObject = new JSONObject();
                        try {
                            returnJSONObject.put("smsCode", RCode);
                            VipExecutorResponse.invokeSuccess(callback, returnJSONObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            VipExecutorResponse.invokeFail(callback);
                        }
                    }
                }
            });
        }
    }
}
