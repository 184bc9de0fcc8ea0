/*
 * Runs a step asynchronously through a Callback or synchronously, and exposes its input.
 */
package com.heytap.baselib.cloudctrl.database;

public interface IExecutor<In, Out> {

    void enqueue(Callback<Out> callback);

    void cancel();

    boolean isExecuted();

    Result<Out> execute();

    In getInData();
}
