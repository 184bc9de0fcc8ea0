/*
 * Parses date text into epoch milliseconds using a pattern the caller supplies.
 */
package com.platform.usercenter.common.datetime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date text conversions. */
public final class DateFormatUtils {
    private DateFormatUtils() {
    }

    /** The time of {@code date} read with {@code pattern}, or 0 when it does not parse. */
    public static long parseToMillis(String date, String pattern) {
        try {
            // A new formatter is made for each call because SimpleDateFormat is not thread-safe.
            // Locale.US keeps month and day names fixed, while the time zone stays the device's.
            return new SimpleDateFormat(pattern, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
