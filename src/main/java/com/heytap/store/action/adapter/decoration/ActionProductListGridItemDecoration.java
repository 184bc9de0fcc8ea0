/*
 * Gives every grid item the same margin on all four sides.
 */
package com.heytap.store.action.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.util.DisplayUtil;

/** Space around the cards of a two-per-row product grid. */
public final class ActionProductListGridItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int gap = DisplayUtil.dip2px(3.0F);
        // Each item gets 3dp on every side, so two neighbouring cards end up 6dp apart while the
        // outer edges get only 3dp.
        outRect.set(gap, gap, gap, gap);
    }
}
