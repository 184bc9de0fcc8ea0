package com.heytap.nearx.track

/**
 * A request the track SDK hands to its INetworkAdapter: URL, query parameters, headers, method,
 * the body text and how to turn it into bytes.
 */
class TrackRequest(
    val url: String,
    val requestMethod: String = "POST",
    val params: Map<String, String> = emptyMap(),
    val header: Map<String, String> = emptyMap(),
    val body: String? = null,
    val bodyHandler: ((String) -> ByteArray)? = { it.toByteArray(Charsets.UTF_8) },
    val configs: Map<String, Any> = emptyMap()
)
