package com.heytap.baselib.database.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the maker's database SDK (com.heytap.baselib.database): marks a field stored as a
 * column (default name: the field's name). A column named "_id" is the row id.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DbFiled {
    String dbColumnName() default "";

    boolean isUnique() default false;
}
