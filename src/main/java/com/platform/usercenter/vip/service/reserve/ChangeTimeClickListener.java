/*
 * Click handler that asks ServiceReserveChangeTimeActivity to reload its service times for the
 * reserveTime captured at construction, so each click requests that same time again.
 */
package com.platform.usercenter.vip.service.reserve;

/**
 * Reloads the service times for the given time when clicked.
 */
class ChangeTimeClickListener implements android.view.View.OnClickListener{
    final ServiceReserveChangeTimeActivity activity;
    final long reserveTime;

    ChangeTimeClickListener(ServiceReserveChangeTimeActivity activity, long reserveTime) {
        this.activity = activity;
        this.reserveTime = reserveTime;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.loadServiceTimes(reserveTime);
    }
}
