/*
 * On a header tap, reports a statistics event for the default account, carrying its auth token and
 * ssoid. It then sends an onEvent call on the shared statistics instance with the header's
 * context, app code and package name. The account is looked up at click time rather than captured,
 * so it reflects whichever account is default when tapped.
 */
package com.platform.usercenter.vip;

import android.view.View;

import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsManager;

class HeaderAppCodeClickListener extends NoDoubleClickListener {
    final PrefrerenceVipHomeHeader header;

    HeaderAppCodeClickListener(final PrefrerenceVipHomeHeader header) {
        super();
        this.header = header;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // Precondition: a default account must exist, since its token and ssoid are read below
        // without a null check.
        final DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        final StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
        eventBuilder.setLogTag("100");
        eventBuilder.setEventId("100205");
        eventBuilder.putExtra(StatisticsHelper.tokenKey, account.authToken);
        eventBuilder.putExtra(StatisticsHelper.ssoidKey, account.ssoid);
        // The builder is committed before the onEvent call, so the two reports are issued in that
        // order.
        eventBuilder.commit();

        StatisticsManager.getInstance().getStatistics().onEvent(
                header.getContext(),
                ApkInfoHelper.getAppCode(header.getContext()),
                ApkInfoHelper.getPackageName(header.getContext()));
    }
}
