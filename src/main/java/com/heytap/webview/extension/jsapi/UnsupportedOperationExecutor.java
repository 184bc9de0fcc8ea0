/*
 * Fallback executor for names that resolve to nothing; it ignores the fragment and arguments and
 * fails the callback with code 1.
 */
package com.heytap.webview.extension.jsapi;

import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedOperationExecutor implements IJsApiExecutor {

    @Override
    public void execute(IJsApiFragmentInterface viewFragment, JsApiObject arguments, IJsApiCallback jsCallback) {
        Intrinsics.checkParameterIsNotNull(jsCallback, "callback");
        jsCallback.fail(1, "unsupported operation!");
    }
}
