/*
 * Item decoration that insets every RecyclerView child by dp values on each side, converted to
 * pixels on each layout pass. Only under a StaggeredGridLayoutManager does it replace the top
 * inset of positions 0 and 1 with 12 dp.
 */
package com.heytap.store.search.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.heytap.store.config.ContextGetter;
import com.heytap.store.util.DisplayUtil;

public class TabItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing = 0;
    private int topSpacing = 0;
    private int leftSpacing = 0;
    private int bottomSpacing = 0;
    private int rightSpacing = 0;

    /**
     * Default: 5 dp on every side.
     */
    public TabItemDecoration() {
        spacing = 5;
        topSpacing = 5;
        leftSpacing = 5;
        bottomSpacing = 5;
        rightSpacing = 5;
    }

    public TabItemDecoration(int spacing) {
        this.spacing = spacing;
        this.topSpacing = spacing;
        this.leftSpacing = spacing;
        this.bottomSpacing = spacing;
        this.rightSpacing = spacing;
    }

    /**
     * Left and right keep their field default of 0, so items get only vertical insets.
     */
    public TabItemDecoration(int topSpacing, int bottomSpacing) {
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    public TabItemDecoration(int topSpacing, int leftSpacing, int bottomSpacing, int rightSpacing) {
        this.topSpacing = topSpacing;
        this.leftSpacing = leftSpacing;
        this.bottomSpacing = bottomSpacing;
        this.rightSpacing = rightSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base implementation zeroes outRect; the four assignments below then overwrite every
        // side.
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // Each field is treated as dp and converted to pixels through DisplayUtil.dip2px on every
        // call.
        outRect.top = DisplayUtil.dip2px(ContextGetter.getContext(), topSpacing);
        outRect.left = DisplayUtil.dip2px(ContextGetter.getContext(), leftSpacing);
        outRect.bottom = DisplayUtil.dip2px(ContextGetter.getContext(), bottomSpacing);
        outRect.right = DisplayUtil.dip2px(ContextGetter.getContext(), rightSpacing);
        //瀑布流
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            staggeredGridLayoutManager.findFirstVisibleItemPositions(null);
            // getPosition gives the child's layout position. Positions 0 and 1 get a 12 dp top
            // inset whatever topSpacing was, while other positions, and any other layout manager,
            // keep the configured top.
            int position = layoutManager.getPosition(view);
            if (position == 0) {
                outRect.top = DisplayUtil.dip2px(ContextGetter.getContext(), 12.0F);
            } else if (position == 1) {
                outRect.top = DisplayUtil.dip2px(ContextGetter.getContext(), 12.0F);
            }
        }
    }
}
