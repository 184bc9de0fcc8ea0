/*
 * Gives the mark preference's text view a pressed look only when a touch starts inside its current
 * text selection. It returns false every time, so the view's own touch handling still runs.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

class MarkTouchListener implements View.OnTouchListener {
    final Theme1MarkPreference preference;
    final TextView textView;

    MarkTouchListener(Theme1MarkPreference preference, TextView textView) {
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
        // A touch counts as inside only for a non-empty selection and an offset strictly between
        // its ends; e.g. selection 3..7 accepts offsets 4 to 6.
        if (!(selectionStart == selectionEnd || offsetForPosition <= selectionStart || offsetForPosition >= selectionEnd)) {
            insideSelection = true;
        }
        switch (actionMasked) {
            // On ACTION_DOWN outside the selection the pressed state is left alone; ACTION_UP (1)
            // and ACTION_CANCEL (3) clear it and post a redraw after 70 ms.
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
        return false;
    }
}
