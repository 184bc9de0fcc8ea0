/*
 * Writes the minute picker's value into the shared calendar, announces the new time when touch
 * exploration is on, and then notifies the time-changed listener.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import java.util.Calendar;

class TimePickerMinuteListener implements NearNumberPicker.OnValueChangeListener {

    final NearTimePicker timePicker;

    TimePickerMinuteListener(NearTimePicker nearTimePicker) {
        timePicker = nearTimePicker;
    }

    @Override
    public void onValueChange(NearNumberPicker picker, int oldVal, int newVal) {
        if (timePicker.fiveMinuteStep) {
            // In five-minute mode the picker holds a step index, so value 7 sets minute 35;
            // otherwise the value is the minute itself.
            NearTimePicker.calendar.set(Calendar.MINUTE, picker.getValue() * 5);
        } else {
            NearTimePicker.calendar.set(Calendar.MINUTE, picker.getValue());
        }
        if (timePicker.accessibilityManager != null && timePicker.accessibilityManager.isEnabled() && timePicker.accessibilityManager.isTouchExplorationEnabled() && android.os.Build.VERSION.SDK_INT >= 16) {
            // The spoken minute is the picker value, times five when fiveMinuteStep is on.
            timePicker.minuteValue = timePicker.fiveMinuteStep ? timePicker.minutePicker.getValue() * 5 : timePicker.minutePicker.getValue();
            String stringforextend = null;
            if (!timePicker.is24HourView()) {
                // In 12-hour mode the stored AM/PM text sits between the date and the hour in the
                // spoken string.
                stringforextend = timePicker.dateText + timePicker.amPmText + timePicker.hourValue + " " + timePicker.minuteValue;
            } else {
                stringforextend = timePicker.dateText + timePicker.hourValue + " " + timePicker.minuteValue;
            }
            timePicker.announceForAccessibility(stringforextend);
        }
        if (timePicker.onTimeChangedListener != null) {
            // The listener runs on every change, whether or not accessibility is on.
            timePicker.onTimeChangedListener.onTimeChanged(NearTimePicker.calendar);
        }
    }
}
