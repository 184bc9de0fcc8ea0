/*
 * Runtime marker annotation with no attributes for methods; reflection can detect its presence.
 */
package com.heytap.nearx.dynamicui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DynamicLuaMethod {
}
