package com.heytap.store.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public final class VideoSeekBar extends AppCompatSeekBar {
    public VideoSeekBar(Context context) {
        super(context, null);
    }

    public VideoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The request to the parent is made only on MotionEvent.ACTION_MOVE, that is while the thumb
     * is being dragged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // keep the parent from taking over the drag while seeking
        if (event != null && event.getAction() == MotionEvent.ACTION_MOVE) {
            // Without this, a scrolling parent could claim the drag and the seek would stop
            // halfway.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    public VideoSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
