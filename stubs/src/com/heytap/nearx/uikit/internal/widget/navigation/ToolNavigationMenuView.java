/*
 * Stand-in for the NearX UI kit's tool navigation menu view (a maker UI library that no registry
 * serves): the plain bottom navigation menu view.
 */
package com.heytap.nearx.uikit.internal.widget.navigation;

import android.content.Context;
import android.util.AttributeSet;

public class ToolNavigationMenuView extends BottomNavigationMenuView {
    public ToolNavigationMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
