/*
 * Gives only the adapter's last row a 14 dp bottom gap and zero vertical offsets to every other
 * row, reading the list and layout manager through the runnable that created it.
 */
package com.platform.usercenter.credits.ui;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.tools.ui.DensityUtils;

class LastItemSpacingDecoration extends RecyclerView.ItemDecoration {
    final ItemDecorationRunnable owner;

    LastItemSpacingDecoration(ItemDecorationRunnable runnable) {
        super();
        owner = runnable;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
        super.getItemOffsets(outRect, itemPosition, parent);
        RecyclerView.Adapter adapter = owner.recyclerView.getAdapter();
        // Offsets change only when the first visible position maps to an attached view; otherwise
        // outRect stays as the superclass call left it. With 5 items, only position 4 gets the
        // gap.
        if (owner.layoutManager.findViewByPosition(owner.layoutManager.findFirstVisibleItemPosition()) != null) {
            if (adapter.getItemCount() - 1 == itemPosition) {
                outRect.top = 0;
                outRect.bottom = DensityUtils.dip2px(parent.getContext(), 14f);
            } else {
                outRect.top = 0;
                outRect.bottom = 0;
            }
        }
    }

}
