/*
 * Date picker that exposes a one-based month and formats the chosen date as yyyy-MM-dd. setOldDate
 * loads a date string in that format, or selects a fixed fallback date when the string is empty or
 * fails the pattern.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.heytap.nearx.theme1.com.color.support.widget.NearDatePicker;
import com.platform.usercenter.ac.support.RegexPatterns;
import com.platform.usercenter.common.datetime.DateFormatUtils;

import java.util.Calendar;

public class DateChangeView extends NearDatePicker {
    public DateChangeView(Context context) {
        super(context);
    }

    /**
     * Pads month and day to two digits; for example, year 1990, month 8 and day 5 give
     * "1990-08-05".
     */
    public String getCurDate() {
        String dayText;
        String monthStr = String.valueOf(getMonth());
        String zero = "0";
        if (!TextUtils.isEmpty(monthStr) && monthStr.length() == 1) {
            monthStr = zero + monthStr;
        }
        String dayStr = String.valueOf(getDay());
        if (!TextUtils.isEmpty(dayStr) && dayStr.length() == 1) {
            dayText = zero + dayStr;
        } else {
            dayText = dayStr;
        }
        return getYear() + "-" + monthStr + "-" + dayText;
    }

    public int getDay() {
        return getDayOfMonth();
    }

    /**
     * The picker month is zero-based; adding 1 gives the calendar month that getCurDate writes
     * out.
     */
    @Override
    public int getMonth() {
        return super.getMonth() + 1;
    }

    public void setOldDate(String dateText) {
        // find() means a match anywhere in the string is enough to attempt parsing with
        // yyyy-MM-dd.
        if (!TextUtils.isEmpty(dateText) && RegexPatterns.DATE_PATTERN.matcher(dateText).find()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(DateFormatUtils.parseToMillis(dateText, "yyyy-MM-dd"));
            // MONTH is zero-based, matching updateDate's arguments.
            updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            return;
        }
        // Fallback date with a zero-based month, so 7 selects 15 August 1990.
        updateDate(1990, 7, 15);
    }

    public DateChangeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DateChangeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
