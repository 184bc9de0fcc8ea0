/*
 * ViewPager that sizes its own height to its tallest visible page, and keeps horizontal drags for
 * itself while releasing vertical ones to the parent. onMeasure re-measures each page and hands
 * the tallest one to measureHeight, which remembers the largest height seen in maxChildHeight.
 * downPoint and currentPoint carry the touch start and the latest position from one touch event to
 * the next.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义的高度自适应的ViewPager
 */
public class HeightWrappingViewPager extends ViewPager {
    private int maxChildHeight = 0;
    private final PointF downPoint = new PointF();
    private final PointF currentPoint = new PointF();

    public HeightWrappingViewPager(Context context) {
        super(context);
    }

    public HeightWrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 获取高度值
     */
    private int measureHeight(int measureSpec, View view) {
        // The height follows the spec mode: EXACTLY uses the spec size, AT_MOST the page height
        // capped by the spec, and UNSPECIFIED the page height as is. The page height never drops
        // below maxChildHeight, so after a 300 px page, a 200 px page still yields 300.
        int result;
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        if (specMode != MeasureSpec.EXACTLY) {
            int height = 0;
            if (view != null) {
                height = view.getMeasuredHeight();
                if (height > maxChildHeight) {
                    maxChildHeight = height;
                } else {
                    height = maxChildHeight;
                }
            }

            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(height, specSize);
            } else {
                result = height;
            }
        } else {
            result = specSize;
        }
        return result;
    }

    /**
     * Super runs first so the measured width is set; each non-GONE page is then measured with the
     * same specs, and the tallest one decides the height. With no children, maxChild is null and
     * the height from super stays.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View child = getChildAt(0);
        View maxChild = child;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            if (child == null || child.getVisibility() == View.GONE) {
                continue;
            }
            child.measure(widthMeasureSpec, heightMeasureSpec);
            // This compares getMeasuredHeight, the height just measured.
            if (child.getMeasuredHeight() > maxChild.getMeasuredHeight()) {
                maxChild = child;
            }
        }
        if (maxChild != null) {
            int height = measureHeight(heightMeasureSpec, maxChild);
            setMeasuredDimension(getMeasuredWidth(), height);
        }

    }

    /**
     * On ACTION_DOWN the parent is told not to intercept. On each ACTION_MOVE the drag since down
     * decides: dx 30 with dy 10 keeps the gesture here, while dx 5 with dy 20, or any tie, lets
     * the parent intercept again.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        currentPoint.x = ev.getX();
        currentPoint.y = ev.getY();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.downPoint.x = ev.getX();
            this.downPoint.y = ev.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float interceptX = currentPoint.x - downPoint.x;
            float interceptY = currentPoint.y - downPoint.y;
            if (Math.abs(interceptX) > Math.abs(interceptY)) {
                // 水平方向滑动，事件处理给HeightWrappingViewPager
                getParent().requestDisallowInterceptTouchEvent(true);
            } else {
                // 竖直方向滑动，事件交给父View处理
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(ev);
    }
}
