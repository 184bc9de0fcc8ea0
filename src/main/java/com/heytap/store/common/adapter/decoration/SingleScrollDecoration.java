/*
 * Sets horizontal item offsets for a single-row RecyclerView: the first item gets an optional
 * leading gap, later items an optional inner gap on their left, and the last item an optional
 * trailing gap on its right. The six constructor values are kept as fields and read on every
 * getItemOffsets call. Each spacing value is passed through DisplayUtil.dip2px before it is
 * written to the Rect.
 */
package com.heytap.store.common.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.util.DisplayUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * desc   : 单独滑动型的 ItemDecoration
 */
public final class SingleScrollDecoration extends RecyclerView.ItemDecoration {
    private boolean hasInnerSpacing;
    private float innerSpacing;
    private boolean hasLeadingSpacing;
    private float leadingSpacing;
    private boolean hasTrailingSpacing;
    private float trailingSpacing;

    /**
     * <paramref name="hasInnerSpacing 是否有内边距"/>
     * <paramref name="spacing 内边距的值"/>
     * <paramref name="hasLeadingSpacing 是否有左边距"/>
     * <paramref name="leadingSpacing 左边距的值"/>
     * <paramref name="hasTrailingSpacing 是否有右边距"/>
     * <paramref name="trailingSpacing 右边距的值"/>
     */
    public SingleScrollDecoration(boolean hasInnerSpacing, float spacing, boolean hasLeadingSpacing, float leadingSpacing, boolean hasTrailingSpacing, float trailingSpacing) {
        this.hasInnerSpacing = hasInnerSpacing;
        this.innerSpacing = spacing;
        this.hasLeadingSpacing = hasLeadingSpacing;
        this.leadingSpacing = leadingSpacing;
        this.hasTrailingSpacing = hasTrailingSpacing;
        this.trailingSpacing = trailingSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // Position 0 chooses between the leading gap and 0. For every other position the left
        // offset is written only when inner spacing is on.
        int currentPos = parent.getChildAdapterPosition(view);

        if (currentPos == 0) {
            if (hasLeadingSpacing) {
                outRect.left = DisplayUtil.dip2px(leadingSpacing);
            } else {
                outRect.left = 0;
            }

        } else {
            if (hasInnerSpacing) {
                outRect.left = DisplayUtil.dip2px(innerSpacing);
            }
        }

        if (hasTrailingSpacing) {
            // itemCount stays 0 when there is no adapter, and the adapter check below then skips
            // the trailing gap.
            int itemCount = 0;
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter != null) {
                itemCount = adapter.getItemCount();
            }
            // The pre-increment turns the position into a 1-based count, so with 5 items only
            // position 4 matches 5 and gets the right offset. A single item at position 0 gets
            // both the leading and the trailing gap.
            if (adapter != null && itemCount == ++currentPos) {
                outRect.right = DisplayUtil.dip2px(trailingSpacing);
            }
        }
    }
}
