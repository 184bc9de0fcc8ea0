/*
 * An edit text that reads a textDirection code from XML. It applies the code only when the default
 * locale lays out right to left; otherwise the base class's direction is left untouched.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.brivozo.widget.NearEditText;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.newcommon.R;

import java.util.Locale;

public class DirectionColorEditText extends NearEditText {

    public DirectionColorEditText(Context context) {
        this(context, null);
    }

    public DirectionColorEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DirectionColorEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTextDirection(context, attrs, defStyle);
    }

    private void applyTextDirection(Context context, AttributeSet attrs, int defStyle){
        // Views built from code have no attribute set, so the direction stays as the base class
        // set it.
        if(attrs == null){
            return;
        }
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.DirectionTextView, defStyle, 0);
        if (a == null) {
            return;
        }
        //是否为阿拉伯环境
        boolean isArabicEnv = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LAYOUT_DIRECTION_RTL;
        //方向
        int direction = a.getInteger(R.styleable.DirectionTextView_textDirection,
                0);
        // Nothing is applied in a left-to-right locale, for negative codes, or when the Jelly Bean
        // MR1 version check fails.
        if (isArabicEnv && direction >= 0 && Version.hasJellyBeanMR1()) {
            // Codes 0 to 7 map in order to INHERIT, FIRST_STRONG, ANY_RTL, LTR, RTL, LOCALE,
            // FIRST_STRONG_LTR and FIRST_STRONG_RTL. For example, 4 forces right to left, and
            // codes above 7 change nothing.
            if (direction == 0) {
                setTextDirection(TEXT_DIRECTION_INHERIT);
            } else if (direction == 1) {
                setTextDirection(TEXT_DIRECTION_FIRST_STRONG);
            } else if (direction == 2) {
                setTextDirection(TEXT_DIRECTION_ANY_RTL);
            } else if (direction == 3) {
                setTextDirection(TEXT_DIRECTION_LTR);
            } else if (direction == 4) {
                setTextDirection(TEXT_DIRECTION_RTL);
            } else if (direction == 5) {
                setTextDirection(TEXT_DIRECTION_LOCALE);
            } else if (direction == 6 && Version.hasM()) {
                setTextDirection(TEXT_DIRECTION_FIRST_STRONG_LTR);
            } else if (direction == 7 && Version.hasM()) {
                setTextDirection(TEXT_DIRECTION_FIRST_STRONG_RTL);
            }
        }
        // Reached whenever the array was obtained, including when no direction was applied.
        a.recycle();
    }

}
