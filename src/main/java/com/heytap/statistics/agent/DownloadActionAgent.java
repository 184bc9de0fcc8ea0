/*
 * Builds one DownloadActionBean per call from the download parameters and queues it to
 * RecordThread on the statistics executor. A static map keyed by download id remembers the last
 * recorded status, so each record also carries the previous status. The entry is removed once a
 * download succeeds, is deleted or is cancelled, so a later reuse of that id starts again from 0.
 */
package com.heytap.statistics.agent;

import android.content.Context;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.data.DownloadActionBean;
import com.heytap.statistics.helper.StatExecutorHelper;
import com.heytap.statistics.upload.thread.RecordThread;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.NetInfoUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records a download status change (data type 8). The status before the change is the one last
 * recorded for the same download id.
 */
public class DownloadActionAgent {
    private static final String TAG = "DownloadActionAgent";
    /**
     * Maps a download id to its last recorded status; it holds only downloads that have not yet
     * reached a final status.
     */
    private static final Map<Long, Integer> LAST_STATUS = new ConcurrentHashMap<>();

    public static void recordDownloadAction(final Context context, int type, String url, long createTime, long downloadID,
                                            int downloadTotalBytes, int downloadStatus, int totalSize, int downloadingSize,
                                            long downloadTime, String opType, String filePathUrl, String appName,
                                            String fileName, int deleteFlag, String versionCode, int vipIsAuto,
                                            int chargeType, int gameId) {
        final DownloadActionBean bean = new DownloadActionBean();
        // put stores the new status and returns the old one in a single step. Example: the first
        // call for id 7 gets null, recorded as 0, and the next call for id 7 gets the first call's
        // status.
        Integer preStatus = LAST_STATUS.put(downloadID, downloadStatus);
        bean.setNetwork(NetInfoUtil.getNetworkType(context));
        bean.setAppVersion(parseInt(versionCode));
        bean.setEventId(gameId);
        bean.setEventTime(createTime);
        bean.setDownSeqId(String.valueOf(downloadID));
        bean.setDownStatus(downloadStatus);
        bean.setPreDownStatus(preStatus == null ? 0 : preStatus);
        bean.setDownType(type);
        bean.setVipOpen(vipIsAuto);
        bean.setSourceName(appName);
        bean.setSourceVersion(chargeType);
        bean.setFileUrl(url);
        // Uses totalSize and falls back to downloadTotalBytes when totalSize is zero or negative.
        bean.setFileSize(totalSize > 0 ? totalSize : downloadTotalBytes);
        bean.setFileType(opType);
        bean.setDownTime(downloadTime);
        bean.setDownSize(downloadingSize);
        bean.setDuration(downloadTime);
        bean.setReason(deleteFlag);
        bean.setFileName(fileName);
        bean.setIsStart(downloadStatus == NearMeStatistics.DOWNSTATUS_BEGIN ? 1 : 0);
        if (downloadStatus == NearMeStatistics.DOWNSTATUS_SUCCESS || downloadStatus == NearMeStatistics.DOWNSTATUS_DELETE
                || downloadStatus == NearMeStatistics.DOWNSTATUS_CANCEL) {
            LAST_STATUS.remove(downloadID);
        }
        // The queued task captures only the application context, so a task that waits in the queue
        // does not keep an activity.
        final Context appContext = context.getApplicationContext();
        StatExecutorHelper.execute(new Runnable() {
            @Override
            public void run() {
                RecordThread.addTask(appContext, bean);
            }
        });
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            LogUtil.d(TAG, "not a number: " + text);
            // A null or non-numeric version code is recorded as 0 and does not stop the record.
            return 0;
        }
    }
}
