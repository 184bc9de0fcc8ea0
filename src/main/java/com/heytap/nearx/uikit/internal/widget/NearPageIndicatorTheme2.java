/*
 * Supplies one page-indicator look through NearPageIndicatorDelegate: a fixed light grey dot
 * color, a translucent black trace-dot color, no stroke style, and dots drawn from the shared dot
 * drawable tinted with the color the caller passes in.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.utils.NearDrawableUtil;

import h.e0.d.n;

public final class NearPageIndicatorTheme2 implements NearPageIndicatorDelegate {
    @Override
    public int initDotColor() {
        return 0xFFCCCCCC;
    }


    @Override
    public int initTraceDotColor(Context context) {
        n.g(context, "context");
        // Alpha 200 out of 255 gives black at about 78% opacity. The context does not change the
        // result.
        return Color.argb(200, 0, 0, 0);
    }

    @Override
    public boolean initStrokeStyle() {
        return false;
    }

    @Override
    public void buildDotBackground(Context context, ImageView dotView, int tintColor, boolean is1080) {
        n.g(context, "context");
        n.g(dotView, "dotView");
        Drawable mDotDrawable = NearDrawableUtil.getCompatDrawable(context, R.drawable.nx_page_indicator_dot);

        // Both branches tint and set the same drawable. API 21 and later tint it directly, and
        // older releases go through DrawableCompat. If the lookup returns null, the view keeps
        // whatever image it had.
        if (Build.VERSION.SDK_INT >= 21) {
            if (mDotDrawable != null) {
                mDotDrawable.setTint(tintColor);
                dotView.setImageDrawable(mDotDrawable);
            }
        } else {
            if (mDotDrawable != null) {
                DrawableCompat.setTint(mDotDrawable, tintColor);
                dotView.setImageDrawable(mDotDrawable);
            }
        }
    }
}
