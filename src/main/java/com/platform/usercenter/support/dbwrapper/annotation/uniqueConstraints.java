/*
 * Read by reflection at run time, from the entity class or from its nearest annotated superclass.
 */
package com.platform.usercenter.support.dbwrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The unique key of an entity's table: its columns (one name, or several separated by commas) and
 * the conflict clause. The same columns identify a row for find, update and remove.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface uniqueConstraints {
    ConflictClause clause() default ConflictClause.REPLACE;

    /**
     * Entries are split on commas and trimmed, so {"a, b"} and {"a", "b"} give the same key.
     */
    String[] columnNames();
}
