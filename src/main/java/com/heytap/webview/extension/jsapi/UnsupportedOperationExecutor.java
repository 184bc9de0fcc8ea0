package com.heytap.webview.extension.jsapi;

import h.e0.d.n;

/**
 * Fallback for unresolved names; always reports failure code 1, matching reflection errors in
 * AnnotationExecutor.
 */
public final class UnsupportedOperationExecutor implements IJsApiExecutor {

    @Override
    public void execute(IJsApiFragmentInterface viewFragment, JsApiObject arguments, IJsApiCallback jsCallback) {
        n.g(jsCallback, "callback");
        jsCallback.fail(1, "unsupported operation!");
    }
}
