/*
 * The clock starts when the object is constructed, not when it is first used.
 */
package com.heytap.nearx.track.event

import com.heytap.nearx.track.TrackContext
import org.json.JSONException

/**
 * An event that measures the time from its creation to endCommit, sent as "$duration" (ms).
 */
open class DurationTrackEvent<T>(eventType: String, eventId: String) : TrackEvent<T>(eventType, eventId) {
    private val startTime = System.currentTimeMillis()

    @Throws(JSONException::class)
    fun endCommit(context: TrackContext) {
        // Each call measures from construction again, so a second endCommit overwrites the
        // duration and commits a second event.
        properties.put("\$duration", System.currentTimeMillis() - startTime)
        commit(context)
    }
}
