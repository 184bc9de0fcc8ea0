/*
 * Reacts to the AM/PM picker by storing its value and writing it into the calendar shared through
 * NearTimePicker. When touch exploration is on it announces the new time, and it then passes that
 * calendar to the time-changed listener.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import java.util.Calendar;

class TimePickerAmPmListener implements NearNumberPicker.OnValueChangeListener {

    final NearTimePicker timePicker;

    TimePickerAmPmListener(NearTimePicker nearTimePicker) {
        timePicker = nearTimePicker;
    }

    @Override
    public void onValueChange(NearNumberPicker picker, int oldVal, int newVal) {
        // The value indexes amPmStrings and is written to Calendar's AM_PM field, so 0 means AM
        // and 1 means PM.
        timePicker.amPmValue = picker.getValue();
        NearTimePicker.calendar.set(Calendar.AM_PM, picker.getValue());
        // The announcement needs API 16 and is made only in 12-hour mode with touch exploration
        // on.
        if (!timePicker.is24HourView() && timePicker.accessibilityManager != null && timePicker.accessibilityManager.isEnabled() && timePicker.accessibilityManager.isTouchExplorationEnabled() && android.os.Build.VERSION.SDK_INT >= 16) {
            timePicker.amPmText = timePicker.amPmStrings[timePicker.amPmValue];
            String stringforextend = timePicker.dateText + timePicker.amPmText + timePicker.hourValue + " " + timePicker.minuteValue;
            timePicker.announceForAccessibility(stringforextend);
        }
        if (timePicker.onTimeChangedListener != null) {
            timePicker.onTimeChangedListener.onTimeChanged(NearTimePicker.calendar);
        }
    }
}
