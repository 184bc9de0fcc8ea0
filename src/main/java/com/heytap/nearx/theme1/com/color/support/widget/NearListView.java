/*
 * Adds no behavior: each of the three constructors passes its arguments straight to the matching
 * ListView constructor, so all list behavior and styling come from ListView.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The theme's list view; lists of preferences are laid out in it. */
public class NearListView extends ListView {

    public NearListView(Context context) {
        super(context);
    }

    public NearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
