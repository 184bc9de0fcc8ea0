/*
 * Pushes the list's content down by the app bar's measured height, so the first row starts below
 * the bar. Clipping to padding is turned off, so rows can still scroll up underneath the bar.
 */
package com.platform.usercenter.user.security.LoginStatus;

import com.platform.usercenter.support.ui.BaseCommonActivity;

class AppBarPaddingRunnable implements Runnable {
    final ManageLoginInfoActivity activity;

    AppBarPaddingRunnable(ManageLoginInfoActivity manageLoginInfoActivity) {
        activity = manageLoginInfoActivity;
    }

    @Override
    public void run() {
        // getMeasuredHeight returns 0 until the app bar has been measured, so this only gives a
        // real offset when it runs after layout.
        int appBarHeight = ((BaseCommonActivity) activity).mColorAppBarLayout.getMeasuredHeight();
        activity.listView.setPadding(0, appBarHeight, 0, 0);
        activity.listView.setClipToPadding(false);
    }
}
