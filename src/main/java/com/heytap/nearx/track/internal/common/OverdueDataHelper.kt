/*
 * Both clearings go through each module's data store from TrackDbManager with the same seven-day
 * cutoff. clearOverdueData first asks ContextManager for the known module ids, and it does nothing
 * when that lookup gives null.
 */
package com.heytap.nearx.track.internal.common

import com.heytap.nearx.track.internal.common.content.ContextManager
import com.heytap.nearx.track.internal.storage.TrackDbManager

/**
 * Drops stored events older than the keep time (seven days), so events that never get uploaded
 * do not pile up.
 */
internal object OverdueDataHelper {
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
     */
    private const val OVERDUE_TIME = 7 * 24 * 60 * 60 * 1000L

    /** Clears the overdue core and real-time events of every module. */
    fun clearOverdueData() {
        ContextManager.getInstance().getTrackModuleIdList { moduleIds ->
            moduleIds?.forEach { moduleId ->
                TrackDbManager.getInstance().getModuleTrackDbIO(moduleId).clearOverdueData(OVERDUE_TIME)
            }
        }
    }

    /** Clears the overdue not-core events of the module, then calls back. */
    fun clearNotCoreData(moduleId: Long, callback: () -> Unit) {
        TrackDbManager.getInstance().getModuleTrackDbIO(moduleId).clearOverdueNotCoreData(OVERDUE_TIME) { callback() }
    }
}
