/*
 * Logs each request callback and, when onResult is called, arms the statistics alarm again through
 * AlarmScheduler, with a delay that depends on connectivity.
 */
package com.nearme.mcs.task;

import android.content.Context;

import com.nearme.mcs.alarm.AlarmScheduler;
import com.nearme.mcs.task2.RequestCallback;
import com.nearme.mcs.task2.TaskListener;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsUtils;

public class DelayedRetryTask extends RequestCallback {

    private static final String TAG = "g";

    public DelayedRetryTask(Context context, TaskListener taskListener) {
        super(context, taskListener);
    }

    @Override
    public void onProcess(int requestCode, Object data, int index) {
        McsLogger.logDebug(TAG, "onTaskCompleted");
    }

    @Override
    public void onNotNeeded(int requestCode, Object data) {
        McsLogger.logDebug(TAG, "onTaskCanceled");
    }

    @Override
    public void onResult(int requestCode, Object data) {
        McsLogger.logDebug(TAG, "onTaskFailed");
        AlarmScheduler.getInstance().scheduleStatisticsAlarm(context, getNetworkRetryDelay());
    }

    /**
     * Delay is 1800000 ms (thirty minutes) with a network connection and 3600000 ms (one hour)
     * without one; the logged time is the current time plus that delay.
     */
    private long getNetworkRetryDelay() {
        long retryTime = 1800000L;
        boolean isNetOn = McsUtils.isNetworkConnected(context);
        if (!isNetOn) {
            McsLogger.logDebug(TAG, "no net ,set delay 4*delayTime!!!");
            retryTime = 3600000L;
        }
        McsLogger.logDebug(TAG, "retryTime:" + McsUtils.formatDateTime(McsUtils.currentTimeMillis() + retryTime));
        return retryTime;
    }

}
