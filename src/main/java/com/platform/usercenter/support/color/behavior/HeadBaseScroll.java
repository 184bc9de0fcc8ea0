/*
 * Drives a collapsing large-title header from the scroll position of a list inside a
 * CoordinatorLayout. onListScroll takes the screen Y of the list's first visible child and clamps
 * it into a band below mMaxHeight for each effect. Each band gives a 0-to-1 progress that shrinks
 * the title's height and top padding, fades the title and divider, widens the divider and fades in
 * the toolbar title. The views, mMaxHeight, mMinHeight and the title measurements are public
 * fields that the subclass fills when nested scrolling starts, and both onListScroll and
 * onStopNestedScroll read them. When a nested scroll stops, the spring is aimed at the distance
 * left to the expanded or collapsed position, and a spring listener turns its updates into list
 * scrolls.
 */
package com.platform.usercenter.support.color.behavior;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.heytap.nearx.uikit.NearManager;
import com.heytap.nearx.uikit.internal.widget.rebound.SpringSystem;
import com.heytap.nearx.uikit.internal.widget.rebound.core.Spring;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.ui.R;

public class HeadBaseScroll extends CoordinatorLayout.Behavior<NearAppBarLayout> {
    /**
     * Multiplies the progress for the title's top padding only, so the padding factor reaches zero
     * at a progress of 1/3.7 (about 0.27), while the height needs the full range.
     */
    public static final float TITLE_PADDING_RATIO = 3.7f;
    private static final String TAG = "HeadScaleListBh";
    /**
     * Screen Y of the list's first child with the header fully expanded; the subclass sets
     * mMinHeight to this minus mStandardScroll, and the two bound the band that onListScroll maps
     * to 0..1.
     */
    public int mMaxHeight = 0;
    public int mMinHeight = 0;
    /**
     * Scratch value shared by every block of onListScroll; each block overwrites it before reading
     * it.
     */
    public int mCurrentOffset;
    public int mOriginLocationY;
    public int mTotalScaleRange = 0;
    public boolean mScaleEnable = true;
    public Context mContext;
    public NearAppBarLayout mAppBarLayout;
    public View mScrollView;
    public TextView mTextView;
    public NearToolbar mToolbar;
    public SpringSystem mSpringSystem = SpringSystem.create();
    public Spring mSpring = mSpringSystem.createSpring();
    /**
     * Last spring value already turned into a list scroll; the spring listener scrolls by the
     * difference from it, so it must be reset to 0 together with the spring's current value.
     */
    public double mTempLocationY = 0f;
    public Rect mAppBarFrame = new Rect();
    public int[] mLocation = new int[2];
    public int mStandardScroll;
    public int mLargeTitleHeight;
    public ViewGroup.LayoutParams mLargeTitleParams;
    public int mTitleInitHeight;
    public int mTitlePaddingTop;
    public int mPaddingFifty;
    public int mPaddingSixty;
    public int mDividerOffset;
    public View mChild;
    public View mDividerLine;
    public int mDividerLineMargin;
    /**
     * Skips init, so the dimension fields stay 0.
     */
    public HeadBaseScroll() {
    }

    public HeadBaseScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

        Resources res = context.getResources();
        mContext = context;

