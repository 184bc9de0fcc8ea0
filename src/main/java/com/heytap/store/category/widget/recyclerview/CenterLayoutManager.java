/*
 * Linear layout manager whose smooth scrolls bring the target item to the middle of the list
 * rather than just into view, at a speed fixed by the scroller below.
 */
package com.heytap.store.category.widget.recyclerview;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterLayoutManager extends LinearLayoutManager {

    private Context context;

    public CenterLayoutManager(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothController controller = new CenterSmoothController(context);
        controller.setTargetPosition(position);
        startSmoothScroll(controller);
    }

    public static final class CenterSmoothController extends LinearSmoothScroller {

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // 让其按照中心为基准定位，否则系统默认，左边到左边，右边到右边
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        public CenterSmoothController(Context context) {
            super(context);
        }


        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: one inch, densityDpi pixels, takes 100 ms at any density.
            return 100f / (float) displayMetrics.densityDpi; //controll speed of list
        }
    }
}
