/*
 * Drives a NearAppBarLayout's look from the screen position of the content scrolled beneath it. On
 * the first qualifying vertical nested scroll, onStartNestedScroll caches the bar's size, its
 * divider_line view and the scroll target, then installs a scroll listener on the target. Each
 * scroll event runs onListScroll, which reads the on-screen Y of the target's first visible child
 * and maps it to an offset. Outside theme 2 that offset fades and widens the divider when one
 * exists; under theme 2 it sets the bar's elevation instead.
 */
package com.platform.usercenter.behavior;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.uikit.NearManager;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.platform.usercenter.ui.R;

public class SecondToolbarBehavior extends CoordinatorLayout.Behavior<NearAppBarLayout>
        implements AbsListView.OnScrollListener {
    private View scrollTarget;
    private View visibleChild;
    /**
     * 第一个可见Item的坐标
     */
    private int screenY;
    /**
     * 附加值 具体体现在纵坐标上
     */
    private int offset;

    private int commonMargin;
    private int scrollHeight;//标准的滚动高度
    private int scrollStart;//标准滚动起始坐标
    private int appBarHeight;//当前AppBarLayout的高度
    private int appBarWidth;//当前AppBarLayout的宽度
    private int collapseThreshold;//低于此坐标时偏移值取最大
    //最近一次计算出的偏移值
    private int lastOffset;
    private int[] location = new int[2];
    private NearAppBarLayout appBarLayout;
    private View dividerLine;
    private ViewGroup.LayoutParams dividerLayoutParams;

    public SecondToolbarBehavior() {
    }

    private void init(Context context) {
        commonMargin = context.getResources().getDimensionPixelOffset(R.dimen.common_margin);
        scrollHeight = context.getResources().getDimensionPixelOffset(R.dimen.standard_scroll_height);
        scrollStart = 0;
    }

    public SecondToolbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void onListScroll() {
        visibleChild = null;
        if (scrollTarget instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) scrollTarget;
            if (viewGroup.getChildCount() > 0) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    if (View.VISIBLE == viewGroup.getChildAt(i).getVisibility()) {
                        /**获取第一个可见元素*/
                        visibleChild = viewGroup.getChildAt(i);
                        break;
                    }
                }
            }
        }
        // With no visible child, or a target that is not a ViewGroup, the target's own position is
        // used.
        if (visibleChild == null) {
            visibleChild = scrollTarget;
        }

        /**计算坐标*/
        visibleChild.getLocationOnScreen(location);
        screenY = location[1];
        offset = 0;
        if (dividerLine != null && !NearManager.isTheme2()) {
            // Example with appBarHeight 200 and scrollHeight 100, so collapseThreshold 150:
            // screenY 180 gives offset 20 and alpha 0.4; screenY 150 or less gives 50 and full
            // alpha; above 200 gives 0.
            if (screenY < collapseThreshold) {
                offset = scrollHeight / 2;
            } else if (screenY > appBarHeight) {
                offset = 0;
            } else {
                offset = appBarHeight - screenY;
            }
            lastOffset = offset;
            float alphaRatio = Math.abs(lastOffset) / (float) (scrollHeight / 2);
            dividerLine.setAlpha(alphaRatio);
        }
        // Runs after the alpha step and overwrites offset and lastOffset with the width offset,
        // measured against appBarHeight minus half of scrollHeight instead of appBarHeight.
        if (dividerLine != null && !NearManager.isTheme2()) {
            if (screenY < scrollStart) {
                offset = scrollHeight - scrollHeight / 2;
            } else if (screenY > appBarHeight - scrollHeight / 2) {
                offset = 0;
            } else {
                offset = appBarHeight - scrollHeight / 2 - screenY;
            }
            lastOffset = offset;
            float ratio = Math.abs(lastOffset) / (float) (scrollHeight - scrollHeight / 2);
            // Same numbers: screenY 150 or more gives ratio 0 and a width of appBarWidth minus two
            // commonMargin, one margin inset per side; screenY 125 gives offset 25, ratio 0.5 and
            // a width of appBarWidth minus commonMargin.
            dividerLayoutParams.width = (int) (appBarWidth - commonMargin * 2 * (1 - ratio));
            dividerLine.setLayoutParams(dividerLayoutParams);
        }
        // Theme 2 uses the same offset as the alpha step but turns it into elevation, e.g. offset
        // 20 of 50 gives 3.2 pixels; View.setElevation exists only from API 21.
        if (NearManager.isTheme2()) {
            if (screenY < collapseThreshold) {
                offset = scrollHeight / 2;
            } else if (screenY > appBarHeight) {
                offset = 0;
            } else {
                offset = appBarHeight - screenY;
            }
            lastOffset = offset;
            float elevationRatio = Math.abs(lastOffset) / (float) (scrollHeight / 2);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                appBarLayout.setElevation(8f * elevationRatio);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        onListScroll();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NearAppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        //关注的是垂直方向上的滑动
        boolean disallowIntercept = false;
        if ((axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0) {
            // True when the target child's height plus the bar's height is at least the
            // coordinator's height, the only case in which listeners are installed.
            disallowIntercept = coordinatorLayout.getHeight() - directTargetChild.getHeight() <= child.getHeight();
            if (disallowIntercept) {
                // Cached only while appBarHeight is not yet positive, so sizes, divider and
                // scrollTarget are captured once; a later target still gets a listener, but
                // onListScroll keeps measuring the first one.
                if (appBarHeight <= 0) {
                    appBarHeight = child.getMeasuredHeight();
                    collapseThreshold = appBarHeight - scrollHeight / 2;
                    scrollTarget = target;
                    dividerLine = child.findViewById(R.id.divider_line);
                    if (dividerLine != null) {
                        dividerLayoutParams = dividerLine.getLayoutParams();
                    }
                    appBarWidth = child.getMeasuredWidth();
                    appBarLayout = child;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    target.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            onListScroll();
                        }
                    });
                } else {
                    if (target instanceof AbsListView) {
                        ((AbsListView) target).setOnScrollListener(this);
                    }

                }
            }


        }
        // Returning false declines the nested scroll, so CoordinatorLayout sends this behavior no
        // further nested-scroll callbacks and all updates come from the listeners installed above.
        return false;
    }

}
