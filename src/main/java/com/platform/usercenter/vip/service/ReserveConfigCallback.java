/*
 * Receives the reserve-config answer requested by UserServiceMainActivity.requestReserveConfig and
 * writes it into that activity's reserveConfig field. It then either fills the service summaries
 * or puts the error view in its error state.
 */
package com.platform.usercenter.vip.service;

import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.webview.protocol.QueryReserveConfigProtocol;

class ReserveConfigCallback implements ResponseCallback<QueryReserveConfigProtocol.ReserveConfigResult> {
    final UserServiceMainActivity activity;

    ReserveConfigCallback(UserServiceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(QueryReserveConfigProtocol.ReserveConfigResult result) {
        activity.hideLoadingDialog();
        activity.reserveConfig = result;

        // Only a non-null result with result code 1001 is shown. Null, or any other code, ends on
        // error tip 3.
        if (activity.reserveConfig != null && activity.reserveConfig.getResult() == 1001) {
            activity.errorLoadingView.hideLoading();
            activity.showServiceInfo();
        } else {
            activity.showLoadError(3);
        }

    }

    @Override
    public void onError(int code) {
        activity.showLoadError(code);
    }
}
