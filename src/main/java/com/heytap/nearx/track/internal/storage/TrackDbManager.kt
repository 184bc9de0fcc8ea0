/*
 * This singleton caches one data store per module id and lazily creates the shared configuration
 * store. Every lookup of the same module returns the same store instance.
 */
package com.heytap.nearx.track.internal.storage

import com.heytap.nearx.track.internal.storage.db.TrackConfigDbMainIo
import com.heytap.nearx.track.internal.storage.db.TrackDataDbMainIO
import com.heytap.nearx.track.internal.storage.db.dao.ITrackConfigDbIo
import com.heytap.nearx.track.internal.storage.db.dao.ITrackDataDbIO
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands out each module's track database and the configuration database.
 */
internal class TrackDbManager private constructor() {
    private val mainIOs = ConcurrentHashMap<Long, TrackDataDbMainIO>()

    val trackConfigDbIo: ITrackConfigDbIo by lazy { TrackConfigDbMainIo() }

    /**
     * The unlocked read serves the common case. getOrPut under the lock keeps two threads from
     * each building a store for a new module id.
     */
    fun getModuleTrackDbMainIO(moduleId: Long): TrackDataDbMainIO =
        mainIOs[moduleId] ?: synchronized(this) { mainIOs.getOrPut(moduleId) { TrackDataDbMainIO(moduleId) } }

    /**
     * The database of the module. Every process opens the same database file; uploads run in the
     * main process only, which other processes reach through DataProvider.
     */
    fun getModuleTrackDbIO(moduleId: Long): ITrackDataDbIO = getModuleTrackDbMainIO(moduleId)

    companion object {
        private val instance = TrackDbManager()

        @JvmStatic
        fun getInstance(): TrackDbManager = instance
    }
}
