package com.nearme.mcs.task2;

import com.nearme.mcs.request.RequestEntity;
import com.nearme.mcs.util.McsLogger;

/**
 * Runs one request off the caller's thread and reports the outcome to its callback under taskId.
 */
public class RequestTask<T> implements Runnable {
    private final static String TAG = "f";
    private RequestEntity<T> request;
    private RequestCallback callback;
    public int taskId = 0;

    public RequestTask(RequestEntity<T> request, RequestCallback callback) {
        super();
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        McsLogger.logDebug(RequestTask.class.getSimpleName(), "run run run ");
        if (request != null) {
            // When the request is skipped, this class itself reports exit to the listener; on the
            // executed path, onResult and the callback must do it, or the queue never
            // advances.
            if (request.shouldRun()) {
                McsLogger.logDebug(TAG, "need do request");
                T result = request.execute();
                request.onResult(result, taskId, callback);
            } else {
                McsLogger.logDebug(TAG, "don't need do request");
                callback.onNotNeeded(taskId, null);
                //OK ,任务应该结束了，你可退出了
                if (callback.listener != null) {
                    callback.listener.onTaskExit(request);
                }
            }
        } else {
            // A null request reports nothing to the listener, so the manager keeps waiting on it.
            McsLogger.logDebug(TAG, "mReqest is null!!!!");
        }
    }
}
