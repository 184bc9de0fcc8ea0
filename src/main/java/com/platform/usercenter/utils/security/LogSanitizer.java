/*
 * Replaces control characters one for one, so the output is as long as the input.
 */
package com.platform.usercenter.utils.security;

/**
 * Cleans text that goes into logs and broadcasts: line breaks and other control characters are
 * replaced by spaces, so a value can't forge extra lines.
 */
public final class LogSanitizer {
    private LogSanitizer() {
    }

    public static String sanitize(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // isISOControl covers U+0000–U+001F and U+007F–U+009F, so tabs and carriage returns
            // are replaced too; e.g. "a\r\nb" gives "a  b".
            out.append(Character.isISOControl(c) ? ' ' : c);
        }
        return out.toString();
    }
}
