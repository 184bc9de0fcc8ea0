/*
 * Counterpart of the hour listener for the minute picker. It hides the soft keyboard and notifies
 * time listeners, and when touch exploration is active it records the new minute and speaks the
 * whole time.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.os.Build;

class MinuteChangeListener implements NearNumberPicker.OnValueChangeListener {
    final Theme1TimePicker timePicker;

    MinuteChangeListener(Theme1TimePicker timePicker) {
        this.timePicker = timePicker;
    }

    @Override
    public void onValueChange(NearNumberPicker picker, int oldVal, int newVal) {
        this.timePicker.hideInputMethod();
        this.timePicker.notifyTimeChanged();
        if (this.timePicker.accessibilityManager != null && this.timePicker.accessibilityManager.isEnabled() && this.timePicker.accessibilityManager.isTouchExplorationEnabled() && Build.VERSION.SDK_INT >= 16) {
            // Only the minute is refreshed here; the hour part of the spoken text comes from the
            // last value stored by the constructor or the hour listener.
            this.timePicker.accessibilityMinute = picker.getValue();
            String announceText;
            if (this.timePicker.is24HourFormat()) {
                announceText = this.timePicker.hourText.getVisibility() == 8 ? this.timePicker.accessibilityHour + " " + this.timePicker.accessibilityMinute : this.timePicker.accessibilityHour + (String) this.timePicker.hourText.getText() + this.timePicker.accessibilityMinute + this.timePicker.minuteText.getText();
            } else {
                // In 12-hour mode the stored am/pm text is prefixed with no separator. For
                // example, "PM", hour 7 and minute 30 with labels GONE give "PM7 30".
                announceText = this.timePicker.hourText.getVisibility() == 8 ? this.timePicker.accessibilityAmPm + this.timePicker.accessibilityHour + " " + this.timePicker.accessibilityMinute : this.timePicker.accessibilityAmPm + this.timePicker.accessibilityHour + this.timePicker.hourText.getText() + this.timePicker.accessibilityMinute + this.timePicker.minuteText.getText();
            }

            this.timePicker.announceForAccessibility(announceText);
        }

    }
}
