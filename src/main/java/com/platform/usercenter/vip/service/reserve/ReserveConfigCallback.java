/*
 * Handles the reserve-config response for the percent-detail page: only a non-null result whose
 * code equals 1001 reaches showServiceTips; every other result is dropped.
 */
package com.platform.usercenter.vip.service.reserve;

import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.webview.protocol.QueryReserveConfigProtocol;

/**
 * Handles reserve config callback:
 * shows service tips when the result code is 1001.
 */
class ReserveConfigCallback implements ResponseCallback<QueryReserveConfigProtocol.ReserveConfigResult>{
    final ServiceReservePercentDetailActivity activity;

    ReserveConfigCallback(ServiceReservePercentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(QueryReserveConfigProtocol.ReserveConfigResult result) {
        // Any other code, such as 0 or 1000, leaves the page unchanged with no feedback.
        if (result != null && result.getResult() == 1001) {
            activity.showServiceTips(result);
        }
    }

    /**
     * Errors are ignored, so a failed config load never shows an error state.
     */
    @Override
    public void onError(int errorCode) {
        // No-op
    }
}
