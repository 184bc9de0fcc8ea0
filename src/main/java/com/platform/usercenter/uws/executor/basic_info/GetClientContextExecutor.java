/*
 * Handles the getClientContext web call by collecting client information from the basic-info
 * service on a background task. The service lookup and the score for permission type 1 both happen
 * before the work is queued, so a missing service fails at once with a state exception. The
 * background task turns the returned map into JSON and reports it, or reports failure code 5000.
 */
package com.platform.usercenter.uws.executor.basic_info;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.thread.AsyncRunner;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.exception.UwsStateException;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.service.api.IUwsBasicInfoService;
import com.platform.usercenter.uws.util.JsonUtils;

import java.util.Map;

import org.json.JSONException;

/**
 * Description : 获取客户端上下文信息
 */
@JsApi(method = "getClientContext", product = "vip")
@Keep
@ExecutorScore(permissionType = 1, score = 1)
public class GetClientContextExecutor extends UwsBaseExecutor {
    @Override
    protected void executeDate(IJsApiFragmentInterface fragment, JsApiObject param, IJsApiCallback callBack) throws JSONException, IllegalArgumentException, UwsStateException {
        IUwsBasicInfoService service = serviceManager.getBasicInfoService();
        if (service == null) {
            throw new UwsStateException("IUwsBasicInfoService not impl");
        }
        // The score is captured as a final value, so the queued task uses the score read at call
        // time.
        final int score = getScore(1);
        //放到异步执行
        AsyncRunner.execute(() -> {
            try {
                Map<String, String> map = service.getClientInfo(score);
                if (map == null) {
                    invokeFail(callBack, 5000, "map is null");
                    return;
                }
                // The callback is invoked from the async task, so the result reaches the page
                // after this method has returned. A null map and a JSON conversion error both end
                // as code 5000 failures.
                invokeSuccess(callBack, JsonUtils.toJson(map));
            } catch (JSONException e) {
                e.printStackTrace();
                invokeFail(callBack, 5000, e.getMessage());
            }
        });
    }
}
