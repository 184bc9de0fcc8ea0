/*
 * Turns a change of the hour picker into an hour of the day in the shared calendar. In 12-hour
 * mode it flips AM/PM when the picker crosses between 11 and 12. It then announces the time for
 * touch exploration and notifies the time-changed listener.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import java.util.Calendar;

class TimePickerHourListener implements NearNumberPicker.OnValueChangeListener {

    final NearTimePicker timePicker;

    TimePickerHourListener(NearTimePicker nearTimePicker) {
        timePicker = nearTimePicker;
    }

    @Override
    public void onValueChange(NearNumberPicker picker, int oldVal, int newVal) {
        if (!timePicker.is24HourView()) {
            // Crossing between 11 and 12 flips AM and PM, so scrolling 11 to 12 moves into the
            // other half of the day.
            if ((oldVal == 11 && newVal == 12) || (oldVal == 12 && newVal == 11)) {
                // The flip runs before the hour is mapped, so the mapping uses the new half: PM 11
                // scrolled to 12 becomes AM and sets hour 0, while AM 11 scrolled to 12 becomes PM
                // and sets 12.
                timePicker.amPmValue = 1 - timePicker.amPmValue;
                timePicker.amPmPicker.setValue(timePicker.amPmValue);
            }
        }
        // In 12-hour mode the PM half adds 12 to the hour, so PM 3 becomes 15, while AM 12 maps to
        // hour 0 here.
        if (!timePicker.is24HourView()) {
            if (timePicker.amPmValue == 0) {
                NearTimePicker.calendar.set(Calendar.HOUR_OF_DAY, picker.getValue() % 12);
            } else if (timePicker.amPmValue == 1) {
                if (picker.getValue() != 12) {
                    NearTimePicker.calendar.set(Calendar.HOUR_OF_DAY, picker.getValue() + 12);
                } else {
                    // PM 12 is noon, so it stays 12 instead of becoming 24.
                    NearTimePicker.calendar.set(Calendar.HOUR_OF_DAY, 12);
                }
            }
        } else {
            NearTimePicker.calendar.set(Calendar.HOUR_OF_DAY, picker.getValue());
        }
        if (timePicker.accessibilityManager != null && timePicker.accessibilityManager.isEnabled() && timePicker.accessibilityManager.isTouchExplorationEnabled() && android.os.Build.VERSION.SDK_INT >= 16) {
            // The spoken hour is the raw picker value, not the 24-hour value stored in the
            // calendar.
            timePicker.hourValue = timePicker.hourPicker.getValue();
            String stringforextend = null;
            if (!timePicker.is24HourView()) {
                stringforextend = timePicker.dateText + timePicker.amPmText + timePicker.hourValue + " " + timePicker.minuteValue;
            } else {
                stringforextend = timePicker.dateText + timePicker.hourValue + " " + timePicker.minuteValue;
            }
            timePicker.announceForAccessibility(stringforextend);
        }
        if (timePicker.onTimeChangedListener != null) {
            // Listeners receive the shared static calendar itself, so every picker's changes show
            // up in the same object.
            timePicker.onTimeChangedListener.onTimeChanged(NearTimePicker.calendar);
        }
    }
}
