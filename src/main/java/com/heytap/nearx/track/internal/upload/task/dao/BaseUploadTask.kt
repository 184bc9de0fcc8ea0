/*
 * Uploads a module's stored tracking records in pages of up to 100 and books an accounting record
 * for each attempt. run resolves the upload URL or host, then upload reads a page, gets permission
 * from the health checker, posts the page as a head/body JSON document and deletes the rows or
 * raises their retry count. nextTaskIfNeed decides whether to fetch another page or end the task.
 * The page cursor, the resolved host and URL, and the accounting throttle time are shared by every
 * callback on an instance.
 */
package com.heytap.nearx.track.internal.upload.task.dao

import android.app.Application

import androidx.annotation.CallSuper

import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.event.TrackEvent
import com.heytap.nearx.track.internal.cloudctrl.SDKConfigService
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.common.queuetask.QueueTask
import com.heytap.nearx.track.internal.common.TimeoutObserver
import com.heytap.nearx.track.internal.extension.getStackMsg
import com.heytap.nearx.track.internal.extension.isCtaOpen
import com.heytap.nearx.track.internal.extension.logger
import com.heytap.nearx.track.internal.extension.printLogForAnalysis
import com.heytap.nearx.track.internal.storage.TrackDbManager
import com.heytap.nearx.track.internal.storage.data.ITrackMetaBean
import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.storage.data.TrackAccountData
import com.heytap.nearx.track.internal.utils.ProcessUtil
import com.heytap.nearx.track.internal.common.JsonContainer
import com.heytap.nearx.track.internal.upload.net.RequestHelper
import com.heytap.nearx.track.internal.utils.TrackParseUtil

import org.json.JSONArray
import org.json.JSONObject

import java.util.TimeZone

/**
 * Subclasses choose the record type through getClassType, which drives the database query and
 * appears in log lines.
 */
