/*
 * Answers the page's isPackageInstalled call: it reads packageName from the request, looks up that
 * package's version code through PackageUtils with the hosting activity, and sends back both
 * values. It implements IJsApiExecutor directly, so it runs without the URL whitelist check that
 * subclasses of JsApiSecurityVerificationExecutor go through.
 */
package com.heytap.vip.webview.js.Executor;

import android.text.TextUtils;

import com.heytap.vip.webview.js.VipCommonApiMethod;
import com.heytap.vip.webview.js.VipExecutorResponse;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiExecutor;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.PackageUtils;

import org.json.JSONException;
import org.json.JSONObject;

@JsApi(method = VipCommonApiMethod.IS_PACKAGE_INSTALLED, product = VipCommonApiMethod.PRODUCT)
@Keep
public class AppInstalledExecutor implements IJsApiExecutor {

    @Override
    public void execute(IJsApiFragmentInterface iJsApiFragmentInterface, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) {
        String packageName = jsApiObject.getString("packageName", "");
        // A missing packageName and an empty one both end up as "", so either gets the
        // illegal-argument response and no lookup is made.
        if (TextUtils.isEmpty(packageName)) {
            VipExecutorResponse.invokeIllegalArgument(iJsApiCallback);
        } else {
            try {
                JSONObject jsonObject = new JSONObject();
                int installVersionCode = PackageUtils.getVersionCode(iJsApiFragmentInterface.getActivity(), packageName);
                jsonObject.put("versionCode", installVersionCode);
                jsonObject.put("packageName", packageName);
                VipExecutorResponse.invokeSuccess(iJsApiCallback, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                VipExecutorResponse.invokeFail(iJsApiCallback);
            }

        }
    }
}
