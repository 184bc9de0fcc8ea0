package com.heytap.nearx.track.internal.storage.data

import com.heytap.baselib.database.annotation.DbEntity
import com.heytap.baselib.database.annotation.DbFiled

/**
 * A module that has recorded events, with when it first and last did.
 */
@DbEntity(tableName = "module_id_data")
data class ModuleIdData(
    @field:DbFiled(dbColumnName = "_id") var id: Long = 0,
    @field:DbFiled(dbColumnName = "module_id", isUnique = true) var moduleId: Long = 0,
    @field:DbFiled(dbColumnName = "create_time") var createTime: Long = 0,
    @field:DbFiled(dbColumnName = "update_time") var updateTime: Long = 0
)
