/*
 * Callback for message pull results that stores and delivers the returned messages and keeps the
 * pull and report alarms scheduled. onProcess, under a class-wide lock, inserts each message into
 * the database. Each message is then either posted to a main-looper DistributeHandler after 500
 * ms, has its alarm reset when outside its display periods, or gets an alarm when its start is
 * above zero. onProcess always schedules the next pull, plus a report alarm 20 s away if
 * unreported statistics exist and none is pending. onResult schedules a retry pull after 15
 * minutes, or 30 when offline.
 */
package com.nearme.mcs.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.nearme.mcs.alarm.AlarmScheduler;
import com.nearme.mcs.db.McsDatabaseDao;
import com.nearme.mcs.entity.DisplayPeriodEntity;
import com.nearme.mcs.entity.MessageEntity;
import com.nearme.mcs.entity.StatisticsEntity;
import com.nearme.mcs.task2.RequestCallback;
import com.nearme.mcs.task2.TaskListener;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class MessageDispatcher extends RequestCallback {
   private static final String TAG = "c";
   private static final long REPORT_DELAY_MS = 20L * 1000;
   private static final long DISTRIBUTE_DELAY_MS = 500L;
   /**
    * Static, so onProcess calls from all instances run one at a time.
    */
   private static final ReentrantLock sLock = new ReentrantLock();
   private Handler handler = null;

   public MessageDispatcher(Context context, TaskListener listener) {
      super(context, listener);
      // Created here; dispatchMessage calls ensureHandler again before each use.
      ensureHandler();
   }

   private void ensureHandler() {
      if (handler == null) {
         handler = new DistributeHandler(this, Looper.getMainLooper());
      }
   }

   /**
    * Returns a delay, not a time: 900,000 ms online, doubled to 1,800,000 ms offline; the absolute
    * time is computed only for the log.
    */
   private long getRetryDelay() {
      long res = 15 * 60 * 1000;
      if (!McsUtils.isNetworkConnected(this.context)) {
         McsLogger.logDebug(TAG, "no net ,set delay 4*delayTime!!!");
         res *= 2;
      }
      long nextTimeMillis = McsUtils.currentTimeMillis() + res;
      McsLogger.logDebug(TAG, "retryTime:" + McsUtils.formatDateTime(nextTimeMillis));
      return res;
   }

   private void scheduleReportAlarmIfNeeded() {
      McsLogger.logDebug(TAG, "setReportStatisticsAlarmEventIfNeeded!!!");
      List<StatisticsEntity> statisticsEntities = McsDatabaseDao.queryAllUnReportedStatistics(context);
      // The report alarm is set only when rows remain and no report alarm is found, so a pending
      // one is left as it is.
      if (statisticsEntities != null && statisticsEntities.size() > 0) {
         McsLogger.logDebug(TAG, "statisticsEntities size >0,need report!!!");
         if (!hasReportAlarm()) {
            McsLogger.logDebug(TAG, "has not set ,set !!!");
            AlarmScheduler.getInstance().scheduleStatisticsAlarmAt(context, REPORT_DELAY_MS);
         } else {
            McsLogger.logDebug(TAG, "has setted laram ,do nothing!!!");
         }
      } else {
         McsLogger.logDebug(TAG, "statisticsEntities is null or  size =0,don't need report!!!");
      }
   }

   private boolean hasReportAlarm() {
      // looks up the pending report-statistics alarm (request code 4, alarm type 6)
      boolean res = McsDatabaseDao.queryAlarmByReqCodeAndType(context, 4, 6) != null;
      McsLogger.logDebug(TAG, "hasSetReportStatisticsNowAlarm:" + res);
      return res;
   }

   @Override
   public void onNotNeeded(int reqCode, Object object) {
      McsLogger.logDebug(TAG, "onTaskCanceled");
      // Same scheduling call that onProcess makes after a success.
      AlarmScheduler.getInstance().scheduleMsgPull(context, Long.MIN_VALUE);
   }

   private void scheduleRetryAlarm() {
      McsLogger.logDebug(TAG, "setPullMsgRetryAlarmEvent");
      AlarmScheduler.getInstance().scheduleMsgPull(context, this.getRetryDelay());
   }

   @Override
   public void onProcess(int reqCode, Object object, int taskType) {
      try {
         sLock.lock();
         McsLogger.logDebug(TAG, "callback lock!!!");
         McsLogger.logDebug(TAG, "onTaskCompleted null != object " + (null != object));
         // A non-null object must be a List; any other type throws ClassCastException before the
         // alarms below are scheduled, though the lock is still released.
         if (null != object) {
            List messageEntities = (List)object;
            McsLogger.logDebug(TAG, "onTaskCompleted messageEntities.size() " + messageEntities.size());
            if(null != messageEntities && messageEntities.size() > 0) {
               McsLogger.logDebug(TAG, "onTaskCompleted messageEntities.size:" + messageEntities.size());
               // Messages are stored before delivery is decided, including those that will only
               // get an alarm.
               insertMessages(messageEntities);
               distributeMessages(context, messageEntities);
            }
         }

         // Runs whether or not any messages arrived, so an empty success still schedules the next
         // pull.
         AlarmScheduler.getInstance().scheduleMsgPull(context, Long.MIN_VALUE);
         scheduleReportAlarmIfNeeded();
      } finally {
         sLock.unlock();
         McsLogger.logDebug(TAG, "callback unlock!!!");
      }
   }

   @Override
   public void onResult(int reqCode, Object object) {
      McsLogger.logDebug(TAG, "onTaskFailed");
      this.scheduleRetryAlarm();
   }

   private void insertMessages(List<MessageEntity> listEntity) {
      // A failed insert is only logged and gets no status report; the remaining messages are still
      // processed.
      if (listEntity != null && listEntity.size() > 0) {
         Iterator iterator = listEntity.iterator();
         while(iterator.hasNext()) {
            MessageEntity messageEntity = (MessageEntity)iterator.next();
            if (null != messageEntity) {
               McsLogger.logDebug(TAG, "onTaskCompleted messageEntity.getGlobalId = " + messageEntity.getGlobalId());
               if (McsDatabaseDao.insertMessage(this.context, messageEntity)) {
                  McsLogger.logDebug(TAG, "insert msg success:" + messageEntity);
                  McsUtils.reportMsgStatus(this.context, messageEntity.getGlobalId(), 0);
               } else {
                  McsLogger.logDebug(TAG, "insert msg fail:" + messageEntity);
               }
            }
         }
      }
   }

   /**
    * The nested loops walk the list once, skip null entries and return when the iterator is
    * exhausted.
    */
   private void distributeMessages(Context context, List<MessageEntity> listEntity) {
      if (listEntity != null && listEntity.size() > 0) {
         McsLogger.logDebug(" mcsdev ", "messageEntities:" + listEntity);
         Iterator iterator = listEntity.iterator();
         while(true) {
            while(true) {
               MessageEntity messageEntity;
               do {
                  if (!iterator.hasNext()) {
                     return;
                  }

                  messageEntity = (MessageEntity)iterator.next();
               } while(null == messageEntity);

               if (isDistributeTime(messageEntity)) {
                  McsLogger.logDebug(" mcsdev ", "arrive distribute time,distribute now!!!:" + messageEntity);
                  List<DisplayPeriodEntity> displayPeriods = messageEntity.getDisplayPeriods();
                  // A message with no display periods is delivered at once; one with periods is
                  // delivered only while the current time falls inside one of them, otherwise its
                  // alarm is reset.
                  if (displayPeriods != null && displayPeriods.size() > 0) {
                     if (McsUtils.isInDisplayPeriods(displayPeriods)) {
                        McsLogger.logDebug(" mcsdev ", "arrive distribute time and in third app accept time,distribute now!!!:" + messageEntity);
                        this.dispatchMessage(context, messageEntity);
                     } else {
                        McsLogger.logDebug(" mcsdev ", "arrive distribute time but not in third app accept time,so just reset distribue time!!!:" + messageEntity);
                        McsUtils.resetMessageAlarm(context, messageEntity);
                     }
                  } else {
                     McsLogger.logDebug(" mcsdev ", "has no display period ,show msg now!!!");
                     McsLogger.logDebug(" mcsdev ", "arrive distribute time and in third app accept time,distribute now!!!:" + messageEntity);
                     this.dispatchMessage(context, messageEntity);
                  }
               } else {
                  McsLogger.logDebug(" mcsdev ", "don't arrive distribute time ,just set alarm!!!");
                  McsLogger.logDebug(" mcsdev ", "set messageEntity send to third app alarm:" + messageEntity);
                  AlarmScheduler.getInstance().scheduleMessageAlarm(context, messageEntity);
               }
            }
         }
      }
   }

   private void dispatchMessage(Context context, MessageEntity entity) {
      if (context != null && entity != null) {
         this.ensureHandler();
         Message msg = this.handler.obtainMessage();
         msg.arg1 = entity.getRequestCode();
         this.handler.sendMessageDelayed(msg, DISTRIBUTE_DELAY_MS);
         // Saves a type 3 alarm event for the request code with times pastTime + start, pastTime
         // and pastTime + start + expire; for example pastTime 1,000, start 0 and expire 500 give
         // 1,000, 1,000 and 1,500.
         McsUtils.saveAlarmEvent(context, 3, entity.getPastTime() + entity.getStart(), entity.getPastTime(),
               entity.getPastTime() + entity.getStart() + entity.getExpire(), entity.getRequestCode());
         McsUtils.reportMsgStatus(context, entity.getGlobalId(), 1);
         McsUtils.reportMsgStatus(context, entity.getGlobalId(), 2);
         McsLogger.logDebug(" mcsdev ", "send msg to distributeMsgHandler!!!");
      }
   }

   /**
    * A start of zero or less means the message is due now; a null entity is never due.
    */
   private boolean isDistributeTime(MessageEntity entity) {
      return entity != null && entity.getStart() <= 0L;
   }
}
