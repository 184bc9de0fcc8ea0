/*
 * Schedules per-module upload tasks of four kinds (realtime, core, sub-core and not-core), each
 * posted to its own QueueTask inside a per-module UploadTaskQueue. uploadModule first resets every
 * module's record count and time through TrackContext, then posts the four kinds in that order,
 * and each kind is skipped entirely when isCtaOpen() is false. The registered background listener
 * reads the module id set from ContextManager and uploads every module whenever the app goes to
 * the background. The singleton and the queue map live in the companion, so all callers share the
 * same queues.
 */
package com.heytap.nearx.track.internal.upload

import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.internal.common.AppLifeManager
import com.heytap.nearx.track.internal.common.IGoBackGroundListener
import com.heytap.nearx.track.internal.common.content.ContextManager
import com.heytap.nearx.track.internal.common.queuetask.QueueTask
import com.heytap.nearx.track.internal.extension.isCtaOpen
import com.heytap.nearx.track.internal.extension.printLogForAnalysis
import com.heytap.nearx.track.internal.upload.task.CoreUploadTask
import com.heytap.nearx.track.internal.upload.task.NotCoreUploadTask
import com.heytap.nearx.track.internal.upload.task.RealtimeUploadTask
import com.heytap.nearx.track.internal.upload.task.SubCoreUploadTask
import com.heytap.nearx.track.internal.upload.task.dao.BaseUploadTask
import java.util.concurrent.ConcurrentHashMap

internal class TrackUploadManager private constructor() {


    /**
     * Each module gets one instance, so every module has one QueueTask per upload kind; execute
     * chooses among them by the task's exact class.
     */
    class UploadTaskQueue {
        val realtimeQueueTask = QueueTask()
        val coreQueueTask = QueueTask()
        val subCoreQueueTask = QueueTask()
        val notCoreQueueTask = QueueTask()
    }

    /**
     * Each call adds another listener, so calling it twice would run uploadAll twice on every
     * background transition.
     */
    private fun addGotoBackgroundListener() {
        AppLifeManager.getInstance().addListener(object : IGoBackGroundListener {
            override fun gotoBackground() {
                uploadAll()
            }
        })
    }

    /**
     * 将moduleIds记录数量和时间清空
     */
    private fun resetRecordCountAndTime(moduleIds: Iterable<Long>) {
        // toSet removes duplicate ids, so each module is reset once; for example [3, 3, 5] resets
        // 3 and then 5.
        for (moduleId in moduleIds.toSet()) {
            TrackContext[moduleId].resetRecordCountAndTime()
        }
    }

    /**
     * 从 moduleIdSet 读取所有的 moduleid 并进行多模块上传
     */
    private fun uploadAll() {
        // If the callback receives null, nothing is reset or uploaded.
        ContextManager.getInstance().getTrackModuleIdList { moduldIdSet ->
            moduldIdSet?.let {
                uploadModule(it)
            }
        }

    }

    private fun uploadModule(moduleIds: Iterable<Long>) {
        // The reset runs before the isCtaOpen checks, so counts and times are cleared even when no
        // task is posted.
        resetRecordCountAndTime(moduleIds)
        uploadModuleRealtime(moduleIds)
        uploadModuleCore(moduleIds)
        uploadModuleSubCore(moduleIds)
        uploadModuleNotCore(moduleIds)
    }

    private fun uploadModuleCore(moduleIds: Iterable<Long>) {
        // When the check fails, no core task is created for any module in the list.
        if (!isCtaOpen()) return
        for (moduleId in moduleIds.toSet()) {
            printLogForAnalysis("moduleId=[$moduleId], uploadModuleCore", "UploadTaskStart")
            execute(CoreUploadTask(moduleId))
        }
    }

    private fun uploadModuleNotCore(moduleIds: Iterable<Long>) {
        if (!isCtaOpen()) return
        for (moduleId in moduleIds.toSet()) {
            printLogForAnalysis(
                msg = "moduleId=[$moduleId], uploadModuleNotCore",
                fTag = "UploadTaskStart"
            )
            execute(NotCoreUploadTask(moduleId))
        }
    }

    private fun uploadModuleRealtime(moduleIds: Iterable<Long>) {
        if (!isCtaOpen()) return
        for (moduleId in moduleIds.toSet()) {
            printLogForAnalysis(
                msg = "moduleId=[$moduleId], uploadModuleRealtime",
                fTag = "UploadTaskStart"
            )
            execute(RealtimeUploadTask(moduleId))
        }
    }

    private fun uploadModuleSubCore(moduleIds: Iterable<Long>) {
        if (!isCtaOpen()) return
        for (moduleId in moduleIds.toSet()) {
            printLogForAnalysis(
                msg = "moduleId=[$moduleId], uploadModuleSubCore",
                fTag = "UploadTaskStart"
            )
            execute(SubCoreUploadTask(moduleId))
        }
    }

    companion object {

        private val instance: TrackUploadManager = TrackUploadManager()

        private val queuesMap = ConcurrentHashMap<Long, UploadTaskQueue>()

        /**
         * The lock together with the re-check makes concurrent first calls for the same id end up
         * with the single queue held in the map, and the non-null assertion relies on that entry
         * having been stored just before.
         */
        private fun generateUploadTaskQueue(moduleId: Long): UploadTaskQueue {
            synchronized(this) {
                if (queuesMap[moduleId] == null) {
                    queuesMap.putIfAbsent(moduleId, UploadTaskQueue())
                }
                return queuesMap[moduleId]!!
            }
        }

        private fun getUploadTaskQueue(moduleId: Long): UploadTaskQueue {
            // Lock-free fast path: the synchronized creation is entered only for a module without
            // a queue yet.
            val uploadTaskQueue = queuesMap[moduleId]
            return uploadTaskQueue ?: generateUploadTaskQueue(moduleId)
        }

        fun addGotoBackgroundListener() = getInstance().addGotoBackgroundListener()

        fun getInstance(): TrackUploadManager {
            return instance
        }

        private fun <T : BaseUploadTask<*>> execute(task: T) {
            val uploadTaskQueue = getUploadTaskQueue(task.moduleId)
            // The match is on the exact runtime class, so a subclass of one of these tasks is not
            // routed and falls through to the exception.
            when (task::class.java) {
                RealtimeUploadTask::class.java -> {
                    uploadTaskQueue.realtimeQueueTask.post(task)
                }
                CoreUploadTask::class.java -> {
                    uploadTaskQueue.coreQueueTask.post(task)
                }
                NotCoreUploadTask::class.java -> {
                    uploadTaskQueue.notCoreQueueTask.post(task)
                }
                SubCoreUploadTask::class.java -> {
                    uploadTaskQueue.subCoreQueueTask.post(task)
                }
                else -> {
                    throw IllegalArgumentException("Not exists the task of ${task::class.java.name}")
                }
            }
        }

        /**
         * Forwards to the singleton; unlike uploadModule, uploadModuleRealtime posts only realtime
         * tasks and does not reset record counts or times.
         */
        fun uploadModule(moduleIds: Iterable<Long>) = getInstance().uploadModule(moduleIds)

        fun uploadModuleRealtime(moduleIds: Iterable<Long>) =
            getInstance().uploadModuleRealtime(moduleIds)
    }

}
