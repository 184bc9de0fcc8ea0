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

    /** The kit draws a divider line under the toolbar; here there is none to colour. */
    public void setDividerColor(int color) {
    }

    /** Shows the kit's divider line (none here). */
    public void showDivider() {
    }

    /** Hides the kit's divider line (none here). */
    public void hideDivider() {
    }

    /** The height of the kit's divider line (none here). */
    public void setBottomDividerHeight(int height) {
    }

    /** The side margin of the kit's divider line (none here). */
    public void setDividerMargin(int margin) {
    }

    /** Sets the navigation icon; the kit tints it unless told not to (here icons are never tinted). */
    public void setNavigationIconIsTint(int resId, boolean tint) {
        setNavigationIcon(resId);
    }

    /** The background colour of the kit's divider line (none here). */
    public void setBottomDividerBackground(int color) {
    }

    /** The title's text size in sp (once a title is set). */
    public void setTitleTextSize(float size) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof android.widget.TextView
                    && android.text.TextUtils.equals(((android.widget.TextView) getChildAt(i)).getText(), getTitle())) {
                ((android.widget.TextView) getChildAt(i)).setTextSize(size);
                return;
            }
        }
    }

    /** The kit centres the title in this style; here the title keeps the toolbar's place. */
    public void setIsTitleCenterStyle(boolean center) {
    }

    /** Puts a search view into the toolbar, with the given layout. */
    public void setSearchView(android.view.View searchView, LayoutParams params) {
        addView(searchView, params);
    }
}
