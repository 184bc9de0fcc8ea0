/*
 * Handles the getNetworkInfo web call by forwarding whatever the device service reports about the
 * current network straight to the callback as a success.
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
 * Description :获取网络信息
 */
@JsApi(method = "getNetworkInfo", product = "vip")
@Keep
@ExecutorScore(score = 1)
public class GetNetworkInfoExecutor extends UwsBaseExecutor {
    @Override
    protected void executeDate(IJsApiFragmentInterface fragment, JsApiObject param, IJsApiCallback callBack) throws JSONException, IllegalArgumentException {
        // No request fields are read, so any parameters sent with the call are ignored, and the
        // service result is passed on unchanged with no wrapping.
        invokeSuccess(callBack, serviceManager.getDeviceService().getNetworkInfo());
    }
}