        mPaddingFifty = res.getDimensionPixelOffset(R.dimen.fifty_dp_below_max_height);
        mDividerLineMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.common_margin);
        mStandardScroll = mContext.getResources().getDimensionPixelOffset(R.dimen.standard_scroll_height);
        mPaddingSixty = res.getDimensionPixelOffset(R.dimen.sixty_dp_below_max_height);
    }

    public void onListScroll() {
        mChild = null;
        if (mScrollView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) mScrollView;
            if (group.getChildCount() > 0) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                        mChild = group.getChildAt(i);
                        break;
                    }
                }
            }
        }
        if (mChild == null) {
            mChild = mScrollView;
        }
        mAppBarLayout.getLocalVisibleRect(mAppBarFrame);
        int[] location = new int[2];
        mChild.getLocationOnScreen(location);
        int locationY = location[1];
        // Clamp into the band: with mMaxHeight 500 and mStandardScroll 200 (mMinHeight 300),
        // locationY 400 gives offset 100 and progress 0.5; above 500 gives 0 and below 300 gives
        // the full 200.
        if (locationY < mMinHeight) {
            mCurrentOffset = mStandardScroll;
        } else if (locationY > mMaxHeight) {
            mCurrentOffset = 0;
        } else {
            mCurrentOffset = mMaxHeight - locationY;
        }

        float progress = (float) (Math.abs(mCurrentOffset)) / mStandardScroll;
        // With progress 0.1 the height becomes 90% and the top padding 63% of the start values;
        // the height is only written into the params here and reaches the view through
        // setLayoutParams in the next block.
        mLargeTitleParams.height = (int) (mLargeTitleHeight * (1 - progress));
        mTextView.setPadding(mTextView.getPaddingLeft(), (int) (mTitlePaddingTop * (1 - progress * TITLE_PADDING_RATIO)), mTextView.getPaddingRight(), mTextView.getPaddingBottom());
        //title透明度渐变
        if (mDividerLine != null && !NearManager.INSTANCE.isTheme2()) {
            // Alpha band runs from mMaxHeight down to mMinHeight + mPaddingFifty: with mMaxHeight
            // 500, mMinHeight 300, mPaddingFifty 50 and locationY 425, the offset is 75 of 150, so
            // the title and the divider both show at 0.5 alpha.
            if (locationY < mMinHeight + mPaddingFifty) {
                mCurrentOffset = mMaxHeight - mMinHeight - mPaddingFifty;
            } else if (locationY > mMaxHeight) {
                mCurrentOffset = 0;
            } else {
                mCurrentOffset = mMaxHeight - locationY;
            }
            float alphaProgress = (float) (Math.abs(mCurrentOffset)) / (mMaxHeight - mMinHeight - mPaddingFifty);

            // Also applies the height set above, since setLayoutParams requests a new layout.
            mTextView.setLayoutParams(mLargeTitleParams);
            mTextView.setAlpha(1 - alphaProgress);
            mDividerLine.setAlpha(alphaProgress);
        }

        if (mDividerLine != null && !NearManager.INSTANCE.isTheme2()) {
            if (locationY < mMinHeight) {
                mCurrentOffset = mMaxHeight - mPaddingSixty - mMinHeight;
            } else if (locationY > mMaxHeight - mPaddingSixty) {
                mCurrentOffset = 0;
            } else {
                mCurrentOffset = mMaxHeight - mPaddingSixty - locationY;
            }
            float widthProgress = (float) (Math.abs(mCurrentOffset)) / (mMaxHeight - mPaddingSixty - mMinHeight);
            ViewGroup.LayoutParams layoutParams = mDividerLine.getLayoutParams();
            // While expanded, the divider is mDividerLineMargin narrower on each side, and it
            // reaches the app bar's full width when collapsed; with margin 16 and progress 0.5 it
            // is 16 px narrower than the app bar.
            mDividerOffset = (int) (mDividerLineMargin * 2 * (1 - widthProgress));
            layoutParams.width = mAppBarLayout.getWidth() - mDividerOffset;
            mDividerLine.setLayoutParams(layoutParams);
        }

        //标题透明度渐变
        if (locationY < mMinHeight) {
            mCurrentOffset = mMaxHeight - mPaddingFifty - mMinHeight;
        } else if (locationY > mMaxHeight - mPaddingFifty) {
            mCurrentOffset = 0;
        } else {
            mCurrentOffset = mMaxHeight - mPaddingFifty - locationY;
        }
        // Toolbar title band starts mPaddingFifty below mMaxHeight and is scaled by mPaddingFifty:
        // with mMaxHeight 500, mPaddingFifty 50 and locationY 425, the offset is 25, the progress
        // 0.5 and the title is drawn black at alpha 127.
        float progressTitle = (float) (Math.abs(mCurrentOffset)) / mPaddingFifty;
        mToolbar.setTitleTextColor(Color.argb((int) (progressTitle * 255), 0, 0, 0));

        mAppBarLayout.dispatchScaleRange(progress);
    }

    public void setScaleEnable(boolean scaleEnable) {
        mScaleEnable = scaleEnable;
    }

    @Override

    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NearAppBarLayout child, @NonNull View directTargetChild,
                                       @NonNull View target, int nestedScrollAxes, int type) {
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NearAppBarLayout child, @NonNull View target, int type) {
        ((ViewGroup)mScrollView).getChildAt(0).getLocationOnScreen(mLocation);
        //标题收起不足一半时回弹到展开位置
        if (mLargeTitleParams.height < mTitleInitHeight && mLargeTitleParams.height >= mTitleInitHeight / 2) {
            // Title still at least half its start height, so the spring is aimed back at the
            // expanded position: origin Y 500 and current Y 440 give end value -60, which the
            // listener applies as scrolls totalling -60. Both counters restart from 0, so the
            // listener's first step is measured from here.
            mTempLocationY = 0;
            mSpring.setCurrentValue(0);
            mSpring.setEndValue(mLocation[1] - mOriginLocationY);
        }

        //标题收起超过一半时回弹到收起位置
        if (mLargeTitleParams.height < mTitleInitHeight / 2 &&
                (mLargeTitleParams.height > 0 || (mDividerLine != null && mDividerLine.getLayoutParams().width < mAppBarLayout.getWidth()))) {
            // mDividerLine is read only when the title height is 0 or less, and only if it is
            // set.
            mTempLocationY = 0;
            // Under half height but not fully closed: the end value is the distance to mMinHeight,
            // so current Y 360 with mMinHeight 300 scrolls the list 60 px further.
            mSpring.setCurrentValue(0);
            mSpring.setEndValue(mLocation[1] - mMinHeight);
        }
    }

}
