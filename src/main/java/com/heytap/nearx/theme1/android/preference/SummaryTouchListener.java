/*
 * Touch listener for the summary TextView of the plain switch preference. It draws a pressed state
 * for presses that begin inside the text selection and drops it on up or cancel. It returns false
 * on every path and so never consumes an event, leaving link clicks to the TextView.
 */
package com.heytap.nearx.theme1.android.preference;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

class SummaryTouchListener implements View.OnTouchListener {
    final Theme1SwitchPreference preference;
    final TextView summaryView;

    SummaryTouchListener(Theme1SwitchPreference preference, TextView summaryView) {
        this.preference = preference;
        this.summaryView = summaryView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean outsideSelection;
        boolean doNotSendTouch;
        int action = event.getActionMasked();
        int selectionStart = this.summaryView.getSelectionStart();
        int selectionEnd = this.summaryView.getSelectionEnd();
        int off = this.summaryView.getOffsetForPosition(event.getX(), event.getY());
        // Both ends are excluded: with selection 3..8, offsets 4 to 7 count as inside, while 3, 8
        // or any offset on an empty selection do not.
        if (selectionStart != selectionEnd && off > selectionStart && off < selectionEnd) {
            outsideSelection = false;
        } else {
            outsideSelection = true;
        }
        if (action == 0) {
            doNotSendTouch = outsideSelection;
            if (doNotSendTouch) {
                return false;
            }
            this.summaryView.setPressed(true);
            this.summaryView.invalidate();
        } else {
            doNotSendTouch = false;
            // Up (1) and cancel (3) both clear the pressed state; the redraw is posted 70 ms later
            // instead of at once.
            if (action == 1 || action == 3) {
                this.summaryView.setPressed(false);
                this.summaryView.postInvalidateDelayed(70);
            }
        }
        return doNotSendTouch;
    }
}
