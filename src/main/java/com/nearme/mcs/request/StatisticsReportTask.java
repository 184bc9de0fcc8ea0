/*
 * Sends a statistics report request and, when the server answers 200, marks the statistics rows
 * loaded just before the send as reported in the database. execute loads all unreported rows into
 * statisticsEntities and sends an EVENT_TRACKER request under a class-wide lock, returning null
 * when offline. onResult handles the response on the same instance. A 200 result marks the loaded
 * rows and calls the callback's onProcess; every other outcome calls its onResult. Because the
 * rows come from execute, it must run before onResult on the same object.
 */
package com.nearme.mcs.request;

import com.nearme.mcs.db.McsDatabaseDao;
import com.nearme.mcs.transfer.BaseTransferRequest;
import com.nearme.mcs.transfer.RequestFactory;
import com.nearme.mcs.transfer.RequestType;
import com.nearme.mcs.entity.StatisticsEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.ResponseEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.TransferResponse;
import com.nearme.mcs.task2.RequestCallback;
import com.nearme.mcs.util.McsConfig;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsUtils;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class StatisticsReportTask extends RequestEntity {
   private static final String TAG = "k";
   /**
    * Shared by all instances, so sends and response handling never overlap across tasks.
    */
   private static final ReentrantLock sLock = new ReentrantLock();
   private BaseTransferRequest request = null;
   /**
    * Snapshot of unreported rows taken in requestStatistics; stays null until a send with network
    * and is emptied after marking.
    */
   public List<StatisticsEntity> statisticsEntities = null;

	/**
	 * Marks each non-null snapshot entry reported by global id and phase, only logging a failed
	 * update; an exception ends the loop early, leaving the rows not reached unreported.
	 */
	private void reportStatistics() {
      if (statisticsEntities != null && statisticsEntities.size() > 0) {
         try {
            for (StatisticsEntity i : statisticsEntities) {
               if (i != null) {
                  if (McsDatabaseDao.setStatisticsEntityReported(context, i.getGlobalId(), i.getPhase())) {
                     McsLogger.logDebug(TAG, "setStatisticsEntityReported success:" + i);
                  } else {
                     McsLogger.logDebug(TAG, "setStatisticsEntityReported fail:" + i);
                  }
               }
            }
         } catch (Exception e) {
            McsLogger.logWarn(TAG, "setReportStatisticsHandled", e);
         } finally {
            // Emptied whether or not marking succeeded, so a second response cannot mark the same
            // snapshot again.
            statisticsEntities.clear();
         }
      }
   }

   @Override
   public void onResult(Object object, int reqCode, RequestCallback callback) {
      this.handleResponse((TransferResponse)object, reqCode, callback);
   }

   public TransferResponse requestStatistics() {
      TransferResponse response;
      try {
         sLock.lock();
         McsLogger.logDebug(TAG, "request lock!!!");
         if (McsUtils.isNetworkConnected(this.context)) {
            // Loaded before the request is built, so rows written after this point are not in the
            // snapshot and stay unreported after a success.
            this.statisticsEntities = McsDatabaseDao.queryAllUnReportedStatistics(this.context);
            this.request = RequestFactory.getInstance().createRequest(RequestType.EVENT_TRACKER.getLabel());
            this.request.setContext(this.context);
            response = this.request.execute();
         } else {
            McsLogger.logDebug(TAG, "no net...set retry alarm");
            response = null;
         }
      } finally {
         sLock.unlock();
         McsLogger.logDebug(TAG, "request unlock!!!");
      }
      return response;
   }

   @Override
   public Object execute() { return this.requestStatistics();}

   public void handleResponse(TransferResponse response, int reqCode, RequestCallback callback) {
      try {
         sLock.lock();
         McsLogger.logDebug(TAG, "response lock!!!");
         if (null != response) {
            ResponseEntity responseEntity = response.getResponseEntity();
            if (null != responseEntity) {
               McsLogger.logDebug(" mcsdev ", "req report statics result code=" + responseEntity.getResultCode());
               // Only code 200 counts as success; the snapshot is marked before the callback hears
               // of it.
               if (200 == responseEntity.getResultCode()) {
                  McsLogger.logDebug(TAG, "report statistics success!");
                  reportStatistics();
                  callback.onProcess(reqCode, null, this.requestType);
               } else {
                  callback.onResult(reqCode, null);
               }
            } else {
               callback.onResult(reqCode, null);
            }
         } else {
            callback.onResult(reqCode, null);
         }

         if (callback.listener != null) {
            callback.listener.onTaskExit(this);
         }
      } finally {
         sLock.unlock();
         McsLogger.logDebug(TAG, "response unlock!!!");
      }
   }

   @Override
   public boolean shouldRun() {
      // Queries the database on every call; a null or empty result means the task does not run.
      List<StatisticsEntity> statistics = McsDatabaseDao.queryAllUnReportedStatistics(this.context);
      boolean resulet = McsConfig.isGlobalSwitchOn() && statistics != null && statistics.size() > 0
            && McsUtils.isHostApp(this.context) && McsUtils.hasAnyAppRegistered(this.context)
            && !McsUtils.isNonCnRegion(this.context);
      McsLogger.logDebug(TAG, "need to report statistics :" + resulet);
      return resulet;
   }
}
