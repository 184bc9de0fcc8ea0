/*
 * Loads the stored alarms not yet set, hands them to the alarm scheduler, then stops the service.
 */
package com.nearme.mcs.service;

import android.content.Context;

import com.nearme.mcs.alarm.AlarmScheduler;
import com.nearme.mcs.db.McsDatabaseDao;
import com.nearme.mcs.entity.AlarmEventEntity;
import com.nearme.mcs.util.McsLogger;

import java.util.List;

/**
 * Sets again the stored alarms that are not set yet (after an unsigned start, e.g. a restart by
 * the system), then stops the service.
 */
final class ResetAlarmTask implements Runnable {

    private final ProtectService service;
    private final Context context;

    ResetAlarmTask(ProtectService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public void run() {
        List<AlarmEventEntity> alarms = McsDatabaseDao.queryNotAlarmedEvents(context);
        // With a null or empty result, no alarms are set, but the service is still stopped.
        if (alarms != null && !alarms.isEmpty()) {
            McsLogger.logDebug(ProtectService.TAG, "reset alarms:" + alarms.size());
            AlarmScheduler.getInstance().setAlarms(context, alarms);
        }
        // Runs last, on every path, so the service ends once the alarms are handed off.
        service.stopSelf();
    }
}
