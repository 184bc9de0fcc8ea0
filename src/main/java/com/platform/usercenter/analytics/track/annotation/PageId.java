package com.platform.usercenter.analytics.track.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The page id a screen is reported under; ignore leaves the screen out of the page trace.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PageId {
    String pid() default "";

    boolean ignore() default false;

    /** The kind of page (a native dialog, ...). */
    String pageType() default "";
}
