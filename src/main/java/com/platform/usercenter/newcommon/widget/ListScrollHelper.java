/*
 * Holds one scroll listener for the list and reports the end of the list to whichever controller
 * was attached last. attach selects the idle-state check and attachCompat selects the per-move
 * check. The flag and controller are read on each event, so re-attaching switches behaviour
 * without replacing the listener. Until a controller is attached, nothing is reported.
 */
package com.platform.usercenter.newcommon.widget;

import android.widget.AbsListView;

/**
 * The list's scroll listener: it tells the attached LoadMoreController when the last row comes
 * into view (once scrolling stops in the new style, on every move in the compat style).
 */
public class ListScrollHelper {

    private LoadMoreController controller;
    private boolean compat;

    private final AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (!compat && scrollState == SCROLL_STATE_IDLE && atEnd(view.getLastVisiblePosition(), view.getCount())) {
                controller.onScrolledToEnd();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The last visible index is first plus count minus one. For example, first 15 with 5
            // visible out of 20 gives 19, the last row. This fires on every move while at the end,
            // and the controller's own checks drop the repeats.
            if (compat && visibleItemCount > 0 && atEnd(firstVisibleItem + visibleItemCount - 1, totalItemCount)) {
                controller.onScrolledToEnd();
            }
        }
    };

    private boolean atEnd(int lastVisible, int count) {
        // The list's counts include footer rows, so with a footer the end is the footer row
        // itself.
        return controller != null && count > 0 && lastVisible >= count - 1;
    }

    public AbsListView.OnScrollListener getScrollListener() {
        return scrollListener;
    }

    public void attach(LoadMoreController controller) {
        this.controller = controller;
        this.compat = false;
    }

    public void attachCompat(LoadMoreController controller) {
        this.controller = controller;
        this.compat = true;
    }
}
