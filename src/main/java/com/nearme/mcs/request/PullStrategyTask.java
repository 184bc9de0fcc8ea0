/*
 * Fetches the server's push strategy and applies it to McsConfig. execute sends a FETCH_STRATEGY
 * request under a class-wide lock, but only when the stored strategy time has passed and the
 * network is up; otherwise it returns null. onResult expects that result. On a 200 result it
 * stores the returned settings and calls the callback's onProcess. A null or failed response calls
 * the callback's onResult instead. In every case the callback's listener is then told the task has
 * exited.
 */
package com.nearme.mcs.request;

import com.nearme.mcs.transfer.BaseTransferRequest;
import com.nearme.mcs.transfer.RequestFactory;
import com.nearme.mcs.transfer.RequestType;
import com.nearme.mcs.proto.MCSProto.Transfer.ResponseEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.TransferResponse;
import com.nearme.mcs.task2.RequestCallback;
import com.nearme.mcs.util.McsConfig;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsUtils;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class PullStrategyTask extends RequestEntity {
   private static final String TAG = "i";
   /**
    * Static, so fetches and response handling of all PullStrategyTask objects run one at a time.
    */
   private static final ReentrantLock sLock = new ReentrantLock();
   private BaseTransferRequest request = null;

   private boolean needPullStrategy() {
      PullStrategyChecker checker = new PullStrategyChecker();
      boolean res = checker.isPullDue();
      McsLogger.logDebug(TAG, "need pull strategy?" + res);
      return res;
   }

   @Override
   public void onResult(Object object, int reqCode, RequestCallback callback) {
      // The object must be a TransferResponse or null; any other type throws ClassCastException
      // here.
      this.handleResponse((TransferResponse)object, reqCode, callback);
   }

   public TransferResponse fetchStrategy() {
      TransferResponse response;
      try {
         sLock.lock();
         McsLogger.logDebug(TAG, "request lock!!!");
         // Both conditions must hold; if either fails no request is sent and the null result is
         // later treated by handleResponse as a failure.
         if (this.needPullStrategy() && McsUtils.isNetworkConnected(this.context)) {
            request = RequestFactory.getInstance().createRequest(RequestType.FETCH_STRATEGY.getLabel());
            request.setContext(context);
            response = this.request.execute();
         } else {
            McsLogger.logDebug(TAG, "no net or not arrive the time...set retry alarm");
            response = null;
         }
      } finally {
         sLock.unlock();
         McsLogger.logDebug(TAG, "request unlock!!!");
      }
      return response;
   }

   @Override
   public Object execute() { return fetchStrategy();}

   /**
    * Each path makes exactly one callback call: onProcess for a 200 entity, onResult(reqCode,
    * null) for a null response, a null entity or any other result code; callback must not be null.
    */
   public void handleResponse(TransferResponse response, int reqCode, RequestCallback callback) {
      try {
         sLock.lock();
         McsLogger.logDebug(TAG, "response lock!!!");
         if (null != response) {
            ResponseEntity responseEntity = response.getResponseEntity();
            if (null != responseEntity) {
               this.handlePullStrategy(responseEntity, reqCode, callback);
            } else {
               callback.onResult(reqCode, null);
            }
         } else {
            callback.onResult(reqCode, null);
         }

         // Runs for success and failure alike, after the callback has heard the outcome and while
         // the lock is still held.
         if (callback.listener != null) {
            callback.listener.onTaskExit(this);
         }
      } finally {
         sLock.unlock();
         McsLogger.logDebug(TAG, "response unlock!!!");
      }
   }

   private void handlePullStrategy(ResponseEntity entity, int reqCode, RequestCallback callback) {
      McsLogger.logDebug(" mcsdev ",
            "doPullStrategySuccess.reqPullStrategy success!,responseEntity.getResultCode():" + entity.getResultCode());
      if (200 != entity.getResultCode()) {
         McsLogger.logDebug(" mcsdev ", "doPullStrategySuccess responseEntity.getResultCode() !=200");
         callback.onResult(reqCode, null);
      } else {
         boolean needNextTimes = entity.getNeedNextTimes();
         int pullStategyDelayDays = entity.getPullStategyDelayDays();
         int pullMsgDelayHours = entity.getPullMsgDelayHour();
         int pingMaxTimes = entity.getPingMaxTimes();
         int pingPeriod = entity.getPingPeriod();
         McsLogger.logDebug(TAG, "needNextTimes:" + needNextTimes + " pullStrategyDelayDays:" + pullStategyDelayDays
                    + "     pullMsgDelayHours:" + pullMsgDelayHours + "pingMaxTimes:" + pingMaxTimes
                    + "pingPeriod:" + pingPeriod);
         // The 24L makes the product long, so large day counts cannot overflow int; for example 3
         // days adds 259,200,000 ms to now.
         long nextCycle = System.currentTimeMillis() + pullStategyDelayDays  * 24L * 60 * 60 * 1000;
         McsLogger.logDebug(TAG, "nextCycle:" + McsUtils.formatDateTime(nextCycle));

         McsConfig.setRecessionStrategy(needNextTimes, pullStategyDelayDays, nextCycle,
               pullMsgDelayHours, pingMaxTimes, pingPeriod);
         List holidays = entity.getHolidaysList();
         if (holidays != null) {
            McsLogger.logDebug(TAG, "holidays:" + holidays);
         }
         // The holiday list, which may be null, is passed on as the result object together with
         // this task's request type.
         callback.onProcess(reqCode, holidays, this.requestType);
      }
   }

   @Override
   public boolean shouldRun() {
      return McsConfig.isGlobalSwitchOn() && McsUtils.isHostApp(this.context)
            && McsUtils.hasAnyAppRegistered(this.context) && !McsUtils.isNonCnRegion(this.context);
   }
}
