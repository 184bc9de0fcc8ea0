/*
 * Builds display strings for dates, weekdays and durations. The two date formatters read fields
 * from a Calendar and send the weekday through getWeekdayText to getWeekText, which looks the name
 * up in the week string array of the global application context. Duration text comes from string
 * resources of the context passed in.
 */
package com.platform.usercenter.newcommon.hepler;

import android.content.Context;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.helper.TimeInfoHelper;
import com.platform.usercenter.newcommon.R;

import java.util.Calendar;

/**
 * 功能描述:默认国际化支持
 */

public class DateTimeFormatHelper extends TimeInfoHelper {

    /**
     * 年月日带星期，yyyy-MM-dd E
     */
    public static String formatDateWeek(long timeMillis) {
        // Calendar.getInstance uses the device's default time zone and locale, so the same millis
        // can print a different day on another device.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMillis);
        StringBuilder builder = new StringBuilder();
        builder.append(cal.get(Calendar.YEAR));

        builder.append("-");
        builder.append(formatMonth(cal.get(Calendar.MONTH)));
        builder.append("-");
        builder.append(formatDate(cal.get(Calendar.DATE)));
        builder.append(" ");
        builder.append(getWeekdayText(cal));
        return builder.toString();
    }


    public static String formatChineseDateTime(long timeMillis) {

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMillis);
        StringBuilder builder = new StringBuilder();
        builder.append(cal.get(Calendar.YEAR));

        builder.append("年");
        builder.append(formatMonth(cal.get(Calendar.MONTH)));
        builder.append("月");
        builder.append(formatDate(cal.get(Calendar.DATE)));
        builder.append("日");


        builder.append("  ");

        // The weekday text is followed directly by the hour, with no separator between them.
        builder.append(getWeekdayText(cal));

        builder.append(formatTime(cal.get(Calendar.HOUR_OF_DAY)));
        builder.append(":");
        builder.append(formatTime(cal.get(Calendar.MINUTE)));
        return builder.toString();
    }

    /**
     * 获取周几的描述
     *
     * @param dayOfWeek 一周中的哪天
     * @return 星期几的描述
     */
    public static String getWeekText(int dayOfWeek) {
        // BaseApp.mContext must be set before the first call; an index outside the array falls
        // back to the first entry instead of throwing.
        String[] strings = BaseApp.mContext.getResources().getStringArray(R.array.week);
        if (dayOfWeek >= 0 && dayOfWeek < strings.length) {
            return strings[dayOfWeek];
        } else {
            return strings[0];
        }
    }

    private static String getWeekdayText(Calendar cal) {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives indices 0
        // to 6 into the week array, with Sunday at 0.
        int weekday = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekday >= 0 && weekday <= 6) {
            return getWeekText(weekday);
        } else {
            return "";
        }
    }


    /**
     * 根据耗时（秒）格式化 。1分钟内的显示1分钟，大于1分钟且小于一小时的显示xx分钟；大于一小时的显示x小时y分钟，其中y为整的时候，只显示几小时即可
     */
    public static final String formatDuration(Context context, int second) {
        // Integer division drops leftover seconds, so anything under 60 seconds, negative input
        // included, shows as one minute; 3900 seconds is 65 minutes and gives 1 hour 5 minutes,
        // while 7200 seconds is 120 minutes and gives the hours-only text for 2.
        int minute = second / 60;
        String outputText;
        if (minute < 1) {
            outputText = context.getString(R.string.route_plan_duration_minute, 1);
        } else if (minute < 60) {
            outputText = context.getString(R.string.route_plan_duration_minute, minute);
        } else {
            // Minutes left over past whole hours; zero selects the hours-only string.
            int h = minute % 60;
            if (h != 0) {
                outputText = context.getString(R.string.route_plan_duration_hour_min, minute / 60, h);
            } else {
                outputText = context.getString(R.string.route_plan_duration_hour, minute / 60);
            }
        }
        return outputText;
    }


}
