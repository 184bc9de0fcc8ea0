/*
 * Draws a badge inside a caller-given rectangle and reports the size it needs, both chosen by an
 * integer type and a count. Colours and most sizes are read once in the constructor from styled
 * attributes. A caller sizes the rectangle from getWidth and getHeight, then passes it to draw
 * with the same type and count. Types 2 and 3 share one drawing path but use different width
 * tables.
 */
package com.heytap.nearx.theme1.com.color.support.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.heytap.nearx.theme1.color.support.v7.widget.cardview.RoundRectPathHelper;
import com.brivozo.R;

public class BadgeRedDotDrawer extends RedDotDrawer {
    private TextPaint textPaint;
    private Paint dotPaint;
    private int color;
    private int textColor;
    private int textSize;
    private int smallWidth;
    private int mediumWidth;
    private int largeWidth;
    private int height;
    private int dotDiameter;
    private int ellipsisDiameter;
    private int cornerRadius;
    private int rectRadius;
    private int naviSmallWidth;
    private int ellipsisSpacing;

    public BadgeRedDotDrawer(Context context, AttributeSet attrs, int[] set, int defStyleAttr, int defStyleRes) {
        // Every attribute falls back to 0, so an unset colour is fully transparent and an unset
        // size is zero pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, set, defStyleAttr, defStyleRes);
        color = typedArray.getColor(R.styleable.NearHintRedDot_colorHintRedDotColor, 0);
        textColor = typedArray.getColor(R.styleable.NearHintRedDot_colorHintRedDotTextColor, 0);
        textSize = typedArray.getDimensionPixelSize(R.styleable.NearHintRedDot_colorHintTextSize, 0);
        smallWidth = typedArray.getDimensionPixelSize(R.styleable.NearHintRedDot_colorSmallWidth, 0);
        mediumWidth = typedArray.getDimensionPixelSize(R.styleable.NearHintRedDot_colorMediumWidth, 0);
        largeWidth = typedArray.getDimensionPixelSize(R.styleable.NearHintRedDot_colorLargeWidth, 0);
        height = typedArray.getDimensionPixelSize(R.styleable.NearHintRedDot_colorHeight, 0);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.NearHintRedDot_colorCornerRadius, 0);
        dotDiameter = typedArray.getDimensionPixelSize(R.styleable.NearHintRedDot_colorDotDiameter, 0);
        ellipsisDiameter = typedArray.getDimensionPixelSize(R.styleable.NearHintRedDot_colorEllipsisDiameter, 0);
        typedArray.recycle();

        // These three sizes come straight from resources, so the attributes passed in cannot
        // change them.
        rectRadius = context.getResources().getDimensionPixelSize(R.dimen.color_hint_red_dot_rect_radius);
        naviSmallWidth = context.getResources().getDimensionPixelSize(R.dimen.color_hint_red_dot_navi_small_width);
        ellipsisSpacing = context.getResources().getDimensionPixelSize(R.dimen.color_hint_red_dot_ellipsis_spacing);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(color);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas, int type, int count, RectF rectF) {
        // Type 1 draws a rounded rectangle, not a circle; 0 and unknown types draw nothing.
        switch (type) {
            case 0:
                break;
            case 1:
                drawRectBadge(canvas, rectF);
                break;
            case 3:
            case 2:
                drawCount(canvas, count, rectF);
                break;
            default:
                break;
        }
    }

    @Override
    public int getWidth(int type, int count) {
        switch (type) {
            case 0:
                return 0;
            case 1:
                return dotDiameter;
            case 2:
                return getBadgeWidth(count);
            case 3:
                return getNaviWidth(count);
            default:
                return 0;
        }
    }

    @Override
    public int getHeight(int type, int count) {
        switch (type) {
            case 0:
                return 0;
            case 1:
                return dotDiameter;
            case 2:
                return getBadgeHeight();
            case 3:
                return mediumWidth / 2;
            default:
                return 0;
        }
    }

    /**
     * Width by digit count: 7 gives smallWidth, 42 mediumWidth and 512 largeWidth, while 1000 and
     * above fall back to mediumWidth to hold the three-dot ellipsis. Zero and negative counts take
     * smallWidth.
     */
    private int getBadgeWidth(int count) {
        if (count < 10) {
            return smallWidth;
        } else if (count < 100) {
            return mediumWidth;
        } else if (count < 1000) {
            return largeWidth;
        } else {
            return mediumWidth;
        }
    }

    private int getBadgeHeight() {
        return height;
    }

    public void drawRectBadge(Canvas canvas, RectF rectF) {
        canvas.drawPath(RoundRectPathHelper.getRoundRectPath(rectF, rectRadius), dotPaint);
    }

    /**
     * One digit gets naviSmallWidth, two digits smallWidth, and any count of 100 or more
     * mediumWidth.
     */
    private int getNaviWidth(int count) {
        if (count < 10) {
            return naviSmallWidth;
        } else if (count < 100) {
            return smallWidth;
        } else {
            return mediumWidth;
        }
    }


    public void drawCount(Canvas canvas, int count, RectF rectF) {
        // Zero or negative counts draw nothing, not even the background, though getWidth still
        // returns a width for them.
        if (count <= 0) {
            return;
        }

        canvas.drawPath(RoundRectPathHelper.getRoundRectPath(rectF, cornerRadius), dotPaint);
        // Only counts below 1000 are written as digits; larger ones become an ellipsis, which both
        // width tables size at mediumWidth.
        if (count < 1000) {
            String drawCount = String.valueOf(count);
            Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
            // Ascent is negative, so this centres the text vertically: top 0, bottom 20, ascent
            // -12, descent 3 gives (20 + 12 - 3) / 2 = 14 after integer division.
            int baseline = (int) (rectF.top + rectF.bottom - metrics.ascent - metrics.descent) / 2;
            int textWidth = (int) textPaint.measureText(drawCount);
            // Centres the text horizontally in the rectangle, truncated to a whole pixel.
            float x = (int) (rectF.left + (rectF.right - rectF.left - textWidth) / 2);
            canvas.drawText(drawCount, x, baseline, textPaint);
        } else {
            float cX = (rectF.left + rectF.right) / 2;
            float cY = (rectF.top + rectF.bottom) / 2;

            // three dots in place of counts of 1000 and more
            for (int i = -1; i <= 1; i++) {
                // Spacing 2 and diameter 4 place the dots at cX - 6, cX and cX + 6. They use
                // textPaint, so they take the text colour, not the badge colour.
                canvas.drawCircle(cX + (ellipsisSpacing + ellipsisDiameter) * i, cY, ellipsisDiameter / 2.0f, textPaint);
            }
        }
    }
}
