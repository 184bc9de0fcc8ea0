/*
 * Ring drawable that shows one of two things. It either draws a fixed-progress arc set by the
 * drawable level, or, when built as indeterminate, draws a 60-degree arc that spins once every 960
 * ms. The indeterminate flag is fixed in the constructor and decides both whether an animator
 * exists and which draw path runs. The animator's update listener writes the rotation field and
 * invalidates the drawable, and draw reads that field. Colour, stroke width, alpha and colour
 * filter all go to a nested paint holder, which does the actual drawing.
 */
package com.brivozo.android.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public class CircularLoadingDrawable extends Drawable implements Animatable, ProgressSpec {

    private RingPaints paints = new RingPaints();
    private ValueAnimator animator;
    private float sweepAngle;
    /**
     * This field is package-visible so the rotation listener can write it. It holds the spinning
     * arc's start offset in degrees, from 0 to 360.
     */
    float rotation;
    private boolean indeterminate;

    public CircularLoadingDrawable(Context context, boolean indeterminate) {
        if (context == null) {
            throw new NullPointerException();
        }
        this.indeterminate = indeterminate;
        // Only indeterminate drawables get an animator. For determinate ones the animator stays
        // null, so start and stop do nothing and isRunning returns false.
        if (this.indeterminate) {
            initAnimator();
        }
    }

    @Override
    public void setColor(int i) {
        paints.setForegroundColor(i);
        invalidateSelf();
    }

    @Override
    public void setBackgroundColor(int i) {
        paints.setBackgroundColor(i);
        invalidateSelf();
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        paints.setStrokeWidth(strokeWidth);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // rx and ry are half the bounds' width and height, and they are passed to the paint holder
        // as the ring centre.
        int rx = getBounds().width() / 2;
        int ry = getBounds().height() / 2;
        if (indeterminate) {
            paints.drawIndeterminate(canvas, rx, ry, rotation);
        } else {
            paints.drawDeterminate(canvas, rx, ry, sweepAngle);
        }
    }

    @Override
    public boolean isRunning() {
        if (animator != null) {
            return animator.isRunning();
        }
        return false;
    }

    @Override
    protected boolean onLevelChange(int level) {
        // Indeterminate rings leave the level to Drawable's default handling. Determinate rings
        // turn it into a sweep: for example, level 2500 gives 90 degrees, a quarter ring.
        // Returning true reports that the drawable changed.
        if (indeterminate) {
            return super.onLevelChange(level);
        } else {
            // Maps the drawable level (0..10000) onto a full circle.
            sweepAngle = level * 360f / 10000;
            invalidateSelf();
            return true;
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha is applied only to the foreground paint. The background circle keeps the alpha of
        // its own colour.
        paints.setAlpha3(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Like alpha, the colour filter reaches only the foreground arc's paint.
        paints.setColorFilter3(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Cancelling first makes start restart the spin from fraction 0, even when it is already
        // running.
        if (animator != null) {
            animator.cancel();
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }

    private static class RingPaints {

        private int backgroundColor;
        private int foregroundColor;

        private float strokeWidth;
        private Paint foregroundPaint;
        private Paint backgroundPaint;


        /**
         * Defaults are a light grey background, a red foreground and a 10 px stroke, all pushed
         * into fresh paints by initPaints.
         */
        RingPaints() {
            backgroundColor = Color.LTGRAY;
            foregroundColor = Color.RED;

            strokeWidth = 10.0f;
            initPaints();
        }

        void initPaints() {
            foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            foregroundPaint.setStyle(Paint.Style.STROKE);
            foregroundPaint.setColor(foregroundColor);
            foregroundPaint.setStrokeWidth(strokeWidth);
            // The round cap gives the arc rounded ends. The background circle uses the default
            // cap.
            foregroundPaint.setStrokeCap(Paint.Cap.ROUND);
            backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            backgroundPaint.setColor(backgroundColor);
            backgroundPaint.setStyle(Paint.Style.STROKE);
            backgroundPaint.setStrokeWidth(strokeWidth);
        }

        void setBackgroundColor(int color) {
            backgroundColor = color;
            backgroundPaint.setColor(backgroundColor);
        }

        void setForegroundColor(int color) {
            foregroundColor = color;
            foregroundPaint.setColor(foregroundColor);
        }

        void setStrokeWidth(float width) {
            strokeWidth = width;
            foregroundPaint.setStrokeWidth(strokeWidth);
            backgroundPaint.setStrokeWidth(strokeWidth);
        }

        void setAlpha3(int alpha) {
            foregroundPaint.setAlpha(alpha);
        }

        void setColorFilter3(ColorFilter colorfilter) {
            foregroundPaint.setColorFilter(colorfilter);
        }

        void drawIndeterminate(Canvas canvas, int cx, int cy, float rotation) {
            // The radius is the centre x minus the whole stroke width. Example: 100 px bounds give
            // cx = 50, and a stroke of 10 gives r = 40, so the stroke covers 35 to 45 px from the
            // centre.
            float r = cx - strokeWidth;
            RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
            canvas.drawCircle(cx, cy, r, backgroundPaint);
            canvas.save();
            // Rotating by -90 degrees moves angle 0 from three o'clock to twelve o'clock, so the
            // arcs start at the top.
            canvas.rotate(-90f, cx, cy);
            // The arc always spans 60 degrees and begins at the animated rotation.
            canvas.drawArc(oval, rotation, 60, false, foregroundPaint);
            canvas.restore();
        }

        void drawDeterminate(Canvas canvas, int cx, int cy, float sweepAngle) {
            float r = cx - strokeWidth;
            RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
            canvas.drawCircle(cx, cy, r, backgroundPaint);
            canvas.save();
            canvas.rotate(-90f, cx, cy);
            // The arc grows clockwise from the top by sweepAngle. At 360 degrees it closes the
            // ring.
            canvas.drawArc(oval, 0, sweepAngle, false, foregroundPaint);
            canvas.restore();
        }
    }

    private void initAnimator() {
        // The animator runs from 0 to 1 linearly and restarts forever. The listener scales its
        // fraction to 360 degrees, which gives one full turn per 960 ms cycle.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(960L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new RotationUpdateListener(this));
    }
}
