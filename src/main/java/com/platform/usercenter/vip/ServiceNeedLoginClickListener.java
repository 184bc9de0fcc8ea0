/*
 * Click handler for service entries that may require login. It first decides where to go: an item
 * marked needLogin with no account parks its link and opens the VIP login, while every other case
 * opens the link directly. It then reports the click, attaching the default account's token and
 * ssoid when one exists, or empty strings otherwise, plus the service mark. Errors are caught and
 * printed, and false is returned.
 */
package com.platform.usercenter.vip;

import android.preference.Preference;

import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.vip.parser.HomepageServicelistProtocol;

class ServiceNeedLoginClickListener implements Preference.OnPreferenceClickListener {
    final UCVIPMainActivity mainActivity;
    final HomepageServicelistProtocol.ServiceListResult.ServiceGroup.ServiceList serviceItem;

    ServiceNeedLoginClickListener(final UCVIPMainActivity activity,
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
            // Example: needLogin false with no account goes straight to open, and needLogin true
            // with an account also opens directly; only needLogin true with no account is routed
            // to login.
            if (serviceItem.needLogin && !NewDBHandlerHelper.checkHasAccount()) {
                UCVIPMainActivity.setPendingLinkInfo(serviceItem.clickInfo);
                ImagePickerUtil.openVipLogin(mainActivity.getSelfContext(), "");
            } else {
                serviceItem.clickInfo.open(mainActivity.getSelfContext());
            }
            // Reporting comes after navigation, so if open throws, the catch skips the statistic
            // entirely.
            if (NewDBHandlerHelper.checkHasAccount()) {
                final DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
                eventBuilder.putExtra(StatisticsHelper.tokenKey, account.authToken);
                eventBuilder.putExtra(StatisticsHelper.ssoidKey, account.ssoid);
                eventBuilder.putExtra("service_mark", serviceItem.serviceMark);
                eventBuilder.commit();
            } else {
                eventBuilder.putExtra(StatisticsHelper.tokenKey, "");
                eventBuilder.putExtra(StatisticsHelper.ssoidKey, "");
                eventBuilder.putExtra("service_mark", serviceItem.serviceMark);
                eventBuilder.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
