/*
 * Cuts strings to a maximum length.
 */
package com.platform.usercenter.utils.security;

/**
 * Shortens values before they are logged.
 */
public final class RandomUtils {
    private RandomUtils() {
    }

    /** The first {@code length} characters of the value (all of a shorter one; null stays null). */
    public static String truncate(String value, int length) {
        if (value == null || value.length() <= length) {
            return value;
        }
        // e.g. truncate("abcdef", 3) gives "abc"; a negative length makes substring throw.
        return value.substring(0, length);
    }
}
