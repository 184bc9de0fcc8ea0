/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.NearAppBarLayout (a maker UI library
 * that no registry serves): the kit's app bar, here the Material one it builds on.
 */
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class NearAppBarLayout extends AppBarLayout {
    public NearAppBarLayout(Context context) {
        super(context);
    }

    public NearAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The kit fades the bar's background as the page scrolls (0 clear to 1 solid). */
    public void dispatchScaleRange(float range) {
        if (getBackground() != null) {
            getBackground().mutate().setAlpha(Math.round(Math.max(0f, Math.min(1f, range)) * 255));
        }
    }
}
