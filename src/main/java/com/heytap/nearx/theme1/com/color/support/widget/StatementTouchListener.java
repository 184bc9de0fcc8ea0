/*
 * Maps the touch point to a character offset in the text view's layout and compares it with the
 * link's range; returning true consumes the event, while false lets the text view handle it.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Lets a touch reach the statement text only when it lands on the privacy link (text offsets start
 * to start + length); touches elsewhere on the statement are consumed.
 */
class StatementTouchListener implements View.OnTouchListener {
    final SecurityAlertDialog.SecurityAlertDialogBuilder builder;
    final int start;
    final int length;

    StatementTouchListener(SecurityAlertDialog.SecurityAlertDialogBuilder builder, int start, int length) {
        this.builder = builder;
        this.start = start;
        this.length = length;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TextView textView = (TextView) v;
        Layout layout = textView.getLayout();
        // Before the first layout there is no Layout to map the touch with, so the event is passed
        // on.
        if (layout == null) {
            return false;
        }
        // Removing the padding and adding the scroll turns the view-relative touch into layout
        // coordinates.
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        // With start 10 and length 5, offsets 10 to 14 pass through and 15 is consumed. A touch
        // past a line's end maps to the nearest offset on that line, so it can count as on the
        // link.
        return offset < start || offset >= start + length;
    }
}
