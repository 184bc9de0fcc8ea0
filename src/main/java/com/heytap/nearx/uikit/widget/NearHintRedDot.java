/*
 * Sizes and draws a view whose look comes entirely from a NearHintRedDotDelegate. The view only
 * stores the mode, number, text and optional size overrides and passes them to the delegate.
 * Styled attributes seed the mode, number and text, and the setters store new values and request
 * layout. onMeasure takes either the delegate's size for the current mode and text or a fixed size
 * from measuredDimension. onDraw asks the delegate to paint into the full view bounds.
 */
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.widget.Delegates;
import com.heytap.nearx.uikit.internal.widget.NearHintRedDotDelegate;

import h.e0.d.DefaultConstructorMarker;

public class NearHintRedDot extends View {
    public static final int CONSTANT_VALUE_3 = 3;
    public static final int CONSTANT_VALUE_4 = 4;
    public static final Companion Companion = new Companion(null);
    /**
     * Reused for every draw so onDraw allocates nothing; it is reset to the full view bounds each
     * time.
     */
    private final RectF mRectF;
    private int mPointMode;
    private int mPointNumber;
    /**
     * Text the delegate draws and measures; it starts empty, and setPointNumber writes the
     * number's digits here.
     */
    private String pointText = "";
    /**
     * Fixed size in pixels, used by onMeasure only when both width and height are nonzero; zero
     * means the delegate sizes the view.
     */
    private int redDotWidth;
    private int redDotHeight;
    /**
     * Drawing overrides set through measuredDimension; while both stay 0, onDraw uses the
     * delegate's own defaults.
     */
    private int textSize;
    private int radius;
    private final NearHintRedDotDelegate mNearHintRedDotDelegate;

    public static final int NO_POINT_MODE = 0;
    public static final int POINT_ONLY_MODE = 1;
    public static final int POINT_WITH_NUM_MODE = 2;
    public static final int POINT_NAVI_WITH_NUM = 3;
    public static final int TYPE_SMALL_RECT_RADIUS = 1;
    public static final int TYPE_BIG_RECT_RADIUS = 2;
    public NearHintRedDot(Context context) {
        this(context, null);
    }

    public NearHintRedDot(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.NearHintRedDotStyle);
    }

    public NearHintRedDot(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mNearHintRedDotDelegate = (NearHintRedDotDelegate) Delegates.createNearHintRedDotDelegateDelegate();
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.NearHintRedDot, defStyle, 0);
        mPointMode = t.getInteger(R.styleable.NearHintRedDot_nxHintRedPointMode, NO_POINT_MODE);
        // Assigned directly, so a number from XML does not become pointText; only setPointNumber
        // turns the number into text.
        mPointNumber = t.getInteger(R.styleable.NearHintRedDot_nxHintRedPointNum, 0);
        // Text is read only when the attribute is present, so an absent attribute keeps the empty
        // default.
        if (t.hasValue(R.styleable.NearHintRedDot_nxHintRedPointText)) {
            setPointText(String.valueOf(t.getString(R.styleable.NearHintRedDot_nxHintRedPointText)));
        }
        // Hands the same attrs, styleable and default style to the delegate so it can resolve its
        // own drawing values.
        mNearHintRedDotDelegate.initDelegate(context, attrs, R.styleable.NearHintRedDot, defStyle, 0);
        t.recycle();
        mRectF = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRectF.left = 0;
        mRectF.top = 0;
        mRectF.right = getWidth();
        mRectF.bottom = getHeight();
        // Both zero means no overrides were set, so the delegate's default text size and radius
        // apply; if either is nonzero, both values are passed, a zero one included.
        if (textSize == 0 && radius == 0) {
            mNearHintRedDotDelegate.drawRedPoint(canvas, mPointMode, pointText, mRectF);
        } else {
            mNearHintRedDotDelegate.drawRedPoint(canvas, mPointMode, pointText, mRectF, textSize, radius);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public final int getPointMode() {
        return mPointMode;
    }

    public final void setPointMode(int pointMode) {
        // Layout is requested because onMeasure sizes the view from the mode through the delegate.
        mPointMode = pointMode;
        requestLayout();
    }

    public final int getPointNumber() {
        return mPointNumber;
    }

    public final void setPointNumber(int pointNumber) {
        mPointNumber = pointNumber;
        // Zero clears the text instead of showing 0: 5 becomes "5", and 0 becomes an empty string.
        setPointText(mPointNumber != 0 ? String.valueOf(mPointNumber) : "");
    }

    public final String getPointText() {
        return pointText;
    }

    public final void setPointText(String text) {
        pointText = text;
        requestLayout();
    }

    /**
     * Fixes the view size, then applies the text size and radius overrides through the
     * two-argument form.
     */
    public final void measuredDimension(int redDotWidth, int redDotHeight, int textSize, int radius) {
        this.redDotWidth = redDotWidth;
        this.redDotHeight = redDotHeight;
        measuredDimension(textSize, radius);
    }

    public final void measuredDimension(int textSize, int radius) {
        this.textSize = textSize;
        this.radius = radius;
        // requestLayout picks up a new fixed size, and invalidate redraws with the new text size
        // and radius.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int viewWidth, viewHeight;
        // A fixed size is used only when both sides are nonzero, so width 20 with height 0 falls
        // back to the delegate; the parent's measure specs are ignored in both cases.
        if (redDotWidth == 0 || redDotHeight == 0) {
            viewWidth = mNearHintRedDotDelegate.getViewWidth(mPointMode, pointText);
            viewHeight = mNearHintRedDotDelegate.getViewHeight(mPointMode, pointText);
            setMeasuredDimension(viewWidth, viewHeight);
        } else {
            setMeasuredDimension(redDotWidth, redDotHeight);
        }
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
}
