/*
 * Stand-in for the maker's UI-kit tab bar (NearX; no registry serves it): the Material TabLayout.
 */
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class NearTabLayout extends TabLayout {

    public NearTabLayout(Context context) {
        super(context);
    }

    public NearTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
