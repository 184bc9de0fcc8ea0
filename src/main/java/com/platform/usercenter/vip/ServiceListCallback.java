/*
 * Handles the service list response for UCVIPMainActivity. A successful response is cached on the
 * activity, filtered through filterServicesByControl and then rendered. Failed responses and
 * errors change nothing, so the services shown before stay on screen.
 */
package com.platform.usercenter.vip;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.parser.HomepageServicelistProtocol.ServiceListResult;

/**
 * Callback for the service list request of UCVIPMainActivity.
 */
class ServiceListCallback implements ResponseCallback<CommonResponse<ServiceListResult>> {

    private final UCVIPMainActivity activity;

    ServiceListCallback(UCVIPMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResponse<ServiceListResult> commonResponse) {
        if (commonResponse != null && commonResponse.isSuccess()) {
            // The unfiltered list is what gets stored; only the rendered copy goes through the
            // control filter.
            activity.cachedServiceList = commonResponse.data;
            activity.renderServices(activity.filterServicesByControl(activity.cachedServiceList));
        }
    }

    @Override
    public void onError(int errorCode) {
    }
}
