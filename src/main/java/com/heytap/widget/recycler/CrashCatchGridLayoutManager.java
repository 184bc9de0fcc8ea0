/*
 * A GridLayoutManager whose layout pass catches IndexOutOfBoundsException and logs it as a warning
 * instead of letting it crash the app.
 */
package com.heytap.widget.recycler;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A grid layout manager that logs, rather than throws, the inconsistencies a list updated mid-layout can raise. */
public class CrashCatchGridLayoutManager extends GridLayoutManager {

    public CrashCatchGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is swallowed; any other exception from the layout
            // pass still propagates. The log tag is shared with the linear and staggered variants.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("CrashCatchLayoutManager", e);
        }
    }
}
