/*
 * Queues delayed jobs as AlarmEntry objects: statistics reports, the database update, message and
 * strategy pulls, and holiday and message notifications. Each job is tied to a PendingIntent from
 * McsUtils.getPendingIntentByOp, keyed by an op type and a request code. The schedule methods only
 * compute a delay and call addAlarm, so nothing reaches AlarmManager there. saveAlarms later
 * drains the queue into stored alarm events with absolute times. setAlarms and cancelAlarms take
 * such stored events and rebuild the PendingIntent from the same op type and request code to arm
 * or cancel the system alarm.
 */
package com.nearme.mcs.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import com.nearme.mcs.entity.AlarmEventEntity;
import com.nearme.mcs.entity.HolidayEntity;
import com.nearme.mcs.entity.MessageEntity;
import com.nearme.mcs.util.McsConfig;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * 延时任务管理类, 添加、保存、设置和取消延时任务
 */

public class AlarmScheduler {

    private static final String TAG = "a";
    private static AlarmScheduler instance;
    /**
     * Holds entries added by the schedule methods until saveAlarms drains them; it is the only
     * state linking those calls.
     */
    private final Queue<AlarmEntry> alarmQueue = new LinkedList<AlarmEntry>();

    public static final int DEFAULT_TIME_TYPE = 7;
    /**
     * Passing this to a schedule method means the delay is computed here from a per-device hash
     * offset instead of taken from the argument.
     */
    public static final long NO_DELAY = Long.MIN_VALUE; // 用来判断当前是没有延迟
    private static final int PULL_REQUEST_CODE = 0;
    private static final int MSG_REQUEST_CODE = 12;
    private static final String LOG_PREFIX = "PullNextTime:";
    private static final int REPORT_REQUEST_CODE = 12;
    private static final int HOLIDAY_REQUEST_CODE = 10;

    private AlarmScheduler() {
    }

    public static AlarmScheduler getInstance() {
        if (instance == null) {
            instance = new AlarmScheduler();
        }
        return instance;
    }

    /**
     * 添加统计上报闹钟
     */
    public void scheduleStatisticsAlarm(Context context, long delayTimeMil) {
        if (NO_DELAY == delayTimeMil) {
            // With NO_DELAY the delay is just the hash offset from computeHashTime seeded with 12,
            // the same seed scheduleStrategyPull uses.
            long startTime = McsUtils.computeHashTime(context, REPORT_REQUEST_CODE);
            delayTimeMil = startTime;
        }
        McsLogger.logDebug(TAG, "delayTimeMil:" + delayTimeMil);
        McsLogger.logDebug(TAG, LOG_PREFIX + "report statistics delayTimeMil:"
                + McsUtils.formatDateTime(McsUtils.currentTimeMillis() + delayTimeMil));

        // The argument order differs from addAlarm: op type comes first here, then request code.
        // Both are 2 for the regular statistics alarm.
        PendingIntent stsPendingIntent = McsUtils.getPendingIntentByOp(context, 2, 2);

        // A null PendingIntent means nothing is queued and the call ends silently; the same
        // pattern holds in every schedule method.
        if (stsPendingIntent != null) {
            addAlarm(context, AlarmManager.ELAPSED_REALTIME, delayTimeMil, Long.MAX_VALUE,
                    stsPendingIntent, 2, 2);
        }
    }

    /**
     * 创造一个数据库更新脉冲闹钟
     */
    public void scheduleDbUpdateAlarm(Context context, long delayTimeMil) {
        if (NO_DELAY == delayTimeMil) {
            long startTime = McsUtils.computeHashTime(context, 1);
            // 604800000 ms is seven days, so by default the update runs one week plus the hash
            // offset from now. For example, an offset of 3,600,000 gives 608,400,000 ms.
            delayTimeMil = startTime + 604800000L;
        }
        McsLogger.logDebug(TAG, "delayTimeMil:" + delayTimeMil);
        McsLogger.logDebug(TAG, LOG_PREFIX + "update db delayTimeMil:"
                + McsUtils.formatDateTime(McsUtils.currentTimeMillis() + delayTimeMil));

        PendingIntent msgPendingIntent = McsUtils.getPendingIntentByOp(context, 5, 3);

        if (msgPendingIntent != null) {
            // Queued with request code 3 and op type 5, matching the pair passed to
            // getPendingIntentByOp above.
            addAlarm(context, AlarmManager.ELAPSED_REALTIME, delayTimeMil, Long.MAX_VALUE,
                    msgPendingIntent, 3, 5);
        }
    }

