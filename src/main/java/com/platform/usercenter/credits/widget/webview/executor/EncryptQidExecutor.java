/*
 * Encrypts a qid that the page sends and returns the JSON result through the bridge callback.
 * Unlike the decrypt executor, it turns a crypto failure into an exception rather than a callback.
 */
package com.platform.usercenter.credits.widget.webview.executor;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.widget.webview.WebExtConstant;
import com.platform.usercenter.support.js.JsCommData;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.exception.UwsExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
@JsApi(method = WebExtConstant.ENCRYPT_QID, product = WebExtConstant.PRODUCT)
@ExecutorScore(score = 100)
public class EncryptQidExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface webViewInterface,
            JsApiObject jsApiObject, IJsApiCallback callback)
            throws JSONException, IllegalArgumentException, UwsExecutionException {
        JSONObject object = null;
        try {
            // If encryptQid throws JsCryptoException, this method rethrows it as
            // UwsExecutionException with the message "no login". Neither callback method is called
            // here in that case.
            object = JsCommData.encryptQid(jsApiObject.asObject());
        } catch (JsCommData.JsCryptoException e) {
            e.printStackTrace();
            throw new UwsExecutionException("no login");
        }
        // invokeFail is reached only when encryptQid returns null without throwing.
        if (object != null) {
            invokeSuccess(callback, object);
        } else {
            invokeFail(callback);
        }
    }
}
