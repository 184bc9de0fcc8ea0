/*
 * A LinearLayoutManager whose layout pass catches IndexOutOfBoundsException and logs it as a
 * warning instead of crashing.
 */
package com.heytap.widget.recycler;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A linear layout manager that logs, rather than throws, the inconsistencies a list updated mid-layout can raise. */
public class CrashCatchLinearLayoutManager extends LinearLayoutManager {

    public CrashCatchLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Passes orientation and reverse layout straight to LinearLayoutManager, for horizontal or
     * bottom-up lists with the same protection.
     */
    public CrashCatchLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is swallowed; other exceptions still propagate, and
            // the log tag is shared with the grid variants.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("CrashCatchLayoutManager", e);
        }
    }
}
