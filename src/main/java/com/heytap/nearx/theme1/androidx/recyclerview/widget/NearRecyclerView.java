/*
 * A RecyclerView subclass whose constructors all turn off overscroll effects right after the base
 * setup.
 */
package com.heytap.nearx.theme1.androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The theme's recycler view: a list without the overscroll glow. */
public class NearRecyclerView extends RecyclerView {

    public NearRecyclerView(Context context) {
        // Delegates to the two-argument form, which turns overscroll off.
        this(context, null);
    }

    public NearRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public NearRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Repeated here because this constructor does not chain to the two-argument one.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
