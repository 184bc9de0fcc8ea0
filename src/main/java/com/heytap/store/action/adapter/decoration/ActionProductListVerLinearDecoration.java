/*
 * Adds the same fixed spacing around every item of a vertical list.
 */
package com.heytap.store.action.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.util.DisplayUtil;

/** Space between the cards of a one-per-row product list. */
public final class ActionProductListVerLinearDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The spacing is 12dp left and right and 6dp top and bottom, so two stacked cards are 12dp
        // apart, matching the side margins.
        outRect.set(DisplayUtil.dip2px(12.0F), DisplayUtil.dip2px(6.0F), DisplayUtil.dip2px(12.0F), DisplayUtil.dip2px(6.0F));
    }
}
