/*
 * Runs when the map finishes loading and starts locating on the owning select-network screen.
 */
package com.platform.usercenter.vip.service;

import com.baidu.mapapi.map.BaiduMap;
import com.platform.usercenter.common.helper.NetInfoHelper;

class SelectNetMapLoadedCallback implements BaiduMap.OnMapLoadedCallback {
    final AbsSelectNetActivity activity;

    SelectNetMapLoadedCallback(AbsSelectNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {

        // A screen that is already finishing is left alone, so no locating starts after it closes.
        if (activity.isFinishing()) {
            return;
        }
        if (NetInfoHelper.isConnectNet(activity.getSelfContext())) {
            // nothing to do
        } else {
            // With no network, the next menu item's title becomes "---", but only if that item
            // exists yet.
            if (activity.nextItem != null) {
                activity.nextItem.setTitle("---");
            }
        }
        activity.startLocating();
    }
}
