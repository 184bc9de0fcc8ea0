/*
 * Handles a tap on a single earn-credits task. Instant-type targets are tagged with the sign-gift
 * scene, the tap is reported with the task view's tag as position, and then the target opens.
 */
package com.platform.usercenter.vip.credits.view;

import android.view.View;

import com.platform.usercenter.vip.credits.net.SignPageInfoProtocol;
import com.platform.usercenter.vip.credits.statistics.CreditStatHelper;

import java.util.HashMap;

class EarnCreditTaskClickListener implements View.OnClickListener {

    final EarnCreditVH earnVH;
    final SignPageInfoProtocol.TaskInfo task;
    final View view;

    EarnCreditTaskClickListener(EarnCreditVH earncreditvh, SignPageInfoProtocol.TaskInfo taskinfo, View view1) {
        earnVH = earncreditvh;
        task = taskinfo;
        view = view1;
    }

    @Override
    public void onClick(View view) {
        // Tasks without clickInfo do nothing and send no event.
        if (task.clickInfo != null) {
            if (task.clickInfo.isTypeInstant()) {
                task.clickInfo.setInstantScence(CreditStatHelper.signGiftEvent);
            }

            HashMap<String, String> map = new HashMap<String, String>();
            // Uses the view stored at construction, not the clicked one; a missing tag is reported
            // as the text "null".
            map.put(CreditStatHelper.positionKey, String.valueOf(this.view.getTag()));
            CreditStatHelper.reportCreditEvent(earnVH.context, CreditStatHelper.signPageId,
                    CreditStatHelper.signGiftEvent, map);

            task.clickInfo.open(earnVH.context);
        }
    }
}
