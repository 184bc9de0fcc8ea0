/*
 * Handles a tap on an exchange-gift adapter item. It reports the one-based position, then opens
 * the matching commodity's link through the holder's openMarket.
 */
package com.platform.usercenter.vip.credits.view;

import android.view.View;
import android.widget.AdapterView;

import com.platform.usercenter.vip.credits.net.ExchangeGiftsProtocol;
import com.platform.usercenter.vip.credits.statistics.CreditStatHelper;

import java.util.HashMap;

class ExchangeGiftItemClickListener implements AdapterView.OnItemClickListener {

    final CreditExchangeGiftsVH exchangeVH;
    final ExchangeGiftsProtocol.ExchangeGiftInfoResult result;

    ExchangeGiftItemClickListener(CreditExchangeGiftsVH creditexchangegiftsvh, ExchangeGiftsProtocol.ExchangeGiftInfoResult exchangegiftinfoprotocolresult) {
        exchangeVH = creditexchangegiftsvh;
        result = exchangegiftinfoprotocolresult;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String, String> hashmap = new HashMap<String, String>();
        // Adapter positions start at 0, so the first item is reported as "1".
        hashmap.put(CreditStatHelper.positionKey, String.valueOf(position + 1));
        CreditStatHelper.reportCreditEvent(exchangeVH.context, CreditStatHelper.signPageId, CreditStatHelper.signExchangeEvent, hashmap);
        // The event has already been sent before this lookup. A missing list, an out-of-range
        // position or a null clickInfo throws here and is only printed, so nothing opens.
        try {
            String linkUrl = result.commodityList.get(position).clickInfo.linkUrl;
            exchangeVH.openMarket(linkUrl, false);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
