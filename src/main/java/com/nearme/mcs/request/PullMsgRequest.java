/*
 * Fetches pending messages through the FETCH_MSG transfer request and routes the server result to
 * a RequestCallback. sendRequest skips the call when offline, and inside a three-minute window
 * around midnight it runs only on a random draw. handleResponse splits results into success,
 * not-needed (201 and 405) and failure. On success it stores the pull time and the detail-log flag
 * in McsConfig and hands the converted messages to onProcess.
 */
package com.nearme.mcs.request;

import com.nearme.mcs.entity.MessageEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.ResponseEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.TransferResponse;
import com.nearme.mcs.task2.RequestCallback;
import com.nearme.mcs.transfer.BaseTransferRequest;
import com.nearme.mcs.transfer.RequestFactory;
import com.nearme.mcs.transfer.RequestType;
import com.nearme.mcs.util.HostUtils;
import com.nearme.mcs.util.McsConfig;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsUtils;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class PullMsgRequest extends RequestEntity {

    private static final String TAG = "c";
    private BaseTransferRequest requestTask = null;
    private static final ReentrantLock lock = new ReentrantLock();

    protected static final int CODE_ACCEPTED = 201;
    protected static final int CODE_METHOD_NOT_ALLOWED = 405;

    /**
     * Called only inside the midnight window. Each call draws a fresh random number, so repeated
     * calls can disagree.
     */
    private boolean shouldPullInSpecialTime() {
        boolean needDo = false;
        // Math.random() is uniform in [0,1), so values above 0.4 give roughly a 60% chance of
        // pulling.
        if (Math.random() > 0.4) {
            needDo = true;
        }
        McsLogger.logDebug(TAG, "needPullMsgInSpecialTime:" + needDo);
        return needDo;
    }

    private boolean isSpecialTime() {
        int nowHour = McsUtils.getCurrentHour();
        McsLogger.logDebug(TAG, "nowHour=" + nowHour);
        int nowMinute = McsUtils.getCurrentMinute();
        McsLogger.logDebug(TAG, "nowMinute=" + nowMinute);
        int nowSec = McsUtils.getCurrentSecond();
        McsLogger.logDebug(TAG, "nowSec=" + nowSec);
        // The window runs from 23:59:30 to 00:01:30 inclusive: 23:59:29 gives false, 00:00:45
        // true, 00:01:30 true, 00:01:31 false. 01 is an octal literal equal to 1.
        boolean inSpecialTime = (nowHour == 23 && nowMinute == 59 && nowSec >= 30)
                || (nowHour == 0 && nowMinute == 0)
                || (nowHour == 0 && nowMinute == 01 && nowSec <= 30);
        return inSpecialTime;
    }

    @Override
    public void onResult(Object response, int reqType, RequestCallback requestCallback) {
        TransferResponse transferResponse = (TransferResponse) response;
        handleResponse(transferResponse, reqType, requestCallback);
    }

    @Override
    public Object execute() {
        return sendRequest();
    }

    /**
     * Returns null when offline or when the midnight check skips the pull.
     */
    public TransferResponse sendRequest() {
        try {
            lock.lock();
            McsLogger.logDebug(TAG, "request lock!!!");
            if (McsUtils.isNetworkConnected(context)) {
                McsLogger.logDebug(TAG, "not running,do task!!");
                boolean needDo = true;
                // Outside the window needDo stays true; inside it the random draw decides.
                if (isSpecialTime()) {
                    if (shouldPullInSpecialTime()) {
                        McsLogger.logDebug(TAG, "in special time,need do the task");

                    } else {
                        needDo = false;
                        McsLogger.logDebug(TAG, "in special time,but don't need do the task");
                    }
                } else {
                    McsLogger.logDebug(TAG, "not in special time,just do the task");
                }
                if (needDo) {
                    requestTask = RequestFactory.getInstance().createRequest(
                            RequestType.FETCH_MSG.getLabel());
                    requestTask.setContext(context);
                    // Returning from inside try still runs finally, so the lock is released before
                    // the caller sees the response.
                    return requestTask.execute();
                }
            } else {
                McsLogger.logDebug(TAG, "no net...set retry alarm");
            }
        } finally {
            lock.unlock();
            McsLogger.logDebug(TAG, "request unlock!!!");
        }

        return null;

    }

    @Override
    public boolean shouldRun() {
        // Unlike the app info and exp log requests, no region check is made. It needs only the
        // switch, the next-times flag, the host app and a registered app.
        return McsConfig.isGlobalSwitchOn() && McsConfig.isNeedNextTimes()
                && McsUtils.isHostApp(context) && McsUtils.hasAnyAppRegistered(context);
    }

    public void handleResponse(TransferResponse response, int reqType,
            RequestCallback rcb) {
        try {
            lock.lock();
            McsLogger.logDebug(TAG, "response lock!!!");
            if (response != null) {
                ResponseEntity responseEntity = response.getResponseEntity();
                // A response without an entity counts as a failure, the same as a null response.
                if (responseEntity != null) {
                    handlePullMsgResponse(responseEntity, reqType, rcb);
                } else {
                    rcb.onResult(reqType, null);
                }
            } else {
                rcb.onResult(reqType, null);
            }
            if (rcb.listener != null) {
                rcb.listener.onTaskExit(this);
            }
        } finally {
            lock.unlock();
            McsLogger.logDebug(TAG, "response unlock!!!");
        }
    }

    private void handlePullMsgResponse(ResponseEntity doPullMsgSuccess,
            int reqType, RequestCallback rcb) {
        McsLogger.logDebug(TAG, "NetExecuteHelper.reqPullMsg success!!!");
        McsLogger
                .logDebug(" devlog ", "doPullMsgSuccess.getResultCode():"
                        + doPullMsgSuccess.getResultCode());
        if (SUCCESS_CODE != doPullMsgSuccess.getResultCode()) {
            McsLogger.logDebug(" devlog ", "doPullMsgSuccess header resultCode!="
                    + SUCCESS_CODE);
            // Only 201 and 405 go to onNotNeeded; every other non-200 code, e.g. 500, goes to
            // onResult as a failure.
            switch (doPullMsgSuccess.getResultCode()) {
            case CODE_ACCEPTED:
            case CODE_METHOD_NOT_ALLOWED:
                McsLogger.logDebug(" devlog ", "doPullMsgSuccess header resultCode="
                        + doPullMsgSuccess.getResultCode());
                rcb.onNotNeeded(reqType, null);
                break;
            default:
                rcb.onResult(reqType, null);
                break;
            }
        } else {
            McsLogger.logDebug(" devlog ", "doPullMsgSuccess header resultCode="
                    + SUCCESS_CODE + "!good...");
            String pullTime = doPullMsgSuccess.getPullTime();
            McsLogger.logDebug(TAG, "pullTime:" + pullTime);
            // An empty pull time keeps the previously stored value.
            savePullTime(pullTime);

            boolean needReportDetailLog = doPullMsgSuccess.getNeedReportExpLog();
            McsLogger.logDebug(TAG, "needReportDetailLog:" + needReportDetailLog);
            saveNeedReportExpLog(needReportDetailLog);

            List<com.nearme.mcs.proto.MCSProto.Transfer.MessageEntity> pbs = doPullMsgSuccess.getMessageEntitiesList();
            McsLogger.logDebug(TAG, "getMessageEntitiesList:" + (pbs == null ? "null" : pbs.size()));
            List<MessageEntity> messageEntities = McsUtils.convertProtoMessages(pbs);
            if (messageEntities != null) {
                McsLogger.logDebug(TAG, "messageEntities:" + messageEntities);
            }
            // The third argument is the requestType field set by init, not the reqType parameter.
            // The message list is passed even when the conversion returned null.
            rcb.onProcess(reqType, messageEntities, requestType);
        }
    }

    private void savePullTime(String pullTime) {
        if (!HostUtils.isEmpty(pullTime)) {
            McsConfig.setLastPullTime(pullTime);
        } else {
            McsLogger.logDebug(TAG, "pullTime empty!");
        }
    }

    private void saveNeedReportExpLog(boolean needReportDetailLog) {
        // only a true flag from the response is stored
        if (needReportDetailLog) {
            // A false value never clears the flag here; ExpLogRequest clears it after a successful
            // detail upload.
            McsConfig.setNeedReportDetailExpLog(needReportDetailLog);
        }
    }
}
