/*
 * Scroll view that reports each change of scroll position, with new and old offsets, to a single
 * OnScrollChangedListener.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 *         监听滑动的ScrollView
*/
public class ListenScrollChangedScrollView extends ScrollView {

    public interface OnScrollChangedListener {
        void onScrolled(ListenScrollChangedScrollView parent, int scrollX, int scrollY, int oldX, int oldY);
    }

    private OnScrollChangedListener scrollListener;

    /**
     * Set to this view by onTouchEvent and passed to the listener as parent; before the first
     * touch event it is still null.
     */
    private ListenScrollChangedScrollView scrollView;
    public ListenScrollChangedScrollView(Context context) {
        super(context);
    }

    public ListenScrollChangedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ListenScrollChangedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // The listener runs before the base class handles the change, with x and y as the new
        // offsets and oldX and oldY as the previous ones.
        if (scrollListener != null) {
            scrollListener.onScrolled(scrollView, x, y, oldX, oldY);
        }
        super.onScrollChanged(x, y, oldX, oldY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scrollView = this;
        return super.onTouchEvent(ev);
    }

    /**
     * Replaces any earlier listener; null stops the reports.
     */
    public void setScrollViewListener(OnScrollChangedListener scrollChangedListener) {
        this.scrollListener = scrollChangedListener;
    }
}
