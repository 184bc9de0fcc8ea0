/*
 * Specialises the header behavior for a scrolling list. On a qualifying vertical nested scroll,
 * while not yet set up, it records the app bar, toolbar, title, divider and list and takes the
 * first child's screen Y as the expanded position. It also hooks a scroll listener that calls
 * onListScroll while scaling is enabled. A spring listener turns the spring values set when the
 * nested scroll stops into step-by-step scrollBy calls on the list, so the header settles open or
 * closed.
 */
package com.platform.usercenter.support.color.behavior;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.internal.widget.rebound.core.SimpleSpringListener;
import com.heytap.nearx.uikit.internal.widget.rebound.core.Spring;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.platform.usercenter.ui.R;

public class HeadScaleRecyclerViewBhv extends HeadBaseScroll {
    private static final String TAG = "HeadScaleRecyclerView";
    private ReboundListener mReboundListener;

    public HeadScaleRecyclerViewBhv() {
        super();
    }

    public HeadScaleRecyclerViewBhv(Context context, AttributeSet attrs) {
        super(context, attrs);
        mReboundListener = new ReboundListener();
        mSpring.addListener(mReboundListener);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, NearAppBarLayout child, View directTargetChild, View target,
                                       int nestedScrollAxes, int type) {

        // The list must at least fill the space below the app bar: coordinator 2000, list 1700 and
        // app bar 300 give 300 <= 300, so the setup runs.
        final boolean started = (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && child.hasScaleableChildren() && coordinatorLayout.getHeight() - directTargetChild.getHeight() <= child.getHeight();
        if (started) {
            // Setup is repeated only while the recorded origin or the scale range is still 0 or
            // less.
            if (mMaxHeight <= 0 || mTotalScaleRange <= 0) {
                mTotalScaleRange = child.getTotalScaleRange();
                mContext = coordinatorLayout.getContext();
                mAppBarLayout = child;
                mToolbar = child.findViewById(R.id.toolbar);
                mScrollView = target;

                ((ViewGroup)mScrollView).getChildAt(0).getLocationOnScreen(mLocation);
                // The first child's current screen Y becomes the expanded position, so this must
                // run while the header is still fully open; mMinHeight sits mStandardScroll above
                // it.
                mOriginLocationY = mLocation[1];
                mMaxHeight = mOriginLocationY;
                mMinHeight = mMaxHeight - mStandardScroll;
                //分割线
                mDividerLine = mAppBarLayout.findViewById(R.id.divider_line);
                mTextView = mAppBarLayout.findViewById(R.id.toolbar_title);
                mTitlePaddingTop = mTextView.getPaddingTop();
                // Measured height and top padding are the 100% values that onListScroll scales
                // down; mLargeTitleParams is the view's own params object, so onListScroll writes
                // into it directly.
                mTitleInitHeight = mTextView.getMeasuredHeight();
                mLargeTitleParams = mTextView.getLayoutParams();
                mLargeTitleHeight = mTextView.getMeasuredHeight();

                mReboundListener = new ReboundListener();
                mSpring.addListener(mReboundListener);
                // From API 23, scroll changes of any view are observed; below it, updates come
                // only when the list is a NearRecyclerView.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                            // Checked on each scroll event, so setScaleEnable(false) freezes the
                            // header in place without removing the listener.
                            if (!mScaleEnable) {
                                return;
                            }
                            onListScroll();
                        }
                    });
                } else {
                    if (mScrollView instanceof NearRecyclerView) {
                        ((NearRecyclerView)mScrollView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                if (!mScaleEnable) {
                                    return;
                                }
                                onListScroll();
                            }
                        });
                    }
                }
            }
        }
        // Returns true even when the checks fail, so the coordinator still passes this behavior
        // the rest of the nested scroll, including onStopNestedScroll.
        return true;
    }

    private class ReboundListener extends SimpleSpringListener {
        @Override
        public void onSpringUpdate(Spring spring) {
            double currentValue = spring.getCurrentValue();
            // Scrolls only by the change since the last update: values 0, 30, 55 scroll by 30 and
            // then by 25, so the total scroll follows the spring's value.
            mScrollView.scrollBy(0, (int) (currentValue - mTempLocationY));
            mTempLocationY = mSpring.getCurrentValue();
        }

    }
}
