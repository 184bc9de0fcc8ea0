/*
 * Draws a circular progress ring as a platform Drawable, using one paint for the full background
 * circle and another for the arc. Both are drawn in the largest square centred in the bounds. The
 * colour, width, alpha and filter setters change one or both paints and invalidate. A level change
 * only triggers a redraw, because draw reads the level each time it runs.
 */
package com.heytap.nearx.uikit.internal.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Theme 1 ring: a background circle and a progress arc, both stroked. The level (0 to 10000) is the
 * progress: determinate rings sweep that share of the circle; indeterminate rings show a quarter arc
 * turned by the level.
 */
public class CircleProgressDrawableTheme1 extends Drawable implements CircleProgressDrawable {
    private static final int MAX_LEVEL = 10000;

    protected final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean indeterminate;
    /**
     * Reused by every draw, so drawing allocates no new rectangle.
     */
    private final RectF oval = new RectF();

    public CircleProgressDrawableTheme1(Context context, boolean indeterminate) {
        this.indeterminate = indeterminate;
        float density = context.getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{bgPaint, arcPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            // The default stroke is 2dp converted to pixels; setStrokeWidth later replaces it on
            // both paints with a pixel value.
            paint.setStrokeWidth(2 * density);
        }
        bgPaint.setColor(0x33000000);
        arcPaint.setColor(0xFF2AD181);
    }

    @Override
    public void setBgCircleColor(int color) {
        bgPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void setCircleColor(int color) {
        arcPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void setStrokeWidth(float width) {
        bgPaint.setStrokeWidth(width);
        arcPaint.setStrokeWidth(width);
        invalidateSelf();
    }

    @Override
    public Drawable getDrawable() {
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // A stroke is centred on its path, so half its width is inset on each side to keep the
        // outer edge inside the square. Example: 100x60 bounds with a 4px stroke give size 60, and
        // the oval is 56px across, centred in the bounds.
        float inset = arcPaint.getStrokeWidth() / 2;
        float size = Math.min(bounds.width(), bounds.height());
        float left = bounds.centerX() - size / 2 + inset;
        float top = bounds.centerY() - size / 2 + inset;
        oval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawOval(oval, bgPaint);
        // Level 2500 gives share 0.25. A determinate ring then sweeps 90 degrees clockwise from
        // the top. An indeterminate ring starts its quarter arc at 0 degrees, which is the
        // rightmost point.
        float share = getLevel() / (float) MAX_LEVEL;
        if (indeterminate) {
            canvas.drawArc(oval, -90 + 360 * share, 90, false, arcPaint);
        } else {
            canvas.drawArc(oval, -90, 360 * share, false, arcPaint);
        }
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        // Returning true tells the platform that the drawable's appearance changed.
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        bgPaint.setAlpha(alpha);
        arcPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bgPaint.setColorFilter(colorFilter);
        arcPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the ring leaves the rest of its bounds unpainted and the
        // paints carry alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
