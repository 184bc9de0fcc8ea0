/*
 * Decides for each gesture whether the parent may take it over. On down the parent is barred from
 * intercepting at once. On each move the bar is kept only while the drag from the down point is at
 * least as wide as it is tall. The flags are set before the event goes on to normal dispatch.
 */
package com.heytap.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list inside the product page's vertical list: while it is dragged sideways the
 * parent does not take the gesture over.
 */
public class NestedSlidingRecyclerView extends RecyclerView {
    private float downX;
    private float downY;

    public NestedSlidingRecyclerView(Context context) {
        super(context);
    }

    public NestedSlidingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Claiming the gesture at once keeps the parent from stealing the first moves
                // before their direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Ties count as sideways: a drag of 10 across and 10 down keeps the hold, while 5
                // across and 12 down hands the gesture back to the parent.
                boolean sideways = Math.abs(event.getX() - downX) >= Math.abs(event.getY() - downY);
                getParent().requestDisallowInterceptTouchEvent(sideways);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
