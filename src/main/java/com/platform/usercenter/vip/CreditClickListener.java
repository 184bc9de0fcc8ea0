/*
 * Handles a tap on the points area of the VIP home credit preference. When the captured login flag
 * is set, it clears the credit red dot for the account's ssoid, reports a detail statistic
 * carrying the link URL, and opens the link. Otherwise it parks the link with
 * UCVIPMainActivity.setPendingLinkInfo and opens the VIP login. Any exception from these steps,
 * including one from a null field, is caught and printed rather than escaping the click.
 */
package com.platform.usercenter.vip;

import android.view.View;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.utils.Maps;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.vip.parser.HomepageServicelistProtocol;
import com.platform.usercenter.webview.WebViewPreferenceHelper;

import java.util.HashMap;

class CreditClickListener extends NoDoubleClickListener {
    final PrefrerenceVipHomeCredit credit;
    /**
     * Login state is fixed when the listener is built, so a listener created before login keeps
     * taking the logged-out branch until it is replaced.
     */
    final boolean loggedIn;
    final DBAccountEntity account;
    final HomepageServicelistProtocol.ServiceListResult creditResult;

    CreditClickListener(final PrefrerenceVipHomeCredit credit, final boolean loggedIn,
                               final DBAccountEntity entity, final HomepageServicelistProtocol.ServiceListResult result) {
        super();
        this.credit = credit;
        this.loggedIn = loggedIn;
        this.account = entity;
        this.creditResult = result;
    }

    @Override
    public void onNoDoubleClick(final View widget) {
        try {
            if (loggedIn) {
                // account is read only on this branch, so it may be null when loggedIn is false.
                WebViewPreferenceHelper.markCreditRedDotClicked(credit.getContext(), account.ssoid);
                final HashMap<String, String> hashMap = Maps.newHashMap();
                hashMap.put("service_detail", creditResult.creditClickInfo.linkUrl);
                StatisticsHelper.reportDetailEvent(StatisticsHelper.EVENT_CREDIT_DETAIL, "creditDetail", credit.getContext().getString(R.string.points), hashMap);
                // The red dot and the statistic are recorded before opening, so both happen even
                // if open throws.
                creditResult.creditClickInfo.open(credit.getContext());
            } else {
                UCVIPMainActivity.setPendingLinkInfo(creditResult.creditClickInfo);
                ImagePickerUtil.openVipLogin(credit.getContext(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
