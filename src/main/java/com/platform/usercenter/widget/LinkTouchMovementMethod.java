/*
 * Tracks the span under a finger from press to release. On a down event it finds the
 * ColorClickableSpan at the touch point, marks it pressed and selects its text. On up or cancel it
 * clears that flag and the selection. Every event still goes on to LinkMovementMethod, which fires
 * the click.
 */
package com.platform.usercenter.widget;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/** Clicks a text's links, showing a ColorClickableSpan pressed while it is touched. */
public class LinkTouchMovementMethod extends LinkMovementMethod {
    /**
     * Kept from the down event to the up or cancel event, so the same span is released even if the
     * finger has moved off it. Null while nothing is pressed.
     */
    private ColorClickableSpan pressedSpan;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressedSpan = spanAt(widget, buffer, event);
            if (pressedSpan != null) {
                pressedSpan.setPressed(true);
                Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (pressedSpan != null) {
                pressedSpan.setPressed(false);
                pressedSpan = null;
            }
            // The selection is cleared on every up or cancel, even when the down event hit no
            // span.
            Selection.removeSelection(buffer);
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    private static ColorClickableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        // Turns the touch point into layout coordinates by subtracting the padding and adding the
        // scroll. For example, x 120 with 20 left padding and scroll 0 gives 100.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        // Before the first layout there is no text to hit, so no span is pressed.
        if (widget.getLayout() == null) {
            return null;
        }
        int line = widget.getLayout().getLineForVertical(y);
        // getOffsetForHorizontal returns the nearest character offset, so a touch past the end of
        // a line still maps to that line's last character.
        int offset = widget.getLayout().getOffsetForHorizontal(line, x);
        ColorClickableSpan[] spans = buffer.getSpans(offset, offset, ColorClickableSpan.class);
        // Where spans overlap at the offset, the first one returned is the one pressed.
        return spans.length > 0 ? spans[0] : null;
    }
}
