/*
 * Converts between yyyyMMdd date strings, epoch timestamps and calendar days, in the device's
 * default time zone and locale, for log cleanup and upload. Parse and format failures are caught
 * and turn into 0. ClearFileImpl checks for that 0 from calculateMinDayMillis and stops.
 */
package com.platform.usercenter.newcommon.log_collect.impl;

import android.os.Build;
import android.text.format.Time;

import com.platform.usercenter.common.log.Logger2;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Locale;

class LogDateUtil {
    static final String TIME_FORMAT_STR = "yyyyMMdd";

    /**
     * 当前天数减去maxDays()天，计算出这天的最小时间戳（秒）
     * 例如，今天是20190310 16:17:58:799, maxDays=5:就是20190305（yyyyMMdd）的00:00:00:000的时间戳。
     */
    static long calculateMinDayMillis(int maxDays) {
        // Stays 0 if formatting or parsing throws.
        long maxDayTime = 0L;
        try {
            String timeStr;
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT_STR, Locale.getDefault());
            // Calendar.add rolls across month and year borders, e.g. 20190302 minus 5 days gives
            // 20190225.
            calendar.add(Calendar.DAY_OF_MONTH, -maxDays);
            // Formatting and then reparsing drops the time of day, so the result is local midnight
            // of that day.
            timeStr = format.format(calendar.getTime());
            Logger2.logInfo("calculateMinDayMillis" + timeStr);
            maxDayTime = date2TimeStamp(timeStr, TIME_FORMAT_STR);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.logError("calculateMinDayMillis" + e.getLocalizedMessage());
        }
        return maxDayTime;
    }

    static long date2TimeStamp(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            // The result is in seconds: 20190305 parses to local midnight and the millisecond
            // value is divided by 1000. A string that does not parse throws and yields 0.
            return sdf.parse(date_str).getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private static boolean isSameDate(long date1, long date2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Both instants become local date-times in the system zone, so the comparison is by
            // local calendar day, not by 24-hour distance.
            ZoneId zone = ZoneId.systemDefault();
            LocalDateTime pDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(date1), zone);
            LocalDateTime nDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(date2), zone);
            return pDate.getYear() == nDate.getYear()
                    && pDate.getMonthValue() == nDate.getMonthValue()
                    && pDate.getDayOfMonth() == nDate.getDayOfMonth();
        }
        // Below API 26, date1 is checked against the current day. The only caller passes the
        // current time as date2, so this gives the same answer.
        return isToday(date1);
    }

    static boolean isToday(long when) {
        Time time = new Time();
        // when is in milliseconds. Time splits it into year, month and day fields in the default
        // time zone.
        time.set(when);
        int thenYear = time.year;
        int thenMonth = time.month;
        int thenMonthDay = time.monthDay;

        time.set(System.currentTimeMillis());
        return (thenYear == time.year)
                && (thenMonth == time.month)
                && (thenMonthDay == time.monthDay);
    }

    static boolean isToday(String date_str, String format) {
        // If parsing fails, pDate stays 0 (the epoch), which is not today, so the result is false.
        Long pDate = 0L;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            pDate = sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSameDate(pDate, System.currentTimeMillis());
    }
}
