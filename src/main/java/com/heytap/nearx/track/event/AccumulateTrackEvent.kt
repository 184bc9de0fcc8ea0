/*
 * accumulate adds to the event count that is sent with the event, and returns the event for
 * chaining.
 */
package com.heytap.nearx.track.event

/**
 * An event that counts how often something happened before it is committed.
 */
open class AccumulateTrackEvent<T>(eventType: String, eventId: String) : TrackEvent<T>(eventType, eventId) {

    /**
     * The count starts at 1, so accumulate(4) sends a count of 5.
     */
    fun accumulate(count: Long): AccumulateTrackEvent<T> {
        eventCount += count
        return this
    }
}
