/*
 * Reads styled attributes to set up a Theme1EditText: text size and colours, hint colours, box
 * stroke colours, padding, underline paints and the cursor drawable. It keeps the two line paints
 * and flags so later calls can restyle the line. initFromAttributes must run first because it
 * stores the edit text that every other method uses. Background mode 2 returns early after reading
 * only the top padding, which leaves hintEnabled false: setStrokeColor and updateDisabledDash then
 * do nothing, though updateHintLayout still applies padding. Line drawing itself belongs to the
 * edit text's UI helper, which receives the paints, inset and line top padding.
 */
package app.theme.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.heytap.nearx.theme1.com.color.support.util.ColorAttrUtils;
import com.heytap.nearx.theme1.com.color.support.widget.Theme1EditText;
import com.brivozo.R;

import java.lang.reflect.Field;

public class EditTextHintHelper {
    /**
     * Active underline paint. Its colour starts as strokeColor, and setStrokeColor recolours this
     * same object.
     */
    private Paint strokePaint = new Paint();
    /**
     * Resting underline paint, drawn at half the stroke width and dashed when the field is
     * disabled.
     */
    private Paint baseLinePaint = new Paint();
    private int baseColor;
    private int strokeColor;
    /**
     * Pixel width of the active line. The value 3 holds only until initFromAttributes reads the
     * attribute, whose default is 2dp.
     */
    private int strokeWidth = 3;

    private Theme1EditText editText;
    private boolean hintEnabled;
    private boolean enableTopHint;

    /**
     * State sets for the two-colour lists built below: index 0 matches unfocused, index 1 focused.
     */
    int[][] stateList = new int[][]{
            new int[]{-android.R.attr.state_focused},
            new int[]{android.R.attr.state_focused}
    };


    // -1 when no top padding is requested
    private int topPadding = -1;

    public void initFromAttributes(Theme1EditText theme1TextInputEditText, Context context, AttributeSet attrs, int defStyleAttr) {
        editText = theme1TextInputEditText;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Theme1EditText, defStyleAttr, 0);

        // When the attribute is absent, getDimension returns the float default -1, so topPadding
        // stays -1. Later padding calls then fall back to the helper's content top padding.
        topPadding = (int) a.getDimension(R.styleable.Theme1EditText_requestPaddingTop, -1);
        int colorBackgroundMode = a.getInt(R.styleable.Theme1EditText_colorBackgroundMode, 0);
        if (colorBackgroundMode == 2) {
            return;
        }
        hintEnabled = a.getBoolean(R.styleable.Theme1EditText_colorHintEnabled, false);

