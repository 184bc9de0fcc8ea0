/*
 * Builds a JSON POST and returns the adapter's response directly to the caller.
 */
package com.heytap.nearx.track.internal.upload.net

import com.heytap.nearx.track.NetworkAdapterHelper
import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.TrackRequest
import com.heytap.nearx.track.TrackResponse

/**
 * Sends a module's upload: to the module's own URL when it has one, else to the SDK's upload host
 * under /v1/track/{moduleId}; through the module's network adapter, else the default one.
 */
internal object RequestHelper {

    fun uploadTrackData(url: String?, host: String, moduleId: Long, body: String): TrackResponse {
        // An empty url counts as none. trimEnd avoids a double slash: a host ending in / with
        // module 12 gives host/v1/track/12.
        val target = if (url.isNullOrEmpty()) "${host.trimEnd('/')}/v1/track/$moduleId" else url
        val request = TrackRequest(
            url = target,
            requestMethod = "POST",
            header = mapOf("Content-Type" to "application/json;charset=utf-8"),
            body = body
        )
        val adapter = TrackContext.get(moduleId).networkAdapter ?: NetworkAdapterHelper.getDefault()
        return adapter.sendRequest(request)
    }
}
