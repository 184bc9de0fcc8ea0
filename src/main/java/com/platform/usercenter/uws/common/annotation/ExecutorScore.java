/*
 * Marks executor classes with a score threshold; runtime retention lets the annotation be read by
 * reflection when a call arrives.
 */
package com.platform.usercenter.uws.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The lowest domain score a page needs, for the given permission type, to call an executor.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ExecutorScore {
    int permissionType() default 0;

    int score();
}
