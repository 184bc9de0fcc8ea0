/*
 * Runs a one-shot startup check. It reports to the statistics library whether the Cta check
 * passes, starts DCSReportService when that service says reporting should begin, and calls
 * NotificationHelper.getNotificationManager, discarding the result. Any failure is caught and
 * printed.
 */
package com.platform.usercenter.newcommon.service;

import android.content.Intent;

import com.heytap.statistics.NearMeStatistics;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.newcommon.util.NotificationHelper;
import com.platform.usercenter.support.ServiceStarter;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.preference.AppPreferences;

final class CtaCheckTask implements Runnable {
    CtaCheckTask() {
    }

    @Override
    public void run() {
        try {
            // The check passes when an account already exists or when the Cta startup tip no
            // longer needs showing.
            NearMeStatistics.setCtaCheckPass(BaseApp.mContext, NewDBHandlerHelper.checkHasAccount() || !AppPreferences.shouldShowCtaStartupTip(BaseApp.mContext));
            UCLogUtil.d("cta on " + (!AppPreferences.shouldShowCtaStartupTip(BaseApp.mContext)));
            if (DCSReportService.shouldStartReport(BaseApp.mContext)) {
                Intent intent = new Intent();
                intent.setClass(BaseApp.mContext, DCSReportService.class);
                ServiceStarter.startService(BaseApp.mContext, intent);
            }
            NotificationHelper.getNotificationManager(BaseApp.mContext);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
