/*
 * Source-only annotation pairing a name with a View class and an optional ParamsObject class. It
 * is discarded by the compiler and is visible only to annotation processors, never to reflection.
 */
package com.heytap.nearx.dynamicui;

import android.view.View;

import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.ParamsObject;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface DynamicBindView {

    String name();

    Class<? extends View> view();

    /**
     * By default this is the ParamsObject base class itself.
     */
    Class<? extends ParamsObject> layoutParams() default ParamsObject.class;
}
