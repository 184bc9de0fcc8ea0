/*
 * Hands the page's arguments and the host activity to JsCommData.jump2SpecialPage.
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

@Deprecated
@Keep
@JsApi(method = WebExtConstant.JUMP_TO_SPECIAL_PAGE, product = WebExtConstant.PRODUCT)
@ExecutorScore(score = 1)
public class Jump2SpecialPageExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface webViewInterface,
                               JsApiObject jsApiObject,
                               IJsApiCallback callback)
            throws JSONException, IllegalArgumentException {
        JsCommData.jump2SpecialPage(webViewInterface.getActivity(), jsApiObject.asObject());
        // Success is reported as soon as jump2SpecialPage returns. No outcome of the jump is
        // checked or passed back.
        invokeSuccess(callback);
    }

}
