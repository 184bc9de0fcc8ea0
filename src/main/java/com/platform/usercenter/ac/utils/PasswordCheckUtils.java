/*
 * Scans a text one char at a time for characters that account texts must not hold.
 */
package com.platform.usercenter.ac.utils;

/**
 * Character checks of texts the user types for the account (passwords, labels).
 */
public final class PasswordCheckUtils {
    private PasswordCheckUtils() {
    }

    /** True when the text holds a control character or one outside the basic plane (emoji and the like). */
    public static boolean containsInvalidChar(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A character outside the basic plane is stored as a surrogate pair, so finding either
            // half is enough. A tab counts as a control character, e.g. "ab\tc" gives true.
            if (Character.isISOControl(c) || Character.isSurrogate(c)) return true;
        }
        return false;
    }
}
