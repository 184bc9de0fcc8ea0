/*
 * get makes one context per module id and keeps it for the rest of the process. An event's commit
 * reads the module's configuration, then calls track, which stores the event bean in that module's
 * database. The storage callback feeds the stored count to isNeedUpload in the main process, or
 * forwards it to the main process through a content provider in other processes. The waiting count
 * and the time of its first event live in memory and are guarded by the instance's monitor.
 */
package com.heytap.nearx.track

import android.content.ContentValues
import android.net.Uri
import com.heytap.nearx.track.event.TrackEvent
import com.heytap.nearx.track.internal.common.HealthChecker
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.db.ExceptionEntity
import com.heytap.nearx.track.internal.extension.printLogForAnalysis
import com.heytap.nearx.track.internal.storage.TrackDbManager
import com.heytap.nearx.track.internal.storage.data.ITrackMetaBean
import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.storage.data.ModuleIdData
import com.heytap.nearx.track.internal.storage.db.TrackProviderKey
import com.heytap.nearx.track.internal.upload.TrackUploadManager
import com.heytap.nearx.track.internal.utils.ProcessUtil
import com.heytap.nearx.track.internal.utils.TrackParseUtil
import java.util.concurrent.ConcurrentHashMap

/**
 * The track state of one module: its configuration, network adapter, exception process and the
 * count of events recorded since its last upload. Events are stored at once; an upload starts
 * when UPLOAD_COUNT events are waiting or UPLOAD_INTERVAL has passed since the first of them, and
 * when the app goes to the background.
 */
class TrackContext private constructor(val moduleId: Long) {

    /**
     * A module's settings: channel, own upload URL, extra head and event fields (JSON objects).
     */
    class ContextConfig @JvmOverloads constructor(
        val channel: String? = null,
        val url: String? = null,
        val headProperty: String? = null,
        val eventProperty: String? = null
    )

    /**
     * Volatile, so a value set on one thread is seen by other threads without locking.
     */
    @Volatile
    var networkAdapter: INetworkAdapter? = null

    /**
     * Read by the uncaught-exception handler on whatever thread crashes. The private setter leaves
     * setExceptionProcess and removeExceptionProcess as the only ways to change it.
     */
    @Volatile
    var exceptionProcess: IExceptionProcess? = null
        private set

    private val healthChecker = HealthChecker()
    /**
     * These two are touched only in the synchronized isNeedUpload and resetRecordCountAndTime, so
     * the count and the start time change together.
     */
    private var recordCount = 0
    private var firstRecordTime = 0L

    fun setExceptionProcess(process: IExceptionProcess) {
        exceptionProcess = process
    }

    fun removeExceptionProcess() {
        exceptionProcess = null
    }

    fun setConfig(config: ContextConfig) {
        // With an empty callback, the caller is not told when the configuration is stored or
        // whether storing worked.
        TrackDbManager.getInstance().trackConfigDbIo.insertOrUpdateModuleConfig(
            ModuleConfig(
                moduleId = moduleId, url = config.url, headProperty = config.headProperty,
                eventProperty = config.eventProperty, channel = config.channel
            )
        ) {}
    }

    fun getConfig(callback: (ModuleConfig?) -> Unit) {
        // The callback may receive null; TrackEvent.commit then falls back to an empty event
        // field.
        TrackDbManager.getInstance().trackConfigDbIo.queryModuleConfig(moduleId) { callback(it) }
    }

    fun getHealthChecker(): HealthChecker = healthChecker

    /** Records an exception of the module as a track event. */
    fun recordException(entity: ExceptionEntity) {
        val event = TrackEvent<Any>(EXCEPTION_EVENT_TYPE, EXCEPTION_EVENT_ID)
        event.add("\$exception", entity.exception)
        event.add("\$count", entity.count)
        event.add("\$exceptionTime", entity.eventTime)
        // The entity's own version wins. Only when it is null is the current exception process's
        // version used, and with no process the field is stored as JSON null.
        event.add("\$moduleVersion", entity.moduleVersion ?: exceptionProcess?.moduleVersion)
        // Extra fields come in through add(obj), which copies the object's @TrackField fields.
        exceptionProcess?.kvProperties?.let { event.add(it) }
        // The exception event takes the normal commit path, so it counts toward the upload
        // thresholds like any other event.
        event.commit(this)
    }

