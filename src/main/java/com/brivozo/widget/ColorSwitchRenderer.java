/*
 * Draws a toggle switch on a Canvas: a rounded track, a sliding knob with an inner dot, and an
 * optional spinning loading drawable. Every position, size, color and animated value comes from a
 * shared AnimationConfig. attachView must run before the animation methods, because it builds the
 * three animator sets they start and cancel. reset must run before drawing, because it creates the
 * paints. The animators write named properties on the view, and drawAnimated recomputes the knob
 * bounds from the config each time, then paints the layers in a fixed order.
 */
package com.brivozo.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import app.drawable.AnimationConfig;
import app.drawable.AnimationController;
import com.brivozo.R$style;

class ColorSwitchRenderer implements AnimationController {

    /**
     * Maps a style index to a style resource; only index 0 is registered, so compute returns its
     * default for any other index.
     */
    private static SparseIntArray styleMap = new SparseIntArray();

    static {
        styleMap.put(0, R$style.ColorSwitchStyle);
    }

    /**
     * Bounces the knob width from 1 to 1.3 over 133 ms, then back to 1 over 250 ms, so the set
     * runs 383 ms, the same as the move in attachViewAnimated.
     */
    private AnimatorSet scaleAnimatorSet;
    /**
     * Kept so that attachViewAnimated can add animators that play together with the first scale
     * step.
     */
    private AnimatorSet.Builder scaleBuilder;
    /**
     * Shrinks the knob away while the loading icon grows, fades in and spins; the rotation repeats
     * forever, so this set never ends by itself and exit must cancel it.
     */
    private AnimatorSet loadingAnimatorSet;
    private AnimatorSet fadeAnimatorSet;

    private Paint trackPaint;
    private Paint circlePaint;
    private Paint innerCirclePaint;
    private RectF bounds = new RectF();
    private RectF innerBounds = new RectF();

    private <T extends View> void setupScaleAnimator(T view) {
        Interpolator interpolator = PathInterpolatorCompat.create(0.3f, 0, 0.1f, 1);
        scaleAnimatorSet = new AnimatorSet();
        // An interpolator set on the set applies to each child animator, so both scale steps
        // follow the same curve.
        scaleAnimatorSet.setInterpolator(interpolator);

        ObjectAnimator o1 = ObjectAnimator.ofFloat(view, "circleScaleX", 1f, 1.3f);
        o1.setDuration(133L);
        ObjectAnimator o2 = ObjectAnimator.ofFloat(view, "circleScaleX", 1.3f, 1f);
        // The delay equals the first step's duration, so the return step begins as the grow step
        // ends even though both are joined with with().
        o2.setStartDelay(133L);
        o2.setDuration(250L);
        scaleBuilder = scaleAnimatorSet.play(o1).with(o2);
    }

    private <T extends View> void setupLoadingAnimator(T view) {
        Interpolator interpolator = PathInterpolatorCompat.create(0.3f, 0, 0.1f, 1);
        loadingAnimatorSet = new AnimatorSet();

        ObjectAnimator o1 = ObjectAnimator.ofFloat(view, "circleScale", 1f, 0f);
        o1.setInterpolator(interpolator);
        o1.setDuration(433L);
        ObjectAnimator o2 = ObjectAnimator.ofFloat(view, "loadingScale", 0.5f, 1f);
        o2.setInterpolator(interpolator);
        o2.setDuration(550L);
        ObjectAnimator o3 = ObjectAnimator.ofFloat(view, "loadingAlpha", 0, 1f);
        o3.setInterpolator(interpolator);
        o3.setDuration(550L);
        ObjectAnimator o4 = ObjectAnimator.ofFloat(view, "loadingRotation", 0, 360f);
        o4.setRepeatCount(ValueAnimator.INFINITE);
        o4.setDuration(800L);
        o4.setInterpolator(new LinearInterpolator());

        // All four start together: the knob shrink ends at 433 ms, icon scale and fade at 550 ms,
        // and the rotation keeps looping at one turn per 800 ms.
        loadingAnimatorSet.play(o1).with(o3).with(o2).with(o4);
    }

    private <T extends View> void setupFadeAnimator(T view) {
        Interpolator interpolator = PathInterpolatorCompat.create(0.3f, 0, 0.1f, 1);

        fadeAnimatorSet = new AnimatorSet();
        // Fades the loading icon out over 100 ms; exit starts it right after cancelling the
        // loading set.
        ObjectAnimator o1 = ObjectAnimator.ofFloat(view, "loadingAlpha", 1f, 0f);
        o1.setInterpolator(interpolator);
        o1.setDuration(100L);

        fadeAnimatorSet.play(o1);
    }


    @Override
    public <T extends View> void attachView(T view) {
        setupScaleAnimator(view);
        setupLoadingAnimator(view);
        setupFadeAnimator(view);
    }

