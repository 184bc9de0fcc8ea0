/*
 * Passes scroll events on to the list's own onScrollListener, if set, then decides which section
 * header to pin. If the first visible row is itself a section, the header is cleared when that row
 * sits flush with the top padding and pinned otherwise. If not, the position from
 * findSectionPosition is pinned, or the header is cleared when it returns -1 or less.
 */
package com.platform.usercenter.support.widget;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

class PinnedSectionScrollListener implements AbsListView.OnScrollListener {

    final PinnedSectionListView listView;

    PinnedSectionScrollListener(PinnedSectionListView listView) {
        this.listView = listView;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (listView.onScrollListener != null) {
            listView.onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        ListAdapter adapter = listView.getAdapter();
        // With no adapter or no visible rows there is nothing to pin, and getChildAt(0) below
        // needs a visible row.
        if (adapter == null || visibleItemCount == 0)
            return; // nothing to do

        final boolean isFirstVisibleItemSection =
                PinnedSectionListView.isPinnedViewType(adapter, adapter.getItemViewType(firstVisibleItem));

        if (isFirstVisibleItemSection) {
            View sectionView = listView.getChildAt(0);
            // A section row exactly at the top padding needs no floating copy, since the real row
            // is already in place.
            if (sectionView.getTop() == listView.getPaddingTop()) {
                listView.clearPinnedHeader();
            } else {
                listView.pinSectionHeader(firstVisibleItem, firstVisibleItem, visibleItemCount);
            }
        } else {
            int sectionPosition = listView.findSectionPosition(firstVisibleItem);
            if (sectionPosition > -1) {
                listView.pinSectionHeader(sectionPosition, firstVisibleItem, visibleItemCount);
            } else {
                listView.clearPinnedHeader();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (listView.onScrollListener != null) {
            listView.onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }
}
