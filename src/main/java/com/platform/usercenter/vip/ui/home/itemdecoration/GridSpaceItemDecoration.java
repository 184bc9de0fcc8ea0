/*
 * Adds gaps between the items of a grid-style RecyclerView and paints color strips into those
 * gaps. getItemOffsets reserves the space, and onDrawOver then paints over it: drawHorizontal
 * paints a strip below each item, and drawVertical paints one to the right of each item. The
 * per-item decisions rest on two helpers. getSpanCount2 reads the column count from the layout
 * manager. isLastSpan and isLastRow decide whether an item belongs to the final row or span, which
 * gets no bottom gap unless includeEdges is set. Instances are made only through Builder, which
 * reads pixel sizes from dimension resources.
 */
package com.platform.usercenter.vip.ui.home.itemdecoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel height of the gap below each item and of the strip painted in it; drawVertical also
     * adds it to the bottom of each side strip so the two kinds of strip meet.
     */
    private int dividerHeight;

    private Drawable divider;

    /**
     * Pixel spacing shared by one row: getItemOffsets splits it between the left and right offsets
     * of each column, and drawVertical uses it as the strip width.
     */
    private int spacing;

    /**
     * When true, items in the last row or span keep their bottom gap and strip; when false, they
     * get neither.
     */
    private boolean includeEdges;

    /**
     * Finds the first position of the final row from the item count. With 6 items and 3 columns,
     * positions 3 to 5 are last. With 7 items and 3 columns, 7 % 3 = 1, so only position 6 is
     * last.
     */
    private boolean isLastRow(int pos, int spanCount, int childCount) {
        if (childCount % spanCount == 0) {
            if (pos < childCount - spanCount) {
                return false;
            }
        } else {
            if (pos < childCount - childCount % spanCount) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns -1 for any layout manager other than GridLayoutManager or
     * StaggeredGridLayoutManager; callers use the value as a divisor without checking it.
     */
    private int getSpanCount2(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int spanCount;

        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else {
            spanCount = -1;
        }

        return spanCount;
    }

    private boolean isLastSpan(RecyclerView recyclerView, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        boolean isLast;

        if (layoutManager instanceof GridLayoutManager) {
            isLast = isLastRow(pos, spanCount, childCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                isLast = isLastRow(pos, spanCount, childCount);
            } else {
                // In a horizontal staggered grid, the last span is every spanCount-th position:
                // with 3 spans, positions 2, 5 and 8.
                isLast = (pos + 1) % spanCount == 0;
            }
        } else {
            isLast = false;
        }

        return isLast;
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            // Here i is the index among the currently attached children, and childCount counts
            // only those children; both stand in for the position and item count that the other
            // helpers expect.
            if (isLastSpan(parent, i, getSpanCount2(parent), childCount) && !includeEdges) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight;

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
            // Uses the adapter position, so with 3 columns, positions 2, 5 and 8 get no side
            // strip, because nothing lies to the right of the last column.
            if ((holder.getAdapterPosition() + 1) % getSpanCount2(parent) == 0) {    //剔除最后一列
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin + dividerHeight;
            final int left = child.getRight() + params.rightMargin;
            final int right = left + spacing;

            // For the last attached child, the right edge works out to left, giving a strip of
            // zero width; every other child gets a strip spacing pixels wide.
            divider.setBounds(left, top, (i == childCount - 1) ? (left + spacing - spacing) : right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount2(parent);
        int count = parent.getAdapter().getItemCount();

        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        final int position = params.getViewLayoutPosition();

        // A negative layout position, such as -1 for a view no longer bound, returns early and
        // leaves outRect as RecyclerView passed it in.
        if (position < 0) return;

        int column = position % spanCount;
        // With spacing 30 and 3 columns, column 0 gets left 0 and right 20, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0. Each column loses 20 pixels in total, so all columns
        // stay the same width. The bottom offset is dividerHeight, except in the last row or span
        // when includeEdges is false.
        outRect.set(column * spacing / spanCount,
                0,
                spacing - (column + 1) * spacing / spanCount,
                isLastSpan(parent, position, spanCount, count) ? (includeEdges ? dividerHeight : 0) : dividerHeight);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    /**
     * Private, so Builder.build is the only way to create one; the color is wrapped in a
     * ColorDrawable that both draw passes reuse by resetting its bounds.
     */
    private GridSpaceItemDecoration(int dividerHeight, int spacing, int color, boolean includeEdges) {
        this.dividerHeight = dividerHeight;
        this.includeEdges = includeEdges;
        this.spacing = spacing;
        this.divider = new ColorDrawable(color);
    }

    public static class Builder {

        private Resources resources;
        private int spacing;
        private int edgeColor;
        private int dividerHeight;
        private boolean includeEdges;


        /**
         * Defaults: zero spacing, zero divider height, color 0, and includeEdges true; no setter
         * changes the color or includeEdges, so build passes these values through.
         */
        public Builder(Context context) {
            resources = context.getResources();
            this.includeEdges = true;
            spacing = 0;
            dividerHeight = 0;
            edgeColor = 0;
        }

        public GridSpaceItemDecoration build() {
            return new GridSpaceItemDecoration(dividerHeight, spacing, edgeColor, includeEdges);
        }

        /**
         * Converts the dimension resource to whole pixels with getDimensionPixelSize, so the
         * decoration works only with pixel values.
         */
        public Builder setSpacing(@DimenRes int res) {
            this.spacing =
                    resources.getDimensionPixelSize(res);
            return this;
        }

        public Builder setDividerHeight(@DimenRes int res) {
            this.dividerHeight = resources.getDimensionPixelSize(res);
            return this;
        }

    }
}
