/*
 * A LinearLayoutManager subclass that only passes its constructors through; the single-context
 * form gives a vertical list that is not reversed.
 */
package com.heytap.nearx.theme1.androidx.recyclerview.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The theme's vertical list layout for recycler views. */
public class NearLinearLayoutManager extends LinearLayoutManager {

    public NearLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * orientation takes RecyclerView's HORIZONTAL or VERTICAL constant.
     */
    public NearLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
