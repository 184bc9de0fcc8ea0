/*
 * Reserves room for the toolbar's action menu next to the search view. It finds the first
 * ActionMenuView child of the toolbar held by the given NearSearchViewAnimate, adds the menu item
 * spacing dimension to its width, and sets that sum as a side margin on the search view's layout
 * params.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import com.brivozo.R;

class AdjustMarginRunnable implements Runnable {
    final NearSearchViewAnimate searchViewAnimate;

    AdjustMarginRunnable(NearSearchViewAnimate searchViewAnimate) {
        this.searchViewAnimate = searchViewAnimate;
    }

    /**
     * Widths are read when the runnable runs. A result of 0, as before the toolbar is laid out, or
     * -1 when no child is an ActionMenuView, leaves the search view's layout params untouched.
     */
    public void run() {
        if (this.searchViewAnimate.toolbar != null) {
            int actionMenuViewWidth = -1;
            int count = this.searchViewAnimate.toolbar.getChildCount();
            if (count > 0) {
                for (int i = 0; i < count; ++i) {
                    View actionMenuView = this.searchViewAnimate.toolbar.getChildAt(i);
                    if (actionMenuView instanceof ActionMenuView) {
                        actionMenuViewWidth = actionMenuView.getWidth();
                        break;
                    }
                }
            }

            if (actionMenuViewWidth > 0) {
                actionMenuViewWidth += this.searchViewAnimate.getContext().getResources().getDimensionPixelSize(R.dimen.color_actionbar_menuitemview_item_spacing);
                ViewGroup.LayoutParams layoutParams = this.searchViewAnimate.searchView.getLayoutParams();
                if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    // In RTL the margin goes on the left, otherwise on the right. For example, a
                    // 120px menu with 8px item spacing gives a 128px margin.
                    if (this.searchViewAnimate.isRtl()) {
                        marginLayoutParams.leftMargin = actionMenuViewWidth;
                    } else {
                        marginLayoutParams.rightMargin = actionMenuViewWidth;
                    }
                }

                // Reassigning the params, even when they are not margin params, is what makes the
                // new margin take effect in the next layout pass.
                this.searchViewAnimate.searchView.setLayoutParams(layoutParams);
            }

        }
    }
}
