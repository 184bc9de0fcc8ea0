/*
 * Draws a hint badge on a canvas and reports its size. Type 1 is a plain rounded dot, types 2 and
 * 3 are a rounded background holding a number, and type 0 or any other type has zero size.
 * initDelegate must run first: it reads colours and dimensions, creates the two paints and
 * measures the reference widths of "10", "100" and "1000". Every later width choice compares
 * measured text against those three widths. The drawRedPoint overloads that take a text size and
 * corner radius update this shared state, then fall through to the four-argument overloads, which
 * choose drawPointOnly or drawPointWithNumber by type.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.utils.RoundRectUtil;

import h.e0.d.f0;
import h.e0.d.g_2;
import h.e0.d.n;
import h.e0.d.t;
import h.g0.a;
import h.g0.c_2;

import kotlin.reflect.j_2;

public final class NearHintRedDotTheme3 implements NearHintRedDotDelegate {
    /**
     * One property reference per delegated value. Each getter and setter passes its own fixed
     * index into this array, so the order set in the static block (0 for background colour through
     * 10 for ellipsis spacing) must stay in step with them.
     */
    static final j_2[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * Divisor used both to centre text (halving the free width and the baseline sum) and to derive
     * the type 3 height as half the medium width; for example, a medium width of 40 gives a height
     * of 20.
     */
    private static int RATIO = 2;
    private final c_2 mBgColor$delegate = a.a.a();
    /**
     * Holds the last background path built by drawPointWithNumber; nothing else in this class
     * reads it.
     */
    private Path mBgPath;
    private Paint mBgPaint;
    /**
     * Corner radius for numbered badges only; the plain dot uses the dot corner radius instead.
     * After init it is replaced only when drawRedPoint receives a non-zero radius.
     */
    private int mCornerRadius;
    private final c_2 mTextColor$delegate = a.a.a();
    private int mTextSize;
    /**
     * Pixel widths of "10", "100" and "1000" at the current text size, truncated to int. They are
     * the thresholds for badge width and for switching from digits to the three-dot ellipsis, so
     * they must be re-measured whenever the text size changes.
     */
    private int mTextWidth10;
    private int mTextWidth100;
    private int mTextWidth1000;
    private TextPaint mTextPaint;
    private final c_2 mSmallWidth$delegate = a.a.a();
    private final c_2 mMediumWidth$delegate = a.a.a();
    private final c_2 mLargeWidth$delegate = a.a.a();
    private final c_2 mNaviSmallWidth$delegate = a.a.a();
    private final c_2 bgHeight$delegate = a.a.a();
    private final c_2 mDotDiameter$delegate = a.a.a();
    private final c_2 mDotCornerRadius$delegate = a.a.a();
    private final c_2 mEllipsisDiameter$delegate = a.a.a();
    private final c_2 mEllipsisSpacing$delegate = a.a.a();

    static {
        j_2[] properties = new j_2[11];
        properties[0] = property("mBgColor", "getMBgColor()I");
        properties[1] = property("mTextColor", "getMTextColor()I");
        properties[2] = property("mSmallWidth", "getMSmallWidth()I");
        properties[3] = property("mMediumWidth", "getMMediumWidth()I");
        properties[4] = property("mLargeWidth", "getMLargeWidth()I");
        properties[5] = property("mNaviSmallWidth", "getMNaviSmallWidth()I");
        properties[6] = property("bgHeight", "getBgHeight()I");
        properties[7] = property("mDotDiameter", "getMDotDiameter()I");
        properties[8] = property("mDotCornerRadius", "getMDotCornerRadius()I");
        properties[9] = property("mEllipsisDiameter", "getMEllipsisDiameter()I");
        properties[10] = property("mEllipsisSpacing", "getMEllipsisSpacing()I");
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    /**
     * Builds a reference naming one delegated property and its getter signature on this class; the
     * static block calls it once per index in order.
     */
    private static t property(String name, String signature) {
        t reference = new t(f0.b(NearHintRedDotTheme3.class), name, signature);
        f0.f(reference);
        return reference;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument is ignored; the static block passes null when creating the shared instance.
         */
        public Companion(g_2 marker) {
            this();
        }
    }

    /**
     * Each getter reads its delegate with its own index from $$delegatedProperties and unboxes the
     * stored Number to an int.
     */
    private final int getBgHeight() {
        return ((Number) bgHeight$delegate.b(this, $$delegatedProperties[6])).intValue();
    }

    private final int getMBgColor() {
        return ((Number) mBgColor$delegate.b(this, $$delegatedProperties[0])).intValue();
    }

    private final int getMDotCornerRadius() {
        return ((Number) mDotCornerRadius$delegate.b(this, $$delegatedProperties[8])).intValue();
    }

    private final int getMDotDiameter() {
        return ((Number) mDotDiameter$delegate.b(this, $$delegatedProperties[7])).intValue();
    }

    private final int getMEllipsisDiameter() {
        return ((Number) mEllipsisDiameter$delegate.b(this, $$delegatedProperties[9])).intValue();
    }

    private final int getMEllipsisSpacing() {
        return ((Number) mEllipsisSpacing$delegate.b(this, $$delegatedProperties[10])).intValue();
    }

    private final int getMLargeWidth() {
        return ((Number) mLargeWidth$delegate.b(this, $$delegatedProperties[4])).intValue();
    }

    private final int getMMediumWidth() {
        return ((Number) mMediumWidth$delegate.b(this, $$delegatedProperties[3])).intValue();
    }

    private final int getMNaviSmallWidth() {
        return ((Number) mNaviSmallWidth$delegate.b(this, $$delegatedProperties[5])).intValue();
    }

    private final int getMSmallWidth() {
        return ((Number) mSmallWidth$delegate.b(this, $$delegatedProperties[2])).intValue();
    }

    private final int getMTextColor() {
        return ((Number) mTextColor$delegate.b(this, $$delegatedProperties[1])).intValue();
    }

    /**
     * Each setter stores the value through its delegate under the same index its getter uses; all
     * are called from initDelegate.
     */
    private final void setBgHeight(int value) {
        this.bgHeight$delegate.a(this, $$delegatedProperties[6], value);
    }

    private final void setMBgColor(int value) {
        this.mBgColor$delegate.a(this, $$delegatedProperties[0], value);
    }

    private final void setMDotCornerRadius(int value) {
        this.mDotCornerRadius$delegate.a(this, $$delegatedProperties[8], value);
    }

    private final void setMDotDiameter(int value) {
        this.mDotDiameter$delegate.a(this, $$delegatedProperties[7], value);
    }

    private final void setMEllipsisDiameter(int value) {
        this.mEllipsisDiameter$delegate.a(this, $$delegatedProperties[9], value);
    }

    private final void setMEllipsisSpacing(int value) {
        this.mEllipsisSpacing$delegate.a(this, $$delegatedProperties[10], value);
    }

    private final void setMLargeWidth(int value) {
        this.mLargeWidth$delegate.a(this, $$delegatedProperties[4], value);
    }

    private final void setMMediumWidth(int value) {
        this.mMediumWidth$delegate.a(this, $$delegatedProperties[3], value);
    }

    private final void setMNaviSmallWidth(int value) {
        this.mNaviSmallWidth$delegate.a(this, $$delegatedProperties[5], value);
    }

    private final void setMSmallWidth(int value) {
        this.mSmallWidth$delegate.a(this, $$delegatedProperties[2], value);
    }

    private final void setMTextColor(int value) {
        this.mTextColor$delegate.a(this, $$delegatedProperties[1], value);
    }

    /**
     * Chooses the type 2 badge width by measured text width. A single digit narrower than "10"
     * gets the small width, and text narrower than "100" gets the medium width. Text narrower than
     * "1000" gets the large width; anything wider falls back to the medium width, which matches
     * the ellipsis drawn for such text. An empty string measures 0 and so gets the small width.
     */
    private final int getBgWidth(String text) {
        TextPaint textPaint = this.mTextPaint;
        if (textPaint != null) {
            int textWidth = (int) textPaint.measureText(text);
            return textWidth < this.mTextWidth10 ? getMSmallWidth() : textWidth < this.mTextWidth100 ? getMMediumWidth() : textWidth < this.mTextWidth1000 ? getMLargeWidth() : getMMediumWidth();
        }
        n.u("mTextPaint");
        throw null;
    }

    /**
     * Same thresholds as getBgWidth but one size step smaller for the navigation style. Text
     * narrower than "10" gets the navi small width, and text narrower than "100" gets the small
     * width. Everything else, including four or more digits, gets the medium width.
     */
    private final int getNaviBgWidth(String text) {
        TextPaint textPaint = this.mTextPaint;
        if (textPaint != null) {
            int textWidth = (int) textPaint.measureText(text);
            return textWidth < this.mTextWidth10 ? getMNaviSmallWidth() : textWidth < this.mTextWidth100 ? getMSmallWidth() : getMMediumWidth();
        }
        n.u("mTextPaint");
        throw null;
    }

    @Override // com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate
    public void drawRedPoint(Canvas canvas, int type, int number, RectF rectF, int textSize, int cornerRadius) {
        n.g(canvas, "canvas");
        n.g(rectF, "rectF");
        // A zero text size means keep the current size, so the reference widths are not
        // re-measured.
        if (textSize != 0) {
            this.mTextSize = textSize;
            TextPaint textPaint = this.mTextPaint;
            if (textPaint != null) {
                textPaint.setTextSize((float) textSize);
                // Re-measured here because they depend on the size just set; stale widths would
                // pick wrong badge sizes and switch to the ellipsis at the wrong length.
                this.mTextWidth10 = (int) textPaint.measureText("10");
                this.mTextWidth100 = (int) textPaint.measureText("100");
                this.mTextWidth1000 = (int) textPaint.measureText("1000");
            } else {
                n.u("mTextPaint");
                throw null;
            }
        }
        // A zero radius likewise keeps the radius already in use.
        if (cornerRadius != 0) {
            this.mCornerRadius = cornerRadius;
        }
        drawRedPoint(canvas, type, number, rectF);
    }

    /**
     * Applies the same text size and radius update as the numeric overload, then draws the given
     * text.
     */
    @Override // com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate
    public void drawRedPoint(Canvas canvas, int type, String pointText, RectF rectF, int textSize, int cornerRadius) {
        n.g(canvas, "canvas");
        n.g(pointText, "pointText");
        n.g(rectF, "rectF");
        if (textSize != 0) {
            this.mTextSize = textSize;
            TextPaint textPaint = this.mTextPaint;
            if (textPaint != null) {
                textPaint.setTextSize((float) textSize);
                this.mTextWidth10 = (int) textPaint.measureText("10");
                this.mTextWidth100 = (int) textPaint.measureText("100");
                this.mTextWidth1000 = (int) textPaint.measureText("1000");
            } else {
                n.u("mTextPaint");
                throw null;
            }
        }
        if (cornerRadius != 0) {
            this.mCornerRadius = cornerRadius;
        }
        drawRedPoint(canvas, type, pointText, rectF);
    }

    @Override // com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate
    public void drawRedPoint(Canvas canvas, int type, int number, RectF rectF) {
        n.g(canvas, "canvas");
        n.g(rectF, "rectF");
        // Zero draws nothing for the numbered types; type 1's plain dot is still drawn. Because the
        // number is turned into text, negative numbers are drawn with their minus sign.
        if (number != 0 || type == 1) {
            drawRedPoint(canvas, type, String.valueOf(number), rectF);
        }
    }

    /**
     * Fills the whole rectF as a rounded rectangle with the dot corner radius, so the caller
     * decides the dot size through the rect it passes.
     */
    public final void drawPointOnly(Canvas canvas, RectF rectF) {
        n.g(canvas, "canvas");
        n.g(rectF, "rectF");
        Path path = RoundRectUtil.INSTANCE.getPath(rectF, getMDotCornerRadius());
        Paint paint = this.mBgPaint;
        if (paint != null) {
            canvas.drawPath(path, paint);
        } else {
            n.u("mBgPaint");
            throw null;
        }
    }

    /**
     * Draws the rounded background with the badge corner radius, then the text centred on it, or
     * three dots when the text is too wide.
     */
    public final void drawPointWithNumber(Canvas canvas, String number, RectF rectF) {
        n.g(canvas, "canvas");
        n.g(number, "number");
        n.g(rectF, "rectF");
        // An empty string draws nothing at all, not even the background.
        if (!TextUtils.isEmpty(number)) {
            TextPaint textPaint = this.mTextPaint;
            if (textPaint != null) {
                int textWidth = (int) textPaint.measureText(number);
                RoundRectUtil roundRectUtil = RoundRectUtil.INSTANCE;
                Path path = roundRectUtil.getPath(rectF, this.mCornerRadius);
                this.mBgPath = path;
                if (path != null) {
                    Paint paint = this.mBgPaint;
                    if (paint != null) {
                        canvas.drawPath(path, paint);
                        // The cut-off is strict, so text as wide as "1000" or wider is replaced by
                        // the ellipsis even though the background was already drawn.
                        if (textWidth < this.mTextWidth1000) {
                            TextPaint textPaint2 = this.mTextPaint;
                            if (textPaint2 != null) {
                                Paint.FontMetricsInt fontMetricsInt = textPaint2.getFontMetricsInt();
                                float left = rectF.left;
                                float freeSpace = (float) ((rectF.right - left) - ((float) textWidth));
                                int ratio = RATIO;
                                // Ascent is negative, so this sum places the baseline so the glyph
                                // box is vertically centred once halved. For example, top 0,
                                // bottom 20, ascent -15 and descent 4 give 31, and integer
                                // division by 2 gives a baseline of 15.
                                int baselineSum = (int) (((rectF.top + rectF.bottom) - ((float) fontMetricsInt.ascent)) - ((float) fontMetricsInt.descent));
                                // Horizontal start is half the spare width past the left edge,
                                // truncated to whole pixels; a rect from 0 to 30 with text 14 wide
                                // starts at 8.
                                float textX = (float) (int) (left + (freeSpace / ((float) ratio)));
                                int baseline = baselineSum / ratio;
                                float textY = (float) baseline;
                                TextPaint textPaint3 = this.mTextPaint;
                                if (textPaint3 != null) {
                                    canvas.drawText(number, textX, textY, textPaint3);
                                } else {
                                    n.u("mTextPaint");
                                    throw null;
                                }
                            } else {
                                n.u("mTextPaint");
                                throw null;
                            }
                        } else {
                            // Too wide for the badge: draw three dots centred in it instead
                            float centerX = (rectF.left + rectF.right) / 2.0f;
                            float centerY = (rectF.top + rectF.bottom) / 2.0f;
                            // Index -1, 0 and 1 place the three dots left of, on and right of the
                            // centre, one diameter plus one spacing apart. With diameter 4 and
                            // spacing 2 the centres sit at -6, 0 and +6 from centre, each with
                            // radius 2.
                            for (int index = -1; index <= 1; index++) {
                                float dotX = centerX + ((float) ((getMEllipsisDiameter() + getMEllipsisSpacing()) * index));
                                float dotRadius = ((float) getMEllipsisDiameter()) / 2.0f;
                                TextPaint textPaint4 = this.mTextPaint;
                                if (textPaint4 != null) {
                                    // The dots use the text paint, so they take the text colour
                                    // rather than the background colour.
                                    canvas.drawCircle(dotX, centerY, dotRadius, textPaint4);
                                } else {
                                    n.u("mTextPaint");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        n.u("mBgPaint");
                        throw null;
                    }
                } else {
                    n.u("mBgPath");
                    throw null;
                }
            } else {
                n.u("mTextPaint");
                throw null;
            }
        }
    }

    @Override // com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate
    public void drawRedPoint(Canvas canvas, int type, String pointText, RectF rectF) {
        n.g(canvas, "canvas");
        n.g(pointText, "pointText");
        n.g(rectF, "rectF");
        // Types other than 1, 2 and 3, including 0, draw nothing.
        if (type != 1) {
            if (type == 2 || type == 3) {
                drawPointWithNumber(canvas, pointText, rectF);
            }
        } else {
            drawPointOnly(canvas, rectF);
        }
    }

    @Override // com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate
    public int getViewHeight(int type, int number) {
        // Zero becomes an empty string; the height does not depend on the text, so only the type
        // matters here.
        return number != 0 ? getViewHeight(type, String.valueOf(number)) : getViewHeight(type, "");
    }

    @Override // com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate
    public int getViewWidth(int type, int number) {
        // Zero becomes an empty string, which measures 0 wide. For type 2 this gives the small
        // width and for type 3 the navi small width, provided the width of "10" is above 0.
        return number != 0 ? getViewWidth(type, String.valueOf(number)) : getViewWidth(type, "");
    }

    @Override // com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate
    public int getViewHeight(int type, String pointNumber) {
        n.g(pointNumber, "pointNumber");
        // Type 0 and any type outside 1 to 3 report zero height.
        if (type == 0) {
            return 0;
        }
        if (type == 1) {
            return getMDotDiameter();
        }
        if (type == 2) {
            return getBgHeight();
        }
        if (type == 3) {
            // The navigation badge has no height attribute of its own; its height is half the
            // medium width.
            return getMMediumWidth() / RATIO;
        }
        return 0;
    }

    @Override // com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate
    public int getViewWidth(int type, String pointNumber) {
        n.g(pointNumber, "pointNumber");
        // Only types 2 and 3 depend on the text; type 1 is square at the dot diameter.
        if (type == 0) {
            return 0;
        }
        if (type == 1) {
            return getMDotDiameter();
        }
        if (type == 2) {
            return getBgWidth(pointNumber);
        }
        if (type != 3) {
            return 0;
        }
        return getNaviBgWidth(pointNumber);
    }

    @Override // com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate
    public void initDelegate(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes) {
        n.g(context, "context");
        n.g(attrs, "attrs");
        // Each value read below falls back to 0 when the attribute is absent, which for widths and
        // height yields an empty badge.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
        n.c(obtainStyledAttributes, "context.obtainStyledAttr\u2026efStyleAttr, defStyleRes)");
        setMBgColor(obtainStyledAttributes.getColor(R.styleable.NearHintRedDot_nxHintRedDotColor, 0));
        setMTextColor(obtainStyledAttributes.getColor(R.styleable.NearHintRedDot_nxHintRedDotTextColor, 0));
        this.mTextSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.NearHintRedDot_nxHintTextSize, 0);
        setMSmallWidth(obtainStyledAttributes.getDimensionPixelSize(R.styleable.NearHintRedDot_nxSmallWidth, 0));
        setMMediumWidth(obtainStyledAttributes.getDimensionPixelSize(R.styleable.NearHintRedDot_nxMediumWidth, 0));
        setMLargeWidth(obtainStyledAttributes.getDimensionPixelSize(R.styleable.NearHintRedDot_nxLargeWidth, 0));
        setBgHeight(obtainStyledAttributes.getDimensionPixelSize(R.styleable.NearHintRedDot_nxHeight, 0));
        this.mCornerRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.NearHintRedDot_nxCornerRadius, 0);
        setMDotDiameter(obtainStyledAttributes.getDimensionPixelSize(R.styleable.NearHintRedDot_nxDotDiameter, 0));
        setMEllipsisDiameter(obtainStyledAttributes.getDimensionPixelSize(R.styleable.NearHintRedDot_nxEllipsisDiameter, 0));
        // Recycled once all styled values are read. The next three dimensions come from fixed
        // resources, so they cannot be changed through attributes or styles.
        obtainStyledAttributes.recycle();
        setMDotCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.nx_hint_red_dot_rect_radius));
        setMNaviSmallWidth(context.getResources().getDimensionPixelSize(R.dimen.nx_hint_red_dot_navi_small_width));
        setMEllipsisSpacing(context.getResources().getDimensionPixelSize(R.dimen.nx_hint_red_dot_ellipsis_spacing));
        // The text paint must get its size before the reference widths are measured, since those
        // widths depend on it. Changing the text size later through drawRedPoint re-measures
        // them.
        this.mTextPaint = new TextPaint();
        TextPaint textPaint = this.mTextPaint;
        String textPaintName = "mTextPaint";
        if (textPaint != null) {
            textPaint.setAntiAlias(true);
            TextPaint textPaint2 = this.mTextPaint;
            if (textPaint2 != null) {
                textPaint2.setColor(getMTextColor());
                TextPaint textPaint3 = this.mTextPaint;
                if (textPaint3 != null) {
                    textPaint3.setTextSize((float) this.mTextSize);
                    // The background paint gets the background colour and is shared by the dot and
                    // the numbered badge.
                    this.mBgPaint = new Paint();
                    Paint paint = this.mBgPaint;
                    if (paint != null) {
                        paint.setAntiAlias(true);
                        Paint paint2 = this.mBgPaint;
                        if (paint2 != null) {
                            paint2.setColor(getMBgColor());
                            TextPaint textPaint4 = this.mTextPaint;
                            if (textPaint4 != null) {
                                // Measured only after the text size is set on the paint, so the
                                // thresholds match the size used for drawing.
                                this.mTextWidth10 = (int) textPaint4.measureText("10");
                                TextPaint textPaint5 = this.mTextPaint;
                                if (textPaint5 != null) {
                                    this.mTextWidth100 = (int) textPaint5.measureText("100");
                                    TextPaint textPaint6 = this.mTextPaint;
                                    if (textPaint6 != null) {
                                        this.mTextWidth1000 = (int) textPaint6.measureText("1000");
                                        return;
                                    } else {
                                        n.u(textPaintName);
                                        throw null;
                                    }
                                } else {
                                    n.u(textPaintName);
                                    throw null;
                                }
                            } else {
                                n.u(textPaintName);
                                throw null;
                            }
                        } else {
                            n.u("mBgPaint");
                            throw null;
                        }
                    } else {
                        n.u("mBgPaint");
                        throw null;
                    }
                } else {
                    n.u(textPaintName);
                    throw null;
                }
            } else {
                n.u(textPaintName);
                throw null;
            }
        } else {
            n.u(textPaintName);
            throw null;
        }
    }
}
