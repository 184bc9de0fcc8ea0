/*
 * An ImageView that shows a different image or tint for the pressed, selected and default states,
 * and can paint a small filled circle over the top-right corner of its drawable. The two-argument
 * constructor reads styled attributes. A single tint_src drawable is tinted through
 * setTintDrawble; otherwise separate per-state drawables go into a StateListDrawable. The
 * setTintImageDrawable methods reach the same tinting path from code, and onDraw paints the circle
 * after the image once setRedRemind has enabled it.
 */
package com.heytap.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.heytap.store.util.DisplayUtil;

@SuppressLint("AppCompatCustomView")
public class StateImageView extends ImageView {

    /**
     * Changed only through setRedRemind; onDraw reads it to decide whether to paint the circle.
     */
    boolean mShowRedPoint = false;
    /**
     * Radius in pixels; it is 5 raw pixels until the first setRedRemind call replaces it with 3dp.
     */
    int mRadius = 5;
    /**
     * Created lazily by the first setRedRemind call, so it stays null until that call.
     */
    Paint mPaint;

    public boolean isShowRedPoint() {
        return mShowRedPoint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShowRedPoint && getDrawable().getBounds() != null) {
            int w = getDrawable().getBounds().width();
            // The center sits one radius in from the drawable's right and top edges, shifted by
            // padding; e.g. width 48, paddingLeft 8 and radius 6 give x = 50 and y = 6 +
            // paddingTop.
            canvas.drawCircle(w + getPaddingLeft() - mRadius, mRadius + getPaddingTop(), mRadius, mPaint);
        }
    }

    public void setRedRemind(boolean showRedPoint) {
        // Computed before the field is overwritten, so a repeat call with the same value skips the
        // redraw.
        boolean invalidate = mShowRedPoint != showRedPoint;
        if(mPaint == null){
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
            mPaint.setColor(0xFFFE4A50);
            mRadius = DisplayUtil.dip2px(getContext(), 3.0F);
        }
        mShowRedPoint = showRedPoint;
        if(invalidate){
            invalidate();
        }
    }

    public StateImageView(Context context) {
        super(context);
        this.context = context;
    }

    public void setTintDrawble(Drawable drawable , int[] colors ) {
        StateListDrawable listDrawable = new StateListDrawable();
        // The array is sized from colors but three rows are filled, so colors needs at least three
        // entries in pressed, selected, default order; row i pairs with colors[i] in the
        // ColorStateList.
        int[][] states = new int[colors.length][];
        states[0] = new int[]{android.R.attr.state_pressed};
        states[1] = new int[]{android.R.attr.state_selected};
        states[2] = new int[]{};
        // One drawable serves every state, and only the tint list makes the states look different.
        // The first matching entry wins, so pressed beats selected and the empty set catches
        // everything else.
        listDrawable.addState(states[0], drawable);
        listDrawable.addState(states[1], drawable);
        listDrawable.addState(states[2], drawable);
        ColorStateList colorStateList = new ColorStateList(states, colors);
        Drawable.ConstantState constantState = listDrawable.getConstantState();
        if (constantState != null) {
            drawable = constantState.newDrawable();
        } else {
            drawable = listDrawable;
        }
        // mutate gives this drawable its own state, so the tint does not reach other drawables
        // sharing it.
        drawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(drawable, colorStateList);
        setImageDrawable(drawable);
    }

    private  final  Context context ;

    public StateImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.heytap_store_widget_TintStyle);
        // tint_src takes precedence over the per-state sources; colors that are not set default to
        // fully transparent 0.
        if (typedArray.hasValue(R.styleable.heytap_store_widget_TintStyle_tint_src)) {
            setTintDrawble(typedArray.getDrawable(R.styleable.heytap_store_widget_TintStyle_tint_src),new int[]{
                    typedArray.getColor(R.styleable.heytap_store_widget_TintStyle_press_color, 0x00000000),
                    typedArray.getColor(R.styleable.heytap_store_widget_TintStyle_select_color, 0x00000000),
                    typedArray.getColor(R.styleable.heytap_store_widget_TintStyle_default_color, 0x00000000)
            });
        }else {
            StateListDrawable listDrawable = new StateListDrawable();
            // When both press_src and select_src are present, three states are registered.
            // Otherwise only one of them pairs with default_src as the catch-all, and select_src
            // is used when press_src is absent.
            if (typedArray.hasValue(R.styleable.heytap_store_widget_TintStyle_press_src)
                    && typedArray.hasValue(R.styleable.heytap_store_widget_TintStyle_select_src)) {
                int[][] states = {
                        {android.R.attr.state_pressed},
                        {android.R.attr.state_selected},
                        {}
                };
                listDrawable.addState(states[0], typedArray.getDrawable(R.styleable.heytap_store_widget_TintStyle_press_src));
                listDrawable.addState(states[1], typedArray.getDrawable(R.styleable.heytap_store_widget_TintStyle_select_src));
                listDrawable.addState(states[2], typedArray.getDrawable(R.styleable.heytap_store_widget_TintStyle_default_src));
            } else if (typedArray.hasValue(R.styleable.heytap_store_widget_TintStyle_press_src)) {
                int[][] states = {
                        {android.R.attr.state_pressed},
                        {}
                };
                listDrawable.addState(states[0], typedArray.getDrawable(R.styleable.heytap_store_widget_TintStyle_press_src));
                listDrawable.addState(states[1], typedArray.getDrawable(R.styleable.heytap_store_widget_TintStyle_default_src));
            } else {
                int[][] states = {
                        {android.R.attr.state_selected},
                        {}
                };
                listDrawable.addState(states[0], typedArray.getDrawable(R.styleable.heytap_store_widget_TintStyle_select_src));
                listDrawable.addState(states[1], typedArray.getDrawable(R.styleable.heytap_store_widget_TintStyle_default_src));
            }
            setImageDrawable(listDrawable);
        }
        typedArray.recycle();
    }

    /**
     * Takes color resource ids and resolves them through the stored context; setTintImageDrawable2
     * below takes ready ARGB values instead.
     */
    public void setTintImageDrawable(int resId, int pressColor, int selectColor, int defaultColor) {
        int[] colors = {
                ContextCompat.getColor(context, pressColor),
                ContextCompat.getColor(context, selectColor),
                ContextCompat.getColor(context, defaultColor)
        };
        setTintDrawble(ContextCompat.getDrawable(context, resId),colors);
    }
    public void setTintImageDrawable2(int resId, int pressColor, int selectColor, int defaultColor) {
        int[] colors = {
                pressColor,selectColor,defaultColor
        };
        setTintDrawble(ContextCompat.getDrawable(context, resId),colors);
    }
}
