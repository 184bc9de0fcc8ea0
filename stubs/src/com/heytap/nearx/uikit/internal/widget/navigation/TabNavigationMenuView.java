/*
 * Stand-in for the NearX UI kit's tab navigation menu view (a maker UI library that no registry
 * serves): the plain bottom navigation menu view.
 */
package com.heytap.nearx.uikit.internal.widget.navigation;

import android.content.Context;
import android.util.AttributeSet;

public class TabNavigationMenuView extends BottomNavigationMenuView {
    public TabNavigationMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The space between an item's icon and its title. */
    public void setNavigationIconTextSpace(int space) {
        iconTextSpace = space;
    }
}
