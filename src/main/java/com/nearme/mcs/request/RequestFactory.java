/*
 * Builds this package's request task objects from a RequestType, one new instance per call.
 * Per-request fields, such as ExpLogRequest's snapshot, are therefore never shared. The factory
 * itself is a lazily created singleton guarded by double-checked locking on LOCK.
 */
package com.nearme.mcs.request;

import android.content.Context;

import com.nearme.mcs.util.McsLogger;

public class RequestFactory {

    private static final String TAG = "f";
    private Context appContext;
    private static RequestFactory instance = null;
    private static final byte[] LOCK = new byte[0];

    private RequestFactory(Context context) {
        // Only the context from the first getInstance call is kept; later arguments are ignored.
        appContext = context;
    }

    public static RequestFactory getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RequestFactory(context);
                }
            }
        }
        return instance;
    }

    public RequestEntity<?> createRequest(RequestType requestType) {
        McsLogger.logDebug(TAG, "createRequestEntity");
        RequestEntity<?> requestEntity = null;
        // A null requestType makes this enum switch throw NullPointerException.
        switch (requestType) {
        case FETCH_MSG:
            requestEntity = new PullMsgRequest();
            break;
        case FETCH_STRATEGY:
            requestEntity = new PullStrategyTask();
            break;
        case EVENT_TRACKER:
            requestEntity = new StatisticsReportTask();
            break;
        case NORMAL:
            requestEntity = new BundleRequest();
            break;
        case APP_INFO_TRACKER:
            requestEntity = new AppInfoRequest();
            break;
        case EXP_LOG_TRACKER:
            requestEntity = new ExpLogRequest();
            break;
        }
        return requestEntity;
    }
}
