/*
 * Applies theme-dependent images and an optional ripple to a view from its styled attributes.
 * applyTheme reads the MultiTheme attributes and picks srcTheme1 when
 * ConfigAccess.isBrandConfigUnset() is false, srcTheme2 otherwise. It sets that drawable on
 * ImageViews, recycles the array, and then adds the ripple if requested.
 */
package com.heytap.nearx.theme1.com.color.support.util;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.brivozo.R;

import app.util.ConfigAccess;

public class ColorThemeUtil {

    public static void applyTheme(View view, Context context, AttributeSet attrs, int defStyleAttr) {
        applyTheme(view, context, attrs, defStyleAttr, false);
    }

    public static void applyTheme(View view, Context context, AttributeSet attrs, int defStyleAttr, boolean needRipple) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiTheme, defStyleAttr, 0);
        if (!ConfigAccess.isBrandConfigUnset()) {
            applyThemedDrawable(view, context, a, R.styleable.MultiTheme_srcTheme1);
        } else {
            applyThemedDrawable(view, context, a, R.styleable.MultiTheme_srcTheme2);
        }
        // Recycled before applyRipple, which does not use the array.
        a.recycle();
        if (needRipple) {
            applyRipple(view, context);
        }

    }

    /**
     * Does nothing for a null array, a missing drawable or a view that is not an ImageView.
     */
    private static void applyThemedDrawable(View view, Context context, TypedArray a, int resId) {
        if (a == null) {
            return;
        }
        Drawable src = DrawableLoader.getDrawableFromAttr(context, a, resId);
        if (src != null && view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(src);
        }
    }

    /**
     * Adds a ripple only when the brand config is unset and the API level is at least 21, where
     * RippleDrawable and state list animators exist. A view without a background gets bg_ripple;
     * otherwise the existing background becomes the content of a light gray ripple with no mask,
     * so it keeps its look.
     */
    private static void applyRipple(View view, Context context) {
        if (!ConfigAccess.isBrandConfigUnset()) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Drawable oldBackground = view.getBackground();
        view.setBackground(oldBackground == null ? context.getResources().getDrawable(R.drawable.bg_ripple)
                : new RippleDrawable(ColorStateList.valueOf(Color.LTGRAY), oldBackground, null));
        view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, R.drawable.button_state_list_anim_material));
    }
}
