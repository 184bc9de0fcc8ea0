/*
 * Scroll handler for the gift list. When scrolling stops, it re-initializes image loading and
 * requests the next page if more exist and the last visible row is the final item. While the list
 * moves, it clears the image cache.
 */
package com.platform.usercenter.vip.credits.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.theme1.androidx.recyclerview.widget.NearLinearLayoutManager;
import com.platform.usercenter.newcommon.util.ImageLoadHelper;

class GiftListScrollListener extends RecyclerView.OnScrollListener {
    final SignGiftListActivity activity;

    GiftListScrollListener(SignGiftListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            ImageLoadHelper.initImageLoader(activity.getSelfContext());
            //加载更多
            if (activity.hasMore && ((NearLinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 1 >= activity.adapter.getItemCount()) {
                // The position check is zero-based: with 10 items and last visible position 9, 9 +
                // 1 >= 10 holds and the next page is asked for. The cast expects the
                // NearLinearLayoutManager set in SignGiftListActivity.
                activity.loadGifts();
            }
        } else {
            ImageLoadHelper.clearImageCache(activity.getSelfContext());
        }
    }
}
