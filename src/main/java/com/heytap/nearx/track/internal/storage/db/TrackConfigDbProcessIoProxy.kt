/*
 * Implements the config database interface by sending each write or query to the config content
 * provider as an update, with a callback id stored in the values. Results come back later as
 * change notifications. The observer, which runs on the main looper, reads the callback id, the
 * result kind and a Base64 payload from the notified URI and hands the work to a queue task. Each
 * callback is stored in the callback manager under its id and is looked up and invoked there. The
 * observer is registered in the init block, which runs after the properties above it are set up.
 */
package com.heytap.nearx.track.internal.storage.db

import android.content.ContentResolver
import android.content.ContentValues
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.util.Log

import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.common.queuetask.QueueTask
import com.heytap.nearx.track.internal.extension.printLogForAnalysis
import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.storage.data.ModuleIdData
import com.heytap.nearx.track.internal.storage.db.dao.ITrackConfigDbIo
import com.heytap.nearx.track.internal.utils.Base64Util
import com.heytap.nearx.track.internal.utils.DataTransformUtil
import com.heytap.nearx.track.internal.utils.ProcessUtil

/**
 * Forwards config database operations through the config content provider;
 * results come back as content change notifications and are dispatched to the registered callbacks.
 */
class TrackConfigDbProcessIoProxy constructor() : ITrackConfigDbIo {
    private val contentResolver: ContentResolver = GlobalConfigHelper.getApplication().contentResolver
    /**
     * Holds the last module id set received in a "Set" notification. It stays null until one
     * arrives, and until then insertOrUpdateModuleIdData adds nothing to it.
     */
    private var moduleIdsCache: HashSet<Long>? = null


    private val callbackInvokeManager by lazy {
        CallbackInvokeManager()
    }

    private val queueTask =QueueTask()

    private val contentObserver: ContentObserver = object : ContentObserver(Handler(GlobalConfigHelper.getApplication().mainLooper)) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            "TrackDataDbIO  onChange  isMainProcess :${ProcessUtil.isMainProcess()} and uri is $uri ".printLogForAnalysis("ProcessData")
            uri?.let {
                val pathSegments = it.pathSegments
                // Path segments are read by index: 2 is the callback id, 3 is the result kind and
                // 4 is the Base64 payload. toInt throws on a non-numeric id, and indexing throws
                // if the path has too few segments.
                val callBackId = pathSegments[2].toInt()
                queueTask.post(object : QueueTask.TaskRunnable() {
                    override fun run() {

                        var params: String? = pathSegments[4]
                        params = Base64Util.base64Decode(params)
                        when (pathSegments[3]) {
                            "ModuleConfig" -> {
                                // The decoded literal "unknown" means no config was found, so the
                                // callback receives null.
                                val arg = if ("unknown" == params) null else DataTransformUtil.json2ITrackMetaBean(params) as ModuleConfig
                                val taskMap = callbackInvokeManager.getArgumentTaskMap<ModuleConfig?>(callBackId)
                                // The callback runs as its own queued task, and the current task
                                // calls endTask right after posting it.
                                queueTask.post(object : QueueTask.TaskRunnable() {
                                    override fun run() {
                                        taskMap?.invoke(arg)
                                        endTask()
                                    }
                                })
                                endTask()
                            }
                            "Set" -> {
                                val arg = DataTransformUtil.string2Set(params)
                                // Replaces the cache with the received set, so later calls to
                                // insertOrUpdateModuleIdData add to it.
                                moduleIdsCache = arg
                                val taskMap = callbackInvokeManager.getArgumentTaskMap<Set<Long>>(callBackId)
                                queueTask.post(object : QueueTask.TaskRunnable() {
                                    override fun run() {
                                        taskMap?.invoke(arg)
                                        endTask()
                                    }
                                })
                                endTask()
                            }
                            else -> {
                                // Any other kind is treated as a completion with no result, and
                                // the plain task stored under the id is invoked.
                                callbackInvokeManager.getTask(callBackId)?.invoke()
                                endTask()
                            }
                        }

                    }
                })


            }

        }
    }

    private fun invokeConfigProvider(id: String, method: String, values: ContentValues) {
        // For example, id "5" and method "queryModuleConfig" give configProviderURI +
        // "/5/queryModuleConfig".
        val dataUri = TrackProviderKey.configProviderURI + "/" + id + "/" + method
        try {
            // Provider exceptions are only logged, and the caller is not told.
            contentResolver.update(Uri.parse(dataUri), values, null, null)
        } catch (ex: Exception) {

            "invokeConfigProvider $dataUri  and  exception is ${Log.getStackTraceString(ex)}"
                    .printLogForAnalysis("ProcessData")
        }

    }

    init {
        // Descendant notifications are enabled because results arrive on child URIs under the
        // provider URI.
        contentResolver.registerContentObserver(Uri.parse(TrackProviderKey.configProviderURI), true, contentObserver)
    }


    override fun insertOrUpdateModuleConfig(config: ModuleConfig, task: (() -> Unit)?) {
        val values = DataTransformUtil.transformModuleConfig(config)
        // The callback is registered first so its id reaches the provider and returns in the
        // notification path.
        values.put("callbackID", callbackInvokeManager.joinTaskMap(task))
        invokeConfigProvider(config.moduleId.toString(), "insertOrUpdateModuleConfig", values)

    }

    override fun queryModuleConfig(moduleId: Long, callBack: ((ModuleConfig?) -> Unit)?) {
        val values = ContentValues()
        values.put("callbackID", callbackInvokeManager.joinArgumentTaskMap(callBack))
        invokeConfigProvider(moduleId.toString(), "queryModuleConfig", values)
    }

    override fun insertOrUpdateModuleIdData(idData: ModuleIdData, task: (() -> Unit)?) {
        // Adds to the cached set only when one exists; a null cache stays null.
        this.moduleIdsCache?.add(idData.moduleId)
        val values = DataTransformUtil.transformModuleData(idData)
        values.put("callbackID", callbackInvokeManager.joinTaskMap(task))
        invokeConfigProvider(idData.moduleId.toString(), "insertOrUpdateModuleIdData", values)
    }

    override fun queryModuleIds(callBack: (Set<Long>) -> Unit) {
        val values = ContentValues()
        values.put("callbackID", callbackInvokeManager.joinArgumentTaskMap(callBack))
        // The literal "moduleId" fills the id segment because this query has no single module.
        invokeConfigProvider("moduleId", "queryModuleIds", values)
    }




}
