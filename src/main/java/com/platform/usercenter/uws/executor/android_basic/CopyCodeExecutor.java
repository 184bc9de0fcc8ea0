/*
 * Handles the copyCode web call by reading the content text, putting it on the clipboard through
 * the device service with the hosting activity, and then reporting success with the same text
 * echoed back.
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
import org.json.JSONObject;

/**
 * Description :复制指定文字到剪贴板
 */
@JsApi(method = "copyCode", product = "vip")
@Keep
@ExecutorScore(score = 30)
public class CopyCodeExecutor extends UwsBaseExecutor {
    @Override
    protected void executeDate(IJsApiFragmentInterface fragment, JsApiObject param, IJsApiCallback callBack) throws JSONException, IllegalArgumentException {

        //直接放到剪贴板
        String content = param.getString("content");
        serviceManager.getDeviceService().copyToClipboard(fragment.getActivity(), content);
        JSONObject outParam = new JSONObject();
        outParam.put("content", content);
        // Success is reported only after the clipboard call returns, and the reply object carries
        // the copied text under the content key, matching the request field.
        invokeSuccess(callBack, outParam);
    }
}
