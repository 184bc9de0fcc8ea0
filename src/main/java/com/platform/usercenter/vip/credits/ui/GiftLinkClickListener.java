/*
 * Click handler for a gift link on the sign screen. It opens the link in the activity's context
 * and then reports a credit statistics event that carries the gift id. Clicks arrive through
 * onNoDoubleClick from the NoDoubleClickListener base.
 */
package com.platform.usercenter.vip.credits.ui;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.vip.credits.statistics.CreditStatHelper;

import java.util.HashMap;

class GiftLinkClickListener extends NoDoubleClickListener {

    final SignActivity activity;
    final LinkInfo linkInfo;
    final long giftId;

    GiftLinkClickListener(SignActivity activity, LinkInfo linkInfo, long id) {
        this.activity = activity;
        this.linkInfo = linkInfo;
        this.giftId = id;
    }

    @Override
    public void onNoDoubleClick(View v) {
        linkInfo.open(activity.mContext);
        HashMap<String, String> params = new HashMap<String, String>();
        // The id is sent as a decimal string; for example, giftId 42 gives the pair id to "42".
        params.put("id", String.valueOf(giftId));
        CreditStatHelper.reportCreditEvent(activity.mContext, CreditStatHelper.signPageId, CreditStatHelper.signRetryEvent, params);
    }
}
