/*
 * Posted work that pads the content's top by the app bar's measured height when the bar is VISIBLE
 * and by 0 otherwise, so INVISIBLE and GONE both give 0.
 */
package com.platform.usercenter.support.ui;

import android.view.View;

/** After the app bar is shown or hidden, starts the content below it or at the top. */
class ActivityAppBarVisibilityTask implements Runnable {
    final BaseToolbarActivity activity;
    final int visibility;

    ActivityAppBarVisibilityTask(BaseToolbarActivity activity, int visibility) {
        this.activity = activity;
        this.visibility = visibility;
    }

    @Override
    public void run() {
        int top = visibility == View.VISIBLE ? activity.mColorAppBarLayout.getMeasuredHeight() : 0;
        activity.contentLayout.setPadding(0, top, 0, 0);
    }
}
