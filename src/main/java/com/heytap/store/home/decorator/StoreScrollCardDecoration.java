/*
 * Sets horizontal gaps between cards in a RecyclerView. Every item except the first gets a left
 * offset of spacing dp, and when addEndSpacing is set the last item also gets it on its right.
 */
package com.heytap.store.home.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.util.DisplayUtil;

public class StoreScrollCardDecoration extends RecyclerView.ItemDecoration {

    final float spacing;

    boolean addEndSpacing;

    public StoreScrollCardDecoration() {
        // With this default the left offset is negative, so each card after the first is pulled 8
        // dp toward the previous one.
        spacing = -8.0F;
    }

    public StoreScrollCardDecoration(float spacing) {
        this.spacing = spacing;
    }

    public StoreScrollCardDecoration(float spacing, boolean addEndSpacing) {
        this.spacing = spacing;
        this.addEndSpacing = addEndSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent == null) {
            return;
        }
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0) {
            outRect.left = 0;
        } else {
            outRect.left = DisplayUtil.dip2px(spacing);
        }

        // ++pos turns the zero-based position into a count: with 5 items, position 4 becomes 5 and
        // matches getItemCount, so only the last item gets the right offset.
        if (addEndSpacing && parent.getAdapter().getItemCount() == ++pos) {
            outRect.right = DisplayUtil.dip2px(spacing);
        }
    }
}
