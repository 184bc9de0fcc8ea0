/*
 * RealExecutor for the database step, turning a downloaded NetSourceDownRet into a database name
 * string. Its input is the data field of the task reached through the initializer that built it.
 */
package com.heytap.baselib.cloudctrl.database;

public final class DatabaseExecutor extends RealExecutor<NetSourceDownRet, String> {
    final DatabaseLogicInitializer initializer;

    public NetSourceDownRet getInData() {
        return this.initializer.task.data;
    }

    DatabaseExecutor(DatabaseLogicInitializer initializer,ICloudStepTask task) {
        super(task);
       this.initializer = initializer;
    }
}
