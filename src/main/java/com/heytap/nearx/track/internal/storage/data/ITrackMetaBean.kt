/*
 * The common shape of the four event row classes, so storage and upload code can treat any of them
 * alike. In those classes, eventCount defaults to 1 and uploadTryCount to 0.
 */
package com.heytap.nearx.track.internal.storage.data

/**
 * One stored track event. The four kinds (real-time, core on any network, core on Wi-Fi, not
 * core) live in their own tables and are uploaded by their own tasks.
 */
interface ITrackMetaBean {
    var _id: Long
    var eventType: String
    var eventId: String
    var eventTime: Long
    var eventCount: Long
    var appVersion: String
    var access: String
    /** Unique per event; rows are removed and updated by it. */
    var sequenceId: String
    var uploadTryCount: Long
    var sessionId: String
    /** The event's own fields as JSON. */
    var eventInfo: String
    /** Extra fields the module configuration adds to every event, as JSON. */
    var eventExtField: String
}
