/*
 * isSuccess covers any 2xx code, body() runs bodyFunction on every call with nothing cached here,
 * and contentLength gives -1 when the length function returns null.
 */
package com.heytap.nearx.track

/**
 * The answer an INetworkAdapter gives for a TrackRequest. The body is read through bodyFunction.
 */
class TrackResponse(
    val code: Int,
    val message: String,
    val header: Map<String, String>,
    private val bodyFunction: () -> ByteArray?,
    private val contentLengthFunction: () -> Long?,
    val configs: Map<String, Any>
) {
    val isSuccess: Boolean
        get() = code in 200..299

    fun body(): ByteArray? = bodyFunction()

    fun contentLength(): Long = contentLengthFunction() ?: -1L
}
