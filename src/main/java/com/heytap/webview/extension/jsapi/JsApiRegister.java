/*
 * A process-wide registry that maps a full JS API method name to an executor class. JsApiManager
 * consults it after its cache and factory, then creates the instance itself.
 */
package com.heytap.webview.extension.jsapi;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

@Keep
public final class JsApiRegister {

    public static final JsApiRegister INSTANCE = new JsApiRegister();
    private static final Map<String, Class<? extends IJsApiExecutor>> executorMap = new LinkedHashMap<>();

    private JsApiRegister() {
    }

    public final Class<? extends IJsApiExecutor> getJsApiExecutor$lib_webext_release(String fullMethodName) {
        Intrinsics.checkParameterIsNotNull(fullMethodName, "fullMethodName");
        // Returns null when no class is registered for the name.
        return executorMap.get(fullMethodName);
    }

    @Keep
    public final void registerJsApiExecutor(String fullMethodName, Class<? extends IJsApiExecutor> clazz) {
        Intrinsics.checkParameterIsNotNull(fullMethodName, "fullMethodName");
        Intrinsics.checkParameterIsNotNull(clazz, "clazz");
        // A second registration under the same name replaces the earlier class.
        executorMap.put(fullMethodName, clazz);
    }
}
