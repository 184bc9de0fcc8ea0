/*
 * Adapts a reflected method on a target object into an executor. execute calls that method with
 * only the argument object and the callback, and the fragment is checked but not passed on.
 */
package com.heytap.webview.extension.jsapi;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AnnotationExecutor implements IJsApiExecutor {

    private final Object any;
    private final Method method;

    public AnnotationExecutor(Object any, Method method) {
        Intrinsics.checkParameterIsNotNull(any, "any");
        Intrinsics.checkParameterIsNotNull(method, "method");
        this.any = any;
        this.method = method;
    }

    @Override
    public void execute(IJsApiFragmentInterface fragment, JsApiObject apiArguments, IJsApiCallback callback) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(apiArguments, "apiArguments");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        try {
            method.setAccessible(true);
            // Access failures and exceptions thrown inside the handler both end as failure code 1
            // on the callback.
            method.invoke(any, apiArguments, callback);
        } catch (IllegalAccessException | InvocationTargetException e) {
            callback.fail(1, "unsupported operation!");
        }
    }
}
