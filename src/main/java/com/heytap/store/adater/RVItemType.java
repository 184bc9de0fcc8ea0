/*
 * Marks an item class with the view type that BaseMultiItemRVAdater reads at runtime to choose its
 * layout.
 */
package com.heytap.store.adater;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface RVItemType {
    int type() default 0;
}
