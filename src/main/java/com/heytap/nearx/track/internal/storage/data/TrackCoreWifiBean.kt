package com.heytap.nearx.track.internal.storage.data

import com.heytap.baselib.database.annotation.DbEntity
import com.heytap.baselib.database.annotation.DbFiled

/**
 * Core events, uploaded on Wi-Fi only.
 */
@DbEntity(tableName = "track_core_wifi_data")
data class TrackCoreWifiBean(
    @field:DbFiled(dbColumnName = "_id") override var _id: Long = 0,
    @field:DbFiled(dbColumnName = "event_type") override var eventType: String = "",
    @field:DbFiled(dbColumnName = "event_id") override var eventId: String = "",
    @field:DbFiled(dbColumnName = "event_time") override var eventTime: Long = 0,
    @field:DbFiled(dbColumnName = "event_count") override var eventCount: Long = 1,
    @field:DbFiled(dbColumnName = "app_version") override var appVersion: String = "",
    @field:DbFiled(dbColumnName = "access") override var access: String = "",
    @field:DbFiled(dbColumnName = "sequence_id", isUnique = true) override var sequenceId: String = "",
    @field:DbFiled(dbColumnName = "upload_try_count") override var uploadTryCount: Long = 0,
    @field:DbFiled(dbColumnName = "session_id") override var sessionId: String = "",
    @field:DbFiled(dbColumnName = "event_info") override var eventInfo: String = "",
    @field:DbFiled(dbColumnName = "event_ext_field") override var eventExtField: String = ""
) : ITrackMetaBean
