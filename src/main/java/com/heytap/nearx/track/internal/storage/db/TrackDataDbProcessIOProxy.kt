/*
 * Forwards one module's track-database operations to a content provider, so the store can be
 * reached through the ContentResolver. Writes call update() on dataProviderURI/moduleId/method and
 * pack their arguments into ContentValues. Reads call query() on a URI that carries the method
 * name and every argument as path segments, then rebuild beans from the returned cursor. Callbacks
 * cannot travel in ContentValues, so each one is stored in a CallbackInvokeManager under a numeric
 * id that goes with the request. The answer arrives as a change notification on a child URI, which
 * the observer decodes to run the matching callback. Apart from insertOrUpdateAccount, every
 * operation and every callback dispatch is posted to one QueueTask.
 */
package com.heytap.nearx.track.internal.storage.db

import android.content.ContentValues
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.common.ntp.NtpHelper
import com.heytap.nearx.track.internal.common.queuetask.QueueTask
import com.heytap.nearx.track.internal.extension.printLogForAnalysis
import com.heytap.nearx.track.internal.storage.data.ITrackMetaBean
import com.heytap.nearx.track.internal.storage.data.TrackAccountData
import com.heytap.nearx.track.internal.storage.data.TrackCoreAllNetBean
import com.heytap.nearx.track.internal.storage.data.TrackCoreWifiBean
import com.heytap.nearx.track.internal.storage.data.TrackNotCoreBean
import com.heytap.nearx.track.internal.storage.data.TrackRealTimeBean
import com.heytap.nearx.track.internal.storage.db.dao.ITrackDataDbIO
import com.heytap.nearx.track.internal.utils.Base64Util
import com.heytap.nearx.track.internal.utils.DataTransformUtil
import com.heytap.nearx.track.internal.utils.ProcessUtil
import com.heytap.nearx.track.internal.utils.TrackParseUtil
import org.json.JSONObject

/**
 * moduleId is placed in every request URI: right after the base URI for update calls, and after
 * the method name for query calls. It identifies which module's data each request targets.
 */
class TrackDataDbProcessIOProxy(val moduleId: Long) : ITrackDataDbIO {

