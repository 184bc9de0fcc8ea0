/*
 * Ties image loading to the scroll state of a RecyclerView on the activity list screen. When
 * scrolling stops it calls ImageLoadHelper.initImageLoader, and while the list moves it clears the
 * image cache, both with the activity's context.
 */
package com.platform.usercenter.vip.credits.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.newcommon.util.ImageLoadHelper;

class ActivityImageScrollListener extends RecyclerView.OnScrollListener {
    final ActivityListActivity activity;

    ActivityImageScrollListener(ActivityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        UCLogUtil.e("state -> " + newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            UCLogUtil.e("UcImageLoader.resume");
            ImageLoadHelper.initImageLoader(activity.getSelfContext());
        } else {
            ImageLoadHelper.clearImageCache(activity.getSelfContext());
            UCLogUtil.e("UcImageLoader.pause");
        }
    }
}
