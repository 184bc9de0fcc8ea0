/*
 * Shows a day's gift tip as a toast when its timeline cell is tapped, through the onNoDoubleClick
 * callback of its base class.
 */
package com.platform.usercenter.vip.credits.view;

import android.text.TextUtils;
import android.view.View;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.vip.credits.net.SignPageInfoProtocol;

class SignTimeLineClickListener extends NoDoubleClickListener {

    final CreditSignVH signVH;
    final SignPageInfoProtocol.TimeLine timeLine;
    final View view;

    SignTimeLineClickListener(CreditSignVH creditsignvh, SignPageInfoProtocol.TimeLine timeline, View view1) {
        signVH = creditsignvh;
        timeLine = timeline;
        view = view1;
    }

    @Override
    public void onNoDoubleClick(View view1) {
        // Nothing happens unless the day is flagged to show a gift and has a non-empty tip. The
        // toast uses the stored view's context, not the clicked view's.
        if (timeLine.needShowGift) {
            String giftTips = timeLine.giftTips;
            if (!TextUtils.isEmpty(giftTips)) {
                CustomToast.showToast(view.getContext(), giftTips);
            }
        }
    }
}
