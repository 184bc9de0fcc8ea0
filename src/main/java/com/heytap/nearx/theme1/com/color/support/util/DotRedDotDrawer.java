/*
 * Draws a circular dot or a count badge inside a given rectangle and reports the size it needs for
 * each type and count. Sizes come from styled attributes with fixed fallbacks in dp, converted to
 * pixels with the display density. The context is kept because getWidth converts its padding on
 * every call. Counts up to 99 fit a circle whose height equals its width, while larger counts use
 * a pill of fixed height.
 */
package com.heytap.nearx.theme1.com.color.support.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.brivozo.R;

public class DotRedDotDrawer extends RedDotDrawer {
    private Context context;
    private TextPaint textPaint;
    private Paint dotPaint;
    private int dotColor;
    private int textColor;
    private int textSize;
    private int diameter;
    private int height;

    public DotRedDotDrawer(Context context, AttributeSet attrs, int[] set, int defStyleAttr, int defStyleRes) {
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, set, defStyleAttr, defStyleRes);
        // Fallbacks when an attribute is absent: a fixed dot colour, white text, 10dp text, an 8dp
        // dot and a 14dp pill height.
        dotColor = typedArray.getColor(R.styleable.NearHintRedDot_colorHintRedDotColorV2, Color.parseColor("#EB0028"));
        textColor = typedArray.getColor(R.styleable.NearHintRedDot_colorHintRedDotTextColorV2, Color.WHITE);
        textSize = typedArray.getDimensionPixelSize(R.styleable.NearHintRedDot_colorHintRedDotTextSizeV2,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        diameter = typedArray.getDimensionPixelSize(R.styleable.NearHintRedDot_colorHintRedDotDiameterV2,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics()));
        height = typedArray.getDimensionPixelSize(R.styleable.NearHintRedDot_colorHintRedDotHeightV2,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics()));
        typedArray.recycle();

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(dotColor);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas, int type, int count, RectF rectF) {
        switch (type) {
            case 0:
                break;
            case 1:
                drawDot(canvas, rectF);
                break;
            case 2:
            case 3:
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
                return diameter;
            case 2:
            case 3:
                // Width is the measured text plus 6dp. A single digit from 0 to 9 is measured
                // twice, so 5 is sized as "55" and its circle matches a two-digit one; negative
                // counts are not doubled.
                String countFormat = String.valueOf(count);
                if (count >= 0 && count <= 9) {
                    countFormat += countFormat;
                }
                return (int) textPaint.measureText(countFormat)
                        + (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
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
                return diameter;
            case 2:
            case 3:
                // For counts up to 99 the height equals the width, which keeps drawCount's circle
                // round; larger counts use the fixed height, so the badge is wider than tall.
                if (count <= 99) {
                    return getWidth(type, count);
                }

                return height;
            default:
                return 0;
        }
    }

    public void drawDot(Canvas canvas, RectF rectF) {
        float cx = (rectF.left + rectF.right) / 2;
        float cy = (rectF.top + rectF.bottom) / 2;
        // The radius is half the rectangle's height, so a rectangle wider than tall still yields a
        // circle centred in it.
        float radius = rectF.height() / 2;
        canvas.drawCircle(cx, cy, radius, dotPaint);
    }


    public void drawCount(Canvas canvas, int count, RectF rectF) {
        if (count <= 0) {
            return;
        }
        if (count <= 99) {
            float cx = (rectF.left + rectF.right) / 2;
            float cy = (rectF.top + rectF.bottom) / 2;
            float radius = rectF.height() / 2;
            canvas.drawCircle(cx, cy, radius, dotPaint);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(0, 0, rectF.width(), rectF.height(),
                    rectF.height() / 2, rectF.height() / 2, dotPaint);
        }
        String drawCount = String.valueOf(count);
        Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
        // Ascent is negative, so this centres the text vertically: top 0, bottom 14, ascent -9,
        // descent 2 gives (14 + 9 - 2) / 2 = 10 after integer division.
        int baseline = (int) (rectF.top + rectF.bottom - metrics.ascent - metrics.descent) / 2;
        int textWidth = (int) textPaint.measureText(drawCount);
        float x = (int) (rectF.left + (rectF.right - rectF.left - textWidth) / 2);
        canvas.drawText(drawCount, x, baseline, textPaint);
    }
}
