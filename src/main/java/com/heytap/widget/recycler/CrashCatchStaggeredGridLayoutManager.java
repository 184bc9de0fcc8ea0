/*
 * A StaggeredGridLayoutManager whose layout pass catches IndexOutOfBoundsException and logs it as
 * a warning instead of crashing.
 */
package com.heytap.widget.recycler;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** A staggered grid layout manager that logs, rather than throws, the inconsistencies a list updated mid-layout can raise. */
public class CrashCatchStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public CrashCatchStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is swallowed; any other exception still propagates.
            // The log tag is shared with the other two managers.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("CrashCatchLayoutManager", e);
        }
    }
}
