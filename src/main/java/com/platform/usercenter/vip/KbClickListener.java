/*
 * Handles a tap on the kb area of the VIP home credit preference. It mirrors the credit listener,
 * but uses kbClickInfo and the gold unit label. When logged in, it reports a detail statistic with
 * the link URL and opens the link. When logged out, it parks the link with
 * UCVIPMainActivity.setPendingLinkInfo and opens the VIP login. It marks no red dot and needs no
 * account entity, and exceptions are caught and printed.
 */
package com.platform.usercenter.vip;

import android.view.View;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.utils.Maps;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.vip.parser.HomepageServicelistProtocol;

import java.util.HashMap;

class KbClickListener extends NoDoubleClickListener {
    final PrefrerenceVipHomeCredit credit;
    /**
     * Captured when the listener is built; the click never rechecks the account database.
     */
    final boolean loggedIn;
    final HomepageServicelistProtocol.ServiceListResult kbResult;

    KbClickListener(final PrefrerenceVipHomeCredit credit,
                           final boolean loggedIn,
                           final HomepageServicelistProtocol.ServiceListResult result) {
        super();
        this.credit = credit;
        this.loggedIn = loggedIn;
        this.kbResult = result;
    }

    @Override
    public void onNoDoubleClick(final View view) {
        try {
            if (loggedIn) {
                final HashMap<String, String> kbDetailEventMap = Maps.newHashMap();
                kbDetailEventMap.put("service_detail", kbResult.kbClickInfo.linkUrl);
                StatisticsHelper.reportDetailEvent(StatisticsHelper.EVENT_KB_DETAIL, "kbDetail", credit.getContext().getString(R.string.user_center_gold_unit), kbDetailEventMap);

                // The statistic goes out before open, so it is recorded even when opening the link
                // throws.
                kbResult.kbClickInfo.open(credit.getContext());
            } else {
                UCVIPMainActivity.setPendingLinkInfo(kbResult.kbClickInfo);
                ImagePickerUtil.openVipLogin(credit.getContext(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
