/*
 * Uploads exception logs through the EXP_LOG_TRACKER transfer request, then updates the local rows
 * according to the report mode. sendRequest reads the detail-report flag and snapshots either all
 * logs or only valid ones into instance fields. On a 200 result handleResponse either deletes
 * those rows or resets their counts, so both calls must run on the same instance, in that order. A
 * class-wide lock serialises sending and response handling across instances.
 */
package com.nearme.mcs.request;

import com.nearme.mcs.db.McsDatabaseDao;
import com.nearme.mcs.entity.ExpLogEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.ResponseEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.TransferResponse;
import com.nearme.mcs.task2.RequestCallback;
import com.nearme.mcs.transfer.BaseTransferRequest;
import com.nearme.mcs.transfer.RequestFactory;
import com.nearme.mcs.transfer.RequestType;
import com.nearme.mcs.util.McsConfig;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsUtils;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class ExpLogRequest extends RequestEntity {
    private static final String TAG = "b";
    private BaseTransferRequest requestTask;
    private static final ReentrantLock lock = new ReentrantLock();
    /**
     * Snapshot taken at send time. Only these rows are deleted or reset after success, not rows
     * written later.
     */
    private List<ExpLogEntity> entities;
    /**
     * Mode chosen at send time and reused by handleResponse to pick delete or reset.
     */
    private boolean needDetailReport;

    public ExpLogRequest() {
        this.requestTask = null;
        this.entities = null;
        this.needDetailReport = false;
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

    public TransferResponse sendRequest() {
        TransferResponse responseOut = null;
        try {
            lock.lock();
            McsLogger.logDebug(TAG, "request lock!!!");
            McsLogger.logDebug(TAG, "sendRequest...");
            if (McsUtils.isNetworkConnected(context)) {
                McsLogger.logDebug(TAG, "net is ok,start report exp log task!!!");
                // The flag is assigned inside this log argument, so removing this log call would
                // leave needDetailReport false.
                McsLogger.logDebug(TAG, "report needReportDetailExpLog:"
                        + (needDetailReport = McsConfig.isNeedReportDetailExpLog()));
                if (needDetailReport) {
                    entities = McsDatabaseDao.queryAllExpLog(context);
                } else {
                    entities = McsDatabaseDao.queryAllValidExpLog(context);
                }
                // The snapshot is not handed to the transfer request, which only gets the context;
                // it is kept for the follow-up in handleResponse.
                requestTask = RequestFactory.getInstance().createRequest(
                        RequestType.EXP_LOG_TRACKER.getLabel());
                // A null request from the factory leaves responseOut null, which handleResponse
                // treats as a failure.
                if (requestTask != null) {
                    requestTask.setContext(context);
                    responseOut = requestTask.execute();
                }
            } else {
                McsLogger.logDebug(TAG, "no net ,do nothing..");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
            McsLogger.logDebug(TAG, "request unlock!!!");
        }
        return responseOut;
    }

    @Override
    public boolean shouldRun() {
        // Runs when either the plain or the detail report flag is set, on top of the switch, host,
        // registration and region checks.
        return McsConfig.isGlobalSwitchOn()
                && (McsConfig.isNeedReportExpLog() || McsConfig.isNeedReportDetailExpLog())
                && McsUtils.isHostApp(context) && McsUtils.hasAnyAppRegistered(context)
                && !McsUtils.isNonCnRegion(context);
    }

    public void handleResponse(TransferResponse response, int reqType,
            RequestCallback rcb) {
        try {
            lock.lock();
            McsLogger.logDebug(TAG, "response lock!!!");
            if (response != null) {
                ResponseEntity responseEntity = response.getResponseEntity();
                if (responseEntity != null && 200 == responseEntity.getResultCode()) {
                    McsLogger.logDebug(" devlog ", "expLog response result=200,good...");
                    // The plain flag is cleared on every success, whichever mode was used.
                    McsConfig.setNeedReportExpLog(false);
                    if (needDetailReport) {
                        McsLogger
                                .logDebug(TAG,
                                        "needReportDetailExpLog,set needReportDetailExpLog=false,delete explogs!!!");
                        deleteExpLogs(entities);
                        McsConfig.setNeedReportDetailExpLog(false);
                    } else {
                        McsLogger.logDebug(TAG,
                                "don't need ReportDetailExpLog,set explogs count zero!!!");
                        // Non-detail mode keeps the rows and zeroes their counts, matched by expId
                        // and description.
                        resetExpLogCounts(entities);
                    }
                    rcb.onProcess(reqType, null, reqType);
                } else {
                    if (responseEntity != null) {
                        McsLogger.logDebug(" devlog ", "expLog response result="
                                + responseEntity.getResultCode());
                    }
                    // Any other code, such as 500, leaves flags and rows unchanged.
                    rcb.onResult(reqType, null);
                }
            } else {
                McsLogger.logDebug(TAG, "response==null");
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

    /**
     * Each row is updated on its own; a failed update is only logged and the loop goes on. A null
     * or empty snapshot does nothing.
     */
    private void resetExpLogCounts(List<ExpLogEntity> entities2) {
        if (entities2 != null && entities2.size() > 0) {
            for (ExpLogEntity entity : entities2) {
                boolean setExpLogCountzeroByIdAndDes = McsDatabaseDao
                        .setExpLogCountZeroById(context,
                                entity.getExpId(), entity.getExpDes());
                if (setExpLogCountzeroByIdAndDes) {
                    McsLogger.logDebug(TAG,
                            "setExpLogCountzeroByIdAndDes success:" + entity.getExpId());

                } else {
                    McsLogger.logDebug(TAG, "setExpLogCountzeroByIdAndDes fail:" + entity.getExpId());
                }
            }
        }

    }

    /**
     * Same per-row pattern as resetExpLogCounts, but removes each row by expId and description.
     */
    private void deleteExpLogs(List<ExpLogEntity> entities2) {
        if (entities2 != null && entities2.size() > 0) {
            for (ExpLogEntity entity : entities2) {
                boolean deleteExpLogCountZeroByIdAndDes = McsDatabaseDao
                        .delExpLogById(context,
                                entity.getExpId(), entity.getExpDes());
                if (deleteExpLogCountZeroByIdAndDes) {
                    McsLogger.logDebug(TAG,
                            "deleteExpLogCountZeroByIdAndDes success:" + entity.getExpId());
                } else {
                    McsLogger
                            .logDebug(TAG, "deleteExpLogCountZeroByIdAndDes fail:" + entity.getExpId());
                }
            }
        }
    }
}
