/*
 * Builds date strings from a field skeleton that the default locale orders and punctuates, and
 * time strings from the context's 12/24-hour setting; the context is held only for the time
 * format.
 */
package com.platform.usercenter.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

/**
 * Formats a date and a time of day in the device's locale and 12/24-hour setting.
 */
public class TimeFormatUtil {
    private final Context context;

    public TimeFormatUtil(Context context) {
        this.context = context;
    }

    /** The date, with the year when withYear is set (e.g. 2026/12/14, else 12/14). */
    public String formatDate(Date date, boolean withYear) {
        // The skeleton names fields only; getBestDateTimePattern picks their order and separators,
        // so one skeleton gives different layouts per locale.
        String skeleton = withYear ? "yyyyMMdd" : "MMdd";
        return DateFormat.format(DateFormat.getBestDateTimePattern(java.util.Locale.getDefault(), skeleton), date).toString();
    }

    /** The time of day, e.g. 08:05 or 8:05 AM. */
    public String formatTime(Date date) {
        return DateFormat.getTimeFormat(context).format(date);
    }
}
