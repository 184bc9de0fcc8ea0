/*
 * Builds the NetSourceDownExecutor for a NetSourceDownCloudTask, passing itself in so the executor
 * can read the task's configItem as its input.
 */
package com.heytap.baselib.cloudctrl.database;

import h.e0.c.a;
import h.e0.d.o;

final class NetSourceDownLogicInitializer extends o<NetSourceDownExecutor> implements a<NetSourceDownExecutor> {

    final NetSourceDownCloudTask task;

    public final NetSourceDownExecutor invoke() {
        return new NetSourceDownExecutor(this,this.task);
    }

    NetSourceDownLogicInitializer(NetSourceDownCloudTask task) {
        super(0);
        this.task = task;
    }
}
