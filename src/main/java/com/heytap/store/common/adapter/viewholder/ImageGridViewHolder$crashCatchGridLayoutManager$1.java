/*
 * Grid layout manager for ImageGridViewHolder that keeps the given span count and reports
 * auto-measure as enabled, so the RecyclerView can size itself to its rows.
 */
package com.heytap.store.common.adapter.viewholder;

import android.content.Context;
import android.view.View;

import com.heytap.widget.recycler.CrashCatchGridLayoutManager;

public final class ImageGridViewHolder$crashCatchGridLayoutManager$1 extends CrashCatchGridLayoutManager {
    ImageGridViewHolder$crashCatchGridLayoutManager$1(View view, Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
