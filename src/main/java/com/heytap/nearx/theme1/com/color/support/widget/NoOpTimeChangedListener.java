/*
 * Time listener that ignores every change; Theme1TimePicker installs one shared instance as its
 * default, so time changes reach a listener even when the caller sets none.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

final class NoOpTimeChangedListener implements Theme1TimePicker.OnTimeChangedListener {
    NoOpTimeChangedListener() {
    }

    @Override
    public void onTimeChanged(Theme1TimePicker view, int hourOfDay, int minute) {
    }
}
