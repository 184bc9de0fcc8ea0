/*
 * Handles the page's showShareMenu call, which the JsApi annotation binds by name: execute passes
 * the fragment, request and callback to the inherited share method with the ShowShareMenu type.
 */
package com.platform.usercenter.vip.webview.Executor.share;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiExecutor;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;

@JsApi(method = "showShareMenu")
public class ShowShareMenuExecutor extends ShareExecutorBase implements IJsApiExecutor
{
    @Override
    public void execute(IJsApiFragmentInterface fragment, JsApiObject jsApiObject, IJsApiCallback callback)
    {

        share(fragment, jsApiObject, ShareHelper.ShareType.ShowShareMenu, callback);
    }
}
