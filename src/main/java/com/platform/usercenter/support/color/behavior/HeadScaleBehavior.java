/*
 * Scales a NearAppBarLayout as the content under it scrolls. The first vertical nested scroll that
 * passes the height check records the bar's height and the scrolling target, then hooks a scroll
 * listener. From API 23 that listener goes on any view; below that, only on an AbsListView. Each
 * scroll event runs onListScroll, which measures how far the content has moved up and passes a
 * 0..1 fraction to the bar's a method. This behavior never claims the nested scroll itself,
 * because onStartNestedScroll returns false on every path.
 */
package com.platform.usercenter.support.color.behavior;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;
import com.platform.usercenter.support.webview.NestedWebView;

public class HeadScaleBehavior extends CoordinatorLayout.Behavior<NearAppBarLayout> implements
        AbsListView.OnScrollListener {

    /**
     * The last offset sent to the bar, in pixels from 0 to mMaxHeight; it lets repeated scroll
     * events at the same position be skipped.
     */
    private int mCurrentOffset;
    private NearAppBarLayout mAppBarLayout;
    private View mScrollView;

    /**
     * The app bar's measured height, taken once at setup. It is the scroll distance over which
     * scaling goes from none to full.
     */
    private int mMaxHeight = 0;

    private int mTotalScaleRange = 0;
    private View mChild;

    public HeadScaleBehavior() {
    }

    public HeadScaleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reused for each getLocationOnScreen call so scrolling allocates no new array.
     */
    private int[] location = new int[2];

    private void onListScroll() {

        // Reset on every call, so a child hidden since the last scroll is not reused.
        mChild = null;
        if (mScrollView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) this.mScrollView;
            if (viewGroup.getChildCount() > 0) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    if (viewGroup.getChildAt(i).getVisibility() == View.VISIBLE) {
                        // 取第一个可见的子 View
                        mChild = viewGroup.getChildAt(i);
                        break;
                    }
                }
            }
        }

        // A target that is not a ViewGroup, or has no visible child, is measured directly.
        if (mChild == null) {
            mChild = mScrollView;
        }

        mChild.getLocationOnScreen(location);

        int top = location[1];
        // 兼容WebView的mCurrentOffset
        if (mChild instanceof NestedWebView) {
            // A web view scrolls its content internally, so its own screen position does not
            // change; its scroll amount is converted into an equivalent top instead.
            float webY = ((NestedWebView) mChild).lastScrollY;
            top = mMaxHeight - Math.round(webY);
        }
        int offset;
        // Clamps to 0..mMaxHeight. For example, with mMaxHeight 300 and top 120, offset is 180 and
        // percent is 0.6; a top of -50 gives 300 and 1.0; a top of 400 gives 0.
        if (top < 0) {
            offset = mMaxHeight;
        } else if (top <= mMaxHeight) {
            offset = mMaxHeight - top;
        } else {
            offset = 0;
        }

        // Skips the bar update when the position has not moved enough to change the offset.
        if (this.mCurrentOffset == offset) {
            return;
        }

        this.mCurrentOffset = offset;

        float percent = Math.abs(this.mCurrentOffset) / ((float) this.mMaxHeight);

        this.mAppBarLayout.a(percent);
    }

    /**
     * Only position changes matter here; scroll state changes are ignored.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        onListScroll();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, NearAppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        boolean flag = false;
        if ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && child.b()) {
            // Set up only when the space the coordinator leaves beside the direct child is at most
            // the bar's height. For example, a 2000px coordinator with an 1800px child and a 300px
            // bar passes, since 200 <= 300.
            flag = coordinatorLayout.getHeight() - directTargetChild.getHeight() <= child.getHeight();
        }
        if (flag) {
            // Once both values are positive, later nested scrolls leave the recorded bar, target
            // and listener unchanged.
            if (mMaxHeight > 0 && mTotalScaleRange > 0) {
                return false;
            }
            mMaxHeight = child.getMeasuredHeight();
            mTotalScaleRange = child.getTotalScaleRange();
            this.mAppBarLayout = child;
            this.mScrollView = target;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                target.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        onListScroll();
                    }
                });
            } else if (target instanceof AbsListView) {
                ((AbsListView) target).setOnScrollListener(this);
            }
            return false;
        }
        return false;
    }
}
