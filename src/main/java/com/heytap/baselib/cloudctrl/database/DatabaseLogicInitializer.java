/*
 * Builds the DatabaseExecutor for a DatabaseHandleCloudTask, passing itself in so the executor can
 * reach the task's data as its input.
 */
package com.heytap.baselib.cloudctrl.database;

import h.e0.c.a;
import h.e0.d.o;

final class DatabaseLogicInitializer extends o<DatabaseExecutor> implements a<DatabaseExecutor> {
    final DatabaseHandleCloudTask task;

    public final DatabaseExecutor invoke() {
        return new DatabaseExecutor(this, this.task);
    }

    DatabaseLogicInitializer(DatabaseHandleCloudTask task) {
        super(0);
        this.task = task;
    }
}
