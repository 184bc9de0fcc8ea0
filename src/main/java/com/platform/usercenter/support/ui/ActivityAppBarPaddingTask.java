/*
 * Posted work that sets the activity's content top padding to the app bar's measured height, which
 * is only known after layout. It does nothing while either view is missing.
 */
package com.platform.usercenter.support.ui;

/** After the app bar is laid out, starts the content below it. */
class ActivityAppBarPaddingTask implements Runnable {
    final BaseToolbarActivity activity;

    ActivityAppBarPaddingTask(BaseToolbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.contentLayout != null && activity.mColorAppBarLayout != null) {
            activity.contentLayout.setPadding(0, activity.mColorAppBarLayout.getMeasuredHeight(), 0, 0);
        }
    }
}
