/*
 * Adds vertical spacing to RecyclerView items by filling the outRect top and bottom during each
 * getItemOffsets pass. Dp values are converted with DisplayUtil.dip2px. The constructor flags pick
 * which edges get spacing and whether only the adapter's final item is affected.
 */
package com.heytap.store.category;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.util.DisplayUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ShopDecoration extends RecyclerView.ItemDecoration {
    /**
     * Both spacing values are in dp and are converted to pixels on every call, using the parent's
     * context.
     */
    private float topSpacing;
    private float bottomSpacing;
    private boolean drawTop;
    private boolean drawBottom;
    /**
     * When true, only the item whose adapter position is itemCount - 1 gets offsets; other items
     * keep a zero rect.
     */
    private boolean onlyLastItem;

    public ShopDecoration(float top, float bottom, boolean drawTop, boolean drawBottom, boolean onlyLastItem) {
        this.topSpacing = top;
        this.bottomSpacing = bottom;
        this.drawTop = drawTop;
        this.drawBottom = drawBottom;
        this.onlyLastItem = onlyLastItem;
    }

    @Override
    public void getItemOffsets(Rect rect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(rect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");

        // The position can be RecyclerView.NO_POSITION (-1) for a view being removed, and then it
        // matches the last item only when itemCount is 0.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Without an adapter, the rect is left unchanged, so no spacing is applied.
        if (adapter != null) {
            if (onlyLastItem) {
                // Example: with 5 items, position 4 gives 4 + 1 == 5, so only that item gets the
                // offsets.
                if (adapter.getItemCount() == (position + 1)) {
                    if (drawTop) {
                        rect.top = DisplayUtil.dip2px(parent.getContext(), topSpacing);
                    }
                    if (drawBottom) {
                        rect.bottom = DisplayUtil.dip2px(parent.getContext(), bottomSpacing);
                    }
                }
            } else {
                if (drawTop) {
                    rect.top = DisplayUtil.dip2px(parent.getContext(), topSpacing);
                }
                if (drawBottom) {
                    rect.bottom = DisplayUtil.dip2px(parent.getContext(), bottomSpacing);
                }
            }
        }
    }

}
