/*
 * A deferred task that runs one JS API call. It holds the resolved executor and the raw call data.
 * When invoked, it turns the argument string into a JsApiObject and hands it, with the manager's
 * fragment and the callback, to the executor.
 */
package com.heytap.webview.extension.jsapi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ExecuteTask extends Lambda implements Function0 {
    final ExecutorInfo executorInfo;
    final JsApiManager manager;
    final String methodName;
    final String arguments;
    final IJsApiCallback callback;

    ExecuteTask(ExecutorInfo executorInfo, JsApiManager manager, String methodName, String arguments,
            IJsApiCallback callback) {
        // Arity 0 marks this as a Kotlin function that takes no arguments, matching Function0.
        super(0);
        this.executorInfo = executorInfo;
        this.manager = manager;
        this.methodName = methodName;
        this.arguments = arguments;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        runExecutor();
        return Unit.INSTANCE;
    }

    public final void runExecutor() {
        IJsApiExecutor executor = executorInfo.getExecutor();
        // The fragment is read from the manager when the task runs, not when it is built.
        IJsApiFragmentInterface fragment = manager.fragment;
        String json = arguments;
        JsApiObject object;
        // Missing or unparsable arguments become an empty object
        if (json == null || (object = JsApiObject.Companion.parse$lib_webext_release(json)) == null) {
            object = new JsApiObject();
        }
        executor.execute(fragment, object, callback);
    }
}
