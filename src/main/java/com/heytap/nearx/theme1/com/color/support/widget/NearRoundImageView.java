/*
 * Drawing happens in two passes. The image drawn by the superclass is clipped to a rounded
 * rectangle the size of the view. Then, if hasBorder is set, a one-dp stroke is drawn on that same
 * outline without the clip. Both setters only redraw, since neither changes the view's size.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image with rounded corners and, optionally, a thin border. */
public class NearRoundImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private boolean hasBorder;

    public NearRoundImageView(Context context) {
        this(context, null);
    }

    public NearRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is one dp wide, because density is the number of pixels per dp.
        borderPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.argb(0x1a, 0, 0, 0));
    }

    public void setHasBorder(boolean hasBorder) {
        this.hasBorder = hasBorder;
        invalidate();
    }

    public void setBorderRectRadius(int radius) {
        // The radius is in pixels; 0 gives square corners.
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw, so it follows the view's current size without a
        // size-change hook.
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restoring before the border keeps the clip off the stroke and off anything drawn later.
        canvas.restoreToCount(save);
        if (hasBorder) {
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        }
    }
}