    /**
     * 按给定延时添加统计闹钟
     */
    public void scheduleStatisticsAlarmAt(Context context, long delayMils) {
        // Unlike scheduleStatisticsAlarm, the given delay is used as is, NO_DELAY included. The
        // entry is keyed by op 6 and request code 4, a different pair from the regular statistics
        // alarm.
        McsLogger.logDebug(TAG, LOG_PREFIX + "report statistics delayTimeMil:"
                + McsUtils.formatDateTime(McsUtils.currentTimeMillis() + delayMils));
        PendingIntent stsPendingIntent = McsUtils.getPendingIntentByOp(context, 6, 4);

        if (stsPendingIntent != null) {
            addAlarm(context, AlarmManager.ELAPSED_REALTIME, delayMils, Long.MAX_VALUE,
                    stsPendingIntent, 4, 6);
        }
    }

    /**
     * 将闹钟加入本队列中
     */
    public void addAlarm(Context context, int timeType, long delayTimeMil, long expire,
            PendingIntent intent, int reqCode, int opType) {
        // Only records the request. timeType is kept in the entry, but saveAlarms does not pass it
        // on.
        AlarmEntry alarm = new AlarmEntry(this);
        alarm.context = context;
        alarm.timeType = timeType;
        alarm.delayTime = delayTimeMil;
        alarm.expire = expire;
        alarm.intent = intent;
        alarm.reqCode = reqCode;
        alarm.opType = opType;
        // offer on a LinkedList always succeeds and duplicates are kept, so calling a schedule
        // method twice queues two entries.
        alarmQueue.offer(alarm);
    }

    /**
     * Empties the queue in FIFO order, reading currentTimeMillis anew for each entry. For example,
     * at now = 1,000,000 with a delay of 60,000 the stored deadline is 1,060,000 and the creation
     * time 1,000,000. Returns true in every case; an empty queue stores nothing.
     */
    public synchronized boolean saveAlarms() {
        boolean savaSucc = true;
        if (alarmQueue != null) {
            AlarmEntry alarm = alarmQueue.poll();
            while (alarm != null) {
                long currentTimeMils = System.currentTimeMillis();
                McsLogger.logDebug(TAG, "saveAlarm alarm:" + alarm);
                // The arguments are op type, deadline (now + delay), creation time, end time
                // (deadline + expire) and request code.
                McsUtils.saveAlarmEvent(alarm.context, alarm.opType, currentTimeMils + alarm.delayTime,
                        currentTimeMils, currentTimeMils + alarm.delayTime + alarm.expire, alarm.reqCode);
                alarm = alarmQueue.poll();
            }
        }
        return savaSucc;
    }

    /**
     * Arms one RTC_WAKEUP alarm per stored event, so deadlines must already be absolute wall-clock
     * times, as saveAlarms writes them. Always returns true; an empty list arms nothing.
     */
    public synchronized boolean setAlarms(Context context, List<AlarmEventEntity> alarms) {
        for (AlarmEventEntity aee : alarms) {
            // 在截止时间后10秒触发
            McsLogger.logDebug(TAG, "setAlarm alarm:" + aee);
            // For example, a deadline of 1,060,000 ms fires at 1,070,000 ms. The PendingIntent is
            // rebuilt from the event's op type and request code.
            McsUtils.setAlarm(context, AlarmManager.RTC_WAKEUP, aee.getDeadline() + 10 * 1000,
                    createPendingIntent(context, aee.getOpType(), aee.getReqCode()));
        }
        return true;
    }

    public boolean cancelAlarms(Context context, List<AlarmEventEntity> alarms) {
        for (AlarmEventEntity aee : alarms) {
            McsLogger.logDebug(TAG, "cancelAlarm alarm: " + aee);
            // Cancelling relies on rebuilding the PendingIntent from the same op type and request
            // code that were used when the alarm was armed.
            McsUtils.cancelAlarm(context,
                    createPendingIntent(context, aee.getOpType(), aee.getReqCode()));
        }
        return true;
    }

    private PendingIntent createPendingIntent(Context context, int opType, int reqCode) {
        return McsUtils.getPendingIntentByOp(context, opType, reqCode);
    }

    public void scheduleHolidayAlarm(Context context, HolidayEntity holiday) {
        if (holiday != null) {
            // The holiday deadline is treated as a delay from now, as the now + deadline log
            // shows; a hash offset seeded with 10 is then added.
            long deadline = holiday.getDeadline();
            McsLogger.logDebug(TAG, "before hash delayTimeMil:" + deadline);
            McsLogger.logDebug(TAG, LOG_PREFIX + "before hash holiday delayTimeMil:"
                    + McsUtils.formatDateTime(McsUtils.currentTimeMillis() + deadline));
            deadline += McsUtils.computeHashTime(context, HOLIDAY_REQUEST_CODE);
            McsLogger.logDebug(TAG, "after hash delayTimeMil:" + deadline);
            McsLogger.logDebug(TAG, LOG_PREFIX + "after hash holiday delayTimeMil:"
                    + McsUtils.formatDateTime(McsUtils.currentTimeMillis() + deadline));
            // The holiday's local id doubles as the request code, so each holiday gets its own key
            // pair under op 4.
            int reqCode = holiday.getLocalId();
            McsLogger.logDebug(TAG, "reqCode:" + reqCode);

            PendingIntent holidayPendingIntent = McsUtils.getPendingIntentByOp(context, 4,
                    reqCode);

            if (holidayPendingIntent != null) {
                addAlarm(context, AlarmManager.ELAPSED_REALTIME, deadline, Long.MAX_VALUE,
                        holidayPendingIntent, reqCode, 4);
            }

        }
    }

