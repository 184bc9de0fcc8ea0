/*
 * ListView that can decline to intercept touches landing on one chosen view, so that view handles
 * the gesture itself. Touches are skipped only after both setIgnoreInterceptView and
 * setIgnoreInterceptEnabled(true) have been called.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.heytap.nearx.theme1.com.color.support.widget.NearListView;

public class IgnoreInterceptListView extends NearListView {
    /**
     * 决定是否忽略拦截当前事件
     */
    private boolean ignoreEnabled;

    /**
     * 忽略的目标view
     */
    private View ignoreView;

    public IgnoreInterceptListView(Context context) {
        super(context);
    }

    public IgnoreInterceptListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IgnoreInterceptListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The raw event coordinates are tested against the view's global visible rect, fetched fresh
     * for each event. A hit returns false; any other touch goes to the list's normal intercept
     * logic.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        if (ignoreView != null && ignoreEnabled) {
            Rect frame = new Rect();
            ignoreView.getGlobalVisibleRect(frame);
            if (frame.contains(x, y)) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setIgnoreInterceptEnabled(boolean ignoreEnabled) {
        this.ignoreEnabled = ignoreEnabled;
    }

    public void setIgnoreInterceptView(View ignoreView) {
        this.ignoreView = ignoreView;
    }
}
