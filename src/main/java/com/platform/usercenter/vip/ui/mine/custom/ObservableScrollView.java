/*
 * Reports each vertical scroll position of a ScrollView to one optional listener, forwarding from
 * onScrollChanged after the base class has handled the change.
 */
package com.platform.usercenter.vip.ui.mine.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that tells a listener how far its content is scrolled.
 */
public class ObservableScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    /**
     * One listener at a time; setting another replaces it, and null stops the calls.
     */
    private OnScrollListener listener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Only t, the new vertical offset in pixels, is passed on; the horizontal offset and
            // the old values are dropped.
            listener.onScroll(t);
        }
    }
}