    @Override
    public void reset() {
        // Paints are only created here, so reset must run before the first drawAnimated call.
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void setVisibleAnimated(boolean check, AnimationConfig config) {
        // Jumps to the end state with no animation: checked puts the knob at maxCircleTranslation,
        // hides the inner dot and picks the checked bar color.
        float padding = check ? config.maxCircleTranslation : 0;
        config.circleTranslation = Math.round(padding);
        config.innerCircleAlpha = check ? 0f : 1f;
        config.barColor = check ? config.barCheckedColor : config.barUncheckedColor;
    }

    @Override
    public <T extends View> void attachViewAnimated(T view, boolean check, boolean manual, AnimationConfig config) {
        int plusValue;
        // manual inverts the target: with manual true, check true moves to 0 and check false to
        // maxCircleTranslation; with manual false the mapping is direct.
        if (manual) {
            plusValue = check ? 0 : config.maxCircleTranslation;
        } else {
            plusValue = check ? config.maxCircleTranslation : 0;
        }

        // Starts from the current translation in the config, so a toggle interrupted mid-slide
        // continues from where the knob stands.
        ObjectAnimator animMove = ObjectAnimator.ofInt(view, "circleTranslation", config.circleTranslation, plusValue);
        animMove.setDuration(383L);

        float alphaValue = check ? 0f : 1f;

        ObjectAnimator animInnerAlpha = ObjectAnimator.ofFloat(view, "innerCircleAlpha",
                config.innerCircleAlpha, alphaValue);
        animInnerAlpha.setDuration(100L);

        config.barColor = check ? config.barCheckedColor : config.barUncheckedColor;

        // Stops a running scale set before it is replaced, so two sets don't drive the same
        // properties at once.
        if (scaleAnimatorSet.isRunning()) {
            scaleAnimatorSet.cancel();
        }
        // The set is rebuilt on each call, so it holds only this call's two animators.
        setupScaleAnimator(view);
        // Joins the move and inner-alpha animators to the first scale step, so all start together
        // and share the set's interpolator.
        scaleBuilder.with(animMove).with(animInnerAlpha);
        scaleAnimatorSet.start();
    }

    @Override
    public void enter(AnimationConfig config) {
        // Requires attachView to have run first, or the set is null.
        loadingAnimatorSet.start();
    }

    @Override
    public void exit(AnimationConfig config) {
        // The cancel is needed because the rotation never ends; the fade then takes the icon from
        // alpha 1 to 0.
        loadingAnimatorSet.cancel();
        fadeAnimatorSet.start();
        // Restores full knob size in the config directly, since cancelling leaves the shrink
        // wherever it stopped.
        config.circleScale = 1.0f;
    }

    @Override
    public int compute(int index, int defaultValue) {
        // Example: index 0 returns ColorSwitchStyle, while index 1 returns defaultValue.
        return styleMap.get(index, defaultValue);
    }

    @Override
    public AnimatorSet getEnterAnimator() {
        // Returns the latest scale set, since attachViewAnimated replaces it on each call.
        return scaleAnimatorSet;
    }

    @Override
    public AnimatorSet getExitAnimator() {
        return loadingAnimatorSet;
    }

    @Override
    public void drawAnimated(Canvas canvas,
                             boolean check,
                             boolean show,
                             boolean manual,
                             AnimationConfig config) {
        // Bounds must be set first: the inner bounds, the icon, the knob and the dot are all
        // placed or pivoted on them.
        updateBounds(check, manual, config);
        updateInnerBounds(config);
        // Drawing order sets the stacking: the track at the bottom, then the icon, then the knob
        // and its dot on top.
        drawTrack(canvas, check, show, config);
        drawIcon(canvas, config);
        drawCircle(canvas, check, show, config);
        drawInnerCircle(canvas, check, show, config);
    }

    @Override
    public void setVisibleAnimatedDelayed(boolean toChecked,
                                          boolean allowAnimation, AnimationConfig config) {
        int verticalPadding;
        if (allowAnimation) {
            // Same inversion as in attachViewAnimated: allowAnimation true sends a checked target
            // to 0.
            verticalPadding = toChecked ? 0 : config.maxCircleTranslation;
        } else {
            verticalPadding = toChecked ? config.maxCircleTranslation : 0;
        }
        config.circleTranslation = Math.round(verticalPadding);
        config.innerCircleAlpha = toChecked ? 0f : 1f;
        config.barColor = toChecked ? config.barCheckedColor : config.barUncheckedColor;
    }

    /**
     * Two cases anchor the knob at the left edge plus translation and two at the right edge minus
     * the remaining travel, so circleScaleX stretches it away from that anchor.
     */
    private void updateBounds(boolean check, boolean show, AnimationConfig config) {
        float left, right;
        if (check) {
            if (show) {
                // Example: circlePadding 4, circleTranslation 10, padding 2, circleWidth 20 and
                // circleScaleX 1.3 give left 16 and right 42.
                left = config.circlePadding + config.circleTranslation + config.padding;
                right = left + config.circleWidth * config.circleScaleX;
            } else {
                // Example: barWidth 60, circlePadding 4, maxCircleTranslation 30,
                // circleTranslation 10 and padding 2 give right 38; at width 20 and scale 1.3,
                // left is 12.
                right = config.barWidth - config.circlePadding - (config.maxCircleTranslation - config.circleTranslation) + config.padding;
                left = right - config.circleWidth * config.circleScaleX;
            }
        } else {
            if (show) {
                right = config.barWidth - config.circlePadding - (config.maxCircleTranslation - config.circleTranslation) + config.padding;
                left = right - config.circleWidth * config.circleScaleX;
            } else {
                left = config.circlePadding + config.circleTranslation + config.padding;
                right = left + config.circleWidth * config.circleScaleX;
            }
        }
        // Centers the knob vertically: barHeight 28, circleWidth 20 and padding 2 give top 6 and
        // bottom 26, and circleScaleX never changes the height.
        float top = (config.barHeight - config.circleWidth) / 2f + config.padding;
        bounds.set(left, top, right, top + config.circleWidth);
    }

    private void updateInnerBounds(AnimationConfig config) {
        // Insets each side: a knob box from 16 to 42 with inset 3 gives 19 to 39.
        float left = bounds.left + config.innerCircleInset;
        float top = bounds.top + config.innerCircleInset;
        float right = bounds.right - config.innerCircleInset;
        float bottom = bounds.bottom - config.innerCircleInset;

        innerBounds.set(left, top, right, bottom);
    }

    private void drawTrack(Canvas canvas, boolean check, boolean show, AnimationConfig config) {
        canvas.save();
        trackPaint.setColor(config.barColor);
        // Disabled colors replace barColor, chosen by the checked state.
        if (!show) {
            trackPaint.setColor(check ? config.barCheckedDisabledColor : config.barUncheckedDisabledColor);
        }
        // A radius of half the bar height gives fully round ends.
        float r = config.barHeight / 2f;
        // The float drawRoundRect overload exists only from API 21, so older versions allocate a
        // RectF on every draw.
        if (Build.VERSION.SDK_INT >= 21) {
            canvas.drawRoundRect(config.padding, config.padding, config.barWidth + config.padding, config.barHeight + config.padding, r, r, trackPaint);
        } else {
            canvas.drawRoundRect(new RectF(config.padding, config.padding, config.barWidth + config.padding, config.barHeight + config.padding), r, r, trackPaint);
        }
        canvas.restore();
    }

    private void drawCircle(Canvas canvas, boolean check, boolean show, AnimationConfig config) {
        canvas.save();
        // Scales about the knob center, so circleScale shrinks the knob in place.
        canvas.scale(config.circleScale, config.circleScale, bounds.centerX(), bounds.centerY());
        circlePaint.setColor(config.circleColor);
        if (!show) {
            circlePaint.setColor(check ? config.circleCheckedDisabledColor : config.circleUncheckedDisabledColor);
        }
        float radius = config.circleWidth / 2f;
        canvas.drawRoundRect(bounds, radius, radius, circlePaint);
        canvas.restore();
    }

    private void drawInnerCircle(Canvas canvas, boolean check, boolean show, AnimationConfig config) {
        canvas.save();
        canvas.scale(config.circleScale, config.circleScale, bounds.centerX(), bounds.centerY());
        float radius = config.innerCircleWidth / 2f;

        innerCirclePaint.setColor(config.innerCircleColor);
        if (!show) {
            innerCirclePaint.setColor(check ? config.innerCircleCheckedDisabledColor : config.innerCircleUncheckedDisabledColor);
        }
        // Maps alpha 0..1 to 0..255; 0.5 gives 127 because the cast truncates.
        int alpha = (int) (config.innerCircleAlpha * 255);
        innerCirclePaint.setAlpha(alpha);
        canvas.drawRoundRect(innerBounds, radius, radius, innerCirclePaint);
        canvas.restore();
    }

    private void drawIcon(Canvas canvas, AnimationConfig config) {
        canvas.save();
        // Scale and rotation both pivot on the knob center, so the icon spins in place over the
        // knob.
        canvas.scale(config.loadingScale, config.loadingScale, bounds.centerX(), bounds.centerY());
        canvas.rotate(config.loadingRotation, bounds.centerX(), bounds.centerY());

        Drawable drawable = config.loadingDrawable;
        if (null != drawable) {
            // Fits the icon to the knob box, truncating the float bounds to whole pixels.
            drawable.setBounds((int) bounds.left, (int) bounds.top,
                    (int) bounds.right, (int) bounds.bottom);
            config.loadingDrawable.setAlpha((int) (config.loadingAlpha * 255));
            config.loadingDrawable.draw(canvas);
        }
        canvas.restore();
    }
}
