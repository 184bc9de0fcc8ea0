/*
 * Background drawable that paints a rounded rectangle or a circle with a blurred shadow around it.
 * The shadow comes from a Paint shadow layer drawn under the fill. Builder gathers shape, corner
 * radius, fill colours and shadow settings, with defaults for each. setBounds insets the shape by
 * the shadow radius so the blur stays inside the view's area. The applyShadow helpers build one,
 * switch the view to a software layer and set it as the background.
 */
package com.heytap.store.home.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

/**
 * 阴影背景
 */
public class ShadowDrawable extends Drawable{

    private final int shadowDx;
    private final int shadowDy;
    private RectF bounds;
    private final int shape;
    private final int[] gradientColors;
    private final int cornerRadius;
    private final int shadowRadius;
    private final Paint shadowPaint;

    public static final int SHAPE_RECT = 1;
    public static final int SHAPE_OVAL = 2;

    private ShadowDrawable(int mShape, int[] mGradientColor, int mCornerRadius, int shadowColor, int shadowRadius, int shadowDx, int shadowDy) {
        this.shape = mShape;
        this.gradientColors = mGradientColor;
        this.cornerRadius = mCornerRadius;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        // The paint colour is 0, and its shadow layer carries the blur radius, offset and shadow
        // colour passed in. The fill is drawn later with a separate paint.
        shadowPaint = new Paint();
        shadowPaint.setColor(0x0);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
    }

    public static class Builder {
        private int shape;
        private int[] gradientColors;
        private int cornerRadius;
        private int shadowColor;
        private int shadowRadius;
        private int shadowDx;
        private int shadowDy;

        public Builder() {
            // Defaults are SHAPE_RECT, a corner radius of 12 and a shadow radius of 18 with no
            // offset. The fill is a single colour value of 0. Every size is passed to Paint and
            // Canvas as it is, so it is in pixels.
            shape = 1;
            cornerRadius = 12;
            shadowColor = Color.parseColor("#4d000000");
            shadowRadius =18;
            shadowDx = 0;
            shadowDy = 0;
            gradientColors = new int[]{0};
        }


        public Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder setShadowDx(int shadowDx) {
            this.shadowDx = shadowDx;
            return this;
        }

        public Builder setShadowDy(int shadowDy) {
            this.shadowDy = shadowDy;
            return this;
        }

        public Builder setGradientColor(int color) {
            // This writes into the current array. After setGradientColors it changes the caller's
            // array, and that array is handed to the drawable without copying.
            this.gradientColors[0] = color;
            return this;
        }

        public Builder setGradientColors(int[] colors) {
            this.gradientColors = colors;
            return this;
        }

        public ShadowDrawable build() {
            return new ShadowDrawable(shape,gradientColors, cornerRadius, shadowColor, shadowRadius,shadowDx, shadowDy);
        }

    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        Paint fillPaint = new Paint();
        if (gradientColors != null) {
            // One colour gives a solid fill, and more give a left-to-right gradient across the
            // shape. LinearGradient needs at least two colours. A null array leaves Paint's
            // default colour, opaque black.
            if (gradientColors.length == 1) {
                fillPaint.setColor(gradientColors[0]);
            } else {
                fillPaint.setShader(new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, gradientColors, null, Shader.TileMode.CLAMP));
            }
        }
        fillPaint.setAntiAlias(true);
        // Any shape value other than SHAPE_RECT takes the circle path.
        if (shape == SHAPE_RECT) {
            canvas.drawRoundRect(bounds,cornerRadius,cornerRadius, shadowPaint);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);

        } else {
            // Oval draws the shadow layer and then the fill, using the smaller side for the
            // diameter.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, shadowPaint);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, fillPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the colour filter reach only the shadow paint. The fill paint is rebuilt in
        // every draw call without them.
        shadowPaint.setAlpha(alpha);

    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Each side is inset by the shadow radius, and the shape is shifted against the offset.
        // For example, bounds (0, 0, 200, 100) with radius 18, dx 0 and dy 6 give RectF(18, 12,
        // 182, 76).
        bounds = new RectF(left + shadowRadius - shadowDx, top + shadowRadius - shadowDy, right - shadowRadius - shadowDx, bottom - shadowRadius - shadowDy);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    public static void applyShadow(View view, int cornerRadius, int shadowColor, int shadowRadius, int shadowDx, int shadowDy) {
        ShadowDrawable shadowDrawable = new Builder().setCornerRadius(cornerRadius).setShadowColor(shadowColor).setShadowRadius(shadowRadius).setShadowDx(shadowDx).setShadowDy(shadowDy).build();
        // The view is switched to software rendering so the paint's shadow layer is drawn for
        // shapes. Every overload leaves the parameters it does not take at the Builder defaults.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    public static void applyShadow(View view, int gradientColor, int cornerRadius, int shadowColor, int shadowRadius, int shadowDx, int shadowDy) {
        ShadowDrawable shadowDrawable = new Builder().setGradientColor(gradientColor).setCornerRadius(cornerRadius).setShadowColor(shadowColor).setShadowRadius(shadowRadius).setShadowDx(shadowDx).setShadowDy(shadowDy).build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    public static void applyShadow(View view, int shape, int gradientColor, int cornerRadius, int shadowColor, int shadowRadius, int shadowDx, int shadowDy) {
        ShadowDrawable shadowDrawable = new Builder().setShape(shape).setGradientColor(gradientColor).setCornerRadius(cornerRadius).setShadowColor(shadowColor).setShadowRadius(shadowRadius).setShadowDx(shadowDx).setShadowDy(shadowDy).build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    public static void applyShadow(View view, int[] gradientColors, int cornerRadius, int shadowColor, int shadowRadius, int shadowDx, int shadowDy) {
        ShadowDrawable shadowDrawable = new Builder().setGradientColors(gradientColors).setCornerRadius(cornerRadius).setShadowColor(shadowColor).setShadowRadius(shadowRadius).setShadowDx(shadowDx).setShadowDy(shadowDy).build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    public static void applyBackground(View view, Drawable drawable) {
        // Sets any drawable as the background using the same software layer type as applyShadow.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }



    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
