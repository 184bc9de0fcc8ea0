/*
 * Spinning progress ring whose arc repeatedly grows and shrinks while the whole ring turns,
 * cycling colours through a palette. One ValueAnimator running from 0 to 1 forever drives
 * everything. Its update listener calls applyEndTrim for colour and applyAnimationFrame for trim
 * and rotation. Its repeat listener snapshots the ring, advances the colour and bumps
 * groupRotation. RingState holds the live trim, rotation and colour plus a stored copy taken at
 * each cycle boundary, which the frame maths interpolates from.
 */
package com.brivozo.android.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class MaterialProgressDrawable extends Drawable implements Animatable,
        ProgressSpec {

    private static final Interpolator linearInterpolator = new LinearInterpolator();
    private static final Interpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();

    /**
     * The default palette has a single colour. With one entry the next-colour index wraps back to
     * 0, so the blend in applyEndTrim goes from a colour to itself.
     */
    private static final int[] defaultColors = new int[]{0xFFFF0000};

    /**
     * Whole-canvas rotation in degrees, set from groupRotation and the frame fraction.
     */
    private float rotation;
    private Animator animator;
    /**
     * Counts completed cycles. It is zeroed when the animator starts, bumped on each normal
     * repeat, and added to the fraction so the ring keeps turning across cycles.
     */
    float groupRotation;
    /**
     * Set by start when an arc is still visible. While it is set, frames collapse that arc over
     * 666 ms. The repeat listener then clears it and switches to 1332 ms cycles.
     */
    boolean restartPending;
    private final RingState state;

    public MaterialProgressDrawable(Context context) {
        if (context == null) {
            throw new NullPointerException();
        }
        state = new RingState();
        state.setColors(defaultColors);
        // A 3 px stroke replaces RingState's 5 px default.
        setStrokeWidth(3.0f);
        setupAnimator();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect rect = getBounds();
        canvas.save();
        canvas.rotate(rotation, rect.exactCenterX(), rect.exactCenterY());
        state.draw2(canvas, rect);
        canvas.restore();
    }

    @Override
    public int getAlpha() {
        return state.getAlpha2();
    }

    @Override
    public boolean isRunning() {
        // The constructor always creates the animator, so it is never null here.
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        state.setAlpha2(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.setColorFilter2(colorFilter);
        invalidateSelf();
    }

    @Override
    public void start() {
        animator.cancel();
        // Snapshotting first lets either path interpolate from where the arc currently is.
        state.storePrevious();
        // A non-empty arc (start and end trims differ) is first collapsed in a short pass instead
        // of jumping to empty. An empty ring resets to the first colour and starts a normal cycle.
        if (state.getEndTrim() != state.getStartTrim()) {
            restartPending = true;
            animator.setDuration(666L);
            animator.start();
        } else {
            state.setColorIndex(0);
            state.reset();
            animator.setDuration(1332L);
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Stopping returns rotation, trims and colour to their start values, so the next start
        // begins empty at the first colour.
        animator.cancel();
        setRotation(0.0f);
        state.setColorIndex(0);
        state.reset();
        invalidateSelf();
    }

    private void setRotation(float f) {
        rotation = f;
    }

    final void applyEndTrim(float f, MaterialProgressDrawable.RingState ringState) {
        // Colour blends only in the last quarter of a cycle. Example: f = 0.875 gives a blend of
        // (0.875 - 0.75) / 0.25 = 0.5, halfway to the next palette colour. For f up to 0.75 the
        // starting colour is used as is.
        if (f > 0.75f) {
            float f1 = (f - 0.75f) / 0.25f;
            int i = ringState.getStartingColor();
            int j = ringState.getNextColor();
            int k = interpolateColor(f1, i, j);
            ringState.setCurrentColor(k);
        } else {
            ringState.setCurrentColor(ringState.getStartingColor());
        }
    }


    @Override
    public void setStrokeWidth(float strokeWidth) {
        state.setStrokeWidth(strokeWidth);
        invalidateSelf();
    }

    @Override
    public void setColor(int color) {
        state.setColors(new int[]{color});
        invalidateSelf();
    }

    @Override
    public void setBackgroundColor(int color) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private void advanceRestart(float f, MaterialProgressDrawable.RingState ringState) {
        applyEndTrim(f, ringState);
        // d is one more than floor(storedRotation / 0.8). Example: a stored rotation of 0.5 gives
        // floor(0.625) + 1 = 1, so over the pass the ring rotation goes from 0.5 to 1.0 turns.
        float d = (float) (Math.floor(ringState.getStoredRotation() / 0.8f) + 1.0D);
        // The start trim slides toward 0.01 short of the stored end while the end stays fixed.
        // Example: stored trims 0.2 and 0.6 leave start at 0.59 when f reaches 1.
        ringState.setStartTrim(
                ringState.getStoredStartTrim() + (ringState.getStoredEndTrim() - 0.01f
                        - ringState.getStoredStartTrim()) * f);
        ringState.setEndTrim(ringState.getStoredEndTrim());
        ringState.setRotation(
                ringState.getStoredRotation() + (d - ringState.getStoredRotation()) * f);
    }

    final void applyAnimationFrame(float f, MaterialProgressDrawable.RingState ringState, boolean flag) {
        // During the collapse pass the normal grow-and-shrink maths is skipped entirely.
        if (restartPending) {
            advanceRestart(f, ringState);
            return;
        }
        // A frame with f exactly 1.0 is ignored unless flag is set. The repeat listener passes 1.0
        // with the flag set to land the last frame of a cycle.
        if (f != 1.0f || flag) {
            float rotation = ringState.getStoredRotation();
            float startTrim = 0.0f;
            float endTrim = 0.0f;
            // In the first half the start stays at the stored start while the end grows from start
            // + 0.01 to start + 0.80, eased. In the second half the end is fixed at stored start +
            // 0.79 and the start catches up to within 0.01 of it.
            if (f < 0.5f) {
                startTrim = ringState.getStoredStartTrim();
                endTrim = startTrim + (0.79f * fastOutSlowInInterpolator.getInterpolation(f / 0.5f) + 0.01f);
            } else {
                float f1 = f - 0.5f;
                endTrim = ringState.getStoredStartTrim() + 0.79f;
                startTrim = endTrim - (0.79f * (1.0f - fastOutSlowInInterpolator.getInterpolation(f1 / 0.5f)) + 0.01f);
            }
            // The ring rotation gains 0.21 turns per cycle, so each new arc begins further round.
            float f2 = rotation + f * 0.20999998f;
            // The canvas turns 216 degrees per unit of (f + groupRotation). Example: groupRotation
            // 2 and f 0.5 give 540 degrees.
            float f3 = 216.0f * (f + groupRotation);
            ringState.setStartTrim(startTrim);
            ringState.setEndTrim(endTrim);
            ringState.setRotation(f2);

            setRotation(f3);

        }
    }

    /**
     * The animator repeats forever in RESTART mode, so each cycle runs from 0 to 1 again. Its
     * duration is set only by start.
     */
    private void setupAnimator() {
        final MaterialProgressDrawable.RingState ringState = state;
        final MaterialProgressDrawable materialProgressDrawable = this;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new RingUpdateListener(materialProgressDrawable, ringState));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(linearInterpolator);
        animator.addListener(new RingAnimatorListener(materialProgressDrawable, ringState));
        this.animator = animator;
    }

    /**
     * Each 8-bit channel of i is moved toward j by fraction f, then the channels are repacked as
     * alpha, red, green, blue. Example: f = 0.5, i = 0xFF000000 and j = 0xFFFFFFFF give
     * 0xFF7F7F7F, since each colour channel becomes (int)(0.5 * 255) = 127.
     */
    private int interpolateColor(float f, int i, int j) {
        int k = i >> 24 & 0xff;
        int l = i >> 16 & 0xff;
        int i1 = i >> 8 & 0xff;
        int j1 = i & 0xff;
        return (k + (int) (f * (float) ((j >> 24 & 0xff) - k))) << 24 | (l + (int) (f
                * (float) ((j >> 16 & 0xff) - l))) << 16 | (i1 + (int) (f * (float) ((j >> 8 & 0xff) - i1))) << 8 | j1 + (int) (
                f * (float) ((j & 0xff) - j1));
    }


    /**
     * Mutable ring parameters: the live trims and rotation, their stored snapshot, the paints, and
     * the position in the colour palette.
     */
    static class RingState {

        final RectF arcBounds = new RectF();
        final Paint ringPaint = new Paint();
        final Paint fillPaint = new Paint();
        final Paint circlePaint = new Paint();
        /**
         * startTrim, endTrim and rotation are fractions of a full turn. draw2 multiplies them by
         * 360 to get degrees.
         */
        float startTrim = 0.0F;
        float endTrim = 0.0F;
        float rotation = 0.0F;
        float strokeWidth = 5.0F;
        float storedStartTrim;
        float storedEndTrim;
        float storedRotation;
        int alpha = 255;
        /**
         * When this is zero or negative (the default), draw2 sizes the ring from the bounds
         * instead.
         */
        float radiusOffset;
        int arrowWidth;
        float arrowScale = 1.0F;
        int currentColor;
        int colorIndex;
        int[] colors;

        RingState() {
            ringPaint.setStrokeCap(Paint.Cap.SQUARE);
            ringPaint.setAntiAlias(true);
            ringPaint.setStyle(Paint.Style.STROKE);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setAntiAlias(true);
            // circlePaint is transparent, so the circle drawn behind the arc shows nothing unless
            // its colour is changed.
            circlePaint.setColor(Color.TRANSPARENT);
        }

        void draw2(Canvas canvas, Rect rect) {
            RectF rectf = arcBounds;
            float f = radiusOffset;
            float f1 = strokeWidth / 2.0F;
            float f2 = strokeWidth + f;
            // With a positive radiusOffset the radius is strokeWidth + radiusOffset. Otherwise it
            // is half the smaller side of the bounds minus the larger of half the scaled arrow
            // width and half the stroke. Example: 48x48 bounds, stroke 3 and no arrow give 24 -
            // 1.5 = 22.5.
            if (radiusOffset <= 0.0F) {
                float f3 = (float) Math.min(rect.width(), rect.height()) / 2.0F;
                f2 = f3 - Math.max(arrowWidth * arrowScale / 2.0F, f1);
            }
            rectf.set((float) rect.centerX() - f2, (float) rect.centerY() - f2,
                    (float) rect.centerX() + f2, (float) rect.centerY() + f2);
            // f5 is the start angle and f6 the sweep. Example: startTrim 0.1, endTrim 0.4 and
            // rotation 0.2 give a start of 108 degrees and a sweep of 108 degrees.
            float f5 = (startTrim + rotation) * 360.0F;
            float f6 = (endTrim + rotation) * 360.0F - f5;
            ringPaint.setColor(currentColor);
            // Setting alpha after the colour replaces the colour's own alpha with the drawable
            // alpha.
            ringPaint.setAlpha(alpha);
            // The rect is inset only for the circle, which uses a radius half a stroke smaller. It
            // is restored before the arc is drawn.
            rectf.inset(f1, f1);
            canvas.drawCircle(rectf.centerX(), rectf.centerY(), rectf.width() / 2.0F, circlePaint);
            rectf.inset(-f1, -f1);
            canvas.drawArc(rectf, f5, f6, false, ringPaint);
        }

        void setAlpha2(int i1) {
            alpha = i1;
        }

        int getAlpha2() {
            return alpha;
        }

        void setColorFilter2(ColorFilter colorfilter) {
            ringPaint.setColorFilter(colorfilter);
        }


        void setCurrentColor(int i) {
            currentColor = i;
        }

        void setRotation(float f) {
            rotation = f;
        }

        float getStartTrim() {
            return startTrim;
        }

        int getNextColor() {
            return colors[getNextColorIndex()];
        }

        int getNextColorIndex() {
            // The index wraps to 0 after the last colour. With a single colour it is always 0.
            return (1 + colorIndex) % colors.length;
        }

        void setColors(int[] ai) {
            // Replacing the palette resets the index to 0, so an old index cannot point past a
            // shorter array.
            colors = ai;
            setColorIndex(0);
        }

        void setColorIndex(int i) {
            colorIndex = i;
            // The index must be within colors. currentColor jumps to that colour until
            // applyEndTrim sets it again on the next frame.
            currentColor = colors[colorIndex];
        }

        int getStartingColor() {
            return colors[colorIndex];
        }

        void setStartTrim(float f) {
            startTrim = f;
        }

        float getEndTrim() {
            return endTrim;
        }

        void setEndTrim(float f) {
            endTrim = f;
        }

        /**
         * This snapshot is the baseline that the frame maths and the collapse pass interpolate
         * from.
         */
        void storePrevious() {
            storedStartTrim = startTrim;
            storedEndTrim = endTrim;
            storedRotation = rotation;
        }

        float getStoredRotation() {
            return storedRotation;
        }

        float getStoredEndTrim() {
            return storedEndTrim;
        }

        float getStoredStartTrim() {
            return storedStartTrim;
        }

        void reset() {
            storedStartTrim = 0.0f;
            storedEndTrim = 0.0f;
            storedRotation = 0.0f;
            setStartTrim(0.0f);
            setEndTrim(0.0f);
            setRotation(0.0f);
        }

        void setStrokeWidth(float f) {
            strokeWidth = f;
            ringPaint.setStrokeWidth(f);
        }

        /**
         * This moves to the next palette entry and makes it the current colour.
         */
        void advanceColor() {
            setColorIndex(getNextColorIndex());
        }

    }
}
