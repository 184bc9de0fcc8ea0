/*
 * Paints a tinted rounded-rectangle background under the button's text and animates it on press
 * and release. The constructor reads styled attributes, and initAnimation must run before the
 * animators are first built: it removes the background drawable, picks the interpolators and sets
 * the edge offset. drawableStateChanged then starts the press or release animator. Both animators
 * pass "brightnessHolder" and "expandHolder" values to listener objects given this button. onDraw
 * paints the path from drawableColor, colorScale, inset and expandOffset.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import androidx.appcompat.widget.AppCompatButton;

import com.heytap.nearx.theme1.color.support.v7.widget.cardview.RoundRectPathHelper;
import com.heytap.nearx.theme1.com.color.support.util.ColorAttrUtils;
import com.heytap.nearx.theme1.com.color.support.util.ViewUtils2;
import com.brivozo.R;

/**
 * Implement color hot response
 */

public class Theme1Button extends AppCompatButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float cornerRadius = 21;
    /**
     * Multiplier applied to each RGB channel in scaleColor; 1.0 leaves the color unchanged.
     */
    float colorScale = 1.0f;
    /**
     * Package-visible like colorScale and expandOffset, so code outside this class can change the
     * drawn bounds; onDraw grows the rectangle outward by this many pixels on each side.
     */
    int inset = 0;
    private boolean animColorEnable;
    private int expandAmount;
    int expandOffset;
    float brightness;
    private int drawableColor;
    /**
     * True between a started press animation and the next release, so repeated state changes don't
     * restart the same animator.
     */
    private boolean pressed;
    private int disabledColor;
    private ValueAnimator pressAnimator;
    private ValueAnimator releaseAnimator;
    private Interpolator showInterpolator;
    private Interpolator hideInterpolator;

    public Theme1Button(Context context) {
        this(context, null);
    }

    public Theme1Button(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public Theme1Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewUtils2.setForceDark(this, false);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Theme1Button, defStyleAttr, 0);
        animColorEnable = a.getBoolean(R.styleable.Theme1Button_animColorEnable, false);
        // Half the configured offset, rounded to nearest; for example 9px gives 4.5 + 0.5 = 5.
        expandAmount = (int) ((a.getDimensionPixelOffset(R.styleable.Theme1Button_expandOffset, 8) / 2f) + 0.5);
        brightness = a.getFloat(R.styleable.Theme1Button_brightness, 0.9f);
        cornerRadius = a.getDimension(R.styleable.Theme1Button_drawableRadius, 7);
        disabledColor = context.getResources().getColor(R.color.color_btn_drawable_color_disabled);
        int defaultColor = ColorAttrUtils.getThemeColor(context, R.attr.colorTintControlNormal, 0);
        drawableColor = a.getColor(R.styleable.Theme1Button_drawableColor, defaultColor);
        a.recycle();
    }

    protected void initAnimation(boolean isAnimColorEnable) {
        setAnimColorEnable(isAnimColorEnable);

        if (animColorEnable) {
            // Clears the theme background so only the path drawn in onDraw shows.
            setBackgroundDrawable(null);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                showInterpolator = new PathInterpolator(0.25f, 0.1f, 0.1f, 1f);
                hideInterpolator = new PathInterpolator(0.35f, 0.62f, 0.2f, 1f);
            } else {
                showInterpolator = new LinearInterpolator();
                hideInterpolator = new LinearInterpolator();
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                expandOffset = 0;
            } else {
                // Before Lollipop the rectangle starts inset by expandAmount on each edge; from
                // Lollipop on it fills the view.
                expandOffset = expandAmount;
            }
        }
    }

    public void setAnimColorEnable(boolean animEnable) {
        animColorEnable = animEnable;
    }

    private void startPressAnimation() {
        if (pressed) {
            return;
        }
        // Stops a running release so the two animators never drive the values at once.
        cancelAnimators();
        // Built once and reused, so brightness, expandAmount and showInterpolator are captured at
        // first press; later changes to them are not picked up.
        if (pressAnimator == null) {
            pressAnimator = ValueAnimator.ofPropertyValuesHolder(
                    PropertyValuesHolder.ofFloat("brightnessHolder", 1f, brightness),
                    PropertyValuesHolder.ofFloat("expandHolder", 0f, expandAmount));
            pressAnimator.setInterpolator(showInterpolator);
            pressAnimator.setDuration(66);
            pressAnimator.addUpdateListener(new Theme1ButtonAnimatorListener(this));
        }
        pressAnimator.start();
        pressed = true;
    }

    private void cancelAnimators() {
        if (pressAnimator != null && pressAnimator.isRunning()) {
            pressAnimator.cancel();
        }
        if (releaseAnimator != null && releaseAnimator.isRunning()) {
            releaseAnimator.cancel();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        if (!animColorEnable) {
            return;
        }

        boolean clicked = isFocused() || isSelected() || isPressed();
        if (clicked) {
            startPressAnimation();
        } else {
            // A disabled view does not start the release animation, so pressed can stay true until
            // it is enabled again.
            if (isEnabled()) {
                startReleaseAnimation();
            }
        }
    }

    private void startReleaseAnimation() {
        if (!pressed) {
            return;
        }
        cancelAnimators();
        if (releaseAnimator == null) {
            releaseAnimator = ValueAnimator.ofPropertyValuesHolder(
                    PropertyValuesHolder.ofFloat("brightnessHolder", brightness, 1f),
                    PropertyValuesHolder.ofFloat("expandHolder", expandAmount, 0f));
            releaseAnimator.setInterpolator(hideInterpolator);
            releaseAnimator.setDuration(300);
            releaseAnimator.addUpdateListener(new Theme1ButtonAnimatorAltListener(this));
        }
        releaseAnimator.start();
        pressed = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animColorEnable) {
            paint.setColor(scaleColor(drawableColor));
            // The bounds are inset by expandOffset and pushed out by inset; with width 100,
            // expandOffset 5 and inset 0 the rectangle spans 5 to 95.
            canvas.drawPath(RoundRectPathHelper.getPath(new Rect(
                    0 - inset + expandOffset,
                    0 - inset + expandOffset,
                    getWidth() - expandOffset + inset,
                    getHeight() - expandOffset + inset), cornerRadius), paint);
        }
        // The path is drawn first so the text from super.onDraw lands on top of it.
        super.onDraw(canvas);

    }

    private int scaleColor(int color) {
        // A disabled button always uses the fixed disabled color, ignoring colorScale.
        if (!isEnabled()) {
            return disabledColor;
        }
        int red = Color.red(color);
        int blue = Color.blue(color);
        int green = Color.green(color);
        int alpha = Color.alpha(color);
        // The cast truncates; with colorScale 0.9 a red of 200 becomes 180, and alpha is kept
        // unscaled.
        red = (int) (red * colorScale);
        green = (int) (green * colorScale);
        blue = (int) (blue * colorScale);

        // force correct color
        red = red > 255 ? 255 : red;
        green = green > 255 ? 255 : green;
        blue = blue > 255 ? 255 : blue;
        return Color.argb(alpha, red, green, blue);
    }
}
