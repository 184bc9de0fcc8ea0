package com.heytap.store.util;

/** Checks on values read from links and arguments. */
public class DataParserUtil {

    /** True for a non-empty string of decimal digits only. */
    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
