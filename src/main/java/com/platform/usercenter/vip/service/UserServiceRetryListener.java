/*
 * Click handler for the service menu's error view that sends the reserve-config request again
 * through requestReserveConfig.
 */
package com.platform.usercenter.vip.service;

import android.view.View;

class UserServiceRetryListener implements View.OnClickListener {
    final UserServiceMainActivity activity;

    UserServiceRetryListener(UserServiceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestReserveConfig();
    }
}
