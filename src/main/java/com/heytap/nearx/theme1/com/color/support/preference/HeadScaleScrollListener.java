/*
 * Forwards each scroll change of the watched view to the behavior's onListScroll, ignoring the
 * scroll coordinates.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.view.View;

class HeadScaleScrollListener implements View.OnScrollChangeListener {
    final HeadScaleBehavior behavior;

    HeadScaleScrollListener(HeadScaleBehavior behavior) {
        this.behavior = behavior;
    }

    public void onScrollChange(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        behavior.onListScroll();
    }
}