    /**
     * Single queue shared by the posted operations and by the observer's callback dispatch. The
     * runnables here call endTask() when their work is done, including those whose work finishes
     * inside an asynchronous NTP callback.
     */
    private val queueTask = QueueTask()
    /**
     * Holds pending callbacks by id. joinArgumentTaskMap registers a callback and returns the id
     * sent with the request, and the observer later looks the callback up by the id found in the
     * notification path.
     */
    private val callbackInvokeManager: CallbackInvokeManager by lazy { CallbackInvokeManager() }
    private val contentResolver = GlobalConfigHelper.application.contentResolver
    /**
     * Declared lazily, but forced at construction by the init block's registration. Its Handler is
     * bound to the main looper, so onChange runs on the main thread, and the decoding and callback
     * work is then moved onto queueTask.
     */
    private val contentObserver: ContentObserver by lazy {
        object : ContentObserver(Handler(GlobalConfigHelper.application.mainLooper)) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                super.onChange(selfChange, uri)
                "TrackDataDbIO  onChange  isMainProcess :${ProcessUtil.isMainProcess()} and uri is $uri ".printLogForAnalysis(
                    "ProcessData"
                )
                uri?.let {
                    // path segments: [2] callback id, [3] result type, [4] Base64-encoded result
                    val key = it.pathSegments
                    // Example: segment [2] = "17", segment [3] = "Int" and segment [4] decoding to
                    // "5" invoke the Int callback stored under id 17 with the value 5.
                    val callBackId = key[2].toInt()
                    queueTask.post(object : QueueTask.TaskRunnable() {
                        override fun run() {

                            // Decoding happens inside the queued task, so result handling is
                            // ordered with the other queued operations rather than running on the
                            // main thread.
                            val value = Base64Util.base64Decode(key[4])
                            when (key[3]) {
                                "Int" -> {
                                    // An empty value or the literal "unknown" becomes a null
                                    // result instead of being parsed. A value such as "5" is
                                    // parsed to the Int 5.
                                    val result = if (TextUtils.isEmpty(value) || value == "unknown") {
                                        null
                                    } else {
                                        value.toInt()
                                    }
                                    // Int results look up a one-argument callback. If no callback
                                    // is found for the id, the lookup gives null and nothing runs.
                                    val task: ((Int?) -> Unit)? =
                                        callbackInvokeManager.getArgumentTaskMap(callBackId)
                                    task?.invoke(result)
                                }
                                else -> {
                                    // Any type string other than "Int" runs a no-argument callback
                                    // stored under the same id, and the decoded value is ignored.
                                    val task: (() -> Unit)? =
                                        callbackInvokeManager.getTask(callBackId)
                                    task?.invoke()
                                }
                            }
                            // Dispatching a result is itself a queued task, so it ends the task
                            // the same way the operations do.
                            endTask()
                        }
                    })
                }

            }
        }
    }

    init {
        // Registered with notifyForDescendants set to true, so notifications on child URIs below
        // dataProviderURI, such as the callback result paths, reach the observer.
        contentResolver.registerContentObserver(
            Uri.parse(TrackProviderKey.dataProviderURI),
            true,
            contentObserver
        )
    }

    /**
     * Sends one write-style request: the method name travels in the URI path and the arguments
     * travel in values. Exceptions from the provider are logged and swallowed, so the caller sees
     * no error and this method invokes no callback.
     */
    private fun invokeDataProvider(
        id: String,
        method: String,
        values: ContentValues
    ) {
        // Example: moduleId 3 and method "close" produce the URI dataProviderURI/3/close.
        val url = "${TrackProviderKey.dataProviderURI}/$id/$method"
        try {
            contentResolver.update(Uri.parse(url), values, null, null)
        } catch (e: Exception) {
            "invokeDataProvider $url  and  exception is ${Log.getStackTraceString(e)}".printLogForAnalysis(
                "ProcessData"
            )
        }

    }

    /**
     * Waits for NTP time before building the request, so ntpTime, overdueTime and the callback id
     * reach the provider in one set of values.
     */
    override fun clearOverdueData(overdueTime: Long, callBack: ((num: Int) -> Unit)?) {
        queueTask.post(object : QueueTask.TaskRunnable() {
            override fun run() {
                // endTask() is called inside this asynchronous callback, so the queued task
                // finishes only after the time has arrived and the request has been sent.
                NtpHelper.getTimeAsync {
                    val contentValues = ContentValues()
                    val callBackID =
                        callbackInvokeManager.joinArgumentTaskMap(callBack)

                    contentValues.apply {
                        put("ntpTime", it)
                        put("overdueTime", overdueTime)
                        put("callbackID", callBackID)
                    }
                    invokeDataProvider(
                        id = moduleId.toString(),
                        method = "clearOverdueData",
                        values = contentValues
                    )
                    endTask()
                }
            }
        })

    }

    /**
     * Same flow as clearOverdueData; only the method name sent to the provider differs.
     */
    override fun clearOverdueNotCoreData(overdueTime: Long, callBack: ((num: Int) -> Unit)?) {
        queueTask.post(object : QueueTask.TaskRunnable() {
            override fun run() {
                NtpHelper.getTimeAsync {
                    val contentValues = ContentValues()
                    val callBackID = callbackInvokeManager.joinArgumentTaskMap(callBack)
                    contentValues.apply {
                        put("ntpTime", it)
                        put("overdueTime", overdueTime)
                        put("callbackID", callBackID)
                    }
                    invokeDataProvider(
                        id = moduleId.toString(),
                        method = "clearOverdueNotCoreData",
                        values = contentValues
                    )
                    endTask()
                }
            }
        })
    }

    /**
     * Posted to the same queue as the other operations and sent with empty values, so the URI path
     * alone carries the request.
     */
    override fun close() {
        queueTask.post(object : QueueTask.TaskRunnable() {
            override fun run() {
                invokeDataProvider(
                        id = moduleId.toString(),
                        method = "close",
                        values = ContentValues()
                )
                endTask()
            }
        })
    }

    /**
     * Unlike the other operations, this one is not posted to queueTask: it converts and sends on
     * the caller's thread and takes no callback.
     */
    override fun insertOrUpdateAccount(trackAccountData: TrackAccountData) {
        val contentValues = DataTransformUtil.transformTrackAccountData(trackAccountData)

        invokeDataProvider(
            id = moduleId.toString(),
            method = "insertOrUpdateAccount",
            values = contentValues
        )

    }

    /**
     * Beans are serialised one per key, with "size" holding the count and keys "0" to size-1
     * holding each bean's JSON from DataTransformUtil.
     */
    override fun insertTrackMetaBeanList(
        beanList: List<ITrackMetaBean>,
        callBack: ((num: Int) -> Unit)?
    ) {
        queueTask.post(object : QueueTask.TaskRunnable() {
            override fun run() {
                val contentValues = ContentValues()
                val callBackID = callbackInvokeManager.joinArgumentTaskMap(callBack)
                // Example: for three beans the values hold size=3, "0", "1" and "2" with one JSON
                // string each, plus callbackID.
                contentValues.put("size", beanList.size)
                (0 until beanList.size).forEach { index ->
                    contentValues.put(
                            index.toString(),
                            DataTransformUtil.coverITrackMetaBean2Json(beanList[index])
                    )
                }
                contentValues.put("callbackID", callBackID)
                invokeDataProvider(
                        id = moduleId.toString(),
                        method = "insertTrackMetaBeanList",
                        values = contentValues
                )
                endTask()
            }
        })

    }


    /**
     * Reads synchronously with query() inside the queued task. Every argument travels as a path
     * segment, in the order method, moduleId, startIndex, limit, class name, and results come from
     * the cursor rather than from a change notification.
     */
    override fun <T : ITrackMetaBean> queryTrackMetaBeanList(
        startIndex: Long,
        limit: Int,
        clazz: Class<T>,
        callBack: (beanList: List<T>) -> Unit
    ) {
        queueTask.post(object : QueueTask.TaskRunnable() {
            override fun run() {
                val uri =
                    "${TrackProviderKey.dataProviderURI}/queryTrackMetaBeanList/$moduleId/$startIndex/$limit/${clazz.name}"
                val cursor = contentResolver.query(
                        Uri.parse(uri),
                        null, null, null, null
                )
                "TrackDataDbIO  queryTrackMetaBeanList  isMainProcess :${ProcessUtil.isMainProcess()} and cursor is $cursor ".printLogForAnalysis(
                    "ProcessData"
                )
                // When the cursor is null, the callback is skipped entirely, while endTask() below
                // still runs.
                cursor?.let {

                    val trackCoreSetList = mutableListOf<T>()

                    // Columns are read by position, so the provider's projection order must stay
                    // _id, eventType, eventId, eventTime, eventCount, appVersion, access,
                    // sequenceId, uploadTryCount, sessionId, eventInfo, eventExtField.
                    while (it.moveToNext()) {

                        val jsonObject =
                            JSONObject().apply {
                                val primaryId =
                                    it.getLong(0)
                                put("_id", primaryId)
                                put(
                                    "eventType",
                                    it.getString(1)
                                )
                                put(
                                    "eventId",
                                    it.getString(2)
                                )
                                put(
                                    "eventTime",
                                    it.getLong(3)
                                )
                                put(
                                    "eventCount",
                                    it.getLong(4)
                                )
                                put(
                                    "appVersion",
                                    it.getString(5)
                                )
                                put(
                                    "access",
                                    it.getString(6)
                                )
                                put(
                                    "sequenceId",
                                    it.getString(7)
                                )
                                put(
                                    "uploadTryCount",
                                    it.getLong(8)
                                )
                                put(
                                    "sessionId",
                                    it.getString(9)
                                )
                                put(
                                    "eventInfo",
                                    it.getString(10)
                                )
                                put(
                                    "eventExtField",
                                    it.getString(11)
                                )
                            }
                        // The requested class chooses the conversion, and any class other than the
                        // three core types is parsed as TrackNotCoreBean. Example: clazz
                        // TrackRealTimeBean yields TrackRealTimeBean instances, while
                        // TrackNotCoreBean itself is handled by the else branch.
                        val metaBean: T? = when (clazz) {
                            TrackCoreWifiBean::class.java -> {
                                TrackParseUtil.convertToClassInstanceByField(
                                        jsonObject.toString(),
                                        TrackCoreWifiBean::class.java
                                )
                            }
                            TrackCoreAllNetBean::class.java -> {
                                TrackParseUtil.convertToClassInstanceByField(
                                        jsonObject.toString(),
                                        TrackCoreAllNetBean::class.java
                                )
                            }
                            TrackRealTimeBean::class.java -> {
                                TrackParseUtil.convertToClassInstanceByField(
                                        jsonObject.toString(),
                                        TrackRealTimeBean::class.java
                                )
                            }
                            else -> {
                                TrackParseUtil.convertToClassInstanceByField(
                                        jsonObject.toString(),
                                        TrackNotCoreBean::class.java
                                )
                            }
                        } as T?

                        trackCoreSetList.add(metaBean ?: throw TypeCastException("null cannot be cast to non-null type T"))
                    }
                    // The cursor is closed before the callback runs. The callback receives a list
                    // that is empty when the cursor had no rows.
                    it.close()
                    callBack(trackCoreSetList)
                }
                endTask()
            }
        })
    }

    /**
     * Packs the beans exactly as insertTrackMetaBeanList does; only the method name differs.
     */
    override fun removeTrackMetaBeanList(
        beanList: List<ITrackMetaBean>,
        callBack: ((num: Int) -> Unit)?
    ) {
        queueTask.post(object : QueueTask.TaskRunnable() {
            override fun run() {
                val contentValues = ContentValues()
                val callBackID = callbackInvokeManager.joinArgumentTaskMap(callBack)
                contentValues.put("size", beanList.size)
                (0 until beanList.size).forEach { index ->
                    contentValues.put(
                            index.toString(),
                            DataTransformUtil.coverITrackMetaBean2Json(beanList[index])
                    )
                }
                contentValues.put("callbackID", callBackID)

                invokeDataProvider(
                        id = moduleId.toString(),
                        method = "removeTrackMetaBeanList",
                        values = contentValues
                )
                endTask()
            }
        })
    }

    /**
     * The current NTP time is sent as a path segment together with moduleId and limit, and each
     * returned row becomes one TrackAccountData.
     */
    override fun takeoutAccountToUpload(limit: Int, callBack: (list: List<TrackAccountData>) -> Unit) {
        queueTask.post(object : QueueTask.TaskRunnable() {
            override fun run() {
                NtpHelper.getTimeAsync { currentTime ->
                    val uri =
                        "${TrackProviderKey.dataProviderURI}/takeoutAccountToUpload/${moduleId}/$currentTime/$limit"
                    val cursor = contentResolver.query(
                            Uri.parse(uri),
                            null, null, null, null
                    )

                    "TrackDataDbIO  takeoutAccountToUpload  isMainProcess :${ProcessUtil.isMainProcess()} and cursor is $cursor ".printLogForAnalysis(
                        "ProcessData"
                    )
                    cursor?.let {
                        val trackAccountDataList = mutableListOf<TrackAccountData>()
                        while (it.moveToNext()) {
                            // Columns are read by position in the same order as the
                            // TrackAccountData constructor arguments: id, eventCount, startTime,
                            // endTime, ntpTime, uploadCount, eventObjs.
                            val id = it.getLong(0)
                            val eventCount = it.getLong(1)
                            val startTime = it.getLong(2)
                            val endTime =
                                it.getLong(3)
                            val ntpTime =
                                it.getLong(4)
                            val uploadCount = it.getLong(5)
                            val eventObjs = it.getString(6)

                            trackAccountDataList.add(
                                TrackAccountData(
                                    id,
                                    eventCount,
                                    startTime,
                                    endTime,
                                    ntpTime,
                                    uploadCount,
                                    eventObjs
                                )
                            )
                        }
                        it.close()
                        // As with the other queued operations, endTask() runs only after this callback returns.
                        callBack(trackAccountDataList)
                    }
                    // Runs whether or not a cursor came back, so a null cursor still finishes the
                    // task without a callback.
                    endTask()
                }
            }
        })
    }

    /**
     * Sends the beans in the same size-plus-indexed-JSON layout as insert and remove, under the
     * method name updateUploadtryCount, with the callback id for the Int result.
     */
    override fun updateUploadtryCount(beanList: List<ITrackMetaBean>, callBack: ((num: Int) -> Unit)?) {
        queueTask.post(object : QueueTask.TaskRunnable() {
            override fun run() {
                val contentValues = ContentValues()
                val callBackID = callbackInvokeManager.joinArgumentTaskMap(callBack)
                contentValues.put("size", beanList.size)
                (0 until beanList.size).forEach { index ->
                        contentValues.put(
                                index.toString(),
                                DataTransformUtil.coverITrackMetaBean2Json(beanList[index])
                        )
                }
                contentValues.put("callbackID", callBackID)
                invokeDataProvider(
                        id = moduleId.toString(),
                        method = "updateUploadtryCount",
                        values = contentValues
                )
                endTask()
            }
        })
    }
}
