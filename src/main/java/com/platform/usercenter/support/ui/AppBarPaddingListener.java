/*
 * Global layout listener that runs once. On the first layout after it is registered it removes
 * itself. Then, unless the bar is translucent or no root was given, it sets the root's top padding
 * to the app bar's height.
 */
package com.platform.usercenter.support.ui;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Once the app bar is laid out, gives the content its height as top padding (when the bar is
 * translucent the content starts under it anyway), then stops listening.
 */
class AppBarPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BaseCommonActivity activity;
    final boolean translucent;
    final View root;

    AppBarPaddingListener(BaseCommonActivity activity, boolean translucent, View root) {
        this.activity = activity;
        this.translucent = translucent;
        this.root = root;
    }

    @Override
    public void onGlobalLayout() {
        activity.mColorAppBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (!translucent && root != null) {
            // Only the top changes; the root's left, right and bottom paddings are kept.
            root.setPadding(root.getPaddingLeft(), activity.mColorAppBarLayout.getMeasuredHeight(),
                    root.getPaddingRight(), root.getPaddingBottom());
        }
    }
}
