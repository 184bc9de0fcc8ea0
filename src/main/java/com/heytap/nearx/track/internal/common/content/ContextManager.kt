/*
 * This singleton forwards both lookups to the configuration store of TrackDbManager and passes the
 * results to the caller's callback unchanged. As a result, the callback's thread and its null
 * cases are whatever the store gives.
 */
package com.heytap.nearx.track.internal.common.content

import com.heytap.nearx.track.internal.storage.TrackDbManager
import com.heytap.nearx.track.internal.storage.data.ModuleConfig

/**
 * Looks up the modules that have recorded events and their configurations.
 */
internal class ContextManager private constructor() {

    fun getTrackModuleIdList(callback: (Set<Long>?) -> Unit) {
        TrackDbManager.getInstance().trackConfigDbIo.queryModuleIds { callback(it) }
    }

    fun getTrackContextConfig(moduleId: Long, callback: (ModuleConfig?) -> Unit) {
        TrackDbManager.getInstance().trackConfigDbIo.queryModuleConfig(moduleId) { callback(it) }
    }

    companion object {
        private val instance = ContextManager()

        @JvmStatic
        fun getInstance(): ContextManager = instance
    }
}
