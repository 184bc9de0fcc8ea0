/*
 * RealExecutor for the download step, turning an UpdateConfigItem into a NetSourceDownRet. Its
 * input is the configItem of the task, reached through the initializer that built it.
 */
package com.heytap.baselib.cloudctrl.database;

import com.heytap.baselib.cloudctrl.bean.UpdateConfigItem;

public final class NetSourceDownExecutor extends RealExecutor<UpdateConfigItem, NetSourceDownRet> {
    final NetSourceDownLogicInitializer initializer;

    public UpdateConfigItem getInData() {
        return this.initializer.task.configItem;
    }

    NetSourceDownExecutor(NetSourceDownLogicInitializer initializer,ICloudStepTask task) {
        super(task);
        this.initializer = initializer;
    }
}
