/*
 * Extends NearButton with a loading state chosen once from the nxLoadingType attribute: type 0
 * replaces the label with loading text and three dots whose colors pulse in turn, and type 1 spins
 * a drawable. The constructor builds only the animator for the chosen type. The animators write
 * the rotation and the three dot colors through public setters that invalidate, and onDraw reads
 * those fields while the matching animator runs. startAnim clears the button text and restarts the
 * animation; stopAnim ends it and puts the given text back.
 */
package com.heytap.nearx.uikit.widget;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.utils.NearDisplayUtil;

import h.e0.d.DefaultConstructorMarker;
import h.e0.d.Intrinsics;

public class NearLoadingButton extends NearButton {

    /**
     * Type values for nxLoadingType; the code below compares loadingType with the literals 0 and 1
     * that these hold.
     */
    private static final int LOADING_TEXT_TYPE = 0;

    private static final int LOADING_DRAWABLE_TYPE = 1;

    public static final NearLoadingButton.Companion Companion = new NearLoadingButton.Companion(null);

    private String loadingText;

    private int loadingType;

    /**
     * Current colors of the three dots, written by the color animators through setFirstCircleColor
     * and its siblings; all start at the dim color.
     */
    private int firstPointColor;

    private int secondPointColor;

    private int thirdPointColor;

    /**
     * Easing curve applied to every dot animation through the AnimatorSet.
     */
    private Interpolator pointInterpolator;

    /**
     * Angle in degrees from 0 to 360, written by loadingCircleAnimator through setLoadingRotation.
     */
    private float loadingRotation;

    /**
     * Square area for the spinning drawable and the anchor for the loading text; recomputed on
     * every onMeasure.
     */
    private final Rect loadingCircleRect = new Rect();

    private AnimatorSet loadingTextAnimatorSet;

    /**
     * Created only for the text type; it stays null for the drawable type, which also leaves both
     * widths at 0.
     */
    private TextPaint mTextPaint;

    /**
     * Width of one "." in mTextPaint, the unit used to place the dots and to shift the text.
     */
    private float mLoadingPointWidth;

    private float mLoadingTextWidth;

    private Drawable loadingDrawable;

    private int loadingDrawableMargin;

    private ObjectAnimator loadingCircleAnimator;


    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.g(canvas, "canvas");
        // The superclass draws the button text first; startAnim empties it, so only the loading
        // content shows.
        super.onDraw(canvas);
        if (this.loadingType == 1) {
            ObjectAnimator circleAnimator = this.loadingCircleAnimator;
            if (circleAnimator != null && circleAnimator.isRunning()) {
                // save and restore confine the rotation to the drawable, so later drawing is not
                // turned.
                canvas.save();
                canvas.rotate(this.loadingRotation, (float) this.loadingCircleRect.centerX(), (float) this.loadingCircleRect.centerY());
                Drawable drawable = this.loadingDrawable;
                if (drawable != null) {
                    // Bounds are set on every frame so the drawable follows the rect after a
                    // remeasure.
                    drawable.setBounds(this.loadingCircleRect.left, this.loadingCircleRect.top, this.loadingCircleRect.right, this.loadingCircleRect.bottom);
                }
                Drawable loadingDrawable = this.loadingDrawable;
                if (loadingDrawable != null) {
                    loadingDrawable.draw(canvas);
                }
                canvas.restore();
            }
        }

