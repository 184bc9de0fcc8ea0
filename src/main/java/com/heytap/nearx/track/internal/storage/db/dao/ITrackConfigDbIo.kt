/*
 * Declares asynchronous database access for module configuration: reading stored module ids and
 * per-module configs, and writing configs and module id records, where an existing id in the
 * object selects update rather than insert, with results delivered through callbacks.
 */
package com.heytap.nearx.track.internal.storage.db.dao

import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.storage.data.ModuleIdData

internal interface ITrackConfigDbIo {
    /**
     * 查询所有的moduleId
     *
     */
    fun queryModuleIds(callback: (Set<Long>?) -> Unit)

    /**
     * 查询数据库中此 moduleid 对应的 ModuleConfig 配置
     *
     */
    fun queryModuleConfig(moduleId: Long, callback: (config: ModuleConfig?) -> Unit)

    /**
     * 根据是否具有 TrackMetaBean.id 来判断是否是 更新或者是插入操作
     */
    fun insertOrUpdateModuleConfig(moduleConfig: ModuleConfig, callback: () -> Unit)

    /**
     * 根据是否具有 ModuleIdData.id 来判断是否是 更新或者是插入操作
     */

    fun insertOrUpdateModuleIdData(
            moduleIdData: ModuleIdData,
            callback: (() -> Unit)? = null
    )

}
