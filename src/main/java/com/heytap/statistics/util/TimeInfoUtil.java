/*
 * Gives the current time in milliseconds and its text form in local time.
 */
package com.heytap.statistics.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeInfoUtil {
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Local time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getFormatTime(long time) {
        // A new SimpleDateFormat is made on each call because one instance is not safe to share
        // across threads; Locale.US keeps the digits ASCII.
        return new SimpleDateFormat(FORMAT, Locale.US).format(new Date(time));
    }

    public static String getFormatTime() {
        return getFormatTime(getCurrentTime());
    }
}
