/*
 * Click listener that asks the main activity to reload its data through refreshData, whichever
 * view was tapped.
 */
package com.platform.usercenter.vip;

import android.view.View;

class MainViewClickListener implements View.OnClickListener {
    final UCVIPMainActivity mainActivity;

    MainViewClickListener(final UCVIPMainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onClick(final View v) {
        mainActivity.refreshData();
    }
}
