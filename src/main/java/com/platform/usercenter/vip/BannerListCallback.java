/*
 * Applies the banner list response to UCVIPMainActivity. A successful response whose list has at
 * least one banner is stored on the activity, pushed into its banner preference, and the
 * preference is added. A failed response, an error or an empty list removes the banner preference
 * instead.
 */
package com.platform.usercenter.vip;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.parser.HomepageBannerlistProtocol.BannerListResult;

/**
 * Callback for the banner list request of UCVIPMainActivity.
 */
class BannerListCallback implements ResponseCallback<CommonResponse<BannerListResult>> {

    private final UCVIPMainActivity activity;

    BannerListCallback(UCVIPMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResponse<BannerListResult> commonResponse) {
        if (commonResponse != null && commonResponse.isSuccess()) {
            activity.bannerListData = commonResponse.data;
            // A null or empty list is handled like a failed request, so an empty carousel is not
            // added to the page.
            if (activity.bannerListData.getBannerList()==null || activity.bannerListData.getBannerList().size() == 0) {
                activity.removeBannerPreference();
            } else {
                // The data goes into the preference before the preference is added, so its bind
                // already finds the banners to show.
                activity.bannerPref.updateBannerData(activity.bannerListData);
                activity.addBannerPreference();
            }
        } else {
            activity.removeBannerPreference();
        }
    }

    @Override
    public void onError(int code) {
        UCLogUtil.e("errorCode " + code);
        activity.removeBannerPreference();
    }
}
