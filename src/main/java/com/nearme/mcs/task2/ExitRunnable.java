/*
 * Runs on a background thread once no request is queued or active. If external storage is mounted,
 * it saves the scheduler's alarms and then sets alarms for events not yet alarmed. Whether this
 * step succeeded, failed or was skipped, the manager then gets to stop the service if it is still
 * idle.
 */
package com.nearme.mcs.task2;

import com.nearme.mcs.alarm.AlarmScheduler;
import com.nearme.mcs.db.McsDatabaseDao;
import com.nearme.mcs.util.FileUtils2;
import com.nearme.mcs.util.McsLogger;

import java.util.List;

class ExitRunnable implements Runnable {

    final TaskManager manager;

    ExitRunnable(TaskManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        McsLogger.logDebug(" lshxjtu ", "TaskExitRunnable start!!!");
        try {
            if (FileUtils2.isExternalStorageMounted()) {
                AlarmScheduler.getInstance().saveAlarms();
                List needSetAlarmEntityList = McsDatabaseDao.queryNotAlarmedEvents(TaskManager.context);
                McsLogger.logDebug(" lshxjtu ", "needSetAlarmEntityList:" + needSetAlarmEntityList);
                AlarmScheduler.getInstance().setAlarms(TaskManager.context, needSetAlarmEntityList);
                McsLogger.logDebug(" lshxjtu ", "save alarm!!!");
            } else {
                McsLogger.logError(TaskManager.TAG, "sd card is not mounted!do exit");
            }
        } catch (Exception e) {
            McsLogger.logError(TaskManager.TAG, "finish execute do exit exp! ", e);
        } finally {
            // This call sits in finally so that an exception above still reaches the idle check.
            manager.exitIfIdle();
        }
    }

}
