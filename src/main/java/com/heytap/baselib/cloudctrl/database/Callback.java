/*
 * Receives the outcome of an enqueued step, either its Result or the thrown error.
 */
package com.heytap.baselib.cloudctrl.database;

/**
 * IExecutor.enqueue 后，任务执行完毕回调 onResult，执行异常回调 onFailure。
 */
public interface Callback<Out> {

    void onResult(Result<Out> result);

    void onFailure(Throwable t);
}
