/*
 * Reads static fields by class name and field name. getFieldValueStatic resolves the class and
 * reads the field with a null instance, as a static read needs. The three helpers use it for the
 * TextView styleable array and two of its entries.
 */
package com.nearme.internal.api;

import android.text.TextUtils;

import com.nearme.common.util.ReflectHelp;

public class RProxy {


    public static Object getFieldValueStatic(String className, String propertyName) {
        // A null or empty class or field name returns null at once, with no lookup attempted.
        if (TextUtils.isEmpty(className) || TextUtils.isEmpty(propertyName)) {
            return null;
        }
        Class<?> clazz = ReflectHelp.getClassFromName(className);
        return ReflectHelp.getFieldValue(clazz, null, propertyName);
    }

    /**
     * @return com.android.internal.R.styleable.TextView
     */
    public static int[] getStyleableTextView() {
        // The $ form is the binary name of the nested class styleable inside R, which a name-based
        // class lookup needs.
        return ((int[])getFieldValueStatic("com.android.internal.R$styleable", "TextView"));
    }

    /**
     * @see com.android.internal.R.styleable.TextView_textColor
     */
    public static int getStyleableTextViewTextColor() {
        Integer res = ((Integer) getFieldValueStatic("com.android.internal.R$styleable", "TextView_textColor"));
        // A null result maps to 0 rather than being unboxed, which would throw
        // NullPointerException; the text size helper below follows the same rule.
        return res == null ? 0 : res;
    }

    /**
     * @see com.android.internal.R.styleable.TextView_textSize
     */
    public static int getStyleableTextViewTextSize() {
        Integer res = ((Integer) getFieldValueStatic("com.android.internal.R$styleable", "TextView_textSize"));
        return res == null ? 0 : res;
    }
}
