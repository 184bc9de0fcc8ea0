/*
 * A ClickableSpan with a fixed colour, read once in the constructor, and a tap listener that can
 * be set later.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link in dialog text: drawn in the theme's link colour without underline, and reporting taps to
 * its listener.
 */
public class ClickableTextSpan extends ClickableSpan {

    /** Hears taps on the span. */
    public interface SpanClickListener {
        void onClick();
    }

    private final int linkColor;
    private SpanClickListener listener;

    public ClickableTextSpan(Context context) {
        // Read only once, so a later theme or configuration change does not alter spans already
        // built.
        this.linkColor = context.getResources().getColor(android.R.color.holo_blue_dark);
    }

    public void setOnSpanClickListener(SpanClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        // Taps that arrive before a listener is set are ignored.
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(linkColor);
        // Turns off the underline that ClickableSpan draws by default.
        ds.setUnderlineText(false);
    }
}
