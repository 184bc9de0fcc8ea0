/*
 * Asks JsCommData to show a client dialog from the page's arguments, passing the host activity and
 * the WebView.
 */
package com.platform.usercenter.credits.widget.webview.executor;

import android.webkit.WebView;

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

@Keep
@JsApi(method = WebExtConstant.SHOW_CLIENT_DIALOG, product = WebExtConstant.PRODUCT)
@ExecutorScore(score = 1)
public class ShowClientDialogExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface webViewInterface,
                               JsApiObject jsApiObject,
                               IJsApiCallback callback)
            throws JSONException, IllegalArgumentException {
        // showClientDialog gets both the activity and the WebView. Any later reply to the page has
        // to go through that helper, not through this callback.
        JsCommData.showClientDialog(webViewInterface.getActivity(),
                webViewInterface.getWebView(WebView.class),
                jsApiObject.asObject());
        // The page is answered as soon as showClientDialog returns. No choice made in the dialog
        // comes back in this callback.
        invokeSuccess(callback);
    }
}
