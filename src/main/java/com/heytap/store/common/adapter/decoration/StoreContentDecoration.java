/*
 * Adds a dip2px(10f) bottom gap between stacked items by comparing each item's view type with the
 * type of the item after it. Types 8, 19 and 4 form one group: an item of that group gets the gap
 * only when the next item is outside the group and is not type 10000 or 12. Items of other types
 * get it unless either side is 10000 or 12. A static spacing value is exposed both directly and
 * through Companion.
 */
package com.heytap.store.common.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.util.DisplayUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StoreContentDecoration extends RecyclerView.ItemDecoration {
    public StoreContentDecoration(boolean enabled) {
        this.enabled = enabled;
    }

    // bit 0 of mask set: enabled falls back to its default value true
    public StoreContentDecoration(boolean enabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : enabled);
    }

    public StoreContentDecoration() {
        // Passing mask 1 makes the default-argument constructor ignore the false, so enabled is
        // stored as true.
        this(false, 1, null);
    }

    public final static Companion companion = new Companion(null);

    public final static int defaultSpacing = DisplayUtil.dip2px(12f);

    /**
     * defaultSpacing and spacing are both dip2px(12f), computed once at class load. Both this
     * method and Companion.getSpacing return spacing.
     */
    public static final int getSpacing() {
        return StoreContentDecoration.spacing;
    }

    private static final int spacing = DisplayUtil.dip2px(12f);

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean flag) {
        this.enabled = flag;
    }

    private boolean enabled;

    public static final class Companion {
        public final int getSpacing() {
            return StoreContentDecoration.getSpacing();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        int mPosition = parent.getChildAdapterPosition(view);
        int count = 0;
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            count = adapter.getItemCount();
        }

        if (adapter != null) {
            // The last item (position count - 1) and any call without an adapter get no bottom
            // offset, because there is no next type to compare.
            if (mPosition < (count - 1)) {
                int type = adapter.getItemViewType(mPosition);
                int nextType = adapter.getItemViewType(mPosition + 1);
                // Example: type 8 followed by type 3 gets the gap, while type 8 followed by 19 or
                // 12 returns with none.
                if (type == 8 || type == 19 || type == 4) {
                    if (nextType != 8 && nextType != 19 && nextType != 10000 && nextType != 12 && nextType != 4) {
                        //限制组件之间的间距
                        outRect.bottom = DisplayUtil.dip2px(10f);
                        return;
                    }
                    return;
                }

                // no spacing next to view types 10000 and 12
                if (type == 10000 || type == 12 || nextType == 12 || nextType == 10000) {
                    return;
                }
                // Example: type 5 followed by type 7 gets the gap here, whereas type 5 followed by
                // 12 already returned above.
                outRect.bottom = DisplayUtil.dip2px(10f);
            }


        }
    }
}
