package com.platform.usercenter.vip;

import android.view.View;

/**
 * A tap on the error view of UCVIPMainActivity loads the home data again.
 */
class ErrorViewClickListener implements View.OnClickListener {
    final UCVIPMainActivity activity;

    ErrorViewClickListener(UCVIPMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshData();
    }
}
