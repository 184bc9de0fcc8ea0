/*
 * Decides when stored statistics are handed to UploadThread. The static counter is guarded by the
 * class lock and clamped at zero. The two "upload now" methods enqueue one task per data type
 * listed in DataConstants. They skip enqueuing when StrategyManager reports Europe, no oid is
 * present and the device is not above Android Q; in that case the full-upload method instead wipes
 * every table once the stored upload time is more than seven days old. uploadRecord starts an
 * upload once the strategy's upload period has passed since the stored upload time, and every
 * method synchronizes on the class, so these steps never interleave.
 */
package com.heytap.statistics.upload;

import android.content.Context;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.data.DataConstants;
import com.heytap.statistics.data.StatisticBean;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.storage.StatisticsDBHandler;
import com.heytap.statistics.upload.thread.UploadThread;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.StatisticsUtil;

/**
 * 管理数据上传
 */
public class UploadManager {

    private static final String TAG = "UploadManager";

    public static final int MaxRecordCount = 30;

    /**
     * Shared counter changed only through the synchronized methods below.
     */
    private static int count;

    /**
     * 增减计数器
     */
    public static synchronized void changeCount(int i) {
        // Works on a local copy so a negative sum is clamped before it is stored, e.g. count 2 and
        // i = -5 give -3, which is logged and stored as 0.
        int temp = count;
        temp += i;
        if (temp < 0) {
            LogUtil.d("com.android.statistics", "changeCount--count:" + temp + ",i" + i);
            temp = 0;
        }
        count = temp;
    }

    public static synchronized int getCount() {
        return count;
    }

    public static synchronized void resetCount() {
        count = 0;
    }

    public static synchronized void uploadAllCommonNowRecordNow(final Context context) {
        StrategyManager strategyManager = StrategyManager.getInstance(context);
        // Same gate as uploadAllRecordNow, but here nothing is deleted; the method just returns.
        if (strategyManager.isEurope() && !strategyManager.getOidModel().hasOid() && !StatisticsUtil.isAboveAndroidQ()) {
            return;
        }
        LogUtil.d("com.android.statistics", "upload common_now in uploadProcess");
        for (Integer dataType : DataConstants.REAL_TIME_DATA_TYPES) {
            UploadThread.addTask(context, dataType.intValue(), 0);
        }
    }

    public static synchronized void uploadAllRecordNow(final Context context) {
        StrategyManager strategyManager = StrategyManager.getInstance(context);
        if (strategyManager.isEurope() && !strategyManager.getOidModel().hasOid() && !StatisticsUtil.isAboveAndroidQ()) {
            // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, so stored data is dropped once eight or
            // more days pass without an upload time being set.
            long lastUploadTime = PreferenceHandler.getUploadTime(context);
            long currentTime = System.currentTimeMillis();
            long gap = currentTime - lastUploadTime;
            LogUtil.d(TAG, "uploadAllRecordNow: lastUploadTime = " + lastUploadTime + ", currentTime = " + currentTime + ", gap = " + gap);
            if (gap > 7 * 24 * 60 * 60 * 1000L) {
                StatisticsDBHandler.delAllTables(context);
                // Resetting the upload time restarts the seven-day window, so the next wipe needs
                // another full week.
                PreferenceHandler.setUploadTime(context);
            }
            return;
        }
        LogUtil.d("com.android.statistics", "upload in uploadProcess");
        for (Integer dataType : DataConstants.ALL_DATA_TYPES) {
            UploadThread.addTask(context, dataType.intValue(), 0);
        }
    }

    public static synchronized void uploadRecord(final Context context, StatisticBean record) {
        int dataType = record.getDataType();
        // Types 11 and 17 also trigger the common-now upload at once, before and regardless of the
        // period check below.
        if (dataType == 11 || dataType == 17) {
            NearMeStatistics.startUploadCommonNow(context);
        }
        // The upload period is multiplied by 60,000 ms, so it is taken as minutes: with a period
        // of 30 and a last upload 10 minutes ago, 600,000 < 1,800,000 and nothing more happens.
        if (System.currentTimeMillis() - PreferenceHandler.getUploadTime(context) < StrategyManager.getInstance(context).getUploadPeriod() * (60 * 1000L)) {
            return;
        }
        // The time is stored before the upload starts, so a later record within the period returns
        // early even if this upload fails.
        PreferenceHandler.setUploadTime(context);
        NearMeStatistics.startUpload(context);
    }
}
