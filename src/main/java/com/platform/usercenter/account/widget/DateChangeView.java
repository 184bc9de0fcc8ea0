/*
 * Date picker that reports months as 1 to 12, formats the chosen date as a zero-padded
 * year-month-day string, and sets itself from such a string or from a fixed fallback date.
 */
package com.platform.usercenter.account.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.heytap.nearx.theme1.com.color.support.widget.NearDatePicker;
import com.platform.usercenter.common.helper.TimeInfoHelper;
import com.platform.usercenter.support.ValidationPatterns;

import java.util.Calendar;

public class DateChangeView extends NearDatePicker {

    public DateChangeView(Context context) {
        super(context);
    }

    public DateChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds 1 to the parent's month, so a parent value of 2 is returned as 3. This is the one-based
     * month that getCurDate pads.
     */
    @Override
    public int getMonth() {
        return super.getMonth() + 1;
    }

    public int getDay() {
        return super.getDayOfMonth();
    }

    public String getCurDate() {
        String month = String.valueOf(getMonth());
        // Month and day are zero-padded, so 2000-03-05 comes out as "2000-03-05".
        if (!TextUtils.isEmpty(month) && month.length() == 1) {
            month = "0" + month;
        }
        return "" + getYear() + "-" + month + "-" + (getDay() < 10 ? "0" : "") + getDay();
    }

    public void setOldDate(String dateTime) {
        // Only non-empty strings that match the digits pattern are parsed with "yyyy-MM-dd". Empty
        // or non-matching input goes to the fallback date in the else branch.
        if (!TextUtils.isEmpty(dateTime) && ValidationPatterns.phoneDigitsPattern.matcher(dateTime).find()) {
            Calendar calendar = Calendar.getInstance();
            long mills = TimeInfoHelper.date2Mills(dateTime, "yyyy-MM-dd");
            calendar.setTimeInMillis(mills);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            updateDate(year, month, day);
        } else {
            // The month 7 here uses the same zero-based index as the Calendar.MONTH value passed
            // to updateDate above.
            updateDate(1990, 7, 15);
        }
    }
}
