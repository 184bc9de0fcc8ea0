/*
 * Maps the screen Y of a list's first visible child onto five header effects: the large title's
 * fade, the divider's width, the title's negative top margin that slides it up, the toolbar
 * title's fade-in and the divider's fade-in. Each effect has its own band of Y positions, taken
 * from fields such as mListFirstChildInitY, mListFirstChildEndY, mDividerWidthChangeInitY,
 * mTitleMarginChangEndY and mToolbarChangeInitY. onListScroll reads these fields together with the
 * views and their layout params, so all of them must be set before it is called. The band lengths
 * come from dimension resources read in the attrs constructor. mCurrentOffset is passed between
 * the steps: the toolbar and divider-alpha steps reuse the value left by the title-margin step.
 */
package com.platform.usercenter.support.color.behavior;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.heytap.nearx.uikit.internal.widget.rebound.SpringSystem;
import com.heytap.nearx.uikit.internal.widget.rebound.core.Spring;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.ui.R;

public class HeadBaseScroll2 extends CoordinatorLayout.Behavior<NearAppBarLayout> {
    private static final String TAG = "HeadScaleListBh";
    protected int mOriginLocationY;
    /**
     * Screen Y of the list's first child with the header fully expanded; the title fade, margin
     * and divider-alpha bands all count down from it.
     */
    protected int mListFirstChildInitY = 0;
    protected int mTotalScaleRange = 0;
    protected boolean mScaleEnable = true;
    protected Context mContext;
    protected NearAppBarLayout mAppBarLayout;
    protected View mScrollView;
    protected TextView mTextView;
    protected NearToolbar mToolbar;
    protected SpringSystem mSpringSystem = SpringSystem.create();
    protected Spring mSpring = mSpringSystem.createSpring();
    protected int mTempLocationY = 0;
    protected int mStandardScroll;
    protected LinearLayout.LayoutParams mLargeTitleParams;
    protected View mChild;
    protected View mDividerLine;
    protected int mDividerLineMargin;
    protected int mTitleInitHeight;
    protected int mTitlePaddingTop;
    protected int mScrollFlag = -1;
    protected int mPreScrollFlag = -1;
    protected int mCurrentOffset;
    protected Resources mResources;

    protected int mTitleMarginChangEndY;
    protected int mToolbarChangeInitY;
    protected int mDividerWidthChangeInitY;
    protected int mLargeTitleHeight;

    protected int[] mLocation = new int[2];
    protected int[] mListViewLocation = new int[2];
    /**
     * Y at and above which the divider keeps its full width of mDividerInitWidth plus
     * mDividerLineMargin.
     */
    public int mListFirstChildEndY = 0;
    protected int mMiddleLocationY;

    protected int mListFirstChildPadding;
    private float mTitleAlphaRange;
    private float mDividerAlphaRange;
    private float mDividerWidthRange;
    private float mTitleMarginTopRange;
    protected int mToolbarChangeOffset;
    protected int mTitleInitLocationY;
    protected ViewGroup.LayoutParams mDividerParams;
    public int mDividerInitWidth;

    private float mToolbarTitleAlphaRange;
    private int mTitleAlphaChangeOffset;
    private int mDividerAlphaChangeOffset;
    private int mToolbarStartChangeOffset;
    private int mTitleMarginChangeOffset;

    public HeadBaseScroll2() {
    }

    public HeadBaseScroll2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

        mResources = context.getResources();
        mContext = context;

        mListFirstChildPadding = mResources.getDimensionPixelOffset(R.dimen.uc_10_dp);
        mTitleAlphaChangeOffset = mResources.getDimensionPixelOffset(R.dimen.uc_25_dp);
        mDividerAlphaChangeOffset = mResources.getDimensionPixelOffset(R.dimen.uc_10_dp);
        mToolbarStartChangeOffset = mResources.getDimensionPixelOffset(R.dimen.uc_25_dp);
        mTitleMarginChangeOffset = mResources.getDimensionPixelOffset(R.dimen.uc_40_dp);