    /** Stores the event bean and starts an upload when one is due. */
    internal fun track(bean: ITrackMetaBean) {
        "moduleId=[$moduleId], track ${bean.eventType}/${bean.eventId}".printLogForAnalysis("TrackRecord")
        val manager = TrackDbManager.getInstance()
        // The module id is written to the config database on every track, before the event itself
        // is stored.
        manager.trackConfigDbIo.insertOrUpdateModuleIdData(ModuleIdData(moduleId = moduleId))
        manager.getModuleTrackDbIO(moduleId).insertTrackMetaBeanList(listOf(bean)) { count ->
            if (count <= 0) return@insertTrackMetaBeanList
            // The waiting count is held in memory, so only the main process keeps it; other
            // processes pass their counts on.
            if (ProcessUtil.isMainProcess()) {
                if (isNeedUpload(count)) {
                    startUpload()
                }
            } else {
                notifyMainProcess(count)
            }
        }
    }

    /** Another process has stored the events; the main process decides on the upload. */
    private fun notifyMainProcess(count: Int) {
        // The provider receives the number of stored events and a flag saying none of them is
        // real-time. The URI is built from the data provider path, the module id and the
        // StartUpload segment.
        val values = ContentValues().apply {
            put(TrackProviderKey.IsContainRealtime, false)
            put(TrackProviderKey.TrackNum, count)
        }
        // A failed notification is only logged: the events stay stored, but the main process's
        // count does not grow from them.
        try {
            GlobalConfigHelper.application.contentResolver.update(
                Uri.parse("${TrackProviderKey.INSTANCE.dataProviderURI}/$moduleId/${TrackProviderKey.StartUpload}"),
                values, null, null
            )
        } catch (e: Exception) {
            "moduleId=[$moduleId], notify main process failed: $e".printLogForAnalysis("TrackRecord")
        }
    }

    /** Adds the new events to the waiting count; true when an upload is due. */
    @Synchronized
    fun isNeedUpload(trackNum: Int): Boolean {
        val now = System.currentTimeMillis()
        // The first event after a reset starts the interval.
        if (recordCount == 0) {
            firstRecordTime = now
        }
        recordCount += trackNum
        // For example, 60 events and then 50 give 110, which is at least 100, so the second call
        // returns true; one event arriving 30 minutes after the first also returns true. The count
        // is not cleared here, so every later call returns true until resetRecordCountAndTime
        // runs.
        return recordCount >= UPLOAD_COUNT || now - firstRecordTime >= UPLOAD_INTERVAL
    }

    @Synchronized
    fun resetRecordCountAndTime() {
        recordCount = 0
        firstRecordTime = 0
    }

    fun startUpload() {
        TrackUploadManager.uploadModule(listOf(moduleId))
    }

    companion object {
        const val UPLOAD_COUNT = 100
        /**
         * 30 × 60 × 1000 = 1,800,000 ms, which is thirty minutes.
         */
        const val UPLOAD_INTERVAL = 30 * 60 * 1000L
        private const val EXCEPTION_EVENT_TYPE = "01_0000"
        private const val EXCEPTION_EVENT_ID = "01_0000_01"
        /**
         * Keyed by module id. Entries are never removed, so each module keeps one context.
         */
        private val contexts = ConcurrentHashMap<Long, TrackContext>()

        /**
         * Runs once, when the class is first initialized, typically by the first get call.
         */
        init {
            // Every module is uploaded when the app goes to the background.
            TrackUploadManager.addGotoBackgroundListener()
        }

        /**
         * The lock-free read serves the common case. On a miss, the lock makes sure two threads
         * asking for a new id at once still get the same instance.
         */
        @JvmStatic
        operator fun get(moduleId: Long): TrackContext =
            contexts[moduleId] ?: synchronized(contexts) { contexts.getOrPut(moduleId) { TrackContext(moduleId) } }

        /** The contexts created so far. */
        @JvmStatic
        fun all(): Collection<TrackContext> = contexts.values
    }
}
