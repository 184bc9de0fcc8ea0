/*
 * One pipeline step: turns an In into a Result of Out, identified by configId.
 */
package com.heytap.baselib.cloudctrl.database;

public interface ICloudStepTask<In, Out> {

    String configId();

    Result<Out> process(In in);
}