        // Twice the resource value; onListScroll adds up to this much to the divider's initial
        // width.
        mDividerLineMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.uc_24_dp) * 2;
        mStandardScroll = mContext.getResources().getDimensionPixelOffset(R.dimen.uc_100_dp);
    }

    /**
     * Every effect is recomputed from the current Y alone, except that the title-fade step relies
     * on its test below when mCurrentOffset is not refreshed.
     */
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
        int[] location = new int[2];
        mChild.getLocationOnScreen(location);
        int locationY = location[1];

        // 标题 1
        if (locationY >= (mListFirstChildInitY - mTitleAlphaChangeOffset)) {
            if (locationY > mListFirstChildInitY) {
                mCurrentOffset = 0;
            } else {
                mCurrentOffset = mListFirstChildInitY - locationY;
            }
        }
        // mCurrentOffset is only refreshed above when locationY is inside or above the band; below
        // it, this test sends control to the else branch, which does not read the offset. With
        // mTitleAlphaChangeOffset 60, mListFirstChildInitY 800 and locationY 770, the offset is 30
        // and the title alpha 0.5.
        if (locationY > (mListFirstChildInitY - mTitleAlphaChangeOffset)) {
            mTitleAlphaRange = (float) (Math.abs(mCurrentOffset)) / mTitleAlphaChangeOffset;
            mTextView.setAlpha(1 - mTitleAlphaRange);
        } else {
            mTextView.setAlpha(0);
        }

        //  横线 2
        if (locationY < mListFirstChildEndY) {
            mCurrentOffset = mDividerWidthChangeInitY - mListFirstChildEndY;
        } else if (locationY > mDividerWidthChangeInitY) {
            mCurrentOffset = 0;
        } else {
            mCurrentOffset = mDividerWidthChangeInitY - locationY;
        }
        // The width grows linearly from mDividerInitWidth at mDividerWidthChangeInitY to the full
        // width at mListFirstChildEndY; a band from 700 to 500 with locationY 600 gives range 0.5
        // and half the margin added.
        if (locationY >= mListFirstChildEndY) {
            mDividerWidthRange = (float) (Math.abs(mCurrentOffset)) / (mDividerWidthChangeInitY - mListFirstChildEndY);
            mDividerParams.width = (int) (mDividerInitWidth + mDividerLineMargin * mDividerWidthRange);
            mDividerLine.setLayoutParams(mDividerParams);
        } else {
            mDividerParams.width = mDividerInitWidth + mDividerLineMargin;
            mDividerLine.setLayoutParams(mDividerParams);
        }

        //  标题移动修改内外边距实现
        if (locationY < mTitleMarginChangEndY) {
            mCurrentOffset = mTitleMarginChangeOffset;
        } else if (locationY > mListFirstChildInitY) {
            mCurrentOffset = 0;
        } else {
            mCurrentOffset = mListFirstChildInitY - locationY;
        }
        // The offset clamped here also feeds the toolbar and divider-alpha steps below, so this
        // step must stay before them.
        mCurrentOffset = Math.abs(mCurrentOffset);
        // The title slides up by its own height times the range: mTitleMarginChangeOffset 120,
        // mListFirstChildInitY 800 and locationY 740 give offset 60, range 0.5 and a top margin of
        // minus half the title height.
        if (locationY > mTitleMarginChangEndY) {
            mTitleMarginTopRange = (float) (mCurrentOffset) / mTitleMarginChangeOffset;
            mLargeTitleParams.topMargin = (int) (mTextView.getHeight() * -1 * mTitleMarginTopRange);
            mTextView.setLayoutParams(mLargeTitleParams);
        } else {
            mLargeTitleParams.topMargin = mTextView.getHeight() * -1;
            mTextView.setLayoutParams(mLargeTitleParams);
        }

        //标题 3
        if (locationY > mToolbarChangeInitY) {
            mToolbar.setTitleTextColor(Color.argb((int) (0), 0, 0, 0));
        } else {
            // The fade starts mToolbarStartChangeOffset into the margin offset and spans
            // mToolbarChangeOffset: offset 100, start 75 and span 50 give range 0.5 and alpha 127
            // on black text.
            mToolbarTitleAlphaRange = (float) (mCurrentOffset - mToolbarStartChangeOffset) / mToolbarChangeOffset;
            mToolbar.setTitleTextColor(Color.argb((int) (255 * mToolbarTitleAlphaRange), 0, 0, 0));
        }

        // 横线 4
        if (locationY >= mListFirstChildInitY - mDividerAlphaChangeOffset) {
            // Alpha runs from 0 at mListFirstChildInitY to 1 at mDividerAlphaChangeOffset above
            // it; a 30 px band with locationY 15 px above the init Y gives 0.5.
            mDividerAlphaRange = (float) (mCurrentOffset) / mDividerAlphaChangeOffset;
            mDividerLine.setAlpha((mDividerAlphaRange));
        } else {
            mDividerLine.setAlpha((1));
        }

    }

    public void setScaleEnable(boolean scaleEnable) {
        mScaleEnable = scaleEnable;
    }

    /**
     * Passes the decision to the base Behavior unchanged.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NearAppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

}
