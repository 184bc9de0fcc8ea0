/*
 * Walks the target's declared methods, from its own class upward, for a JsApi whose product and
 * method joined by a dot equal the name asked for, and wraps the first match with its thread flag.
 */
package com.heytap.webview.extension.jsapi;

import java.lang.reflect.Method;

/**
 * Finds a JsApi-annotated method on the page object itself (its class and superclasses), so a page
 * can answer "product.method" without a registered executor class.
 */
final class AnnotationExecutorFactory {
    private final Object target;

    AnnotationExecutorFactory(Object target) {
        this.target = target;
    }

    /**
     * Null when no method of the page carries a JsApi with this full name.
     */
    ExecutorInfo createJsApiExecutor(String fullMethodName) {
        // Subclass methods are checked before superclass ones, so a subclass wins for the same
        // name; Object is never scanned.
        for (Class<?> clazz = target.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                JsApi jsApi = method.getAnnotation(JsApi.class);
                if (jsApi != null && fullMethodName.equals(jsApi.product() + "." + jsApi.method())) {
                    return new ExecutorInfo(new AnnotationExecutor(target, method), jsApi.uiThread());
                }
            }
        }
        return null;
    }
}
