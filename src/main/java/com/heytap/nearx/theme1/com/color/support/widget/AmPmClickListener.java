/*
 * Handles clicks on the am/pm button of Theme1TimePicker: it moves focus to the button, flips the
 * picker's isAm flag, and lets updateAmPmVisibility redraw the label.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.view.View;

class AmPmClickListener implements View.OnClickListener {
    final Theme1TimePicker timePicker;

    AmPmClickListener(Theme1TimePicker timePicker) {
        this.timePicker = timePicker;
    }

    public void onClick(View button) {
        button.requestFocus();
        this.timePicker.isAm = !this.timePicker.isAm;
        this.timePicker.updateAmPmVisibility();
    }
}
