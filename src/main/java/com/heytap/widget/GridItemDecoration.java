/*
 * Sets horizontal offsets for each grid cell so that every gap between columns equals the spacing,
 * which is converted once from dp to pixels. Top and bottom offsets are not touched.
 */
package com.heytap.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.util.DisplayUtil;

/** Even spacing (in dp) between the cells of a grid of {@code spanCount} columns (and around it when asked). */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridItemDecoration(int spanCount, float spacingDp, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = DisplayUtil.dip2px(spacingDp);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column comes from the adapter position, which assumes every item spans exactly one
        // column.
        int column = position % spanCount;
        if (includeEdge) {
            // Example with 3 columns and 30 px: left/right are 30/10, 20/20 and 10/30. Every inner
            // gap is 10+20=30, and both outer edges are 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            // Same 3 columns and 30 px: left/right are 0/20, 10/10 and 20/0. Inner gaps are 30 and
            // there is no outer edge.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }
    }
}