        enableTopHint = a.getBoolean(R.styleable.Theme1EditText_enableTopHint, true);
        strokeColor = a.getColor(R.styleable.Theme1EditText_colorStrokeColor, ColorAttrUtils.getThemeColor(context, com.oppo.usercenter.R.attr.colorPrimaryColor, 0));
        // The default stroke width is 2dp in pixels, for example 6 px at density 3.0.
        strokeWidth = a.getDimensionPixelOffset(R.styleable.Theme1EditText_colorStrokeWidth, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, editText.getResources().getDisplayMetrics()));
        TypedArray attr = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
        // Text size comes from android:textSize with a 17sp default and is applied in raw pixels,
        // so it is not scaled a second time.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, attr.getDimensionPixelSize(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, editText.getResources().getDisplayMetrics())));
        attr.recycle();

        // Without a hintcolor attribute, the hint uses two colour resources, the second when
        // focused.
        if (a.hasValue(R.styleable.Theme1EditText_hintcolor)) {
            editText.setHintTextColor(a.getColorStateList(R.styleable.Theme1EditText_hintcolor));
        } else
            editText.setHintTextColor(new ColorStateList(stateList, new int[]{context.getResources().getColor(R.color.edittext_hintcolor), context.getResources().getColor(R.color.edittext_hintcolor_press)}));
        attr = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
        editText.setTextColor(attr.getColor(0, context.getResources().getColor(R.color.toolbar_titletextcolor)));
        attr.recycle();

        // collapsedTextSize defaults to 13sp and is passed along with the stroke colours. When
        // colorStrokeColor gives no list, both states use the same hint colour resource.
        int textSize = a.getDimensionPixelSize(R.styleable.Theme1EditText_collapsedTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, editText.getResources().getDisplayMetrics()));
        ColorStateList colorAttr = a.getColorStateList(R.styleable.Theme1EditText_colorStrokeColor);
        editText.setBoxStrokeColors(textSize, colorAttr == null ? new ColorStateList(stateList, new int[]{context.getResources().getColor(R.color.edittext_hintcolor), context.getResources().getColor(R.color.edittext_hintcolor)}) : colorAttr);

        if (hintEnabled) {
            // With a top hint the padding is fixed: 24dp start and end, 2dp bottom, and the line
            // sits 6dp from its top. The top padding uses topPadding when it was set.
            if (enableTopHint) {

                editText.getUiAndHintUtil().setLinePaddingTop((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, editText.getResources().getDisplayMetrics()));
                int horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, editText.getResources().getDisplayMetrics());

                int unit = TypedValue.COMPLEX_UNIT_DIP;
                editText.setPaddingRelative(horizontalPadding, topPadding == -1 ? editText.getUiAndHintUtil().getContentPaddingTop() : topPadding, (int) TypedValue.applyDimension(unit, 24, editText.getResources().getDisplayMetrics()),
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, editText.getResources().getDisplayMetrics()));
            } else {

                // Without a top hint, each padding comes from the view's own android attributes,
                // read one at a time, with 24dp horizontal and 3dp vertical defaults. paddingTop
                // sets only the line's top offset, not the view's top padding.
                attr = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.paddingStart});
                int horizontalPadding = (int) attr.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, editText.getResources().getDisplayMetrics()));
                attr.recycle();
                attr = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.paddingTop});
                int verticalPadding = (int) attr.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, editText.getResources().getDisplayMetrics()));
                attr.recycle();

                attr = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.paddingEnd});
                int right = (int) attr.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, editText.getResources().getDisplayMetrics()));
                attr.recycle();
                attr = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.paddingBottom});
                int bottom = (int) attr.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, editText.getResources().getDisplayMetrics()));
                attr.recycle();

                editText.getUiAndHintUtil().setLinePaddingTop(verticalPadding);
                editText.setPaddingRelative(horizontalPadding, topPadding == -1 ? editText.getUiAndHintUtil().getContentPaddingTop() : topPadding, right, bottom);
                // The visible hint becomes the normal hint and the top hint is cleared, so only
                // the in-field hint shows.
                editText.setHint(editText.getUiAndHintUtil().getVisibleHint());
                editText.setTopHint("");
            }

        }
        editText.getUiAndHintUtil().refreshDrawableState();

        baseColor = 0x1f000000;
        baseLinePaint.setColor(baseColor);
        // The shift halves the width for the resting line: 6 px gives 3, and an odd 5 gives 2.
        baseLinePaint.setStrokeWidth(strokeWidth >> 1);

        // A field disabled at setup gets a resting line of 10 px dashes with 5 px gaps.
        if (!editText.isEnabled()) {
            baseLinePaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
        }

        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);

        editText.getUiAndHintUtil().setNormalLinePaint(baseLinePaint);
        editText.getUiAndHintUtil().setActiveLinePaint(strokePaint);

        // Both line paints are handed over even without hint mode, but the 24dp line inset is set
        // only with it.
        if (hintEnabled) {
            editText.getUiAndHintUtil().setLineInset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics()));
        }

        // Up to Android P, the cursor resource is written into TextView's private field by
        // reflection; later versions use the public setTextCursorDrawable. An exception on the
        // reflective path is caught, and the platform cursor stays.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            try {
                Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
                mCursorDrawableRes.setAccessible(true);
                mCursorDrawableRes.set(editText, R.drawable.cursor_default);
            } catch (Exception e) {

            }
        } else {

            editText.setTextCursorDrawable(R.drawable.cursor_default);
        }

        a.recycle();
    }

    /**
     * Has no effect unless hint mode is on. The same paint is recoloured and passed again so the
     * helper uses the new colour.
     */
    public void setStrokeColor(int color) {
        if (!hintEnabled) {
            return;
        }
        strokePaint.setColor(color);
        editText.getUiAndHintUtil().setActiveLinePaint(strokePaint);
    }

    /**
     * Adds the dash only in hint mode and only while the field is disabled. An enabled field keeps
     * whatever path effect the paint already has.
     */
    public void updateDisabledDash(boolean enabled) {
        if (!hintEnabled) {
            return;
        }
        if (!editText.isEnabled()) {
            baseLinePaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
            editText.getUiAndHintUtil().setNormalLinePaint(baseLinePaint);
        }
    }

    /**
     * Reapplies the padding and line layout of initFromAttributes with fixed dp values only. It
     * also sets the 24dp line inset regardless of hint mode.
     */
    public void updateHintLayout() {
        editText.getUiAndHintUtil().setLineInset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, editText.getResources().getDisplayMetrics()));
        if (enableTopHint) {
            editText.getUiAndHintUtil().setLinePaddingTop((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, editText.getResources().getDisplayMetrics()));
            editText.setPaddingRelative((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, editText.getResources().getDisplayMetrics()),
                    topPadding == -1 ? editText.getUiAndHintUtil().getContentPaddingTop() : topPadding,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, editText.getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, editText.getResources().getDisplayMetrics()));
        } else {
            // Here the vertical padding is always 3dp and the end padding 24dp.
            // initFromAttributes, by contrast, reads these from the view's padding attributes.
            int horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, editText.getResources().getDisplayMetrics());
            int verticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, editText.getResources().getDisplayMetrics());

            int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, editText.getResources().getDisplayMetrics());
            int bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, editText.getResources().getDisplayMetrics());

            editText.getUiAndHintUtil().setLinePaddingTop(verticalPadding);
            editText.setPaddingRelative(horizontalPadding, topPadding == -1 ? editText.getUiAndHintUtil().getContentPaddingTop() : topPadding, right, bottom);
            editText.setHint(editText.getUiAndHintUtil().getVisibleHint());
            editText.setTopHint("");

        }

    }


}
