/*
 * Click handler that reloads the reservation detail through loadReserveDetail with the flag false,
 * whichever view was clicked.
 */
package com.platform.usercenter.vip.service.reserve;

import android.view.View;

/**
 * Loads the reservation detail again when clicked.
 */
class PercentDetailCloseClickListener implements View.OnClickListener{
    final ServiceReservePercentDetailActivity activity;

    PercentDetailCloseClickListener(ServiceReservePercentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadReserveDetail(false);
    }
}
