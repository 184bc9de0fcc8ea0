/*
 * Stand-in for the NearX UI kit's NearTouchSearchView (a maker UI library that no registry serves):
 * the index bar beside a list, A to Z and # from top to bottom; touching or dragging over a key
 * hands it to the listener and marks it until the touch ends or closing() is called.
 */
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NearTouchSearchView extends View {
    private static final String[] KEYS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface TouchSearchActionListener {
        void onKey(CharSequence key);

        void onLongKey(CharSequence key);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TouchSearchActionListener listener;
    private int pressed = -1;

    public NearTouchSearchView(Context context) {
        this(context, null);
    }

    public NearTouchSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTouchSearchActionListener(TouchSearchActionListener listener) {
        this.listener = listener;
    }

    /** Ends the marking of the key last touched. */
    public void closing() {
        pressed = -1;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            closing();
            return true;
        }
        int index = Math.max(0, Math.min(KEYS.length - 1, (int) (event.getY() * KEYS.length / Math.max(1, getHeight()))));
        if (index != pressed) {
            pressed = index;
            invalidate();
            if (listener != null) {
                listener.onKey(KEYS[index]);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = (float) getHeight() / KEYS.length;
        for (int i = 0; i < KEYS.length; i++) {
            paint.setColor(i == pressed ? Color.rgb(0x2A, 0x7C, 0x3E) : Color.GRAY);
            canvas.drawText(KEYS[i], getWidth() / 2f, step * i + step / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
