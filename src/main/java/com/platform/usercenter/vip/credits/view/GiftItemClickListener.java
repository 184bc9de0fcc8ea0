/*
 * Handles a tap on a sign-in gift record by reporting a statistics event and then opening the gift
 * detail screen.
 */
package com.platform.usercenter.vip.credits.view;

import android.view.View;

import com.platform.usercenter.vip.credits.statistics.CreditStatHelper;
import com.platform.usercenter.vip.credits.net.ReqSignGiftsListProtocol;
import com.platform.usercenter.vip.credits.ui.SignGiftDetailActivity;

class GiftItemClickListener implements View.OnClickListener {
    final SignGiftItemVH holder;
    final ReqSignGiftsListProtocol.SignGiftRecord record;

    GiftItemClickListener(SignGiftItemVH holder, ReqSignGiftsListProtocol.SignGiftRecord record) {
        this.holder = holder;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        CreditStatHelper.reportCreditEvent(this.holder.context
                , CreditStatHelper.signPageId
                , CreditStatHelper.signInfoShowEvent, null);
        // The giftId comes from the record fixed at construction, so a holder bound to a different
        // record needs a new listener.
        SignGiftDetailActivity.start(this.holder.context, record.giftId);
    }
}
