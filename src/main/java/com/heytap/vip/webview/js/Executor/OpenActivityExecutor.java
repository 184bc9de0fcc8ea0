/*
 * Bridges a web page's "startActivity" request to an Android intent launch. call copies action,
 * optional pkgName and an optional extra object from the request JSON into an ActivityGSON. That
 * bean then builds and fires the intent against the host activity. The page gets ILLEGAL_ARGUMENT
 * for an empty action and SUCCESS once the launch is issued. When parsing or launching throws, the
 * page gets a failure carrying the exception message.
 */
package com.heytap.vip.webview.js.Executor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.heytap.vip.webview.js.VipExecutorResponse;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.heytap.webview.extension.protocol.JsApiResponse;
import com.platform.usercenter.basic.annotation.Keep;
import com.vip.VipExposureStat;

import java.util.Map;

import org.json.JSONObject;

@JsApi(method = "startActivity", product = "vip")
@Keep
public class OpenActivityExecutor extends JsApiSecurityVerificationExecutor {

    /**
     * Holds the parsed request. startActivity returns false without launching when context is null
     * or action is empty, and call turns that false into a generic failure.
     */
    @Keep
    public class ActivityGSON {
        public String action;
        public String pkgName;
        public Map<String, String> extra;

        public boolean startActivity(Context context) {
            if (null == context || TextUtils.isEmpty(action)) {
                return false;
            }
            Intent intent = new Intent(action);
            if (!TextUtils.isEmpty(pkgName)) {
                intent.setPackage(pkgName);
            }
            // Every extra is put as a String extra under its own key; a null or empty map adds
            // nothing.
            if (null != extra && !extra.isEmpty()) {
                for (String key : extra.keySet()) {
                    intent.putExtra(key, extra.get(key));
                }
            }
            // A context that is not an Activity has no task to start into, and Android refuses
            // such a launch unless NEW_TASK is set.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }
    }

    @Override
    public void call(IJsApiFragmentInterface ijafi, JsApiObject jsApiObject, IJsApiCallback callback) {
        JSONObject jsApiJson = jsApiObject.asObject();
        ActivityGSON bean = new ActivityGSON();
        try{
            // getString throws when "action" is missing, so that case ends in the catch block and
            // reports failure with the exception's message. optString returns an empty string for
            // a missing pkgName, so the package restriction is then skipped.
            bean.action = jsApiJson.getString("action");
            bean.pkgName = jsApiJson.optString("pkgName");
            JSONObject extraJson = jsApiJson.optJSONObject("extra");
            bean.extra = null == extraJson ? null : VipExposureStat.jsonToMap(extraJson);

            // Catches an "action" key that is present but empty, which getString does not reject.
            if(TextUtils.isEmpty(bean.action)){
                callback.invoke(JsApiResponse.ILLEGAL_ARGUMENT.toJSONObject());
                return;
            }
            boolean result = bean.startActivity(ijafi.getActivity());
            if (result) {
                callback.invoke(JsApiResponse.SUCCESS.toJSONObject());
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
            VipExecutorResponse.invokeFail(callback,e.getMessage());
            return;
        }
        VipExecutorResponse.invokeFail(callback);
    }
}
