/*
 * Helpers for comparing, formatting and parsing times, mostly through Calendar in the device's
 * default time zone. The two-digit formatters build on formatTime, and getMouthDay joins the month
 * and day ones.
 */
package com.platform.usercenter.common.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeInfoHelper {

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** True when both times fall on the same calendar day (device time zone). */
    public static boolean inSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        // Year and day-of-year are compared together, because day-of-year alone would match the
        // same date in different years.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Month and day of the time, MM-dd. */
    public static String getMouthDay(long timeMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMillis);
        // Calendar months start at 0 and formatMonth adds one, so the 5th of March gives 03-05.
        return formatMonth(cal.get(Calendar.MONTH)) + "-" + formatDate(cal.get(Calendar.DATE));
    }

    /** A Calendar month (0 for January) as the two-digit month number, 01 to 12. */
    public static String formatMonth(int calendarMonth) {
        return formatTime(calendarMonth + 1);
    }

    /** A day of the month as two digits. */
    public static String formatDate(int date) {
        return formatTime(date);
    }

    /** An hour or minute as two digits. */
    public static String formatTime(int value) {
        // Pads one-digit values with a leading zero: 7 gives 07, while 12 stays 12.
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** A date text in the given pattern as epoch milliseconds, or 0 when it can't be read. */
    public static long date2Mills(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** Full years from the birthday to the given day (one less until the birthday has come that year). */
    public static int getAge(Calendar today, Calendar birthday) {
        // Example: a birthday 24 calendar years back, on the 20th of today's month, with today the
        // 10th. The year difference gives 24, then the earlier day drops it to 23.
        int age = today.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
        int monthDiff = today.get(Calendar.MONTH) - birthday.get(Calendar.MONTH);
        if (monthDiff < 0 || (monthDiff == 0 && today.get(Calendar.DAY_OF_MONTH) < birthday.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
