/*
 * Stand-in for the NearX UI kit's enlarge navigation menu view (a maker UI library that no registry
 * serves): the plain bottom navigation menu view.
 */
package com.heytap.nearx.uikit.internal.widget.navigation;

import android.content.Context;
import android.util.AttributeSet;

public class EnlargeNavigationMenuView extends BottomNavigationMenuView {
    public EnlargeNavigationMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The item drawn larger than the others. */
    public void setEnlargeIndex(int index) {
        setEnlargeItemIndex(index);
    }
}
