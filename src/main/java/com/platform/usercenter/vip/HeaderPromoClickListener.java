/*
 * Header tap that first opens function navigation with an empty argument and then reports a
 * statistics event carrying only the default account's auth token. The SSO variant sends the same
 * event id but also adds the ssoid.
 */
package com.platform.usercenter.vip;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.StatisticsHelper;

class HeaderPromoClickListener extends NoDoubleClickListener {
    final PrefrerenceVipHomeHeader header;

    HeaderPromoClickListener(final PrefrerenceVipHomeHeader header) {
        super();
        this.header = header;
    }

    @Override
    public void onNoDoubleClick(View view) {
        ImagePickerUtil.openFunctionNavigation(header.getContext(), "");

        // Navigation is started before the account lookup, so it still opens even if reading the
        // account fails afterwards.
        final DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        final StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
        eventBuilder.setLogTag("100");
        eventBuilder.setEventId("10006000001");
        eventBuilder.putExtra(StatisticsHelper.tokenKey, account.authToken);
        eventBuilder.commit();
    }
}
