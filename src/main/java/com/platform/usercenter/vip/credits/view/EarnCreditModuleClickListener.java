/*
 * Handles a tap on an earn-credits module's "more" entry. It opens the module's click target if it
 * has one, then reports a sign-gift event with position "more".
 */
package com.platform.usercenter.vip.credits.view;

import android.view.View;

import com.platform.usercenter.vip.credits.net.SignPageInfoProtocol;
import com.platform.usercenter.vip.credits.statistics.CreditStatHelper;

import java.util.HashMap;

class EarnCreditModuleClickListener implements View.OnClickListener {

    final SignPageInfoProtocol.EarnCreditsModule module;
    final EarnCreditVH earnVH;

    EarnCreditModuleClickListener(EarnCreditVH earncreditvh, SignPageInfoProtocol.EarnCreditsModule earncreditsmodule) {
        earnVH = earncreditvh;
        module = earncreditsmodule;
    }

    @Override
    public void onClick(View view) {

        if (module.clickInfo != null) {
            module.clickInfo.open(earnVH.context);
        }

        // The event is reported even when clickInfo is null, so every tap is counted though
        // nothing opens.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(CreditStatHelper.positionKey, "more");
        CreditStatHelper.reportCreditEvent(earnVH.context, CreditStatHelper.signPageId,
                CreditStatHelper.signGiftEvent, map);
    }
}
