/*
 * Date picker that reports months as 1 to 12 and reads and writes dates as yyyy-MM-dd strings.
 * getMonth shifts the parent's month by one. getCurDate builds the padded string from year,
 * getMonth and getDay. setOldDate parses a stored string back into the picker or falls back to a
 * fixed default date.
 */
package com.platform.usercenter.user.settings;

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

    public DateChangeView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public DateChangeView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    public int getDay() {
        return this.getDayOfMonth();
    }

    @Override
    public int getMonth() {
        // Because this is an override, every getMonth call on this view, including the one in
        // getCurDate, gets the shifted value.
        int month = super.getMonth();
        return month + 1;
    }

    public String getCurDate() {
        String monthStr = String.valueOf(this.getMonth());
        if (!TextUtils.isEmpty(monthStr) && monthStr.length() == 1) {
            // 如果月份只有一位，则在前面加0
            monthStr = "0" + monthStr;
        }
        // Month and day are zero-padded, so the 5th of March 2020 gives "2020-03-05".
        return this.getYear() + "-" + monthStr + "-" + (this.getDay() < 10 ? "0" : "") + this.getDay();
    }

    public void setOldDate(String date) {
        // A date is parsed only when it is non-empty and ValidationPatterns.phoneDigitsPattern
        // finds a match in it; anything else shows the default date.
        if (!TextUtils.isEmpty(date) && ValidationPatterns.phoneDigitsPattern.matcher(date).find()) {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, the same base that getMonth undoes, so it goes to
            // updateDate unchanged.
            calendar.setTimeInMillis(TimeInfoHelper.date2Mills(date, "yyyy-MM-dd"));
            this.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            this.updateDate(1990, 7, 15);
        }

    }
}
