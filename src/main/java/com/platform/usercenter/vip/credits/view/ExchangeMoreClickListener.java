/*
 * Handles the exchange section's "more" tap. It reports the exchange event with position "more",
 * then calls openMarket with no link and the flag true, unlike item taps, which pass a link and
 * false.
 */
package com.platform.usercenter.vip.credits.view;

import android.view.View;

import com.platform.usercenter.vip.credits.statistics.CreditStatHelper;

import java.util.HashMap;

class ExchangeMoreClickListener implements View.OnClickListener {

    final CreditExchangeGiftsVH creditVH;

    ExchangeMoreClickListener(CreditExchangeGiftsVH creditexchangegiftsvh) {
        creditVH = creditexchangegiftsvh;
    }

    @Override
    public void onClick(View view) {
        HashMap<String, String> hashmap = new HashMap<String, String>();
        hashmap.put(CreditStatHelper.positionKey, "more");
        CreditStatHelper.reportCreditEvent(creditVH.context, CreditStatHelper.signPageId, CreditStatHelper.signExchangeEvent, hashmap);
        creditVH.openMarket(null, true);
    }
}
