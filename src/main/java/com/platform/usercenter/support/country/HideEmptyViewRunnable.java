/*
 * Sets the activity's foregroundView to GONE, so it takes no layout space or touches; as a
 * Runnable it can be posted to run later.
 */
package com.platform.usercenter.support.country;

import android.view.View;

/**
 * @Description 隐藏空视图
 */
class HideEmptyViewRunnable implements Runnable {

    final SelectCountryAreaCodeNewActivity activity;

    HideEmptyViewRunnable(SelectCountryAreaCodeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.foregroundView.setVisibility(View.GONE);
    }
}
