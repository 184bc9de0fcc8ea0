/*
 * Stores holiday data from a request callback and schedules alarms for it. onProcess converts the
 * payload to HolidayEntity objects, writes each to the database, schedules one holiday alarm per
 * entity, and then schedules the strategy pull with Long.MIN_VALUE. onNotNeeded schedules the pull
 * with the same value, and onResult schedules it after a fixed 24-hour delay. A static lock
 * serializes onProcess across all instances.
 */
package com.nearme.mcs.task;

import android.content.Context;

import com.nearme.mcs.alarm.AlarmScheduler;
import com.nearme.mcs.db.McsDatabaseDao;
import com.nearme.mcs.entity.HolidayEntity;
import com.nearme.mcs.task2.RequestCallback;
import com.nearme.mcs.task2.TaskListener;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsUtils;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class HolidayTask extends RequestCallback {

    private static final String TAG = "f";

    /**
     * Static, so every HolidayTask shares it; only onProcess takes it, which keeps concurrent
     * conversions and database inserts from interleaving.
     */
    private static final ReentrantLock callbackLock = new ReentrantLock();

    public HolidayTask(Context context, TaskListener taskListener) {
        super(context, taskListener);
    }

    /**
     * Replaces the listener inherited from RequestCallback after construction.
     */
    public void setListener(TaskListener callback) {
        this.listener = callback;
    }

    @Override
    public void onNotNeeded(int requestCode, Object data) {
        McsLogger.logDebug(TAG, "onTaskCanceled");
        AlarmScheduler.getInstance().scheduleStrategyPull(context, Long.MIN_VALUE);
    }

    @Override
    public void onProcess(int requestCode, Object data, int index) {
        try {
            callbackLock.lock();
            McsLogger.logDebug(TAG, "callback lock!!!");
            McsLogger.logDebug(TAG, "onTaskCompleted");
            if (data != null) {
                // Unchecked cast: data is assumed to be a List of holidays that
                // convertProtoHolidays can parse.
                List holidayStrings = (List) data;
                List<HolidayEntity> holidayEntities = McsUtils.convertProtoHolidays(context, holidayStrings);
                if (holidayEntities != null && holidayEntities.size() > 0) {
                    // Inserting must come first, because scheduleHolidayAlarms clears this same
                    // list once its alarms are set.
                    insertHolidayEntities(holidayEntities);
                    scheduleHolidayAlarms(holidayEntities);
                }
            }
            // Also runs when data is null or the conversion yields nothing, so a pull is scheduled
            // on those paths as well.
            AlarmScheduler.getInstance().scheduleStrategyPull(context, Long.MIN_VALUE);
        } finally {
            callbackLock.unlock();
            McsLogger.logDebug(TAG, "callback unlock!!!");
        }
    }

    /**
     * Null entries are skipped. After scheduling, the caller's list is emptied, so the entities
     * can't be reused from it.
     */
    private void scheduleHolidayAlarms(List<HolidayEntity> holidayEntities) {
        if (holidayEntities != null && holidayEntities.size() > 0) {
            McsLogger.logDebug(TAG, "holidayEntities.size():" + holidayEntities.size());
            for (HolidayEntity holidayEntity : holidayEntities) {
                if (holidayEntity != null) {
                    McsLogger.logDebug(TAG, "holidayEntity:" + holidayEntity);
                    AlarmScheduler.getInstance().scheduleHolidayAlarm(context, holidayEntity);
                }
            }
            if (holidayEntities != null && holidayEntities.size() > 0) {
                McsLogger.logDebug(TAG, "clear holidays!!!");
                holidayEntities.clear();
            }
        }
    }

    /**
     * 86400000 ms is 24 hours; only the onResult path uses it.
     */
    private long getRetryDelay() {
        long retryTime = 86400000L;
        McsLogger.logDebug(TAG, "retryTime:" + McsUtils.formatDateTime(McsUtils.currentTimeMillis() + retryTime));
        return retryTime;
    }

    @Override
    public void onResult(int requestCode, Object data) {
        McsLogger.logDebug(TAG, "onTaskFailed");
        scheduleRetry();
    }

    /**
     * An insert failure is only logged, and the loop goes on with the next entity.
     */
    private void insertHolidayEntities(List<HolidayEntity> holidayEntities) {
        if (holidayEntities != null && holidayEntities.size() > 0) {
            for (HolidayEntity holidayEntity : holidayEntities) {
                if (McsDatabaseDao.insertHoliday(context, holidayEntity)) {
                    McsLogger.logDebug(TAG, "insert holiday success:" + holidayEntity);
                } else {
                    McsLogger.logDebug(TAG, "insert holiday fail:" + holidayEntity);
                }
            }
        }
    }

    private void scheduleRetry() {
        McsLogger.logDebug(TAG, "setRetryAlarmEvent");
        AlarmScheduler.getInstance().scheduleStrategyPull(context, getRetryDelay());
    }

}
