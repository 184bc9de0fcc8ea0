/*
 * The mode and number decide both the size and the drawing, so each setter asks for a new layout
 * and a redraw. onMeasure sizes the view from the screen density and, with a number, from the
 * label's width; onDraw fills whatever size it was given with a shape whose ends are half-circles,
 * then centers the label in it.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A red hint dot: hidden (mode 0), a plain dot (mode 1) or a dot with a number (mode 2, numbers
 * over 99 show as "99+").
 */
public class NearHintRedDot extends View {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pointMode;
    private int pointNumber;

    public NearHintRedDot(Context context) {
        this(context, null);
    }

    public NearHintRedDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.rgb(0xF2, 0x3C, 0x3C));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The text size is 10 sp: scaledDensity follows the user's font scale as well as the
        // screen density.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setPointMode(int pointMode) {
        this.pointMode = pointMode;
        // requestLayout is needed because the mode changes the measured size; invalidate alone
        // would redraw at the old size.
        requestLayout();
        invalidate();
    }

    public void setPointNumber(int pointNumber) {
        this.pointNumber = pointNumber;
        requestLayout();
        invalidate();
    }

    private String text() {
        // 150 shows as "99+" and 7 as "7"; the number is not range-checked, so a negative one is
        // shown with its sign.
        return pointNumber > 99 ? "99+" : String.valueOf(pointNumber);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The measure specs are ignored, so the parent's limits neither shrink nor grow the dot.
        if (pointMode == 0) {
            setMeasuredDimension(0, 0);
        } else if (pointMode == 1) {
            int size = (int) (6 * density);
            setMeasuredDimension(size, size);
        } else {
            int height = (int) (16 * density);
            // The width is the label plus 4 dp on each side, but never less than the height, so
            // short labels give a circle. At density 2 the height is 32 px, and a label 20 px wide
            // gives max(32, 20 + 16) = 36.
            int width = Math.max(height, (int) (textPaint.measureText(text()) + 8 * density));
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pointMode == 0) {
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        // A corner radius of half the height makes the ends fully round; in mode 1 the square size
        // turns the shape into a circle.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(rect, radius, radius, dotPaint);
        if (pointMode == 2) {
            // ascent is negative, so subtracting the mean of descent and ascent lowers the
            // baseline until the glyphs are centered on the middle line.
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text(), getWidth() / 2f, y, textPaint);
        }
    }
}