    public void scheduleMsgPull(Context context, long delayTimeMil) {
        // When the config says no more pulls are needed, nothing is queued, even with an explicit
        // delay.
        boolean needNext = McsConfig.isNeedNextTimes();
        McsLogger.logDebug(TAG, needNext ? "need to pull msg!" : "no need pull msg any more!");
        if (needNext) {
            int nextHours = McsConfig.getNextHours();
            if (NO_DELAY == delayTimeMil) {
                long startTaskTime = McsUtils.computeHashTime(context, PULL_REQUEST_CODE);
                // nextHours is converted to ms with a long multiply. For example, nextHours 6
                // gives 21,600,000 ms plus the hash offset seeded with 0.
                delayTimeMil = startTaskTime + nextHours * 60 * 60 * 1000L;
            }
            McsLogger.logDebug(TAG, "pull msg delayTime:" + delayTimeMil);
            McsLogger.logDebug(TAG, LOG_PREFIX + "pull msg delayTimeMil:"
                    + McsUtils.formatDateTime(McsUtils.currentTimeMillis() + delayTimeMil));
            PendingIntent receiverIntent = McsUtils.getPendingIntentByOp(context, 1, 1);
            if (receiverIntent != null) {
                addAlarm(context, AlarmManager.ELAPSED_REALTIME, delayTimeMil,
                        Long.MAX_VALUE, receiverIntent, 1, 1);
            }
        }
    }

    public void scheduleStrategyPull(Context context, long delayTimeMil) {
        // 策略拉取
        int strategySpanDays = McsConfig.getStrategySpan();
        McsLogger.logDebug(TAG, "share prefs get delay days:" + strategySpanDays);
        if (NO_DELAY == delayTimeMil) {
            long startTaskTime = McsUtils.computeHashTime(context, REPORT_REQUEST_CODE);
            // The span in days becomes ms, with the trailing 1000L making the last multiply long.
            // For example, 3 days gives 259,200,000 ms plus the hash offset seeded with 12.
            delayTimeMil = startTaskTime + strategySpanDays * 24 * 60 * 60 * 1000L;
        }
        McsLogger.logDebug(TAG, "delayTimeMil:" + delayTimeMil);
        McsLogger.logDebug(TAG, LOG_PREFIX + "pull strategy delayTimeMil:"
                + McsUtils.formatDateTime(McsUtils.currentTimeMillis() + delayTimeMil));
        PendingIntent strategyPendingIntent = McsUtils.getPendingIntentByOp(context, 0, 0);
        if (strategyPendingIntent != null) {
            addAlarm(context, AlarmManager.ELAPSED_REALTIME, delayTimeMil, Long.MAX_VALUE,
                    strategyPendingIntent, 0, 0);
        }
    }

    public void scheduleMessageAlarm(Context context, MessageEntity messageEntity) {
        if (messageEntity != null) {
            long startTime = messageEntity.getStart();
            // The message's start value is used directly as the delay, and its own expire replaces
            // the Long.MAX_VALUE the other alarms use.
            long delayTimeMil = startTime;
            McsLogger.logDebug(" devlog ", "delayTimeMil:" + delayTimeMil);
            McsLogger.logDebug(" devlog ", LOG_PREFIX + "send msg to app delayTimeMil:"
                    + McsUtils.formatDateTime(McsUtils.currentTimeMillis() + delayTimeMil));

            int reqCode = messageEntity.getRequestCode();
            McsLogger.logDebug(" devlog ", "reqCode:" + reqCode);
            PendingIntent alarmNoticIntent = McsUtils.getPendingIntentByOp(context, 3, reqCode);
            if (alarmNoticIntent != null) {
                addAlarm(context, AlarmManager.ELAPSED_REALTIME, delayTimeMil,
                        messageEntity.getExpire(), alarmNoticIntent, reqCode, 3);
                // Status 1 is reported only after the alarm is queued, which happens only when the
                // PendingIntent was built.
                int reportType = 1;
                McsUtils.reportMsgStatus(context, messageEntity.getGlobalId(), reportType);
            }
        }
    }

}
