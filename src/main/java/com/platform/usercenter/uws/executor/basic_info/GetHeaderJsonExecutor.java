/*
 * Handles the getHeaderJson web call by asking the basic-info service for its header parameters as
 * a JSON object and returning that object unchanged.
 */
package com.platform.usercenter.uws.executor.basic_info;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.exception.UwsExecutionException;
import com.platform.usercenter.uws.core.exception.UwsStateException;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.service.api.IUwsBasicInfoService;

import org.json.JSONObject;

/**
 * Description :获取 Header 各项参数
 */
@JsApi(method = "getHeaderJson", product = "vip")
@Keep
@ExecutorScore(score = 100)
public class GetHeaderJsonExecutor extends UwsBaseExecutor {
    @Override
    protected void executeDate(IJsApiFragmentInterface fragment, JsApiObject param, IJsApiCallback callBack) throws UwsExecutionException, IllegalArgumentException, UwsStateException {
        // Both the service and its header result are checked for null, and either one being absent
        // ends the call with a UwsStateException instead of a callback. This method therefore only
        // ever returns a non-null object to the page.
        IUwsBasicInfoService service = serviceManager.getBasicInfoService();
        if (service == null) {
            throw new UwsStateException("IUwsBasicInfoService not impl");
        }
        JSONObject json = service.getHeaderInfo();
        if (json == null) {
            throw new UwsStateException("getH5HeaderInfo not impl, return null");
        }
        // This runs on the calling thread, unlike the client-context call, so the reply is sent
        // before this method returns.
        invokeSuccess(callBack, json);
    }
}
