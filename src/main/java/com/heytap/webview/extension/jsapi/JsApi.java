/*
 * Runtime annotation read by reflection; the full name is product, a dot, then method, so a method
 * toast with the default product is common.toast.
 */
package com.heytap.webview.extension.jsapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a script API: on an executor class (registered as "product.method" by the generated
 * register) or on a fragment method taking (JsApiObject, IJsApiCallback).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface JsApi {
    String method();

    String product() default "common";

    /**
     * Whether the executor runs on the UI thread; false runs it on a worker thread.
     */
    boolean uiThread() default true;
}
