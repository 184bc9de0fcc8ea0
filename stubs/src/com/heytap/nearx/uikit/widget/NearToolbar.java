/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.NearToolbar (a maker UI library that no
 * registry serves): the kit's toolbar, here the AndroidX toolbar it builds on.
 */
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class NearToolbar extends Toolbar {
    public NearToolbar(Context context) {
        super(context);
    }

    public NearToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the navigation icon; the kit tints it unless told not to (here icons are never tinted). */
    public void setNavigationIconIsTint(int resId, boolean tint) {
        setNavigationIcon(resId);
    }

    /** The kit draws a divider line under the toolbar; here there is none to colour. */
    public void setDividerColor(int color) {
    }
}
