/*
 * Draws a hint badge for one theme: either a plain rounded dot or a rounded background holding a
 * count, and reports the size that badge needs. initDelegate must run before anything else. It
 * reads colours and sizes from styled attributes and resources, builds the text and background
 * paints, and measures "10", "100" and "1000" to get width thresholds. getViewWidth and
 * getViewHeight turn the style and text into fixed sizes using those thresholds. The drawRedPoint
 * overloads pick drawPointOnly or drawPointWithNumber by style and draw into the RectF the caller
 * gives. The overloads with textSize and cornerRadius change the shared paint, thresholds and
 * radius first, so later size queries see the new values too.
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

public final class NearHintRedDotTheme1 implements NearHintRedDotDelegate {
    /**
     * Divisor used to halve spans when centering text and to derive the style 3 height; it is 2
     * and nothing reassigns it.
     */
    private static int RATIO = 2;
    /**
     * @param mTextPaint          paint of drawing text
     * @param mBgPaint            paint of drawing bg
     * @param mSmallThreshold     small threshold of text
     * @param mMediumThreshold    medium threshold of text
     * @param mLargeThreshold     large threshold of text
     * @param mCornerRadius       corner radius which used to clip in draw
     * @param mBgPath             bg path
     * @param mTextSize           text size
     */
    private TextPaint mTextPaint;
    private Paint mBgPaint;
    /**
     * Pixel width of "10" at the current text size; text narrower than this counts as the smallest
     * size class.
     */
    private int mSmallThreshold;
    /**
     * Pixel width of "100" at the current text size; it bounds the middle size class.
     */
    private int mMediumThreshold;
    /**
     * Pixel width of "1000" at the current text size; text at least this wide is drawn as three
     * dots instead of characters.
     */
    private int mLargeThreshold;
    /**
     * Corner radius of the numbered background, from nxCornerRadius; a non-zero cornerRadius
     * passed to a drawRedPoint overload replaces it for this and later draws.
     */
    private int mCornerRadius;

    /**
     * Text size in pixels last applied to mTextPaint; it is recorded here but drawing reads the
     * size from the paint itself.
     */
    private int mTextSize;
    /**
     * Background path built on the latest numbered draw; nothing else reads it.
     */
    private Path mBgPath;
    /**
     * Each of these holders backs one int value reached only through the private getter and setter
     * of the same name at the end of the class; initDelegate sets each one once.
     */
    private final c_2 mBgColor$delegate = a.a.a();
    private final c_2 mTextColor$delegate = a.a.a();
    private final c_2 mSmallWidth$delegate = a.a.a();
    private final c_2 mMediumWidth$delegate = a.a.a();
    private final c_2 mLargeWidth$delegate = a.a.a();
    private final c_2 mNaviSmallWidth$delegate = a.a.a();
    private final c_2 bgHeight$delegate = a.a.a();
    private final c_2 mDotDiameter$delegate = a.a.a();
    private final c_2 mDotCornerRadius$delegate = a.a.a();
    private final c_2 mEllipsisDiameter$delegate = a.a.a();
    private final c_2 mEllipsisSpacing$delegate = a.a.a();

    /**
     * Property descriptors handed to the holders; getters and setters below pick them by index (0
     * mBgColor through 10 mEllipsisSpacing), so this order and those indices must stay in step.
     */
    static final /* synthetic */ j_2[] $$delegatedProperties = new j_2[]{f0.f(new t(f0.b(NearHintRedDotTheme1.class), "mBgColor", "getMBgColor()I")), f0.f(new t(f0.b(NearHintRedDotTheme1.class), "mTextColor", "getMTextColor()I")), f0.f(new t(f0.b(NearHintRedDotTheme1.class), "mSmallWidth", "getMSmallWidth()I")), f0.f(new t(f0.b(NearHintRedDotTheme1.class), "mMediumWidth", "getMMediumWidth()I")), f0.f(new t(f0.b(NearHintRedDotTheme1.class), "mLargeWidth", "getMLargeWidth()I")), f0.f(new t(f0.b(NearHintRedDotTheme1.class), "mNaviSmallWidth", "getMNaviSmallWidth()I")), f0.f(new t(f0.b(NearHintRedDotTheme1.class), "bgHeight", "getBgHeight()I")), f0.f(new t(f0.b(NearHintRedDotTheme1.class), "mDotDiameter", "getMDotDiameter()I")), f0.f(new t(f0.b(NearHintRedDotTheme1.class), "mDotCornerRadius", "getMDotCornerRadius()I")), f0.f(new t(f0.b(NearHintRedDotTheme1.class), "mEllipsisDiameter", "getMEllipsisDiameter()I")), f0.f(new t(f0.b(NearHintRedDotTheme1.class), "mEllipsisSpacing", "getMEllipsisSpacing()I"))};

    public static final Companion Companion = new Companion(null);

    /**
     * Holds no members; the constructor taking a marker just calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }

    /**
     * Chooses the background width for style 2 by measuring the text and comparing it with the
     * thresholds. Narrower than "10" gives the small width, narrower than "100" the medium, and
     * narrower than "1000" the large. Anything wider falls back to the medium width, which fits
     * the three-dot ellipsis. If digits measure equally wide, "7" gets small, "42" medium, "314"
     * large and "2048" medium. An empty string measures 0 and gets the small width when the
     * threshold is positive.
     */
    private final int getBgWidth(String str) {
        TextPaint textPaint = this.mTextPaint;
        if (textPaint != null) {
            int measureText = (int) textPaint.measureText(str);
            int smallThreshold = mSmallThreshold;
            if (measureText < smallThreshold) {
                return getMSmallWidth();
            }
            if (measureText < mMediumThreshold) {
                return getMMediumWidth();
            }
            return measureText < mLargeThreshold ? getMLargeWidth() : getMMediumWidth();
        }
        // Reached only if initDelegate has not created the paint; the branch ends in throw null,
        // which raises a NullPointerException.
        n.u("mTextPaint");
        throw null;
    }

    /**
     * Width for the navigation style 3, one size class narrower than style 2. Text narrower than
     * "10" gets mNaviSmallWidth, narrower than "100" gets mSmallWidth, and anything else gets
     * mMediumWidth. So four or more digits take the medium width, the same as the ellipsis case.
     */
    private final int getNaviBgWidth(String str) {
        TextPaint textPaint = this.mTextPaint;
        if (textPaint != null) {
            int measureText = (int) textPaint.measureText(str);
            return measureText < mSmallThreshold ? getMNaviSmallWidth() : measureText < mMediumThreshold ? getMSmallWidth() : getMMediumWidth();
        }
        n.u("mTextPaint");
        throw null;
    }

    /**
     * Fills rectF with a rounded path using the resource-defined dot radius, not mCornerRadius;
     * any text is ignored.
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

    // Draws the number centered in the rounded background; from four digits on, three dots are drawn instead
    public final void drawPointWithNumber(Canvas canvas, String number, RectF rectF) {
        n.g(canvas, "canvas");
        n.g(number, "number");
        n.g(rectF, "rectF");
        if (TextUtils.isEmpty(number)) {
            return;
        }
        TextPaint textPaint = this.mTextPaint;
        if (textPaint != null) {
            // Measured once and used both to center the text and to choose between text and
            // ellipsis.
            int measureText = (int) textPaint.measureText(number);
            // The background is drawn before the text or dots so that they appear on top of it.
            Path path = RoundRectUtil.INSTANCE.getPath(rectF, this.mCornerRadius);
            this.mBgPath = path;
            if (path != null) {
                Paint paint = this.mBgPaint;
                if (paint != null) {
                    canvas.drawPath(path, paint);
                    if (measureText < mLargeThreshold) {
                        TextPaint textPaint2 = this.mTextPaint;
                        if (textPaint2 != null) {
                            Paint.FontMetricsInt fontMetricsInt = textPaint2.getFontMetricsInt();

                            // Left edge that centers the text horizontally, e.g. left 10, right
                            // 50, text width 20 gives 10 + (40 - 20) / 2 = 20.
                            float textX = (int) (rectF.left + ((rectF.right - rectF.left) - measureText) / RATIO);

                            // Baseline that centers the glyph box vertically. Ascent is negative,
                            // so subtracting it adds the glyph height above the baseline. The int
                            // cast happens before the division, so the division truncates. For
                            // example, top 0, bottom 20, ascent -15 and descent 4 give (20 + 15 -
                            // 4) / 2 = 15. The glyph box then runs from 0 to 19, roughly centered
                            // on 10.
                            float baselineY = (int) (
                                    ((rectF.top + rectF.bottom) - fontMetricsInt.ascent) - fontMetricsInt.descent)/RATIO;
                            TextPaint textPaint3 = this.mTextPaint;
                            if (textPaint3 != null) {
                                canvas.drawText(number, textX, baselineY, textPaint3);
                                return;
                            } else {
                                n.u("mTextPaint");
                                throw null;
                            }
                        }
                        n.u("mTextPaint");
                        throw null;
                    }
                    // Center of rectF, used as the middle dot of the ellipsis.
                    float f12 = (rectF.left + rectF.right) / 2.0f;
                    float f13 = (rectF.top + rectF.bottom) / 2.0f;
                    // i runs -1, 0, 1, placing three dots symmetrically around the center. With
                    // diameter 4 and spacing 3, centers fall at cx - 7, cx and cx + 7, each with
                    // radius 2.
                    for (int i = -1; i <= 1; i++) {
                        float mEllipsisDiameter = (getMEllipsisDiameter() + getMEllipsisSpacing()) * i;
                        float mEllipsisDiameter2 = getMEllipsisDiameter() / 2.0f;
                        TextPaint textPaint4 = this.mTextPaint;
                        if (textPaint4 != null) {
                            // The dots use the text paint so they take the text colour rather than
                            // the background colour.
                            canvas.drawCircle(f12 + mEllipsisDiameter, f13, mEllipsisDiameter2, textPaint4);
                        } else {
                            n.u("mTextPaint");
                            throw null;
                        }
                    }
                    return;
                }
                n.u("mBgPaint");
                throw null;
            }
            n.u("mBgPath");
            throw null;
        }
        n.u("mTextPaint");
        throw null;
    }

    @Override // com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate
    public void drawRedPoint(Canvas canvas, int style, int pointNumber, RectF rectF) {
        n.g(canvas, "canvas");
        n.g(rectF, "rectF");
        // A count of 0 draws nothing for the numbered styles; style 1's plain dot is still drawn.
        // The String overload has no such check.
        if (pointNumber == 0 && style != 1) {
            return;
        }
        drawRedPoint(canvas, style, String.valueOf(pointNumber), rectF);
    }

    @Override // com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate
    public int getViewHeight(int style, int pointNumber) {
        if (pointNumber != 0) {
            return getViewHeight(style, String.valueOf(pointNumber));
        }
        return getViewHeight(style, "");
    }

    @Override // com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate
    public int getViewWidth(int style, int pointNumber) {
        if (pointNumber != 0) {
            return getViewWidth(style, String.valueOf(pointNumber));
        }
        return getViewWidth(style, "");
    }

    @Override // com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate
    public void initDelegate(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes) {
        n.g(context, "context");
        n.g(attrs, "attrs");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
        n.c(obtainStyledAttributes, "context.obtainStyledAttr…efStyleAttr, defStyleRes)");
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
        // The TypedArray is released right after the last attribute read; later values come from
        // dimension resources instead.
        obtainStyledAttributes.recycle();
        // Dot corner radius, navigation small width and ellipsis spacing come from fixed dimension
        // resources, so view attributes cannot change them.
        setMDotCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.nx_hint_red_dot_rect_radius));

        this.setMNaviSmallWidth(context.getResources().getDimensionPixelSize(R.dimen.nx_hint_red_dot_navi_small_width));
        this.setMEllipsisSpacing(context.getResources().getDimensionPixelSize(R.dimen.nx_hint_red_dot_ellipsis_spacing));
        this.mTextPaint = new TextPaint();
        TextPaint textPaint = this.mTextPaint;
        if (textPaint != null) {
            textPaint.setAntiAlias(true);
            TextPaint textPaint2 = this.mTextPaint;
            if (textPaint2 != null) {
                textPaint2.setColor(getMTextColor());
                TextPaint textPaint3 = this.mTextPaint;
                if (textPaint3 != null) {
                    textPaint3.setTextSize((float) this.mTextSize);
                    this.mBgPaint = new Paint();
                    Paint paint = this.mBgPaint;
                    if (paint != null) {
                        paint.setAntiAlias(true);
                        Paint paint2 = this.mBgPaint;
                        if (paint2 != null) {
                            paint2.setColor(getMBgColor());
                            TextPaint textPaint4 = this.mTextPaint;
                            if (textPaint4 != null) {
                                // The thresholds must be measured after setTextSize, because
                                // measureText depends on the paint's text size. They are measured
                                // again when the drawRedPoint overloads change the text size.
                                this.mSmallThreshold = (int) textPaint4.measureText("10");
                                TextPaint textPaint5 = this.mTextPaint;
                                if (textPaint5 != null) {
                                    this.mMediumThreshold = (int) textPaint5.measureText("100");
                                    TextPaint textPaint6 = this.mTextPaint;
                                    if (textPaint6 != null) {
                                        this.mLargeThreshold = (int) textPaint6.measureText("1000");
                                        return;
                                    } else {
                                        n.u("mTextPaint");
                                        throw null;
                                    }
                                } else {
                                    n.u("mTextPaint");
                                    throw null;
                                }
                            } else {
                                n.u("mTextPaint");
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
                    n.u("mTextPaint");
                    throw null;
                }
            } else {
                n.u("mTextPaint");
                throw null;
            }
        } else {
            n.u("mTextPaint");
            throw null;
        }
    }

    /*
        style:样式
        0：无红点
        1：小红点
        2：带数字红点
        3: 导航红点
    */
    @Override // com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate
    public void drawRedPoint(Canvas canvas, int style, String pointText, RectF rectF) {
        n.g(canvas, "canvas");
        n.g(pointText, "pointText");
        n.g(rectF, "rectF");
        if (style == 1) {
            drawPointOnly(canvas, rectF);
        } else if (style == 2 || style == 3) {
            drawPointWithNumber(canvas, pointText, rectF);
        }
    }

    @Override // com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate
    public int getViewHeight(int style, String pointNumber) {
        n.g(pointNumber, "pointNumber");
        if (style != 0) {
            if (style == 1) {
                return getMDotDiameter();
            }
            if (style == 2) {
                return getBgHeight();
            }
            if (style != 3) {
                return 0;
            }
            // Style 3 is half as tall as the medium width, e.g. a medium width of 30 gives 15.
            return getMMediumWidth() / RATIO;
        }
        return 0;
    }

    @Override // com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate
    public int getViewWidth(int style, String pointNumber) {
        n.g(pointNumber, "pointNumber");
        if (style != 0) {
            if (style == 1) {
                return getMDotDiameter();
            }
            if (style == 2) {
                return getBgWidth(pointNumber);
            }
            if (style != 3) {
                return 0;
            }
            return getNaviBgWidth(pointNumber);
        }
        return 0;
    }

    @Override // com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate
    public void drawRedPoint(Canvas canvas, int style, int pointNumber, RectF rectF, int textSize, int cornerRadius) {
        n.g(canvas, "canvas");
        n.g(rectF, "rectF");
        if (textSize != 0) {
            this.mTextSize = textSize;
            TextPaint textPaint = this.mTextPaint;
            if (textPaint != null) {
                textPaint.setTextSize((float) textSize);
                this.mSmallThreshold = (int) textPaint.measureText("10");
                this.mMediumThreshold = (int) textPaint.measureText("100");
                this.mLargeThreshold = (int) textPaint.measureText("1000");
            } else {
                n.u("mTextPaint");
                throw null;
            }
        }
        if (cornerRadius != 0) {
            this.mCornerRadius = cornerRadius;
        }
        // Goes through the int overload, so a count of 0 still skips drawing for styles other than
        // 1.
        drawRedPoint(canvas, style, pointNumber, rectF);
    }

    @Override // com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate
    public void drawRedPoint(Canvas canvas, int style, String pointText, RectF rectF, int textSize, int cornerRadius) {
        n.g(canvas, "canvas");
        n.g(pointText, "pointText");
        n.g(rectF, "rectF");
        if (textSize != 0) {
            this.mTextSize = textSize;
            TextPaint textPaint = this.mTextPaint;
            if (textPaint != null) {
                textPaint.setTextSize((float) textSize);
                this.mSmallThreshold = (int) textPaint.measureText("10");
                this.mMediumThreshold = (int) textPaint.measureText("100");
                this.mLargeThreshold = (int) textPaint.measureText("1000");
            } else {
                n.u("mTextPaint");
                throw null;
            }
        }
        if (cornerRadius != 0) {
            this.mCornerRadius = cornerRadius;
        }
        drawRedPoint(canvas, style, pointText, rectF);
    }

    private final int getBgHeight() {
        // Height of the style 2 background, from nxHeight.
        return ((Number) this.bgHeight$delegate.b(this, $$delegatedProperties[6])).intValue();
    }

    private final int getMBgColor() {
        return ((Number) this.mBgColor$delegate.b(this, $$delegatedProperties[0])).intValue();
    }

    private final int getMDotCornerRadius() {
        // Corner radius used only by drawPointOnly.
        return ((Number) this.mDotCornerRadius$delegate.b(this, $$delegatedProperties[8])).intValue();
    }

    private final int getMDotDiameter() {
        return ((Number) this.mDotDiameter$delegate.b(this, $$delegatedProperties[7])).intValue();
    }

    private final int getMEllipsisDiameter() {
        return ((Number) this.mEllipsisDiameter$delegate.b(this, $$delegatedProperties[9])).intValue();
    }

    private final int getMEllipsisSpacing() {
        // Gap between neighbouring ellipsis dots; the center-to-center step is this plus the dot
        // diameter.
        return ((Number) this.mEllipsisSpacing$delegate.b(this, $$delegatedProperties[10])).intValue();
    }

    private final int getMLargeWidth() {
        return ((Number) this.mLargeWidth$delegate.b(this, $$delegatedProperties[4])).intValue();
    }

    private final int getMMediumWidth() {
        return ((Number) this.mMediumWidth$delegate.b(this, $$delegatedProperties[3])).intValue();
    }

    private final int getMNaviSmallWidth() {
        // Smallest style 3 width, one class below mSmallWidth.
        return ((Number) this.mNaviSmallWidth$delegate.b(this, $$delegatedProperties[5])).intValue();
    }

    private final int getMSmallWidth() {
        return ((Number) this.mSmallWidth$delegate.b(this, $$delegatedProperties[2])).intValue();
    }

    private final int getMTextColor() {
        return ((Number) this.mTextColor$delegate.b(this, $$delegatedProperties[1])).intValue();
    }

    private final void setBgHeight(int i) {
        // Index 6 must match the bgHeight entry in $$delegatedProperties, as in the getter.
        this.bgHeight$delegate.a(this, $$delegatedProperties[6], Integer.valueOf(i));
    }

    private final void setMBgColor(int i) {
        this.mBgColor$delegate.a(this, $$delegatedProperties[0], Integer.valueOf(i));
    }

    private final void setMDotCornerRadius(int i) {
        this.mDotCornerRadius$delegate.a(this, $$delegatedProperties[8], Integer.valueOf(i));
    }

    private final void setMDotDiameter(int i) {
        this.mDotDiameter$delegate.a(this, $$delegatedProperties[7], Integer.valueOf(i));
    }

    private final void setMEllipsisDiameter(int i) {
        this.mEllipsisDiameter$delegate.a(this, $$delegatedProperties[9], Integer.valueOf(i));
    }

    private final void setMEllipsisSpacing(int i) {
        this.mEllipsisSpacing$delegate.a(this, $$delegatedProperties[10], Integer.valueOf(i));
    }

    private final void setMLargeWidth(int i) {
        this.mLargeWidth$delegate.a(this, $$delegatedProperties[4], Integer.valueOf(i));
    }

    private final void setMMediumWidth(int i) {
        this.mMediumWidth$delegate.a(this, $$delegatedProperties[3], Integer.valueOf(i));
    }

    private final void setMNaviSmallWidth(int i) {
        this.mNaviSmallWidth$delegate.a(this, $$delegatedProperties[5], Integer.valueOf(i));
    }

    private final void setMSmallWidth(int i) {
        this.mSmallWidth$delegate.a(this, $$delegatedProperties[2], Integer.valueOf(i));
    }

    private final void setMTextColor(int i) {
        // Index 1 matches getMTextColor. The paint receives the colour in initDelegate, so setting
        // it later does not recolour existing text.
        this.mTextColor$delegate.a(this, $$delegatedProperties[1], Integer.valueOf(i));
    }
}
