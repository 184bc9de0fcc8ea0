/*
 * Runtime, inherited type annotation carrying a class name, so reflection can read it from a class
 * or its subclasses.
 */
package com.heytap.nearx.dynamicui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DynamicLuaBridge {
    String className();
}
