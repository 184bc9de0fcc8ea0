/*
 * Sizes banner item views from two shared dp values: the padding inside each item and the extra
 * gap at the two ends of the row. Both values are static, so every instance and caller shares
 * them, and BannerScaleHelper copies them when it is built.
 */
package com.heytap.store.home.util;

import android.view.View;
import android.view.ViewGroup;

import com.heytap.store.util.DisplayUtil;

public class BannerAdapterHelper {

    public static int sidePadding = 5;
    public static int itemSpacing = 8;

    public void fitWidthToParent(ViewGroup parent, final View view) {

        // The resize is delayed by 100 ms so the parent has been laid out and reports its real
        // width before it is read.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = view.getLayoutParams();

                // Removes padding plus spacing on both sides. With the defaults, (5 + 8) * 2 = 26
                // dp is taken off the parent's width.
                params.width = (parent.getWidth() - DisplayUtil.dip2px(parent.getContext(), (sidePadding + itemSpacing) * 2));

                view.setLayoutParams(params);
            }
        }, 100);

    }

    public void setItemSpacing(int dp) {
        // This writes the shared static field, so every instance sees the change, but a
        // BannerScaleHelper created earlier keeps the value it copied.
        itemSpacing = dp;
    }

    public void applyItemSpacing(View view, int pos, int startTargetPos) {
        int padding = DisplayUtil.dip2px(view.getContext(), sidePadding);
        view.setPadding(padding, 0, padding, 0);

        int sidePaddingLeft = DisplayUtil.dip2px(view.getContext(), itemSpacing);
        int sidePaddingRight = DisplayUtil.dip2px(view.getContext(), itemSpacing);
        int left = 0, top = 0, right = 0, bottom = 0;
        int position;
        position = pos;
        // Only position 0 gets a left margin, and only startTargetPos - 1 gets a right one. Every
        // other position is set back to zero, so a reused view loses an edge margin it had before.
        // With startTargetPos 1, position 0 gets both.
        if (position == 0) {
            left = padding + sidePaddingLeft;
        }
        if (position == startTargetPos - 1) {
            right = padding + sidePaddingRight;
        }

        applyMargins(view, left, top, right, bottom);
    }

    private void applyMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The layout params must be MarginLayoutParams. setLayoutParams is called only when a
        // margin actually differs, which avoids asking for another layout pass.
        if (layoutParams.leftMargin != left || layoutParams.topMargin != top
                || layoutParams.rightMargin != right || layoutParams.bottomMargin != bottom) {
            layoutParams.setMargins(left, top, right, bottom);
            view.setLayoutParams(layoutParams);
        }
    }

    public void setSidePadding(int dp) {
        sidePadding = dp;
    }
}
