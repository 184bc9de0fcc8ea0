/*
 * Makes a NestedScrollView's vertical scroll range available through a public method. The range is
 * the content height, measured from the first child's bottom edge plus its bottom margin, and it
 * grows by the distance scrolled past either end.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class AccountNestedScrollView extends NestedScrollView {
    public AccountNestedScrollView(@NonNull Context context) {
        super(context);
    }

    /**
     * Example: height 1000 with no padding and a child bottom of 1500 gives max 500; scrollY 600
     * yields 1600, scrollY -50 yields 1550, and anything in 0..500 yields 1500.
     */
    public int getVerticalScrollRange() {
        int childCount = getChildCount();
        int height = (getHeight() - getPaddingBottom()) - getPaddingTop();
        // With no child, the range is just the visible height inside the padding.
        if (childCount == 0) {
            return height;
        }
        View childAt = getChildAt(0);
        // The cast expects the child's params to be FrameLayout.LayoutParams, which holds for
        // children of this FrameLayout-based view.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
        int bottom = childAt.getBottom() + layoutParams.bottomMargin;
        int scrollY = getScrollY();
        int max = Math.max(0, bottom - height);
        return scrollY < 0 ? bottom - scrollY : scrollY > max ? bottom + (scrollY - max) : bottom;
    }

    public AccountNestedScrollView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AccountNestedScrollView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
