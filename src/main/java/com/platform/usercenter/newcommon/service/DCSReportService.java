/*
 * Sends one key-value statistics event per calendar day carrying the number of stored accounts.
 * Callers use startReport, which starts the service only when the stored report day differs from
 * today. onStartCommand checks again, writes today's day before sending, and then stops itself.
 */
package com.platform.usercenter.newcommon.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.format.DateFormat;

import com.heytap.statistics.NearMeStatistics;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.support.db.NewDBHandlerHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The daily account report to the statistics service (DCS): started when the open account provider
 * is queried, it reports once a day how many accounts the phone holds.
 */
public class DCSReportService extends Service {
    private static final String KEY_LAST_REPORT_DAY = "dcs_last_report_day";

    public static boolean shouldStartReport(Context context) {
        // Any stored value other than today's yyyyMMdd string means a report is due. The day is
        // taken in the device's local time zone.
        return !today().equals(SPreferenceCommonHelper.getString(context, KEY_LAST_REPORT_DAY));
    }

    public static void startReport(Context context) {
        if (context != null && shouldStartReport(context)) {
            context.startService(new Intent(context, DCSReportService.class));
        }
    }

    private static String today() {
        return DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Checked again because several starts can queue before the first one runs. Storing the
        // day before reporting makes later starts on the same day skip.
        if (shouldStartReport(this)) {
            SPreferenceCommonHelper.setString(this, KEY_LAST_REPORT_DAY, today());
            Map<String, String> values = new HashMap<>();
            values.put("account_count", String.valueOf(NewDBHandlerHelper.getAccountSize()));
            NearMeStatistics.onKVEvent(this, "account_daily_report", values);
        }
        // Stops only when startId is the latest start. START_NOT_STICKY keeps the system from
        // restarting the service after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
