/*
 * Handles the makeToast web call by taking the content text from the request, showing it as a
 * toast through the device service, and then reporting an empty success.
 */
package com.platform.usercenter.uws.executor.android_basic;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;

import org.json.JSONException;

/**
 * Description :弹窗吐司
 */
@JsApi(method = "makeToast", product = "vip")
@Keep
@ExecutorScore(score = 30)
public class MakeToastExecutor extends UwsBaseExecutor {
    @Override
    protected void executeDate(IJsApiFragmentInterface fragment, JsApiObject param, IJsApiCallback callBack) throws JSONException, IllegalArgumentException {
        String content = param.getString("content");
        serviceManager.getDeviceService().makeToast(content);
        // Success carries no data and is sent as soon as the toast call returns, so it confirms
        // only that the call was made.
        invokeSuccess(callBack);
    }
}
