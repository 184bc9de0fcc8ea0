/*
 * Returns the app's network request headers to the page as a JSON object of name-value strings. On
 * a background thread it builds one HeaderParams, gets the CommonHeaders and HeaderProvider maps
 * with the application context, merges them and copies each entry into the reply. The request
 * arguments are not read.
 */
package com.heytap.vip.webview.js.Executor;

import com.heytap.vip.webview.js.VipCommonApiMethod;
import com.heytap.vip.webview.js.VipExecutorResponse;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.utils.security.LogSanitizer;
import com.platform.usercenter.utils.security.RandomUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.utils.thread.AsyncRunner;
import com.platform.usercenter.network.header.CommonHeaders;
import com.platform.usercenter.network.header.HeaderParams;
import com.platform.usercenter.network.header.HeaderProvider;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @description: 同getClientContextExecutor
 */
@JsApi(method = VipCommonApiMethod.GET_HEADER_JSON, product = VipCommonApiMethod.PRODUCT)
@Keep
public class GetHeaderJsonExecutor extends JsApiSecurityVerificationExecutor {

    @Override
    public void call(IJsApiFragmentInterface iJsApiFragmentInterface, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) {
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject headerJsonObj = new JSONObject();
                    HeaderParams headerParams = new HeaderParams();
                    HashMap<String, String> baseHeader = HeaderProvider.getHeaders(AppContext.context, headerParams);

                    Map<String, String> commonHeader = CommonHeaders.getCommonHeaders(AppContext.context, headerParams);
                    // putAll writes the HeaderProvider map over the common map, so on a shared key
                    // the HeaderProvider value wins: common {a:1} plus base {a:2, b:3} gives {a:2,
                    // b:3}.
                    commonHeader.putAll(baseHeader);
                    // An empty merged map still counts as success and sends an empty result
                    // object.
                    if (commonHeader.size() > 0) {
                        for (String key : commonHeader.keySet()) {
                            headerJsonObj.put(key, commonHeader.get(key));
                        }

                    }
                    // The header JSON goes through LogSanitizer.sanitize and RandomUtils.truncate
                    // before it is logged.
                    Logger2.i("GET_HEADER_JSON", RandomUtils.truncate(LogSanitizer.sanitize(headerJsonObj.toString()), 8));
                    VipExecutorResponse.invokeSuccess(iJsApiCallback, headerJsonObj);
                } catch (Exception e) {
                    Logger2.w("GET_HEADER_JSON exception = " + e.getMessage());
                    Logger2.i("GET_HEADER_JSON", "------------------invokeFail");
                    VipExecutorResponse.invokeFail(iJsApiCallback);
                }
            }
        });
    }

}
