/*
 * Network callback for SignActivity's exchange-gift request. A successful reply with data is
 * stored on the activity, and the page is redrawn only when both the activity's content items and
 * the reply's commodity list are non-empty.
 */
package com.platform.usercenter.vip.credits.ui;

import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.credits.net.CreditCommonResponse;
import com.platform.usercenter.vip.credits.net.ExchangeGiftsProtocol;

class ExchangeGiftInfoCallback implements ResponseCallback<CreditCommonResponse<ExchangeGiftsProtocol.ExchangeGiftInfoResult>> {
    final SignActivity activity;

    ExchangeGiftInfoCallback(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CreditCommonResponse<ExchangeGiftsProtocol.ExchangeGiftInfoResult> response) {
        // A reply arriving after the activity began finishing is dropped, so a closing screen is
        // never touched.
        if (activity.isFinishing()) {
            return;
        }

        if (response != null && response.isSuccess() && response.data != null) {
            activity.exchangeGiftInfo = response.data;
            // If either list is null or empty, the result is still stored but nothing is redrawn.
            if (!Utilities.isNullOrEmpty(activity.contentItems) && !Utilities.isNullOrEmpty(activity.exchangeGiftInfo.commodityList)) {
                // 数据加载完成，渲染界面
                activity.refreshContent();
            }
        }
    }

    /**
     * Failures leave the stored exchangeGiftInfo and the screen unchanged.
     */
    @Override
    public void onError(int type) {
    }
}
