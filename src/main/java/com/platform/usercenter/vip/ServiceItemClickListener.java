/*
 * Click handler for a service entry on the VIP main page. Both branches report the same event id
 * with the item's service mark. With an account, it adds the default account's token and ssoid and
 * opens the item's link. Without one, it sends an empty token and ssoid, parks the link with
 * UCVIPMainActivity.setPendingLinkInfo and opens the VIP login. Exceptions are caught and printed.
 */
package com.platform.usercenter.vip;

import android.preference.Preference;

import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.vip.parser.HomepageServicelistProtocol;

class ServiceItemClickListener implements Preference.OnPreferenceClickListener {
    final UCVIPMainActivity mainActivity;
    final HomepageServicelistProtocol.ServiceListResult.ServiceGroup.ServiceList serviceItem;

    ServiceItemClickListener(final UCVIPMainActivity activity,
                                    final HomepageServicelistProtocol.ServiceListResult.ServiceGroup.ServiceList list) {
        this.mainActivity = activity;
        this.serviceItem = list;
    }

    @Override
    public boolean onPreferenceClick(final Preference preference) {
        try {
            final StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
            eventBuilder.setLogTag("100");
            eventBuilder.setEventId("100206");
            // The account check is made at click time, unlike the credit listeners, which capture
            // a login flag when they are built.
            if (NewDBHandlerHelper.checkHasAccount()) {
                final DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
                eventBuilder.putExtra(StatisticsHelper.tokenKey, account.authToken);
                eventBuilder.putExtra(StatisticsHelper.ssoidKey, account.ssoid);
                eventBuilder.putExtra("service_mark", serviceItem.serviceMark);
                // Committed before opening, so the event is sent even when open throws.
                eventBuilder.commit();

                serviceItem.clickInfo.open(mainActivity.getSelfContext());
            } else {
                eventBuilder.putExtra(StatisticsHelper.tokenKey, "");
                eventBuilder.putExtra(StatisticsHelper.ssoidKey, "");
                eventBuilder.putExtra("service_mark", serviceItem.serviceMark);
                eventBuilder.commit();

                UCVIPMainActivity.setPendingLinkInfo(serviceItem.clickInfo);
                ImagePickerUtil.openVipLogin(mainActivity.getSelfContext(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false leaves the click unconsumed, so any default Preference handling, such as
        // an intent set on it, still runs.
        return false;
    }
}
