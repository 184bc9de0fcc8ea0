/*
 * Fades in the toolbar's bottom divider as the app bar's scale range grows, and calls the
 * toolbar's a() once the range is back to 0 or less.
 */
package com.platform.usercenter.support.ui;

import android.graphics.Color;

import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;

/** Shows the divider under the toolbar once content has scrolled under the app bar. */
class AppBarOffsetListener implements NearAppBarLayout.OnScaleRangeChangedListener {
    final BaseCommonActivity activity;

    AppBarOffsetListener(BaseCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScaleRangeChanged(NearAppBarLayout appBarLayout, int offset, float range) {
        if (activity.mToolbar == null) {
            return;
        }
        if (range > 0) {
            // Alpha grows with the range: range 0.5 gives (int) 25.5 = 25, and range 1 gives 0x33
            // = 51, on black.
            activity.mToolbar.setBottomDividerBackground(Color.argb((int) (range * 0x33), 0, 0, 0));
        } else {
            activity.mToolbar.a();
        }
    }
}
