/*
 * Turns RecyclerView scroll callbacks into page events for a pager driven by a SnapHelper. Every
 * scroll state change and every scroll delta is forwarded. onPageSelected fires when scrolling
 * settles on a snapped item that differs from the last one reported.
 */
package com.heytap.store.category.widget.viewpager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class RecyclerViewPageChangeListener extends RecyclerView.OnScrollListener {
    private OnPageChangeListener pageChangeListener;
    private SnapHelper snapHelper;
    /**
     * Starts at -1 so the first settle reports a selection, even at position 0.
     */
    private int lastPosition = -1;

    public RecyclerViewPageChangeListener(SnapHelper snapHelper, OnPageChangeListener pageChangeListener) {
        this.snapHelper = snapHelper;
        this.pageChangeListener = pageChangeListener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView = snapHelper.findSnapView(layoutManager);
        // When there is no snap view, for example with an empty list, the position counts as 0.
        int position = 0;
        if (snapView != null) {
            position = layoutManager.getPosition(snapView);
        }
        if (pageChangeListener != null) {
            // Forwarded on every state change, before the selection check.
            pageChangeListener.onPageScrollStateChanged(recyclerView, newState);
            // 转化状态为 停止状态
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition != position) {
                // Updated only while a listener is set, so events with a null listener do not move
                // it.
                lastPosition = position;
                pageChangeListener.onPageSelected(position);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(recyclerView, dx, dy);
        }
    }


    public interface OnPageChangeListener {

        void onPageSelected(int position);

        void onPageScrollStateChanged(RecyclerView recyclerView, int newState);

        void onPageScrolled(RecyclerView recyclerView, int dx, int dy);

    }

}
