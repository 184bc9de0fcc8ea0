package com.heytap.nearx.track.internal.storage.data

import com.heytap.baselib.database.annotation.DbEntity
import com.heytap.baselib.database.annotation.DbFiled

/**
 * A module's own settings: its upload URL (else the SDK's host is used), channel, and the extra
 * head and event fields (JSON) added to its uploads.
 */
@DbEntity(tableName = "module_config")
data class ModuleConfig(
    @field:DbFiled(dbColumnName = "_id") var _id: Long = 0,
    @field:DbFiled(dbColumnName = "module_id", isUnique = true) var moduleId: Long = 0,
    @field:DbFiled(dbColumnName = "url") var url: String? = null,
    @field:DbFiled(dbColumnName = "head_property") var headProperty: String? = null,
    @field:DbFiled(dbColumnName = "event_property") var eventProperty: String? = null,
    @field:DbFiled(dbColumnName = "channel") var channel: String? = null
)
