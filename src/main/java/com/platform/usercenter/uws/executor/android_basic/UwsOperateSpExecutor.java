/*
 * Handles the operateSp web call, a generic key-value read or write against the shared-preference
 * service. It first looks up the caller's score for permission type 4, which matches the
 * annotation, and refuses reads below 80 and writes below 90. Values are handled as int or string,
 * with string used when valueType is empty. Replies carry the value read or written under the
 * value key constant.
 */
package com.platform.usercenter.uws.executor.android_basic;

import android.text.TextUtils;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.exception.UwsScoreException;
import com.platform.usercenter.uws.common.UwsConstants;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.service.api.UwsSpService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description :通用的Sp读取/写入
 */
@JsApi(method = "operateSp", product = "vip")
@Keep
@ExecutorScore(permissionType = 4,score = 80)
public class UwsOperateSpExecutor extends UwsBaseExecutor {
    @Override
    protected void executeDate(IJsApiFragmentInterface fragment, JsApiObject param, IJsApiCallback callBack) throws JSONException, UwsScoreException {
        JSONObject outJson = new JSONObject();
        String type = param.getString(UwsConstants.TYPE_KEY);
        String key = param.getString("key");
        String valueType = param.getString("valueType");
        if (TextUtils.isEmpty(valueType)) {
            valueType = "string";
        }

        // For example, a score of 85 allows a get but makes a set throw UwsScoreException. A type
        // that is neither get nor set passes both checks and returns an empty success object.
        int score = getScore(4);

        //80分以下不能读取
        if (UwsConstants.TYPE_GET.equals(type) && score < 80) {
            throw new UwsScoreException("no data permission");
        } else if (UwsConstants.TYPE_SET.equals(type) && score < 90) {//90分以下不能写入
            throw new UwsScoreException("no data permission");
        }
        UwsSpService sp = serviceManager.getSpService();
        if (UwsConstants.TYPE_GET.equals(type)) {
            String value = "";

            if ("int".equals(valueType)) {
                // Int reads default to 0 and are turned back into a string, so the reply value is
                // a string for both value types.
                int result = sp.getInt(key, 0);
                value = String.valueOf(result);
            } else {
                value = sp.getString(key, "");
            }
            outJson.put(UwsConstants.KEY_VALUE, value);
        } else if (UwsConstants.TYPE_SET.equals(type)) {
            String value = param.getString("value");
            if ("int".equals(valueType)) {
                // A value that is not a valid integer makes Integer.parseInt throw
                // NumberFormatException before anything is stored.
                sp.putInt(key, Integer.parseInt(value));
            } else {
                sp.putString(key, value);
            }
            outJson.put(UwsConstants.KEY_VALUE, value);
        }

        invokeSuccess(callBack, outJson);
    }
}
