/*
 * Handles a tap on a route page's retry control by checking connectivity first and asking for a
 * retry only when the device is online.
 */
package com.platform.usercenter.vip.service.net;

import android.view.View;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.helper.NetInfoHelper;

class RoutePlanRetryListener implements View.OnClickListener {

    final RoutePlanLineFragment fragment;

    RoutePlanRetryListener(RoutePlanLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!NetInfoHelper.isConnectNet(BaseApp.mContext)) {
            fragment.showNoNetwork();
            return;
        }
        // A detached fragment or one without a listener ignores the tap.
        if (fragment.isAdded() && fragment.listener != null) {
            fragment.listener.onRetryRequested();
        }
    }
}
