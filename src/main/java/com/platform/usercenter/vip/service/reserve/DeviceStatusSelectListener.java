/*
 * Receives device-status results from the shared DeviceStatusDispatcher and writes the selected
 * text into the fill-in activity's verifyCodeEdit, acting only for the position it was created
 * with.
 */
package com.platform.usercenter.vip.service.reserve;

import android.text.TextUtils;

import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;

/**
 * Handles the device status dispatcher callback:
 * sets the received text for the matching request and unregisters it.
 */
class DeviceStatusSelectListener implements DeviceStatusDispatcher.OnDeviceStatusListener{
    final ServiceReserveFillInActivity activity;
    final int position;

    DeviceStatusSelectListener(ServiceReserveFillInActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onDeviceStatus(int position, String selectedData) {
        // An empty selection, or a callback for another position, is ignored and leaves this
        // registration in place.
        if (!TextUtils.isEmpty(selectedData)
                && (position == this.position)) {
            activity.verifyCodeEdit.setText(selectedData);
            // Unregistering this.position after the first accepted value ends this listener's
            // registration.
            DeviceStatusDispatcher.getInstance(activity.getSelfContext())
                    .unregister(this.position);
        }
    }
}
