/*
 * A RecyclerView with only the two standard view constructors, so it can be built in code or
 * inflated from XML. All behaviour is the stock list's.
 */
package com.heytap.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The product page's outer vertical list, under the collapsing gallery. */
public class NestedParentRecyclerView extends RecyclerView {
    public NestedParentRecyclerView(Context context) {
        super(context);
    }

    public NestedParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
