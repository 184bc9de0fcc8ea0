/*
 * RecyclerView that decides, per gesture, whether its parent may intercept touches: down blocks
 * the parent and records the point, each move is measured from that point, and up or cancel
 * releases the parent. Every event then goes through normal RecyclerView dispatch.
 */
package com.heytap.store.category.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

public final class InterceptRecyclerView extends RecyclerView {

    /**
     * Touch position at the last ACTION_DOWN; moves are measured against it, and it is not updated
     * while moving.
     */
    private int lastX;
    private int lastY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        boolean result;
        Integer actionEv = ev != null ? ev.getAction() : null;
        if (actionEv == null || actionEv != MotionEvent.ACTION_DOWN) {
            if (actionEv == null || actionEv != MotionEvent.ACTION_MOVE) {
                if (actionEv != null && actionEv == MotionEvent.ACTION_UP || actionEv != null && actionEv == MotionEvent.ACTION_CANCEL) {
                    ViewParent parent = this.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                }
            } else {
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                int deltaX = Math.abs(x - lastX);
                int deltaY = Math.abs(y - lastY);
                // Vertical-dominant drag: lastY - y is positive when the finger moves up, e.g.
                // down at y 300 and now at 250 gives 50, so the parent stays blocked only while
                // the list can still scroll that way and may intercept at an edge.
                if (deltaX <= deltaY && deltaY != 0) {
                    ViewParent parent = this.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(this.canScrollVertically(this.lastY - y));
                    }
                } else {
                    ViewParent parent = this.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
            }
        } else {
            lastX = (int) ev.getX();
            lastY = (int) ev.getY();
            ViewParent parent = this.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        result = super.dispatchTouchEvent(ev);
        return result;
    }


    public InterceptRecyclerView(Context context) {
        super(context);
    }

    public InterceptRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


}
