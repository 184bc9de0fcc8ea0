/*
 * Null-or-zero-length check; text made only of whitespace counts as not empty.
 */
package com.heytap.nearx.dynamicui.internal.assist.utils;

public final class RapidStringUtils {

    private RapidStringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
