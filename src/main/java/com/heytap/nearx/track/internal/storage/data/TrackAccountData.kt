/*
 * Constructor arguments seed the stored properties under other names: postTime becomes startTime,
 * postTimeTo becomes endTime, and totalPostEventCount becomes postCount. Each stored property
 * carries a DbFiled column and a TrackField name with the same snake_case text, so the row and the
 * reported event share field names.
 */
package com.heytap.nearx.track.internal.storage.data

import com.heytap.baselib.database.annotation.DbEntity
import com.heytap.baselib.database.annotation.DbFiled
import com.heytap.nearx.visulization_assist.TrackField

/**
 * Upload bookkeeping of one time slot: how many events were posted and how many requests
 * succeeded or failed (with the failure). Sent to the server as a track event of its own.
 */
@DbEntity(tableName = "track_account")
class TrackAccountData(
    totalPostEventCount: Long = 0,
    successTaskCount: Long = 0,
    failureTaskCount: Long = 0,
    postTime: Long = 0,
    postTimeTo: Long = 0,
    errorInfo: String = ""
) {
    /**
     * This field has no TrackField annotation, so the row id stays out of the reported event.
     */
    @field:DbFiled(dbColumnName = "_id")
    var _id: Long = 0

    @field:TrackField("start_time")
    @field:DbFiled(dbColumnName = "start_time")
    var startTime: Long = postTime

    @field:TrackField("end_time")
    @field:DbFiled(dbColumnName = "end_time")
    var endTime: Long = postTimeTo

    @field:TrackField("post_count")
    @field:DbFiled(dbColumnName = "post_count")
    var postCount: Long = totalPostEventCount

    @field:TrackField("success_request_count")
    @field:DbFiled(dbColumnName = "success_request_count")
    var successRequestCount: Long = successTaskCount

    @field:TrackField("fail_request_count")
    @field:DbFiled(dbColumnName = "fail_request_count")
    var failRequestCount: Long = failureTaskCount

    @field:TrackField("fail_request_reason")
    @field:DbFiled(dbColumnName = "fail_request_reason")
    var failRequestReason: String = errorInfo

    /**
     * The row id is left out; only the reported fields are listed.
     */
    override fun toString(): String =
        "TrackAccountData(startTime=$startTime, endTime=$endTime, postCount=$postCount, " +
                "successRequestCount=$successRequestCount, failRequestCount=$failRequestCount, failRequestReason=$failRequestReason)"
}
