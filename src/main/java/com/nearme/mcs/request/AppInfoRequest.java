/*
 * Uploads app information through the APP_INFO_TRACKER transfer request and reports the outcome to
 * a RequestCallback. execute calls sendRequest; onResult casts the result and passes it to
 * handleResponse. Both hold the same class-wide lock, so sends and response handling of all
 * instances run one at a time. On a 200 result the need-report flag in McsConfig is cleared, which
 * keeps shouldRun false until that flag is set again.
 */
package com.nearme.mcs.request;

import com.nearme.mcs.db.McsDatabaseDao;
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

public class AppInfoRequest extends RequestEntity {

    private static final String TAG = "a";

    private BaseTransferRequest requestTask = null;
    private static final ReentrantLock lock = new ReentrantLock();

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
            McsLogger.logDebug(TAG, "sendRequest");
            if (McsUtils.isNetworkConnected(context)) {
                McsLogger.logDebug(TAG, "not running,do task!!");
                // RequestFactory and RequestType here are the transfer-package classes, not the
                // same-named ones in this package.
                requestTask = RequestFactory.getInstance().createRequest(
                        RequestType.APP_INFO_TRACKER.getLabel());
                requestTask.setContext(context);
                // When offline this is skipped and null is returned, which handleResponse treats
                // as a failure.
                responseOut = requestTask.execute();
            } else {
                McsLogger.logDebug(TAG, "no net ,do nothing..");
            }

        } finally {
            lock.unlock();
            McsLogger.logDebug(TAG, "request unlock!!!");
        }
        return responseOut;

    }

    @Override
    public boolean shouldRun() {
        // Requires the global switch, the report flag, the host app, a registered app and a CN
        // region. It also requires at least one stored app info row: hasPendingReports returns
        // false then, and it is negated here.
        return McsConfig.isGlobalSwitchOn() && McsConfig.isNeedReportAppInfo()
                && !hasPendingReports() && McsUtils.isHostApp(context)
                && McsUtils.hasAnyAppRegistered(context) && !McsUtils.isNonCnRegion(context);
    }

    // returns false when there are stored app infos to report
    private boolean hasPendingReports() {
        List appInfoEntities = McsDatabaseDao.queryAllAppInfo(context);
        if (appInfoEntities != null && appInfoEntities.size() > 0) {
            McsLogger.logDebug(TAG, "report appInfoEntities:" + appInfoEntities);
            return false;
        }
        return true;
    }

    public void handleResponse(TransferResponse response, int reqType,
            RequestCallback rcb) {
        try {
            lock.lock();
            McsLogger.logDebug(TAG, "response lock!!!");
            if (response != null) {
                ResponseEntity responseEntity = response.getResponseEntity();
                if (responseEntity != null
                        && SUCCESS_CODE == responseEntity.getResultCode()) {
                    McsLogger.logDebug(" devlog ", "appInfo resultCode="
                            + SUCCESS_CODE + ",good!");
                    // set need flag to false
                    McsConfig.setNeedReportAppInfo(false);
                    // On success reqType goes both as the type and as the third argument, with no
                    // data.
                    rcb.onProcess(reqType, null, reqType);
                } else {
                    if (responseEntity != null) {
                        McsLogger.logDebug(" devlog ", "appInfo resultCode="
                                + responseEntity.getResultCode());
                    }
                    rcb.onResult(reqType, null);
                }
            } else {
                McsLogger.logDebug(TAG, "responseEntity==null!!!");
                rcb.onResult(reqType, null);
            }

            // The listener is told the task exited after either branch, while the lock is still
            // held.
            if (rcb.listener != null) {
                rcb.listener.onTaskExit(this);
            }
        } finally {
            lock.unlock();
            McsLogger.logDebug(TAG, "response unlock!!!");
        }
    }
}
