/*
 * Decrypts a ticket number that the page sends and returns the decrypted JSON to the page through
 * the bridge callback, or reports a plain failure.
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

import org.json.JSONException;
import org.json.JSONObject;

@Keep
@JsApi(method = WebExtConstant.DECRYPT_TICKET_NO, product = WebExtConstant.PRODUCT)
@ExecutorScore(score = 100)
public class DecryptTicketNoExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface webViewInterface,
                               JsApiObject jsApiObject, IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        JSONObject object = null;
        // A crypto failure is only printed. The object stays null, so the call ends in invokeFail
        // with no error code or message.
        try {
            object = JsCommData.decryptTicketNo(jsApiObject.asObject());
        } catch (JsCommData.JsCryptoException e) {
            e.printStackTrace();
        }
        // The same fail path runs when decryptTicketNo returns null without throwing.
        if (object != null) {
            invokeSuccess(callback, object);
        } else {
            invokeFail(callback);
        }
    }
}
