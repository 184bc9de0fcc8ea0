/*
 * Tracks touches on the spannable preference's summary and shows it pressed while a gesture that
 * began inside the selected text is in progress.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

class SpannableTouchListener implements View.OnTouchListener  {
    private final TextView textView;
    final Theme1SpannablePreference preference;

    SpannableTouchListener(Theme1SpannablePreference preference,TextView textView) {
        this.preference = preference;
        this.textView = textView;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean insideSelection = false;
        int actionMasked = motionEvent.getActionMasked();
        int selectionStart = textView.getSelectionStart();
        int selectionEnd = textView.getSelectionEnd();
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int offsetForPosition = textView.getOffsetForPosition(x, y);
        // For example, with selection 2..5 only offsets 3 and 4 count; an empty selection never
        // does.
        if (!(selectionStart == selectionEnd || offsetForPosition <= selectionStart || offsetForPosition >= selectionEnd)) {
            insideSelection = true;
        }
        // Masked actions: 0 is down, 1 up and 3 cancel; up and cancel unpress the view and
        // schedule a redraw after 70 ms, and other actions change nothing.
        switch (actionMasked) {
            case 0:
                if (!insideSelection) {
                    return false;
                }
                textView.setPressed(true);
                textView.invalidate();
                break;
            case 1:
            case 3:
                textView.setPressed(false);
                textView.postInvalidateDelayed(70);
                break;
            default:
                break;
        }
        // The listener never consumes the event, so link handling on the summary still receives
        // it.
        return false;
    }
}
