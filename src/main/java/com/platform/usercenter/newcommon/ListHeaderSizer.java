package com.platform.usercenter.newcommon;

import android.widget.AbsListView;

/**
 * Sizes the list header to the measured height of the app bar.
 */
class ListHeaderSizer implements Runnable {


    final BaseToolbarPreferenceFragment fragment;

    ListHeaderSizer(BaseToolbarPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int actionBar = fragment.appBarLayout.getMeasuredHeight();
        fragment.headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, actionBar));
    }
}
