/*
 * Scroll listener that calls onLoadMore when a RecyclerView comes to rest with its last items
 * fully visible after an upward finger swipe. onScrolled records the direction of the latest
 * scroll step, and onScrollStateChanged reads that flag when the state becomes idle. Linear and
 * staggered grid layout managers are handled; with any other manager onLoadMore is never called.
 * Subclasses supply the loading work.
 */
package com.heytap.store.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * @descript: 刷新的滑动监听器
 */
public abstract class EndLessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Direction of the most recent scroll step; set in onScrolled and read only when scrolling
     * stops.
     */
    private boolean isSlidingUpward = false;


    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // 判断是否滑动到底部，并且是向上滑动
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 滑动停止，是否需要加载更多数据
                int lastVisibleItemPosition = linearManager.findLastCompletelyVisibleItemPosition();
                int totalCount = linearManager.getItemCount();
                // Fires only when the final item (index itemCount - 1) is completely visible; a
                // partly visible last row does not count.
                if (lastVisibleItemPosition == (totalCount - 1) && isSlidingUpward) {
                    onLoadMore();
                }
            }
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredMGManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            // Asks the staggered layout to recompute span placement on each state change.
            staggeredMGManager.invalidateSpanAssignments();
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 滑动停止，是否需要加载更多数据
                int[] lastPositions = staggeredMGManager.findLastCompletelyVisibleItemPositions(null);
                // Takes the larger of the first two spans' last fully visible positions as the
                // furthest item shown.
                int lastVisiblePosition = Math.max(lastPositions[0], lastPositions[1]);
                // Accepts either of the last two items, e.g. with 20 items position 18 or 19,
                // since the final item can sit in the other column.
                if (isSlidingUpward && ((staggeredMGManager.getItemCount() - 2 == lastVisiblePosition) ||
                        (staggeredMGManager.getItemCount() - 1 == lastVisiblePosition))) {
                    onLoadMore();
                }
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // A positive dy means content moved up, i.e. the list is moving toward its end.
        super.onScrolled(recyclerView, dx, dy);
        // 根据dy的正负判断 滑动的方向
        isSlidingUpward = dy > 0;
    }

    /**
     * 加载更多
     */
    public abstract void onLoadMore();
}
