/*
 * Handles the date picker. The picker position is turned into a Date through the owner; when touch
 * exploration is on, the spoken date is rebuilt and announced. The year, month and day are then
 * copied into the shared calendar before the time-changed listener is notified.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class TimePickerDateListener implements NearNumberPicker.OnValueChangeListener {

    final NearTimePicker timePicker;

    TimePickerDateListener(NearTimePicker nearTimePicker) {
        timePicker = nearTimePicker;
    }

    @Override
    public void onValueChange(NearNumberPicker picker, int oldVal, int newVal) {
        Date date = timePicker.getDate(picker.getValue());
        /* 设置日期的描述*/
        if (timePicker.accessibilityManager != null && timePicker.accessibilityManager.isEnabled() && timePicker.accessibilityManager.isTouchExplorationEnabled()) {
            // For Chinese, the owner's dayUnit goes after the day number; other languages get
            // month, day and weekday name, formatted in the default locale.
            String language = Locale.getDefault().getLanguage();
            if (language.equals("zh")) {
                timePicker.dateText = new SimpleDateFormat("MMM dd" + timePicker.dayUnit + " E").format(date);
            } else {
                timePicker.dateText = new SimpleDateFormat("MMM dd E").format(date);
            }
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                String stringforextend = null;
                if (!timePicker.is24HourView()) {
                    stringforextend = timePicker.dateText + timePicker.amPmText + timePicker.hourValue + " " + timePicker.minuteValue;
                } else {
                    stringforextend = timePicker.dateText + timePicker.hourValue + " " + timePicker.minuteValue;
                }
                timePicker.announceForAccessibility(stringforextend);
            }
        }
        // A null date leaves the calendar untouched and skips the listener. The older Date getters
        // give a zero-based month, like Calendar.MONTH, and a year counted from 1900, hence the
        // added 1900.
        if (date != null) {
            NearTimePicker.calendar.set(Calendar.MONTH, date.getMonth());
            NearTimePicker.calendar.set(Calendar.DAY_OF_MONTH, date.getDate());
            NearTimePicker.calendar.set(Calendar.YEAR, date.getYear() + 1900);
            if (timePicker.onTimeChangedListener != null) {
                timePicker.onTimeChangedListener.onTimeChanged(NearTimePicker.calendar);
            }
        }
    }
}
