/*
 * Fields collect in one JSON object. commit asks the module's context for its configuration and,
 * in that callback, builds a storage bean from the fields and hands it to TrackContext.track.
 * Subclasses change the bean through createBean, or the count through eventCount.
 */
package com.heytap.nearx.track.event

import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.storage.data.ITrackMetaBean
import com.heytap.nearx.track.internal.storage.data.TrackCoreAllNetBean
import com.heytap.nearx.track.internal.utils.NetworkUtil
import com.heytap.nearx.track.internal.utils.PhoneMsgUtil
import com.heytap.nearx.track.internal.utils.TrackParseUtil
import org.json.JSONObject
import java.util.UUID

/**
 * A track event: its type (category) and id, and the fields added to it. commit stores it in the
 * module's database, from where it is uploaded.
 */
open class TrackEvent<T>(val eventType: String, val eventId: String) {
    protected val properties = JSONObject()
    /**
     * Each event stands for one occurrence unless a subclass changes the count.
     */
    protected var eventCount: Long = 1

    /** Adds a field; returns the event as its own type, for chained calls. */
    @Suppress("UNCHECKED_CAST")
    fun add(key: String, value: Any?): T {
        // A null value is stored as JSONObject.NULL, because putting null would remove the key
        // instead of keeping it.
        properties.put(key, value ?: JSONObject.NULL)
        // The unchecked cast holds only when T is the event's own class, as in NearxTrack extends
        // TrackEvent<NearxTrack>.
        return this as T
    }

    /** Adds the object's @TrackField fields. */
    fun add(obj: Any?): TrackEvent<T> {
        TrackParseUtil.convertToJsonByTrackField(obj, properties)
        return this
    }

    /**
     * The bean is built inside the config callback, so it carries the fields present when the
     * callback runs. The module's eventProperty, or an empty string, becomes the bean's extra
     * field.
     */
    open fun commit(context: TrackContext) {
        context.getConfig { config ->
            context.track(createBean(config?.eventProperty ?: ""))
        }
    }

    /**
     * Each bean gets a new random sequence id and the time the bean was built, not the time of the
     * add calls.
     */
    protected open fun createBean(eventExtField: String): ITrackMetaBean = TrackCoreAllNetBean(
        eventType = eventType,
        eventId = eventId,
        eventTime = System.currentTimeMillis(),
        eventCount = eventCount,
        appVersion = PhoneMsgUtil.versionName ?: "",
        access = NetworkUtil.getNetworkType(GlobalConfigHelper.application),
        sequenceId = UUID.randomUUID().toString(),
        sessionId = SESSION_ID,
        eventInfo = properties.toString(),
        eventExtField = eventExtField
    )

    /**
     * All events of the process share one session id, made when the companion is first loaded.
     */
    companion object {
        /** One session per process start. */
        private val SESSION_ID = UUID.randomUUID().toString()
    }
}
