/*
 * Spaces list items vertically: every item except the first gets a 6 dp top offset, converted to
 * pixels, so the first item sits flush with the top.
 */
package com.heytap.store.category.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.util.DisplayUtil;

public class LinearPagerItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.top = 0;
            } else {
                outRect.top = DisplayUtil.dip2px(parent.getContext(), 6.0F);
            }

        }

}
