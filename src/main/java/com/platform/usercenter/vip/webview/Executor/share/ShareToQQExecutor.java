/*
 * Exposes QQ sharing to the web page: each execute call passes the fragment, request and callback
 * to the inherited share method with the QQ share type.
 */
package com.platform.usercenter.vip.webview.Executor.share;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiExecutor;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApiObject;

public class ShareToQQExecutor extends ShareExecutorBase implements IJsApiExecutor {

    @Override
    public void execute(IJsApiFragmentInterface fragment, JsApiObject jsApiObject, IJsApiCallback callback) {

        share(fragment, jsApiObject, ShareHelper.ShareType.QQ, callback);
    }
}