        if (this.loadingType == 0) {
            AnimatorSet textAnimatorSet = this.loadingTextAnimatorSet;
            if (textAnimatorSet != null && textAnimatorSet.isRunning()) {
                TextPaint textPaint = this.mTextPaint;
                if (textPaint != null) {
                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    Intrinsics.c(fontMetrics, "it.fontMetrics");
                    // baseline that centers the text vertically in the loading rect
                    float baseline = (float) this.loadingCircleRect.centerY() + (fontMetrics.bottom - fontMetrics.top) / (float) 2 - fontMetrics.bottom;
                    // With Align.CENTER each x is a glyph center. For text width 100 and dot width
                    // 10, the text is centered 30 left of the rect center and spans -80 to +20;
                    // pointOffset is 50 - 20 = 30, so the dots sit at +30, +40 and +50, just right
                    // of the text.
                    float pointOffset = this.mLoadingTextWidth / (float) 2 - this.mLoadingPointWidth * (float) 2;
                    // The paint color is switched before each draw: the text takes the button's
                    // current text color, and each dot takes its own animated color.
                    textPaint.setColor(this.getCurrentTextColor());
                    canvas.drawText(this.getLoadingText(), (float) this.loadingCircleRect.centerX() - this.mLoadingPointWidth * (float) 3, baseline, textPaint);
                    textPaint.setColor(this.firstPointColor);
                    canvas.drawText(".", (float) this.loadingCircleRect.centerX() + pointOffset, baseline, textPaint);
                    textPaint.setColor(this.secondPointColor);
                    canvas.drawText(".", (float) this.loadingCircleRect.centerX() + pointOffset + this.mLoadingPointWidth, baseline, textPaint);
                    textPaint.setColor(this.thirdPointColor);
                    canvas.drawText(".", (float) this.loadingCircleRect.centerX() + pointOffset + this.mLoadingPointWidth * (float) 2, baseline, textPaint);
                }
            }
        }
    }


    private final String getLoadingText() {
        return this.loadingText.toString();
    }

    private void initCircleAnim() {
        // The property name makes the animator call setLoadingRotation, which redraws, on each
        // frame.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "loadingRotation", new float[]{0.0F, 360.0F});
        this.loadingCircleAnimator = animator;
        if (animator != null) {
            // A count of -1 repeats without end, so the spin stops only through cancel or end.
            animator.setRepeatCount(-1);
        }

        ObjectAnimator circleAnimator = this.loadingCircleAnimator;
        if (circleAnimator != null) {
            circleAnimator.setDuration(800L);
        }

        ObjectAnimator circleAnimator1 = this.loadingCircleAnimator;
        if (circleAnimator1 != null) {
            // Linear timing keeps the spin at a constant speed through each 800 ms turn and across
            // the wrap from 360 back to 0.
            circleAnimator1.setInterpolator(new LinearInterpolator());
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int centerX = this.getMeasuredWidth() / 2;
        int centerY = this.getMeasuredHeight() / 2;
        int margin = this.loadingDrawableMargin;
        // Example: measured 300 by 100 with margin 10 gives centerX 150, centerY 50 and halfSize
        // 40, so the rect runs from 110,10 to 190,90, an 80 pixel square centered in the button.
        int halfSize = centerY - margin;
        this.loadingCircleRect.set(centerX - halfSize, margin, centerX + halfSize, this.getMeasuredHeight() - this.loadingDrawableMargin);
    }


    public final void setLoadingText(String text) {
        Intrinsics.g(text, "text");
        this.loadingText = text;
        TextPaint textPaint = this.mTextPaint;
        // Width is 0 in drawable mode because no paint exists; this method does not invalidate, so
        // the new text shows on the next redraw.
        this.mLoadingTextWidth = textPaint != null ? textPaint.measureText(text) : 0.0F;
    }

    public final void startAnim() {
        // Clears the label so super.onDraw draws nothing under the loading content.
        this.setText("");
        if (this.loadingType == 1) {
            ObjectAnimator circleAnimator = this.loadingCircleAnimator;
            // A running animator is cancelled first so that start begins again from the first
            // frame.
            if (circleAnimator != null && circleAnimator.isRunning()) {
                ObjectAnimator runningAnimator = this.loadingCircleAnimator;
                if (runningAnimator != null) {
                    runningAnimator.cancel();
                }
            }

            ObjectAnimator animatorToStart = this.loadingCircleAnimator;
            if (animatorToStart != null) {
                animatorToStart.start();
            }
        } else {
            AnimatorSet textAnimatorSet = this.loadingTextAnimatorSet;
            if (textAnimatorSet != null && textAnimatorSet.isRunning()) {
                AnimatorSet runningSet = this.loadingTextAnimatorSet;
                if (runningSet != null) {
                    runningSet.cancel();
                }
            }

            AnimatorSet setToStart = this.loadingTextAnimatorSet;
            if (setToStart != null) {
                setToStart.start();
            }
        }

    }

    public final void stopAnim(String text) {
        Intrinsics.g(text, "text");
        ObjectAnimator circleAnimator = this.loadingCircleAnimator;
        // end, unlike cancel, moves each animated value to its final frame before the text comes
        // back.
        if (circleAnimator != null && circleAnimator.isRunning()) {
            circleAnimator = this.loadingCircleAnimator;
            if (circleAnimator != null) {
                circleAnimator.end();
            }
        }

        AnimatorSet textAnimatorSet = this.loadingTextAnimatorSet;
        if (textAnimatorSet != null && textAnimatorSet.isRunning()) {
            textAnimatorSet = this.loadingTextAnimatorSet;
            if (textAnimatorSet != null) {
                textAnimatorSet.end();
            }
        }

        // Restores the label; onDraw stops drawing loading content once the animators no longer
        // run.
        this.setText(text);
    }

    /**
     * Holds no members; the public constructor only takes a marker argument and calls the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private void initTextAnim() {
        // Each dot goes from the dim color to opaque white and back over 1500 ms, repeating
        // without end.
        ObjectAnimator firstCircleAnim = ObjectAnimator.ofInt(this, "firstCircleColor", new int[]{Color.parseColor("#33ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#33ffffff")});
        // ArgbEvaluator blends each color channel separately, whereas plain int interpolation
        // between packed colors would pass through unrelated colors.
        firstCircleAnim.setEvaluator(new ArgbEvaluator());
        Intrinsics.c(firstCircleAnim, "firstCircleAnim");
        firstCircleAnim.setDuration(1500L);
        firstCircleAnim.setRepeatCount(-1);
        ObjectAnimator secondCircleAnim = ObjectAnimator.ofInt(this, "secondCircleColor", new int[]{Color.parseColor("#33ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#33ffffff")});
        secondCircleAnim.setEvaluator(new ArgbEvaluator());
        Intrinsics.c(secondCircleAnim, "secondCircleAnim");
        secondCircleAnim.setRepeatCount(-1);
        secondCircleAnim.setDuration(1500L);
        // Delays of 0, 333 and 666 ms stagger the three pulses so the brightness moves from the
        // first dot to the third.
        secondCircleAnim.setStartDelay(333L);
        ObjectAnimator thirdCircleAnim = ObjectAnimator.ofInt(this, "thirdCircleColor", new int[]{Color.parseColor("#33ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#33ffffff")});
        thirdCircleAnim.setEvaluator(new ArgbEvaluator());
        Intrinsics.c(thirdCircleAnim, "thirdCircleAnim");
        thirdCircleAnim.setDuration(1500L);
        thirdCircleAnim.setRepeatCount(-1);
        thirdCircleAnim.setStartDelay(666L);
        this.loadingTextAnimatorSet = new AnimatorSet();
        AnimatorSet animatorSet = this.loadingTextAnimatorSet;
        if (animatorSet != null) {
            // The set's interpolator is passed to each child animation, so every pulse follows the
            // same curve.
            animatorSet.setInterpolator(this.pointInterpolator);
        }

        AnimatorSet.Builder builder;
        AnimatorSet textAnimatorSet = this.loadingTextAnimatorSet;
        // play().with().with() starts the three animators together, each after its own start
        // delay.
        if (textAnimatorSet != null && (builder = textAnimatorSet.play(firstCircleAnim)) != null && (builder = builder.with(secondCircleAnim)) != null) {
            builder.with(thirdCircleAnim);
        }
    }

    public NearLoadingButton(Context context) {
        this(context, null);
    }

    public NearLoadingButton(Context context, AttributeSet attrs) {
        // Default style is the platform button style.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public NearLoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.g(context, "context");
        String text;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NearLoadingButton, defStyleAttr, 0);
        Intrinsics.c(array, "context.obtainStyledAttr\u2026gButton, defStyleAttr, 0)");
        text = array.getString(R.styleable.NearLoadingButton_nxLoadingText);
        // A missing attribute leaves the loading text empty.
        if (text == null) {
            text = "";
        }

        this.loadingText = text;
        this.loadingType = array.getInt(R.styleable.NearLoadingButton_nxLoadingType, 0);
        // Ease curve with control points (0.3, 1) and (0.7, 1), used for the dot pulses.
        Interpolator interpolator = PathInterpolatorCompat.create(0.3F, 1.0F, 0.7F, 1.0F);
        Intrinsics.c(interpolator, "PathInterpolatorCompat.create(0.3f, 1f, 0.7f, 1f)");
        this.pointInterpolator = interpolator;
        // All dots start dim until the animators run.
        this.firstPointColor = Color.parseColor("#33ffffff");
        this.secondPointColor = Color.parseColor("#33ffffff");
        this.thirdPointColor = Color.parseColor("#33ffffff");
        this.loadingDrawable = AppCompatResources.getDrawable(context, array.getResourceId(R.styleable.NearLoadingButton_nxLoadingDrawable, R.drawable.nx_ic_button_loading));
        // A default drawable resource and a 10 dp margin apply when the attributes are absent.
        this.loadingDrawableMargin = array.getDimensionPixelOffset(R.styleable.NearLoadingButton_nxLoadingMargin, NearDisplayUtil.dp2px(context, 10));
        array.recycle();
        // Only the text type builds the dot animators and the paint; every other type builds only
        // the spin animator.
        if (this.loadingType == 0) {
            this.initTextAnim();
            this.mTextPaint = new TextPaint();
            TextPaint textPaint = this.mTextPaint;
            if (textPaint != null) {
                textPaint.setAntiAlias(true);
            }

            textPaint = this.mTextPaint;
            if (textPaint != null) {
                // The paint copies the button's text size only once, here; color is copied here
                // too, but onDraw also reapplies it on every frame.
                textPaint.setColor(this.getCurrentTextColor());
            }

            textPaint = this.mTextPaint;
            if (textPaint != null) {
                textPaint.setTextSize(this.getTextSize());
            }

            textPaint = this.mTextPaint;
            if (textPaint != null) {
                // Centered alignment makes the x positions in onDraw the centers of the text and
                // of the dots.
                textPaint.setTextAlign(Paint.Align.CENTER);
            }

            textPaint = this.mTextPaint;
            // Widths are measured only after the text size is set, since measureText depends on
            // it.
            this.mLoadingTextWidth = textPaint != null ? textPaint.measureText(this.loadingText) : 0.0F;
            textPaint = this.mTextPaint;
            this.mLoadingPointWidth = textPaint != null ? textPaint.measureText(".") : 0.0F;
        } else {
            this.initCircleAnim();
        }

    }

    /**
     * True while either animator runs; only one of them exists for a given type.
     */
    public final boolean isLoading() {
        AnimatorSet textAnimatorSet = this.loadingTextAnimatorSet;
        if (textAnimatorSet != null && textAnimatorSet.isRunning()) {
            return true;
        }
        ObjectAnimator circleAnimator = this.loadingCircleAnimator;
        return circleAnimator != null && circleAnimator.isRunning();
    }

    /**
     * Called by the firstCircleColor animator on each frame; invalidate redraws the dots with the
     * new color.
     */
    public final void setFirstCircleColor(int value) {
        this.firstPointColor = value;
        this.invalidate();
    }


    public final void setSecondCircleColor(int value) {
        this.secondPointColor = value;
        this.invalidate();
    }


    public final void setThirdCircleColor(int value) {
        this.thirdPointColor = value;
        this.invalidate();
    }


    public final void setLoadingRotation(float value) {
        this.loadingRotation = value;
        this.invalidate();
    }
}
