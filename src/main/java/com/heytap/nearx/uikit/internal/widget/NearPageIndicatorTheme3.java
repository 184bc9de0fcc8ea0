/*
 * Gives a page indicator a stroked look: white dots, a trace-dot color read from the current
 * theme, and a dot drawable chosen by screen density rather than tinted.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.utils.NearDrawableUtil;
import com.heytap.nearx.uikit.utils.NearThemeUtil;

import h.e0.d.n;

public final class NearPageIndicatorTheme3 implements NearPageIndicatorDelegate {

    @Override
    public int initDotColor() {
        return Color.WHITE;
    }

    @Override
    public boolean initStrokeStyle() {
        return true;
    }

    @Override
    public int initTraceDotColor(Context context) {
        n.g(context, "context");
        // Resolves the nxTintControlNormal theme attribute against this context, passing 0 as the
        // fallback color.
        return NearThemeUtil.getAttrColor(context, R.attr.nxTintControlNormal, 0);
    }

    @Override
    public void buildDotBackground(Context context, ImageView dotView, int fillColor, boolean is1080) {
        int dotDrawableResId;
        n.g(context, "context");
        n.g(dotView, "dotView");
        // When is1080 is true the stroked dot drawable is used, otherwise the plain dot.
        if (is1080){
            dotDrawableResId = R.drawable.nx_page_indicator_dot_stroke;
        } else {
            dotDrawableResId = R.drawable.nx_page_indicator_dot;
        }
        Drawable mDotDrawable = NearDrawableUtil.getCompatDrawable(context, dotDrawableResId);
        // No tint is applied, so the dot shows the drawable's own colors. A null drawable clears
        // the view's image.
        dotView.setImageDrawable(mDotDrawable);
    }
}
