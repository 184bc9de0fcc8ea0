/*
 * Draws twelve dots 30 degrees apart whose alphas sweep around the ring. A repeating
 * ValueAnimator, created on attach and released on detach, feeds each frame's fraction through
 * LoadingAnimatorListener to setPointsAlpha and invalidates the view so onDraw repaints. Becoming
 * visible starts the cycle and any other visibility cancels it; the styled loading type picks the
 * stroke width and alpha range.
 */
package com.customer.feedback.sdk.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.customer.feedback.sdk.R;

public class FeedbackLoadingView extends View {

    /**
     * Per-dot alpha, 0 to 1, scaled to 0 to 255 in onDraw; all zero until the first frame, so the
     * dots start invisible.
     */
    private float[] pointAlphas = new float[12];
    private ValueAnimator animator;
    private int width = 0;
    private int height = 0;
    private int loadingType = 1;
    private int strokeWidth = 0;
    private int color;
    private int radius = 0;
    private float centerX;
    private float centerY;
    private float rotationAngle = 30;
    private Paint paint;

    private int smallStrokeWidth;
    private int mediumStrokeWidth;
    private int largeStrokeWidth;
    private Context context;
    private String title = null;
    private float minAlpha = 0.1f;
    private float maxAlpha = 0.4f;

    public FeedbackLoadingView(Context context1) {
        this(context1, null);
    }

    public FeedbackLoadingView(Context context1, AttributeSet attributes) {
        this(context1, attributes, R.attr.feedbackLoadingViewStyle);
    }

    public FeedbackLoadingView(Context context1, AttributeSet attributes, int defStyleAttr) {
        this(context1, attributes, R.attr.feedbackLoadingViewStyle, 0);
    }

    /**
     * The defStyleRes argument is ignored, and 0 is passed to obtainStyledAttributes.
     */
    public FeedbackLoadingView(Context context1, AttributeSet attributes, int defStyleAttr, int defStyleRes) {
        super(context1, attributes, defStyleAttr);
        context = context1;
        TypedArray typedArray = context1.obtainStyledAttributes(attributes, R.styleable.feedbackLoadingView, defStyleAttr, 0);
        getResources().getDimensionPixelSize(R.dimen.feedback_loading_view_default_length);
        width = context1.getResources().getDimensionPixelSize(R.dimen.feedback_loading_view_large_width);
        height = context1.getResources().getDimensionPixelSize(R.dimen.feedback_loading_view_large_height);

        loadingType = typedArray.getInteger(R.styleable.feedbackLoadingView_feedbackLoadingViewType, 2);
        getThemeColor(context1, R.attr.feedbackTintControlNormal);
        color = -12722030;
        typedArray.recycle();
        smallStrokeWidth = context1.getResources().getDimensionPixelSize(R.dimen.feedback_circle_loading_strokewidth);
        mediumStrokeWidth = context1.getResources().getDimensionPixelSize(R.dimen.feedback_circle_loading_medium_strokewidth);
        largeStrokeWidth = context1.getResources().getDimensionPixelSize(R.dimen.feedback_circle_loading_large_strokewidth);
        strokeWidth = smallStrokeWidth;
        // Type 1 uses the medium stroke and alphas 0.1 to 0.4; type 2, the default when the
        // attribute is unset, uses the large stroke and 0.215 to 1.0; other values keep the small
        // stroke with 0.1 to 0.4.
        if (1 == loadingType) {
            strokeWidth = mediumStrokeWidth;
            minAlpha = 0.1f;
            maxAlpha = 0.4f;
        } else if (2 == loadingType) {
            strokeWidth = largeStrokeWidth;
            minAlpha = 0.215f;
            maxAlpha = 1.0f;
        }
        // Integer halving: the dot radius is half the stroke, and a 41 px width puts centerX at
        // 20.
        radius = strokeWidth >> 1;
        centerX = width >> 1;
        centerY = height >> 1;
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(color);
    }

    private void createAnimator() {
        animator = ValueAnimator.ofFloat(0, 1);
        // One cycle lasts 16 * 30 * 2 = 960 ms and restarts from fraction 0 forever.
        animator.setDuration(16 * 30 * 2);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new LoadingAnimatorListener(this));
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
    }

    private void releaseAnimator() {
        // Dropping the listeners releases the animator's reference to this view; nulling it lets
        // the next attach build a new one.
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    private void startAnimation() {
        // Null before attach and after detach, so a visibility change then does nothing; a running
        // animator is cancelled so the cycle restarts at 0.
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator.start();
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Dot i rises linearly from minAlpha to maxAlpha while fraction lies in [i/12, (i+1)/12), then
     * falls back to minAlpha over the next four twelfths; a dot outside every branch keeps its
     * last alpha.
     */
    final void setPointsAlpha(float fraction) {
        float alphaRange = maxAlpha - minAlpha;
        // Evaluates to 7 because the cast truncates to 6; the first branch then finishes the fall
        // of dots 8 to 11 early in the next cycle, while fraction < (i - 7)/12.
        int offset = (int) 6.9999995F + 1;

        for (int i = 0; i < 12; ++i) {
            float start = (float) i * 0.083333336F;
            float end = (float) (i + 1) * 0.083333336F;
            if ((float) i > (float) offset + fraction / 0.083333336F) {
                this.pointAlphas[i] = -alphaRange / 0.33333334F * (fraction - (float) (i - offset - 1) * 0.083333336F) + alphaRange / 4.0F + this.minAlpha;
            } else if (start <= fraction && fraction < end) {
                // Example for type 2 (range 0.785) at fraction 0.5: dot 6 sits at 0.215 here,
                // while dot 5 is at 1.0 and dot 3 at 1.0 - 0.5 * 0.785 = 0.6075 in the falling
                // branch.
                this.pointAlphas[i] = alphaRange / 0.083333336F * (fraction - start) + this.minAlpha;
            } else if (end <= fraction && fraction <= (float) (i + 5) * 0.083333336F) {
                this.pointAlphas[i] = -alphaRange / 0.33333334F * (fraction - start) + alphaRange / 4.0F + this.maxAlpha;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        createAnimator();
    }


    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseAnimator();
    }

    public void onDraw(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < 12; ++i) {
            float pointRotationAngleDegree = rotationAngle;
            // Rotations accumulate inside save/restore, so dot i is drawn after (i + 1) * 30
            // degrees and the twelve dots close the full circle.
            canvas.rotate(pointRotationAngleDegree, centerX, centerX);
            int pointColorAlpha = (int) (pointAlphas[i] * 255.0F);
            paint.setAlpha(pointColorAlpha);
            canvas.drawCircle(centerX, radius, radius, paint);
        }
        canvas.restore();
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs and always reports the fixed large width and height.
        setMeasuredDimension(width, height);
    }


    protected void onVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        // Any visibility other than View.VISIBLE stops the animation.
        if (visibility == View.VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    public static int getThemeColor(Context c, int resid) {
        int[] attrs = new int[]{resid};
        android.content.res.TypedArray ta = c.getTheme().obtainStyledAttributes(attrs);
        int themeColor = ta.getColor(0, 0);
        ta.recycle();
        return themeColor;
    }
}
