/*
 * Runtime annotation on a page class that gives its style name and, optionally, its host activity.
 */
package com.heytap.webview.extension.activity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a page style (registered by the generated register) and, optionally, the activity that
 * hosts it; without one the page can be pushed into any host.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Style {
    String name();

    /**
     * Void.class marks "no activity", because an annotation default cannot be null.
     */
    Class<?> activity() default Void.class;
}
