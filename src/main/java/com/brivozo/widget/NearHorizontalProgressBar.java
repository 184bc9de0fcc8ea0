/*
 * Draws a horizontal progress bar as a rounded track with a rounded fill clipped to that track.
 * The corner radius is set in onSizeChanged to half the shorter content side, giving a pill shape,
 * or to 0 when the brand config is "BP". onDraw recomputes the track and fill rectangles from the
 * current progress each frame and mirrors them for RTL. From KitKat on, it slides a full-width
 * rounded rectangle and intersects it with the track path, so the fill keeps a rounded leading
 * edge.
 */
package com.brivozo.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.brivozo.R;

import app.util.ConfigAccess;

public class NearHorizontalProgressBar extends ProgressBar {
    private static final int defaultBackgroundColor = Color.argb(12, 0, 0, 0);
    private static final int defaultProgressColor = Color.parseColor("#FF2AD181");
    /**
     * Starts at Integer.MAX_VALUE until the first size change replaces it.
     */
    private int cornerRadius = Integer.MAX_VALUE;
    private Paint paint = new Paint();
    private RectF trackRect = new RectF();
    private RectF progressRect = new RectF();

    private Path trackPath;
    private Path progressPath;

    private ColorStateList progressColor;
    private ColorStateList backgroundColor;

    public NearHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public NearHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, ProgressBarStyleResolver.getStyleAttr(0));
    }

    public NearHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // The superclass gets the resolver's style attribute, while this class's own colours are
        // read using defStyleAttr.
        super(context, attrs, ProgressBarStyleResolver.getStyleAttr(0));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NearHorizontalProgressBar, defStyleAttr, 0);

        backgroundColor = typedArray.getColorStateList(R.styleable.NearHorizontalProgressBar_nearHorizontalProgressBarBackgroundColor);
        progressColor = typedArray.getColorStateList(R.styleable.NearHorizontalProgressBar_nearHorizontalProgressBarProgressColor);

        typedArray.recycle();

        paint.setDither(true);
        paint.setAntiAlias(true);
        // The bar renders through a software layer using this paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint);

        trackPath = new Path();
        progressPath = new Path();
    }

    private int resolveColor(ColorStateList c, int defaultValue) {
        return c == null ? defaultValue : c.getColorForState(getDrawableState(), defaultValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        progressPath.reset();
        trackPath.reset();

        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        paint.setColor(resolveColor(backgroundColor, defaultBackgroundColor));
        trackRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, paint);
        // The track outline is kept as a path so the fill can be intersected with it.
        trackPath.addRoundRect(trackRect, cornerRadius, cornerRadius, Path.Direction.CCW);

        boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        // Fraction of the bar to fill, from 0 to 1 for progress values between 0 and max.
        float p = getProgress() / (float) getMax();
        if (isRtl()) {
            if (isKitKatOrLater) {
                // RTL: the full-width fill starts p·width in from the right content edge. With a
                // width of 220, right padding 10, content 200 and p = 0.25, the fill spans
                // 160..360 and clips to 160..210.
                int offset = Math.round(getWidth() - getPaddingRight() - p * contentWidth);
                progressRect.set(offset, getPaddingTop(), offset + contentWidth, getHeight() - getPaddingBottom());
            } else {
                // Before KitKat the fill is just the filled fraction, anchored at the right
                // content edge.
                progressRect.set(getPaddingLeft() + (1.0f - p) * contentWidth, getPaddingTop(), getPaddingLeft() + contentWidth, getHeight() - getPaddingBottom());
            }
        } else {
            if (isKitKatOrLater) {
                // LTR: the full-width fill is shifted left so only p of it overlaps the track.
                // With left padding 10, content 200 and p = 0.25, the offset is -140, so the fill
                // spans -140..60 and clips to 10..60, which is 25 %.
                int offset = Math.round(getPaddingLeft() - (1.0f - p) * contentWidth);
                progressRect.set(offset, getPaddingTop(), offset + contentWidth, getHeight() - getPaddingBottom());
            } else {
                progressRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + p * contentWidth, getHeight() - getPaddingBottom());
            }
        }

        paint.setColor(resolveColor(progressColor, defaultProgressColor));
        // Path.op exists from API 19, so only there is the sliding fill intersected with the
        // track; earlier versions draw the short rounded fill directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            progressPath.addRoundRect(progressRect, cornerRadius, cornerRadius, Path.Direction.CCW);
            progressPath.op(trackPath, Path.Op.INTERSECT);
            canvas.drawPath(progressPath, paint);
        } else {
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int contentWidth = w - getPaddingRight() - getPaddingLeft();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();

        if (ConfigAccess.getBrandConfig().equals("BP")) {
            cornerRadius = 0;
        } else {
            // Half the shorter content side, so the ends are semicircles: a 200 × 8 content area
            // gives a radius of 4.
            cornerRadius = contentWidth >= contentHeight ? contentHeight / 2 : contentWidth / 2;
        }
    }

    public boolean isRtl() {
        // Layout direction is checked only above API 16, where getLayoutDirection exists; older
        // devices always draw LTR.
        return (Build.VERSION.SDK_INT > 16 && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
    }
}
