/*
 * Measures and draws a red hint badge on a Canvas in one of three styles: style 1 is a plain
 * filled dot, and styles 2 and 3 are a numbered badge. The numbered badge is a circle for short
 * text and a rounded pill for text wider than "99". initDelegate must run first, since it reads
 * the colors and sizes from styled attributes and builds the two paints that every measuring and
 * drawing method uses. Callers size their bounds with getViewWidth and getViewHeight, then pass
 * those bounds as rectF to drawRedPoint, whose overloads all lead to the String variant. Int
 * counts become their decimal string, and the overloads taking textSize change the shared text
 * paint for all later calls.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.heytap.nearx.uikit.R;

import h.e0.d.f0;
import h.e0.d.t;
import h.g0.a;
import h.g0.c_2;

import kotlin.reflect.j_2;

public final class NearHintRedDotTheme2 implements NearHintRedDotDelegate {
    /**
     * Text size in pixels, read from attributes and replaced by any nonzero textSize passed to
     * drawRedPoint.
     */
    private int mTextSize;
    private Paint mBgPaint;
    private TextPaint mTextPaint;
    private Context mContext;

    /**
     * The four style values live in delegate objects, read through b and written through a with
     * the property reference at the matching index of $$delegatedProperties.
     */
    private final c_2 mBgColor$delegate = a.a.a();
    private final c_2 mTextColor$delegate = a.a.a();
    private final c_2 mViewHeight$delegate = a.a.a();
    private final c_2 mDotDiameter$delegate = a.a.a();

    // Property references passed to the delegates by the getters and setters below.
    static final j_2[] $$delegatedProperties;

    static {
        // Indexes 0 to 3 must keep the order the getters and setters use: background color, text
        // color, view height, dot diameter.
        j_2[] properties = new j_2[4];
        t bgColorProperty = new t(f0.b(NearHintRedDotTheme2.class), "mBgColor", "getMBgColor()I");
        f0.f(bgColorProperty);
        properties[0] = bgColorProperty;
        t textColorProperty = new t(f0.b(NearHintRedDotTheme2.class), "mTextColor", "getMTextColor()I");
        f0.f(textColorProperty);
        properties[1] = textColorProperty;
        t viewHeightProperty = new t(f0.b(NearHintRedDotTheme2.class), "mViewHeight", "getMViewHeight()I");
        f0.f(viewHeightProperty);
        properties[2] = viewHeightProperty;
        t dotDiameterProperty = new t(f0.b(NearHintRedDotTheme2.class), "mDotDiameter", "getMDotDiameter()I");
        f0.f(dotDiameterProperty);
        properties[3] = dotDiameterProperty;
        $$delegatedProperties = properties;
    }

    @Override
    public void drawRedPoint(Canvas canvas, int type, int num, RectF rectF) {
        // A count of 0 draws nothing for the numbered styles; style 1's plain dot is still drawn.
        if (num != 0 || type == 1) {
            this.drawRedPoint(canvas, type, String.valueOf(num), rectF);
        }
    }

    @Override
    public void
    drawRedPoint(Canvas canvas, int type, String num, RectF rectF) {
        // Any type other than 1, 2 or 3 draws nothing.
        switch (type) {
            case 1: {
                this.drawPointOnly(canvas, rectF);
                break;
            }
            case 2:
            case 3: {
                this.drawPointWithNumber(canvas, num, rectF);
                break;
            }
            default: {
            }
        }

    }

    @Override
    public int getViewWidth(int type, int num) {
        // Zero is measured as the empty string, so for styles 2 and 3 the width is only the 6 dp
        // padding.
        return (num != 0) ? this.getViewWidth(type, String.valueOf(num)) : this.getViewWidth(type, "");
    }

    @Override
    public int getViewWidth(int type, String num) {
        int width;
        switch (type) {
            case 1:
                width = this.getMDotDiameter();
                break;
            case 2:
            case 3: {
                int textWidth = (int) mTextPaint.measureText(num);
                int singleCharWidth = (int) mTextPaint.measureText("9");
                // a single character gets twice its own width
                int contentWidth = (textWidth <= singleCharWidth) ? 2 * textWidth : textWidth;
                // Example: with a digit 6 px wide at density 2, "7" gives 12 + 12 = 24 px and
                // "123" gives 18 + 12 = 30 px. The padding is 6 in unit 1 of applyDimension, which
                // is dip.
                Resources res = this.mContext.getResources();
                width = contentWidth + (int) TypedValue.applyDimension(1, 6.0F,
                        res.getDisplayMetrics());
                break;
            }
            default: {
                // Unknown types measure zero.
                width = 0;
            }
        }

        return width;
    }

    @Override
    public int getViewHeight(int type, int num) {
        return (num != 0) ? this.getViewHeight(type, String.valueOf(num)) : this.getViewHeight(type, "");
    }

    @Override
    public int getViewHeight(int type, String num) {
        switch (type) {
            case 1:
                return this.getMDotDiameter();
            case 2:
            case 3: {
                int textWidth = (int) mTextPaint.measureText(num);
                int fixedTextWidth = (int) mTextPaint.measureText("99");
                // Text no wider than "99" gets a height equal to its width, so the bounds are
                // square and drawPointWithNumber draws a circle; with 6 px digits, "99" is 24 by
                // 24 px. Wider text, such as "100" at 30 px, keeps the fixed mViewHeight (14 dp by
                // default) and is drawn as a pill.
                if (textWidth <= fixedTextWidth) {
                    return this.getViewWidth(type, num);
                }
                return this.getMViewHeight();
            }
            default: {
                return 0;
            }
        }
    }

    @Override
    public void drawRedPoint(Canvas canvas, int type, int num, RectF rectF, int textSize,
            int extras) {
        // A nonzero size replaces mTextSize and the paint size for this and every later call,
        // later width and height measurements included. Zero keeps the current size.
        if (textSize != 0) {
            this.mTextSize = textSize;
            this.mTextPaint.setTextSize((float) this.mTextSize);
        }

        this.drawRedPoint(canvas, type, num, rectF);
    }

    @Override
    public void
    drawRedPoint(Canvas canvas, int type, String num, RectF rectF, int textSize,
            int extras) {
        // Same size rule as the int overload.
        if (textSize != 0) {
            this.mTextSize = textSize;
            this.mTextPaint.setTextSize((float) this.mTextSize);
        }

        this.drawRedPoint(canvas, type, num, rectF);
    }

    @Override
    public void
    initDelegate(Context context, AttributeSet attrs, int[] attrsArrays, int defStyleAttr,
            int defStyleRes) {
        this.mContext = context;
        // Each value falls back to a default when its attribute is absent: background from the hex
        // color, text color -1 (opaque white), text size 10 dp, dot diameter 8 dp and height 14
        // dp.
        TypedArray typeArray = context.obtainStyledAttributes(attrs, attrsArrays, defStyleAttr, defStyleRes);
        this.setMBgColor(typeArray.getColor(R.styleable.NearHintRedDot_nxHintRedDotColorV2,
                Color.parseColor("#EB0028")));
        this.setMTextColor(typeArray
                .getColor(R.styleable.NearHintRedDot_nxHintRedDotTextColorV2, -1));
        int index = R.styleable.NearHintRedDot_nxHintRedDotTextSizeV2;
        Resources res = this.mContext.getResources();
        this.mTextSize = typeArray.getDimensionPixelSize(index,
                (int) TypedValue.applyDimension(1, 10.0F,
                        res.getDisplayMetrics()));
        index = R.styleable.NearHintRedDot_nxHintRedDotDiameterV2;
        res = this.mContext.getResources();
        this.setMDotDiameter(typeArray.getDimensionPixelSize(index,
                (int) TypedValue.applyDimension(1, 8.0F,
                        res.getDisplayMetrics())));
        index = R.styleable.NearHintRedDot_nxHintRedDotHeightV2;
        res = this.mContext.getResources();
        this.setMViewHeight(typeArray.getDimensionPixelSize(index,
                (int) TypedValue.applyDimension(1, 14.0F,
                        res.getDisplayMetrics())));
        // Recycled only after every attribute has been read; the array must not be touched
        // afterwards.
        typeArray.recycle();
        // The paints take their colors from the stored values once, here; setting the color
        // properties afterwards does not update them.
        this.mTextPaint = new TextPaint();
        this.mTextPaint.setAntiAlias(true);
        this.mTextPaint.setColor(this.getMTextColor());
        this.mTextPaint.setTextSize((float) this.mTextSize);
        this.mBgPaint = new Paint();
        this.mBgPaint.setAntiAlias(true);
        this.mBgPaint.setColor(this.getMBgColor());
        this.mBgPaint.setStyle(Paint.Style.FILL);
    }

    public final void drawPointOnly(Canvas canvas, RectF rectF) {
        // The circle is centered in rectF with a radius of half its height. A square rectF whose
        // side is mDotDiameter gives a dot of exactly that diameter, and a wider rectF still gets
        // a circle sized by its height.
        float cX = (float) (rectF.left + rectF.right) / (float) 2;
        float cY = (float) (rectF.top + rectF.bottom) / (float) 2;
        float r = rectF.height() / (float) 2;
        canvas.drawCircle(cX, cY, r, this.mBgPaint);
    }

    public final void
    drawPointWithNumber(Canvas canvas, String num, RectF rectF) {
        // Null or empty text draws neither background nor text.
        if (!TextUtils.isEmpty((CharSequence) num)) {
            int textWidth = (int) mTextPaint.measureText(num);
            int fixedTextWidth = (int) mTextPaint.measureText("99");
            if (textWidth <= fixedTextWidth) {
                float cX = (float) (rectF.left + rectF.right) / (float) 2;
                float cY = (float) (rectF.top + rectF.bottom) / (float) 2;
                float r = rectF.height() / (float) 2;
                canvas.drawCircle(cX, cY, r, this.mBgPaint);
            } else if (Build.VERSION.SDK_INT >= 21) {
                float left = rectF.left;
                float top = rectF.top;
                float right = rectF.right;
                float bottom = rectF.bottom;
                float cornerX = rectF.height() / (float) 2;
                float cornerY = rectF.height() / (float) 2;
                canvas.drawRoundRect(left, top, right, bottom, cornerX, cornerY,
                        this.mBgPaint);
            }

            Paint.FontMetricsInt fontMetrics = this.mTextPaint.getFontMetricsInt();
            // The text is centered horizontally using its measured width, truncated to int.
            int textX = (int) (rectF.left + (rectF.right - rectF.left - textWidth) / 2);
            // Ascent is negative, so (top + bottom - ascent - descent) / 2 puts the baseline where
            // the ascent-to-descent box is vertically centered. For example, top 0, bottom 28,
            // ascent -22 and descent 6 give (28 + 22 - 6) / 2 = 22.
            float textY = (float) ((int) (rectF.top + rectF.bottom - fontMetrics.ascent - fontMetrics.descent) / 2);
            canvas.drawText(num, (float) textX, textY, this.mTextPaint);
        }
    }

    private final int getMBgColor() {
        // Unboxes the Integer held by the background color delegate at index 0.
        return (Integer) this.mBgColor$delegate.b(this, $$delegatedProperties[0]);
    }

    private final void setMBgColor(int value) {
        this.mBgColor$delegate.a(this, $$delegatedProperties[0], value);
    }

    private final int getMTextColor() {
        return (Integer) this.mTextColor$delegate.b(this, $$delegatedProperties[1]);
    }

    private final void setMTextColor(int value) {
        this.mTextColor$delegate.a(this, $$delegatedProperties[1], value);
    }

    private final int getMViewHeight() {
        return (Integer) this.mViewHeight$delegate.b(this, $$delegatedProperties[2]);
    }

    private final void setMViewHeight(int value) {
        this.mViewHeight$delegate.a(this, $$delegatedProperties[2], value);
    }

    private final int getMDotDiameter() {
        return (Integer) this.mDotDiameter$delegate.b(this, $$delegatedProperties[3]);
    }

    private final void setMDotDiameter(int value) {
        this.mDotDiameter$delegate.a(this, $$delegatedProperties[3], value);
    }
}
