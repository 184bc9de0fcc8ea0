/*
 * Answers a web page's isPackageInstalled call by asking the device service whether the named
 * package is installed and passing that boolean back through the callback.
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
 * Description :检查应用是否已安装
 */
@JsApi(method = "isPackageInstalled", product = "vip")
@Keep
@ExecutorScore(score = 60)
public class AppInstalledExecutor extends UwsBaseExecutor {
    @Override
    protected void executeDate(IJsApiFragmentInterface fragment, JsApiObject param, IJsApiCallback callBack) throws JSONException, IllegalArgumentException {
        // A missing packageName takes the supplied empty-string default, so the lookup still runs
        // and its answer is returned as is.
        String packageName = param.getString("packageName", "");
        boolean isInstall = serviceManager.getDeviceService().isPackageInstalled(packageName);
        invokeSuccess(callBack, isInstall);
    }
}
