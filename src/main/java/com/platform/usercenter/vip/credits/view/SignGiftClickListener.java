/*
 * A click opens the record's link with the holder's context and then reports a stat event without
 * params; a record without a link ignores the click and reports nothing.
 */
package com.platform.usercenter.vip.credits.view;

import android.view.View;

import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.vip.credits.statistics.CreditStatHelper;
import com.platform.usercenter.vip.credits.net.ReqSignGiftsListProtocol;

/**
 * 签到礼品列表项的点击监听
 */
class SignGiftClickListener implements View.OnClickListener {

    final SignGiftItemVH itemHolder;
    final ReqSignGiftsListProtocol.SignGiftRecord record;

    SignGiftClickListener(SignGiftItemVH holder, ReqSignGiftsListProtocol.SignGiftRecord record) {
        this.itemHolder = holder;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        LinkInfo clickInfo = record.clickInfo;
        if (clickInfo != null) {
            clickInfo.open(itemHolder.context);
            CreditStatHelper.reportCreditEvent(itemHolder.context, CreditStatHelper.signPageId, CreditStatHelper.signInfoShowEvent, null);
        }
    }
}
