/*
 * Header tap that opens function navigation and then reports the same event id as the promo
 * listener, here with both the default account's auth token and ssoid attached.
 */
package com.platform.usercenter.vip;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.StatisticsHelper;

class HeaderSsoClickListener extends NoDoubleClickListener {
    final PrefrerenceVipHomeHeader header;

    HeaderSsoClickListener(final PrefrerenceVipHomeHeader header) {
        super();
        this.header = header;
    }

    @Override
    public void onNoDoubleClick(View view) {
        ImagePickerUtil.openFunctionNavigation(header.getContext(), "");
        // A default account is required, because its token and ssoid are read without a null check
        // after navigation has already started.
        final DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        final StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
        eventBuilder.setLogTag("100");
        eventBuilder.setEventId("10006000001");
        eventBuilder.putExtra(StatisticsHelper.tokenKey, account.authToken);
        eventBuilder.putExtra(StatisticsHelper.ssoidKey, account.ssoid);
        eventBuilder.commit();
    }
}
