/*
 * A vertical LinearLayout that watches one scrolling view and turns its scroll position into an
 * offset plus a 0 to 1 ratio of the bar's own height, sent to every registered listener.
 * setBlurView installs the scroll listener on that view, and a() removes it and drops all
 * listeners, so a() must be called to stop the reports. Background opacity has its own setter,
 * which callers may drive from those reports.
 */
package com.heytap.nearx.theme1.color.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The bar that holds a screen's toolbar above its scrolling content. It follows the content it is
 * told about (setBlurView) and reports how far that content has scrolled under it.
 */
public class NearAppBarLayout extends LinearLayout {

    /** Hears the share (0 to 1) of the bar's height the content has scrolled under it. */
    public interface OnScaleRangeChangedListener {
        void onScaleRangeChanged(NearAppBarLayout appBarLayout, int offset, float range);
    }

    private final List<OnScaleRangeChangedListener> listeners = new ArrayList<>();
    private View blurView;

    public NearAppBarLayout(Context context) {
        this(context, null);
    }

    public NearAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setBlurView(View view) {
        blurView = view;
        if (view != null) {
            // This replaces any scroll listener already set on the given view. Only that view is
            // touched; a view passed earlier is not detached here.
            view.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                int offset = v.getScrollY();
                // Example: with a bar 200 px high, a scroll of 50 gives 0.25 and a scroll of 300
                // is capped at 1. A bar that has not been laid out yet has height 0 and reports 0
                // instead of dividing by zero.
                float range = getHeight() == 0 ? 0f : Math.min(1f, offset / (float) getHeight());
                // Iterates over a copy, so a listener may add another listener while it is being
                // notified.
                for (OnScaleRangeChangedListener listener : new ArrayList<>(listeners)) {
                    listener.onScaleRangeChanged(this, offset, range);
                }
            });
        }
    }

    /** The bar stops following its content (when the screen goes): no more scroll reports. */
    public void a() {
        if (blurView != null) {
            blurView.setOnScrollChangeListener(null);
            blurView = null;
        }
        listeners.clear();
    }

    public View getBlurView() {
        return blurView;
    }

    public void addOnScaleRangeChangedListener(OnScaleRangeChangedListener listener) {
        listeners.add(listener);
    }

    /** The bar's background opacity, 0 (clear) to 255, as a page scrolls under it. */
    public void setBackgroundAlpha(int alpha) {
        if (getBackground() != null) {
            // mutate keeps the alpha change on this bar's drawable instead of on state shared with
            // other users of the same resource.
            getBackground().mutate().setAlpha(alpha);
        }
    }
}
