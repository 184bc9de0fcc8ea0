package com.heytap.baselib.cloudctrl.anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an entity class as a part of a certain config module.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Module {

    // The cloudconfig module ID.
    public long moduleId() default -1L;

    /**
     * Merge mode
     */
    public int mode() default 0;

}
