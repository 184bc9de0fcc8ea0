/*
 * Formats timestamps for display, either as relative text built from a count and a localised
 * suffix, or as an absolute date and time in the context's locale.
 */
package com.platform.usercenter.support;

import android.content.Context;

import com.platform.usercenter.data.R;
import com.platform.usercenter.tools.ui.DensityUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormatUtils {



    /**
     * Chooses the largest unit the elapsed time exceeds and divides with truncation, counting
     * years as 360 days and months as 30. For example, 90000000 ms (25 h) gives 1 plus days_ago.
     * Comparisons are strict, so exactly 60000 ms, or a future startTime, gives just_now.
     */
    public static String formatTimeAgo(long startTime, Context context) {
        long diff = System.currentTimeMillis() - startTime;
        if (diff > 360 * 24 * 60 * 60 * 1000L) {
            return (diff / (360 * 24 * 60 * 60 * 1000L)) + context.getString(R.string.years_ago);
        } else if (diff > 30 * 24 * 60 * 60 * 1000L) {
            return (diff / (30 * 24 * 60 * 60 * 1000L)) + context.getString(R.string.months_ago);
        } else if (diff > 24 * 60 * 60 * 1000L) {
            return (diff / (24 * 60 * 60 * 1000L)) + context.getString(R.string.days_ago);
        } else if (diff > 60 * 60 * 1000L) {
            return (diff / (60 * 60 * 1000L)) + context.getString(R.string.hours_ago);
        } else if (diff > 60 * 1000L) {
            return (diff / (60 * 1000L)) + context.getString(R.string.minutes_ago);
        } else {
            return context.getString(R.string.just_now);
        }
    }

    /**
     * Month and day have no leading zeros and the time is 24-hour; each call builds its own
     * formatter, so no SimpleDateFormat is shared between threads.
     */
    public static String formatDateTime(long startTime, Context context) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy/M/d HH:mm", DensityUtils.getLocale(context));
        Date date = new Date(startTime);
        return df.format(date);
    }
}
