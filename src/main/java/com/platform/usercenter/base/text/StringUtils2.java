/*
 * True for null or zero-length text; a run of spaces counts as not empty.
 */
package com.platform.usercenter.base.text;

public class StringUtils2 {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
