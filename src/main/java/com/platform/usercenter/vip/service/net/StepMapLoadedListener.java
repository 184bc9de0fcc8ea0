/*
 * Once the step screen's Baidu map finishes loading, this tells that activity to dispatch its
 * route model.
 */
package com.platform.usercenter.vip.service.net;

import com.baidu.mapapi.map.BaiduMap;

class StepMapLoadedListener implements BaiduMap.OnMapLoadedCallback {

    final RoutePlanStepActivity activity;

    StepMapLoadedListener(RoutePlanStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        activity.dispatchRouteModel();
    }
}
