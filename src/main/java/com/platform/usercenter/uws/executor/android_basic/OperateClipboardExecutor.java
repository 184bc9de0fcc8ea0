/*
 * Handles the operateClipboard web call by switching on the request's type field. The set type
 * copies the content text to the clipboard through the device service and replies with that text.
 * The get type is refused with a state exception, and any other value is refused as a bad request.
 */
package com.platform.usercenter.uws.executor.android_basic;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.exception.UwsRequestException;
import com.platform.usercenter.uws.core.exception.UwsStateException;
import com.platform.usercenter.uws.common.UwsConstants;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description :剪切板操作
 */
@JsApi(method = "operateClipboard", product = "vip")
@Keep
@ExecutorScore(score = 30)
public class OperateClipboardExecutor extends UwsBaseExecutor {
    @Override
    protected void executeDate(IJsApiFragmentInterface fragment, JsApiObject param, IJsApiCallback callBack) throws JSONException, IllegalArgumentException, UwsRequestException, UwsStateException {
        JSONObject jsonObject = param.asObject();
        // Under org.json, a missing type key throws JSONException here instead of reaching the
        // final else branch.
        String type = jsonObject.getString(UwsConstants.TYPE_KEY);
        if (UwsConstants.TYPE_SET.equals(type)) {
            String content = jsonObject.getString("content");
            serviceManager.getDeviceService().copyToClipboard(fragment.getActivity(), content);
            JSONObject outParam = new JSONObject();
            outParam.put("content", content);
            invokeSuccess(callBack, outParam);
        } else if (UwsConstants.TYPE_GET.equals(type)) {
            // Reading the clipboard is not offered, so a get request always ends in this exception
            // and this method sends no callback.
            throw new UwsStateException("get not implement");
        } else {
            throw new UwsRequestException("param type is error");
        }
    }
}
