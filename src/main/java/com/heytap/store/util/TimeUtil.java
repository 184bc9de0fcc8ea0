/*
 * Converts the server's "yyyy-MM-dd HH:mm:ss" stamps to epoch milliseconds and formats remaining
 * or played durations as clock text. getTimeDay picks between the two count-down forms: below one
 * day getTime2, from one day on getTime4. Every method is static and stateless, and a new
 * SimpleDateFormat is built per call because that class is not thread-safe.
 */
package com.heytap.store.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** The store server's times ("yyyy-MM-dd HH:mm:ss") and count-down texts. */
public class TimeUtil {
    /**
     * The parse pattern has no zone, so the text is read in the device's default time zone.
     */
    private static final String SERVER_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** Milliseconds of a server time, or 0 when it is empty or not a time. */
    public static long getStringToMills(String time) {
        if (TextUtils.isEmpty(time)) {
            // Empty or null text is reported as 0 rather than an error. Callers therefore cannot
            // tell a missing time from the epoch itself.
            return 0;
        }
        try {
            // Only ParseException is caught. A time that is not text of this shape, such as
            // "2020/12/31", gives 0.
            return new SimpleDateFormat(SERVER_TIME_FORMAT, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** A remaining time as hours, minutes and seconds ("01:05:09"). */
    public static String getTime2(long millis) {
        long seconds = millis / 1000;
        // Worked example: 3,909,000 ms is 3,909 s, which formats as "01:05:09". The hours are not
        // wrapped at 24, so 90,000,000 ms gives "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Whether a remaining time is a day or more (shown with its days by getTime4). */
    public static boolean getTimeDay(long millis) {
        // The boundary is exactly 86,400,000 ms. A time of exactly one day is true and goes to
        // getTime4.
        return millis >= 24L * 3600 * 1000;
    }

    /** A remaining time of a day or more as days, hours, minutes and seconds ("2天03:05:09"). */
    public static String getTime4(long millis) {
        long seconds = millis / 1000;
        // Worked example: 183,909,000 ms is 183,909 s, which gives 2 days, 183909/3600 % 24 = 3
        // hours, 5 minutes and 9 s, shown as "2天03:05:09".
        return String.format(Locale.CHINA, "%d天%02d:%02d:%02d", seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
    }

    /** Now as a name-safe time stamp ("20201231235959"). */
    public static String currentDateString() {
        // Uses the device's current time in its default zone.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new java.util.Date());
    }

    /** A play time as minutes and seconds ("03:07"), with hours in front from one hour on ("1:02:05"). */
    public static String getTimeMs(long millis) {
        long seconds = millis / 1000;
        // Worked example: 3,725,000 ms is 3,725 s, which is at least 3,600, so the result is
        // "1:02:05". 187,000 ms gives "03:07".
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        // Below one hour the minutes are not wrapped, so 59:59 is the largest text this branch
        // makes.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
