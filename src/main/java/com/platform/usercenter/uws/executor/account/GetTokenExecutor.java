/*
 * Answers a web page's getToken request with the signed-in account's token and ssoid, read from
 * the account service's account info observed on the page's activity. A failed lookup or a success
 * with no data reports failure to the callback. Otherwise the JSON conversion and the success
 * callback are handed to AsyncRunner. transfer sorts the fields into maps registered under scores
 * 60, 50 and 20, and ScoreParamsBuilder combines them using getScore(3). That combined result,
 * turned into JSON, is what the page receives.
 */
package com.platform.usercenter.uws.executor.account;

import android.util.ArrayMap;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.thread.AsyncRunner;
import com.platform.usercenter.uws.common.UwsConstants;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.common.params.ScoreParamsBuilder;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.exception.UwsExecutionException;
import com.platform.usercenter.uws.core.exception.UwsStateException;
import com.platform.usercenter.uws.service.account.IUwsAccountService;
import com.platform.usercenter.uws.util.JsonUtil;
import com.platform.usercenter.uws.util.UwsEncodeUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 获取Token与ssoid  <br>
 */
@JsApi(method = "getToken", product = "vip")
@Keep
@ExecutorScore(permissionType = 3, score = 20)
public class GetTokenExecutor extends UwsBaseExecutor {
    @Override
    protected void executeDate(IJsApiFragmentInterface page, JsApiObject jsonObj, IJsApiCallback callBack) throws JSONException, UwsStateException, UwsExecutionException {
        // A missing account service is raised as UwsStateException before anything is observed, so
        // this method never calls the callback on that path.
        IUwsAccountService accountService = serviceManager.getAccountService();
        if (accountService == null) {
            throw new UwsStateException("IUwsAccountService not impl");
        }
        accountService.getAccountInfo(page.getActivity()).observe(page.getActivity(), r -> {
            // Both an unsuccessful lookup and a successful one with null data end as a plain
            // failure; r.data is cast to JSONObject only after this check passes.
            if (!r.success || r.data == null) {
                invokeFail(callBack);
                return;
            }
            AsyncRunner.execute(() -> {
                // The conversion and invokeSuccess run through AsyncRunner, not directly inside
                // the observer lambda.
                JSONObject result = transfer((JSONObject) r.data);
                invokeSuccess(callBack, result);
            });
        });
    }

    protected JSONObject transfer(JSONObject accountInfo) {

        // 普通字段
        Map<String, String> params60 = new ArrayMap<>();
        // optString turns a missing key into an empty string. For example, account info without
        // "secondaryToken" still yields a "token" entry whose value is "".
        String token = accountInfo.optString("secondaryToken");
        String ssoid = accountInfo.optString("ssoid");
        params60.put("token", token);
        params60.put("ssoid", ssoid);

        Map<String, String> params50 = new ArrayMap<>();
        params50.put("accountName", accountInfo.optString("accountName"));
        params50.put("country", accountInfo.optString("country"));

        Map<String, String> paramEncoded = new ArrayMap<>();
        // The suffixed keys cannot collide with the plain "token" and "ssoid" keys in the score-60
        // map. Their values encode the same strings read above, including empty ones.
        paramEncoded.put("token" + UwsConstants.ENCODE_SUFFIX, UwsEncodeUtil.encode(token));
        paramEncoded.put("ssoid" + UwsConstants.ENCODE_SUFFIX, UwsEncodeUtil.encode(ssoid));


        ScoreParamsBuilder<Map<String, String>> builder = new ScoreParamsBuilder<>();
        builder.put(60, params60);
        builder.put(50, params50);
        // Each map is registered under its own score: 60 for plain token and ssoid, 50 for name
        // and country, and 20 for the encoded copies.
        builder.put(20, paramEncoded);

        return JsonUtil.mapToJson(builder.build(getScore(3)));
    }
}
