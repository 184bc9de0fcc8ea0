/*
 * Draws a circular progress ring, a full background circle under a foreground arc, in either a
 * level-driven determinate mode or a spinning indeterminate mode fixed at construction. The outer
 * drawable holds the mode, the current angles and an optional animator, and forwards colour,
 * alpha, filter and stroke settings to the inner Ring, which owns both paints and does the
 * drawing. In determinate mode setLevel reaches onLevelChange, which turns the level into a sweep
 * angle; in indeterminate mode each animator frame advances a head angle. Each change calls
 * invalidateSelf, and draw then picks drawProgress or drawIndeterminate from the mode.
 */
package com.heytap.nearx.uikit.internal.widget.progress;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ColorProgressDrawable extends Drawable implements Animatable, CircleProgressDrawable {

    public static final Companion Companion = new Companion(null);

    private static int PROGRESS_POINT_COUNT = 6;
    /**
     * 480 ms per animator repeat; it does not set the spin speed, because each frame adds a fixed
     * step to the angle whatever the repeat length.
     */
    private static int ONE_CYCLE_DURATION = PROGRESS_POINT_COUNT * 80;
    /**
     * Arcs are measured from 12 o'clock: Canvas angle 0 points to 3 o'clock, and rotating the
     * canvas by -90 degrees moves it to the top.
     */
    private static int ORIGINAL_ANGLE = -90;
    /**
     * Base arc length in degrees for the spinner; half of it is used to centre the arc on the
     * current angle.
     */
    private static int SWIPT_ANGEL = 60;
    private static int SWIPT_ANGEL_HALF = SWIPT_ANGEL / 2;

    /**
     * Holds the two stroke paints and their settings; each setter stores the value and pushes it
     * into the matching paint so the next draw picks it up.
     */
    private static final class Ring {
        private Paint mProgressPaint;
        private Paint mBackGroundPaint;
        /**
         * Field initialisers run before the constructor body, so init sees these defaults.
         */
        private int mProgressBarBgColor = Color.LTGRAY;
        private int mProgressBarColor = Color.RED;
        private float mStrokeWidth = 10.0f;

        public Ring() {
            init$nearx_release();
        }

        /**
         * Builds fresh paints from the stored colours and width, so calling it again drops any
         * alpha or colour filter set earlier.
         */
        public final void init$nearx_release() {
            mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (mProgressPaint == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            mProgressPaint.setStyle(Paint.Style.STROKE);
            if (mProgressPaint == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            mProgressPaint.setColor(mProgressBarColor);
            if (mProgressPaint == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            mProgressPaint.setStrokeWidth(mStrokeWidth);
            if (mProgressPaint == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Round caps give the foreground arc rounded ends; the background is a closed circle
            // and gets no cap.
            mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
            mBackGroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (mBackGroundPaint == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            mBackGroundPaint.setColor(mProgressBarBgColor);
            if (mBackGroundPaint == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            mBackGroundPaint.setStyle(Paint.Style.STROKE);
            if (mBackGroundPaint == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            mBackGroundPaint.setStrokeWidth(mStrokeWidth);
        }

        /**
         * Alpha reaches only the foreground paint; the background circle keeps its own opacity.
         */
        public final void setAlpha$nearx_release(int alpha) {
            if (mProgressPaint == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            mProgressPaint.setAlpha(alpha);
        }

        public final void setColor$nearx_release(int color) {
            mProgressBarColor = color;
            if (mProgressPaint == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            mProgressPaint.setColor(mProgressBarColor);
        }

        public final void setBgColor$nearx_release(int color) {
            mProgressBarBgColor = color;
            if (mBackGroundPaint == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            mBackGroundPaint.setColor(mProgressBarBgColor);
        }

        /**
         * Only the foreground arc is filtered; the background paint is left as it is.
         */
        public final void setColorFilter$nearx_release(ColorFilter cf) {
            if (mProgressPaint == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            mProgressPaint.setColorFilter(cf);
        }

        /**
         * Both paints share one width, which also shrinks the radius used by the draw methods.
         */
        public final void setStrokeWidth$nearx_release(float width) {
            mStrokeWidth = width;
            if (mProgressPaint == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            mProgressPaint.setStrokeWidth(mStrokeWidth);
            if (mBackGroundPaint == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            mBackGroundPaint.setStrokeWidth(mStrokeWidth);
        }

        /**
         * Radius is centerX minus the stroke width, and the ring is centred on (centerX, centerY).
         */
        public final void drawIndeterminate$nearx_release(Canvas canvas, int centerX, int centerY,
                float angle) {
            Intrinsics.checkParameterIsNotNull(canvas, "canvas");
            // Example: centerX 50 and stroke 10 give radius 40 and an oval from 10 to 90; the
            // stroke straddles that radius, so the ring covers 35 to 45 px from the centre.
            float cx = centerX;
            float radius = cx - mStrokeWidth;
            RectF oval = new RectF(cx - radius, centerY - radius, cx + radius, centerY + radius);
            if (mBackGroundPaint == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            canvas.drawCircle(cx, centerY, radius, mBackGroundPaint);
            // Sweep examples: angle 0 or 360 gives 60*(2-1)=60 degrees, angle 90 gives 60*1.5=90
            // degrees starting at 60, and angle 180 gives the longest arc, 120 degrees, so the arc
            // grows and shrinks once per turn.
            int degree = 180;
            // The rotation is wrapped in save/restore so it does not carry over into later drawing
            // on the same canvas.
            canvas.save();
            canvas.rotate(ORIGINAL_ANGLE, cx, centerY);
            float startAngle = angle - SWIPT_ANGEL_HALF;
            float swipAngle = SWIPT_ANGEL * (2 - Math.abs((degree - angle) / degree));

            if (mProgressPaint == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            canvas.drawArc(oval, startAngle, swipAngle, false, mProgressPaint);
            canvas.restore();
        }

        public final void drawProgress$nearx_release(Canvas canvas, int centerX, int centerY,
                float angle) {
            Intrinsics.checkParameterIsNotNull(canvas, "canvas");
            float cx = centerX;
            float radius = cx - mStrokeWidth;
            RectF oval = new RectF(cx - radius, centerY - radius, cx + radius, centerY + radius);
            if (mBackGroundPaint == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            canvas.drawCircle(cx, centerY, radius, mBackGroundPaint);
            canvas.save();
            canvas.rotate(ORIGINAL_ANGLE, cx, centerY);
            if (mProgressPaint == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The arc starts at the rotated 0, the top, and runs clockwise for angle degrees: 90
            // reaches 3 o'clock and 360 closes the ring.
            canvas.drawArc(oval, 0.0f, angle, false, mProgressPaint);
            canvas.restore();
        }
    }

    /**
     * Spinner head angle in degrees, kept in [0, 360) by the update listener.
     */
    private float mCurrentStepProgress;
    /**
     * Determinate sweep in degrees, 0 to 360 for levels 0 to 10000.
     */
    private float mSweepAngle;
    private final Ring mRing;
    private final boolean mIsIndeterminate;
    /**
     * Created only in indeterminate mode; while null, start and stop do nothing and isRunning
     * returns false.
     */
    private ValueAnimator mProgressAnimator;

    public ColorProgressDrawable(Context context, boolean mIsIndeterminate) {
        this.mIsIndeterminate = mIsIndeterminate;
        this.mRing = new Ring();
        // A null context makes the constructor throw NullPointerException; the context is not used
        // otherwise.
        if (context == null) {
            throw null;
        }
        if (mIsIndeterminate) {
            setupAnimator();
        }
    }

    private final void setupAnimator() {
        // Runs 0 to 1 linearly and restarts endlessly; the animated value is not read, so the
        // animator only serves as a per-frame tick.
        mProgressAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        if (mProgressAnimator == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        mProgressAnimator.setDuration(ONE_CYCLE_DURATION);
        if (mProgressAnimator == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        mProgressAnimator.setInterpolator(new LinearInterpolator());
        if (mProgressAnimator == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        mProgressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        if (mProgressAnimator == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        mProgressAnimator.setRepeatMode(ValueAnimator.RESTART);
        if (mProgressAnimator == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        mProgressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                ColorProgressDrawable colorProgressDrawable = ColorProgressDrawable.this;
                // Each frame adds 6 degrees and wraps, so 354 becomes 0; at 60 frames per second
                // one turn takes 60 frames, about one second.
                colorProgressDrawable.mCurrentStepProgress = (colorProgressDrawable.mCurrentStepProgress + ColorProgressDrawable.PROGRESS_POINT_COUNT) % 360;
                ColorProgressDrawable.this.invalidateSelf();
            }
        });
    }

    @Override
    public Drawable getDrawable() {
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        // The centre is half the bounds size, measured from the canvas origin.
        int centerX = getBounds().width() / 2;
        int centerY = getBounds().height() / 2;
        if (mIsIndeterminate) {
            mRing.drawIndeterminate$nearx_release(canvas, centerX, centerY, mCurrentStepProgress);
            return;
        }
        mRing.drawProgress$nearx_release(canvas, centerX, centerY, mSweepAngle);
    }

    @Override
    public boolean isRunning() {
        if (mProgressAnimator != null) {
            if (mProgressAnimator == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (mProgressAnimator.isRunning()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onLevelChange(int level) {
        if (mIsIndeterminate) {
            // Indeterminate mode ignores levels; Drawable's default returns false, so no redraw is
            // requested.
            return super.onLevelChange(level);
        }
        // Level 2500 gives 90 degrees and 10000 a full circle.
        mSweepAngle = (level * 360.0f) / 10000.0f;
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        mRing.setAlpha$nearx_release(alpha);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the ring leaves the rest of the bounds transparent and
        // its paints are anti-aliased.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBgCircleColor(int color) {
        mRing.setBgColor$nearx_release(color);
        invalidateSelf();
    }

    @Override
    public void setCircleColor(int color) {
        mRing.setColor$nearx_release(color);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mRing.setColorFilter$nearx_release(cf);
        invalidateSelf();
    }

    @Override
    public void setStrokeWidth(float width) {
        mRing.setStrokeWidth$nearx_release(width);
        invalidateSelf();
    }

    @Override
    public void start() {
        // Cancelling first means start restarts the animator even when it is already running; the
        // head angle itself is not reset, so the spin carries on from where it was.
        if (mProgressAnimator != null) {
            if (mProgressAnimator == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            mProgressAnimator.cancel();
            if (mProgressAnimator == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            mProgressAnimator.start();
        }
    }

    @Override
    public void stop() {
        if (mProgressAnimator != null) {
            if (mProgressAnimator == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            mProgressAnimator.cancel();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