internal abstract class BaseUploadTask<T : ITrackMetaBean>(
    val moduleId: Long
) : QueueTask.TaskRunnable() {

    /** 上次上报流水记录的时间点*/
    private var lastRecordAccountTime: Long = 0

    protected val context: Application = GlobalConfigHelper.getApplication()

    abstract fun getClassType(): Class<T>

    private val trackContext: TrackContext = TrackContext.get(this.moduleId)

    /** 上传请求的host*/
    private lateinit var uploadHost: String

    /** 上传的URL*/
    private var uploadUrl: String? = ""

    /** 分页查询的tag*/
    private var dataIndex: Long = 0

    /**
     * Overrides must call this base check, which only lets uploads through while isCtaOpen returns
     * true.
     */
    @CallSuper
    open fun isCanUpload(): Boolean {
        return isCtaOpen()
    }

    override fun run() {
        this.trackContext.getConfig { moduleconfig: ModuleConfig? ->
            uploadUrl = moduleconfig?.url

            // A configured module URL takes precedence; the host is fetched only when no URL is
            // set. An empty fetched host ends the task without uploading.
            if (uploadUrl.isNullOrEmpty()) {
                SDKConfigService.getInstance().getUploadHost(object : TimeoutObserver<String>() {
                    override fun call(data: String?) {
                        if (data.isNullOrEmpty()) {
                            logger.e(TAG, "The host is $data, not upload")
                            endTask()
                            return
                        }

                        this@BaseUploadTask.uploadHost = data
                        this@BaseUploadTask.upload()
                    }
                })
            } else {
                // With a module URL present, the host is left empty and both values are still
                // passed to RequestHelper.
                this@BaseUploadTask.uploadHost = ""
                this@BaseUploadTask.upload()
            }
        }
    }

    /**
     * 查询一段待上传的数据。
     *
     * @param function 数据获取的回调
     */
    private fun next(function: (maybeNeedsUploadTasks: List<T>?) -> Unit?) {
        TrackDbManager.getInstance()
            .getModuleTrackDbIO(moduleId)
            .queryTrackMetaBeanList<T>(dataIndex, QUERY_DATA_LIMIT, getClassType()) {
                function.invoke(it)
            }
    }

    /**
     * 这里判断本次查询到的数据量是否达到上限（100），如果达到，那么说明还有可能数据库中还有数据，这是就会进行数据的查询和上传，
     * 直到本次查询到的数据量没有达到上限为止。
     *
     * @param maybeNeedsUploadTasks 待处理的任务。
     */
    protected fun nextTaskIfNeed(maybeNeedsUploadTasks: List<T>?) {
        when {
            // A full page (size 100) suggests more rows may remain, so another page is read from
            // the advanced cursor. A shorter or null page ends the task and may flush accounting.
            maybeNeedsUploadTasks != null && maybeNeedsUploadTasks.size >= QUERY_DATA_LIMIT -> {
                upload() // 数量达标，进行上传
            }
            else -> {
                endTask()
                recordTrackAccount()
            }
        }
    }

    /**
     * 取出累计的上传流水，并作为事件上报。
     */
    private fun recordTrackAccount() {
        val now = System.currentTimeMillis()
        // Math.abs keeps the throttle in force even if the clock moved back after the last flush.
        if (Math.abs(now - lastRecordAccountTime) < CHECK_ACCOUNT_TO_TRACK_INTERVAL_TIME) {
            return
        }
        lastRecordAccountTime = now
        TrackDbManager.getInstance()
            .getModuleTrackDbIO(moduleId)
            .takeoutAccountToUpload(QUERY_DATA_LIMIT) { list ->
                if (list == null) {
                    return@takeoutAccountToUpload
                }

                "record: moduleId=[$moduleId], classType=[${getClassType().simpleName}], data=[$list]".printLogForAnalysis("TrackAccount")

                // Each stored accounting row is sent as its own event through the tracking
                // pipeline of this same module.
                for (trackAccountData in list) {
                    TrackEvent<TrackAccountData>("01_0000", "01_0000_02")
                        .add(trackAccountData)
                        .commit(TrackContext.get(moduleId))
                }
            }
    }

    /**
     * Returns the interval bucket that holds now, aligned to local midnight using the default
     * zone's raw offset. Example: interval 3,600,000, rawOffset 28,800,000, now 91,400,000 gives
     * dayStartTime 86,400,000, zoneOffsetTime 57,600,000, remainder 1,400,000, so the result is
     * [90,000,000, 93,600,000].
     */
    private fun getPostTimeRange(now: Long): LongArray {
        val oneDayMills = 24 * 60 * 60 * 1000L
        val dayStartTime = now / oneDayMills * oneDayMills
        val defaultTimeZone = TimeZone.getDefault()
        val zoneOffsetTime = dayStartTime - defaultTimeZone.rawOffset
        val accountIntervalTime = SDKConfigService
            .getInstance()
            .getAccountIntervalTime()
        val bucketStart = now -
                ((now - zoneOffsetTime) % accountIntervalTime + accountIntervalTime) % accountIntervalTime
        return longArrayOf(
            bucketStart,
            bucketStart +
                    accountIntervalTime
        )
    }

    /**
     * Each call records one task as a success or a failure. Events are counted only on success,
     * and the database merges the row with others in the same time bucket.
     */
    protected fun saveTrackAccount(result: Boolean, postTime: Long, totalEventCount: Int, errorInfo: String) {
        val postTimeAsHour = getPostTimeRange(postTime)

        /* 数据入库 */
        val trackAccountData = TrackAccountData(
            totalPostEventCount = if (result) totalEventCount.toLong() else 0,
            successTaskCount = if (result) 1 else 0,
            failureTaskCount = if (result) 0 else 1,
            postTime = postTimeAsHour[0],
            postTimeTo = postTimeAsHour[1],
            errorInfo = errorInfo
        )

        "save: moduleId=[$moduleId], classType=[${getClassType().simpleName}], data=[$trackAccountData]".printLogForAnalysis("TrackAccount")
        TrackDbManager.getInstance()
            .getModuleTrackDbIO(moduleId)
            .insertOrUpdateAccount(
                trackAccountData
            )
    }

    protected fun upload() {
        // Uploads run only in the main process, presumably so that two processes never upload the
        // same database rows at once.
        if (!isCanUpload() || !ProcessUtil.isMainProcess()) {
            "isCanUpload  =  ${isCanUpload()}  and  isMainProcess  ${ProcessUtil.isMainProcess()}".printLogForAnalysis("TrackUpload")
            endTask()
            return
        }

        TrackDbManager.getInstance()
            .getModuleTrackDbIO(moduleId)
            .queryTrackMetaBeanList<T>(dataIndex, QUERY_DATA_LIMIT, getClassType()) { result ->
                // 数据库中没有可以上传的数据，结束任务。
                if (result == null || result.isEmpty()) {
                    endTask()
                    return@queryTrackMetaBeanList
                }

                // The health checker receives the page size and host, and a refusal ends the task
                // with the rows left untouched.
                TrackContext.get(moduleId).getHealthChecker().applyForUpload(result.size, uploadHost) { allow ->
                    if (!allow) {
                        endTask()
                        return@applyForUpload
                    }

                    val lastOne = result.last()
                    // The cursor moves before the request is sent, so a failed page is not picked
                    // up again in this run.
                    this@BaseUploadTask.dataIndex = lastOne._id + 1

                    // 构建 http 请求体
                    val eventArray = JSONArray()

                    for (trackMetaBean in result) {
                        eventArray.put(TrackParseUtil.convertToJsonByDbFiled(trackMetaBean))
                    }

                    // The event array is built once and reused inside the head callback, and the
                    // request appears to run within that callback.
                    TrackParseUtil.packCommonHead(moduleId) { head ->
                        val jsonBody = JSONObject()
                        jsonBody.put("head", head)
                        jsonBody.put("body", eventArray)

                        val response = RequestHelper.uploadTrackData(
                            this@BaseUploadTask.uploadUrl, this@BaseUploadTask.uploadHost,
                            this@BaseUploadTask.moduleId, jsonBody.toString()
                        )
                        val responseBody: String? = response.body()?.toString(Charsets.UTF_8)
                        val uploadCheckInfo =
                            "code=[${response.code}], msg=[${response.message}], " +
                                    "body=[$responseBody], uploadUrl = [$uploadUrl], uploadHost = [$uploadHost]"
                        // Success requires a successful HTTP status, a non-null body and a JSON
                        // "code" of 200. Unparsable JSON counts as a failure.
                        val resultCode = try {
                            response.isSuccess && responseBody != null && JsonContainer.create(responseBody).getInt(
                                "code"
                            ) == 200
                        } catch (exception: Exception) {
                            logger.e(TAG, exception.getStackMsg())
                            false
                        }

                        """moduleId=[$moduleId], dataType=[${getClassType().simpleName}], size=[${result.size}], result=[${resultCode}], $uploadCheckInfo, data=[$jsonBody]]""".printLogForAnalysis("TrackUpload")

                        val trackDataDbIO = TrackDbManager.getInstance().getModuleTrackDbIO(moduleId)
                        // Both branches call nextTaskIfNeed from their database callbacks, so
                        // paging continues only after the deletion or retry-count update finishes.
                        if (resultCode) {
                            trackDataDbIO
                                .removeTrackMetaBeanList(result) {
                                    nextTaskIfNeed(result)
                                }
                        } else {
                            trackDataDbIO.updateUploadtryCount(result) {
                                nextTaskIfNeed(result)
                            }
                        }
                        // Accounting uses the $postTime from the packed head, not the local clock,
                        // so the bucket matches the time sent with the data.
                        saveTrackAccount(
                            result = resultCode,
                            postTime = head.getLong("\$postTime"),
                            totalEventCount = result.size,
                            errorInfo = if (resultCode) "" else uploadCheckInfo
                        )
                    }
                }
            }
    }

    companion object {
        /**
         * Five minutes in milliseconds.
         */
        private const val CHECK_ACCOUNT_TO_TRACK_INTERVAL_TIME = 5 * 60 * 1000L
        private const val TAG = "UploadTask"
        /** 每次查询的数据量上限。*/
        private const val QUERY_DATA_LIMIT = 100
    }
}
