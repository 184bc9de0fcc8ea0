/*
 * Resolves a JS API name to an executor and schedules the call through ThreadUtil. Resolution
 * tries the per-manager cache, then the factory bound to the fragment, then a class registered in
 * JsApiRegister, and stores any hit in the cache under the name. When all three miss, a fresh
 * unsupported-operation executor is used and is not cached. execute takes a raw argument string
 * and runs only while the fragment has an activity, while post takes a parsed JSONObject and has
 * no such check.
 */
package com.heytap.webview.extension.jsapi;

import androidx.annotation.UiThread;

import com.heytap.webview.extension.utils.ThreadUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class JsApiManager {

    final IJsApiFragmentInterface fragment;
    /**
     * Cache of resolved executors keyed by method name. Once a non-null name is cached, later
     * calls reuse the same executor instance and never see later re-registrations in
     * JsApiRegister.
     */
    private final Map<String, ExecutorInfo> jsApiExecutors;
    /**
     * Factory built from this manager's fragment and asked before JsApiRegister; a null result
     * means it has no executor for the name.
     */
    private final AnnotationExecutorFactory annotationFactory;

    public JsApiManager(IJsApiFragmentInterface fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.fragment = fragment;
        jsApiExecutors = new LinkedHashMap<>();
        annotationFactory = new AnnotationExecutorFactory(this.fragment);
    }

    // Looks up a cached executor, then an annotated method, then a registered class;
    // falls back to an executor that reports the operation as unsupported.
    private final ExecutorInfo executorInfo(String methodName) {
        String key;
        if (methodName != null) {
            key = methodName;
        } else {
            key = "";
        }
        ExecutorInfo info = jsApiExecutors.get(methodName);
        ExecutorInfo found = null;
        if (info == null) {
            info = annotationFactory.createJsApiExecutor(key);
            if (info != null) {
                jsApiExecutors.put(key, info);
            } else {
                info = null;
            }
        }
        if (info == null) {
            info = newInstance(key);
            if (info != null) {
                jsApiExecutors.put(key, info);
                found = info;
            }
        } else {
            found = info;
        }
        return found == null ? new ExecutorInfo(new UnsupportedOperationExecutor(), true) : found;
    }

    private final ExecutorInfo newInstance(String methodName) {
        Class<? extends IJsApiExecutor> executorClass = JsApiRegister.INSTANCE.getJsApiExecutor$lib_webext_release(methodName);
        ExecutorInfo info = null;
        if (executorClass != null) {
            JsApi annotation = executorClass.getAnnotation(JsApi.class);
            try {
                IJsApiExecutor executor = executorClass.newInstance();
                if (executor != null) {
                    info = new ExecutorInfo(executor, annotation != null ? annotation.uiThread() : true);
                }
            } catch (InstantiationException | IllegalAccessException e) {
            }
        }
        return info;
    }

    @UiThread
    public final void execute(String methodName, String arguments, IJsApiCallback callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Without an activity the call is dropped and the callback is never invoked.
        if (fragment.getActivity() != null) {
            String key;
            // A null name is mapped to the empty string for creation and caching.
            if (methodName != null) {
                key = methodName;
            } else {
                key = "";
            }
            ExecutorInfo info = jsApiExecutors.get(methodName);
            ExecutorInfo found = null;
            if (info == null) {
                info = annotationFactory.createJsApiExecutor(key);
                if (info != null) {
                    jsApiExecutors.put(key, info);
                } else {
                    info = null;
                }
            }
            if (info == null) {
                info = newInstance(key);
                if (info != null) {
                    jsApiExecutors.put(key, info);
                    found = info;
                }
            } else {
                found = info;
            }
            // Example: for an unknown name all three lookups miss, so a new
            // UnsupportedOperationExecutor with uiThread true is used and the callback receives
            // failure code 1.
            ExecutorInfo executorInfo = found == null ? new ExecutorInfo(new UnsupportedOperationExecutor(), true) : found;
            // ThreadUtil receives the task together with the executor's uiThread flag.
            ThreadUtil.INSTANCE.execute$lib_webext_release(executorInfo.getUiThread(),
                    new ExecuteTask(executorInfo, this, methodName, arguments, callback));
        }
    }

    /**
     * Uses the same lookup as execute, but for arguments already held as a JSONObject and without
     * the activity check, so it proceeds even when the fragment has no activity.
     */
    public final void post(String methodName, JSONObject arguments, IJsApiCallback callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        String key;
        if (methodName != null) {
            key = methodName;
        } else {
            key = "";
        }
        ExecutorInfo info = jsApiExecutors.get(methodName);
        ExecutorInfo found = null;
        if (info == null) {
            info = annotationFactory.createJsApiExecutor(key);
            if (info != null) {
                jsApiExecutors.put(key, info);
            } else {
                info = null;
            }
        }
        if (info == null) {
            info = newInstance(key);
            if (info != null) {
                jsApiExecutors.put(key, info);
                found = info;
            }
        } else {
            found = info;
        }
        if (found == null) {
            found = new ExecutorInfo(new UnsupportedOperationExecutor(), true);
        }
        // Local counterpart of ExecuteTask that wraps the JSONObject directly instead of parsing a
        // string; a null object becomes an empty JsApiObject.
        final class PostTask extends Lambda implements Function0 {
            final ExecutorInfo executorInfo;
            final JSONObject arguments;
            final IJsApiCallback callback;

            PostTask(ExecutorInfo executorInfo, JSONObject arguments, IJsApiCallback callback) {
                super(0);
                this.executorInfo = executorInfo;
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
                // Reads the enclosing manager's fragment at run time.
                IJsApiFragmentInterface target = JsApiManager.this.fragment;
                JSONObject object = this.arguments;
                executor.execute(target, object != null ? new JsApiObject(object) : new JsApiObject(), this.callback);
            }
        }
        ThreadUtil.INSTANCE.post$lib_webext_release(found.getUiThread(), new PostTask(found, arguments, callback));
    }
}
