/*
 * LinearLayoutManager whose smooth scrolls move at a fixed 150 ms per inch of travel. This sets
 * the pace of the banner's auto-scroll and of scrollToPositionSmooth.
 */
package com.heytap.store.home.util;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class StoreBannerLayoutManager extends LinearLayoutManager {
    private float scrollSpeed = 150f; // 每英寸滚动耗时（毫秒）

    public StoreBannerLayoutManager(Context context) {
        super(context);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // This returns milliseconds per pixel. At a densityDpi of 480 that is 150 / 480 =
                // 0.3125, so a 1000 px move takes about 312 ms at this rate.
                return scrollSpeed / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public StoreBannerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
