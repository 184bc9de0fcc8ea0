/*
 * Handles the use-now button on the gift detail screen. When the gift carries click info, it
 * reports the sign button event and opens that link; without click info the click does nothing.
 */
package com.platform.usercenter.vip.credits.ui;

import android.view.View;

import com.platform.usercenter.vip.credits.statistics.CreditStatHelper;
import com.platform.usercenter.vip.credits.net.GetSignGiftDetailProtocol;

class GiftUseClickListener implements View.OnClickListener {
    final SignGiftDetailActivity activity;
    final GetSignGiftDetailProtocol.GetSignGiftDetailResult result;

    GiftUseClickListener(SignGiftDetailActivity activity, GetSignGiftDetailProtocol.GetSignGiftDetailResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        if (result.clickInfo != null) {
            if (result.clickInfo.isTypeInstant()) {
                // Instant-type links are tagged with the sign button event as their scene before
                // they open.
                result.clickInfo.setInstantScence(CreditStatHelper.signButtonEvent);
            }
            CreditStatHelper.reportCreditEvent(activity.mContext, CreditStatHelper.signPageId, CreditStatHelper.signButtonEvent, null);
            result.clickInfo.open(activity.getSelfContext());
        }
    }
}
