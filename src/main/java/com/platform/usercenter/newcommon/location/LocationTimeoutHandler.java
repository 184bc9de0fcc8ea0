/*
 * Maps the helper's timeout message to onLocationTimeout. Only what=1, the code requestLocation
 * sends with a 60-second delay, is acted on; other messages are ignored.
 */
package com.platform.usercenter.newcommon.location;

import android.os.Message;

import com.platform.usercenter.common.helper.WeakHandlerHelper;

/**
 * 库内定位超时处理
 *
 */
class LocationTimeoutHandler implements WeakHandlerHelper.IHandler<LocationHelper> {

    final LocationHelper locationHelper;

    LocationTimeoutHandler(LocationHelper locationHelper) {
        this.locationHelper = locationHelper;
    }

    @Override
    public void handleMessage(Message msg, LocationHelper helper) {
        if (msg.what == 1) {
            helper.onLocationTimeout();
        }
    }

}
