/*
 * Small conversion helpers: lenient string-to-int parsing and turning an array of code values into
 * a string.
 */
package com.heytap.mcssdk.util;

import android.text.TextUtils;

public class ParseUtil {
    /**
     * Returns -1 for null, empty or non-numeric input and logs the last case; "42" gives 42, "4x"
     * gives -1, so a real "-1" looks the same as a failure.
     */
    public static int parseIntSafe(String value) {
        if (TextUtils.isEmpty(value)) {
            return -1;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            McsLogger.logError("parseInt--NumberFormatException" + e.getMessage());
            return -1;
        }
    }

    /**
     * Each int is cast to a char, keeping its low 16 bits; {72, 105} becomes "Hi".
     */
    public static String intsToString(int[] array) {
        StringBuilder builder = new StringBuilder();
        for (int i : array) {
            builder.append((char) i);
        }
        return builder.toString();
    }
}
