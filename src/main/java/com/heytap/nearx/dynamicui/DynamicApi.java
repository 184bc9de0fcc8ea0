/*
 * Runtime annotation for types or methods, naming a method under a product, which defaults to
 * "dynamic", and whether it runs on the UI thread.
 */
package com.heytap.nearx.dynamicui;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface DynamicApi {

    String method();

    // The default points at DynamicDefault.PRODUCT_COMMON, so editing that constant changes this
    // default too.
    String product() default DynamicDefault.PRODUCT_COMMON;

    boolean uiThread() default true;
}
