/*
 * Supplies the default INetworkAdapter, which turns a TrackRequest into a TrackResponse either
 * through OkHttp or through HttpsURLConnection. Both adapters run the same way: append
 * request.params to the URL as a query string, copy the headers, send a body only for "POST" when
 * bodyHandler yields bytes, then flatten the response headers. Failures come back as TrackResponse
 * codes instead of exceptions, so callers always get a response object. getDefault picks OkHttp
 * while isSupportOkhttp is true.
 */
package com.heytap.nearx.track

import android.content.Context
import android.net.SSLSessionCache
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.extension.getStackMsg
import com.heytap.nearx.track.internal.extension.logger
import com.heytap.nearx.track.internal.extension.printLogForAnalysis
import com.heytap.nearx.track.internal.upload.net.OkHttpClientManager
import com.heytap.nearx.track.internal.upload.net.SSLHelper
import okhttp3.Request
import okhttp3.RequestBody
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.HttpURLConnection.HTTP_OK
import java.net.MalformedURLException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

/**
 * Provides the default network adapter.
 */
object NetworkAdapterHelper {

    /**
     * This OkHttp adapter returns code 1000 for an unparsable URL and 400 for any failure during
     * the call.
     */
    private val OKHTTP_DEFAULT = object : INetworkAdapter {
        override fun sendRequest(request: TrackRequest): TrackResponse {
            val requestUrl = try {
                var reqUrlStr = request.url
                // flag is true while the next param must open the query with "?"; if the URL
                // already has "?", every param is joined with "&". So "h/p" with {b:2,c:3} gives
                // "h/p?b=2&c=3", and "h/p?a=1" gives "h/p?a=1&b=2&c=3". Keys and values are
                // appended without encoding.
                val sb = StringBuilder(reqUrlStr)
                var flag = true
                if (reqUrlStr.contains("?")) {
                    flag = !flag
                }
                request.params.forEach { (iKey, iValue) ->
                    if (flag) {
                        sb.append("?").append(iKey).append("=").append(iValue)
                        flag = !flag
                    } else {
                        sb.append("&").append(iKey).append("=").append(iValue)
                    }
                }
                URL("$sb")
            } catch (e: MalformedURLException) {
                logger.e("URLError", "sendRequest error ${e.getStackMsg()}")
                // This return leaves sendRequest from inside the try expression, with an empty
                // body and a length of 0.
                return TrackResponse(1000, e.message ?: "",
                        mutableMapOf(), { ByteArray(0) }, { 0L }, request.configs)
            }
            val requestBuilder = Request.Builder()
            request.header.forEach { (iKey, iValue) ->
                requestBuilder.addHeader(iKey, iValue)
            }
            "requestUrl=[$requestUrl]".printLogForAnalysis("RequestNet_OKHttp")
            // Only the exact string "POST" is treated as a post; any other method is sent as GET.
            val okhttpRequest = if (request.requestMethod == "POST") {
                val bodyData = request.body
                // A body is built only when both the raw body and bodyHandler are present.
                val body = if (bodyData != null && request.bodyHandler != null) {
                    request.bodyHandler.invoke(bodyData)
                } else {
                    null
                }
                requestBuilder.url(requestUrl)
                // If no body was produced, the builder keeps OkHttp's default GET, even for a POST
                // request.
                body?.let {
                    requestBuilder.post(RequestBody.create(null, it))//todo 是否需要mediaType
                }
                requestBuilder.build()
            } else {
                requestBuilder.url(requestUrl)
                requestBuilder.get()
                requestBuilder.build()
            }
            try {
                // execute runs synchronously and blocks the calling thread until the response
                // arrives.
                val response = OkHttpClientManager.getInstance().okhttpClient.newCall(okhttpRequest).execute()
                val resBodyByte = response.body()?.bytes()
                // This is the declared length, which OkHttp gives as -1 when it is unknown;
                // bytes() above has already read the whole body.
                val resBodyLength = response.body()?.contentLength()
                // Header values are joined with ", ", so two Set-Cookie values "a" and "b" become
                // "a, b". Names with empty value lists are dropped.
                return TrackResponse(response.code(), response.message(), response.headers().toMultimap()
                        .filterValues { !it.isNullOrEmpty() }
                        .map { (k, v) ->
                            k to v.joinToString()
                        }
                        .toMap()
                        .toMutableMap(),
                        { resBodyByte }, {
                    resBodyLength
                }, request.configs)
            } catch (e: Exception) {
                logger.e("TAPHTTP_DEFAULT_NetworkAdapter", "Request error ${e.getStackMsg()}")
                return TrackResponse(HttpURLConnection.HTTP_BAD_REQUEST, e.message ?: "",
                        mutableMapOf(), { ByteArray(0) }, { 0L }, request.configs)
            }
        }
    }

    /**
     * This adapter uses HttpsURLConnection and maps any exception to a 400 response.
     */
    private val HTTP_CONNECTION_DEFAULT = object : INetworkAdapter {
        override fun sendRequest(request: TrackRequest): TrackResponse {
            try {
                // The plain TLS context, with default managers, is the fallback whenever SSLHelper
                // cannot build a factory.
                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, null, null)
                val trustManager = SSLHelper.systemDefaultTrustManager()
                if (trustManager != null) {
                    val sslFactory = SSLHelper.createSslSocketFactory(
                            trustManager,
                            SSLSessionCache(
                                    GlobalConfigHelper.getApplication().getDir("track_sslcache", Context.MODE_PRIVATE))
                    )
                    if (sslFactory != null) {
                        // setDefaultSSLSocketFactory is process-wide, so it affects every
                        // HttpsURLConnection opened later, and it is reset on each request.
                        HttpsURLConnection.setDefaultSSLSocketFactory(sslFactory)
                    } else {
                        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)
                    }
                } else {
                    HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)
                }
                var reqUrlStr = request.url
                val sb = StringBuilder(reqUrlStr)
                var flag = true
                if (reqUrlStr.contains("?")) {
                    flag = !flag
                }
                request.params.forEach { (iKey, iValue) ->
                    if (flag) {
                        sb.append("?").append(iKey).append("=").append(iValue)
                        flag = !flag
                    } else {
                        sb.append("&").append(iKey).append("=").append(iValue)
                    }
                }
                // The query string is built the same way as in the OkHttp adapter.
                val requestUrl = URL("$sb")
                val isPost = if (request.requestMethod == "POST") {
                    true
                } else {
                    false
                }
                // A non-https URL does not yield an HttpsURLConnection, so this cast throws and
                // the request ends as a 400.
                val connection = requestUrl.openConnection() as HttpsURLConnection
                // Unlike the OkHttp path, the method string is passed through unchanged.
                connection.requestMethod = request.requestMethod

                if (isPost) {
                    // doOutput must be set before connect() so the body can be written after it.
                    connection.doOutput = true
                    connection.doInput = true
                }
                request.header.forEach { (iKey, iValue) ->
                    connection.setRequestProperty(iKey, iValue)
                }
                "requestUrl=[$requestUrl]".printLogForAnalysis("RequestNet_HttpConnection")
                connection.connect()
                if (isPost) {
                    val bodyData = request.body
                    if (bodyData != null) {
                        val body = if (request.bodyHandler != null) {
                            request.bodyHandler.invoke(bodyData)
                        } else {
                            null
                        }
                        // A POST with no body, or with no handler, is sent without writing
                        // anything.
                        body?.let {
                            val outputStream = DataOutputStream(connection.outputStream)
                            outputStream.write(it)
                            outputStream.flush()
                            outputStream.close()
                        }
                    }
                }
                // Only 200 reads inputStream; every other status, including other 2xx codes, reads
                // errorStream.
                val stream = if (connection.responseCode == HTTP_OK) {
                    connection.inputStream
                } else {
                    connection.errorStream
                }
                val resBodyByte = stream.use {
                    it.readBytes()
                }

                // headerFields holds the status line under a null key, which the filter removes.
                return TrackResponse(connection.responseCode, connection.responseMessage,
                        connection.headerFields.filter { (k, v) -> k != null && !v.isNullOrEmpty() }
                                .map { (k, v) ->
                                    k!! to v.joinToString()
                                }
                                .toMap()
                                .toMutableMap(),
                        { resBodyByte }, {
                    // This is evaluated lazily and is -1 when the server sent no Content-Length.
                    connection.contentLength.toLong()
                }, request.configs)
            } catch (e: Exception) {
                logger.e("TAPHTTP_DEFAULT_NetworkAdapter", "Request error ${e.getStackMsg()}")
                return TrackResponse(HttpURLConnection.HTTP_BAD_REQUEST, e.message ?: "",
                        mutableMapOf(), { ByteArray(0) }, { 0L }, request.configs)
            }
        }
    }

    /**
     * Starts true and decides which adapter getDefault returns.
     */
    private var isSupportOkhttp: Boolean = true

    /**
     * 获取默认的网络适配器
     * 1、若判断是有okhttp的环境，选择okhttp
     * 2、默认使用okhttp扩展实现方式
     */
    @JvmStatic
    fun getDefault(): INetworkAdapter {
        return if (isSupportOkhttp) {
            OKHTTP_DEFAULT
        } else {
            HTTP_CONNECTION_DEFAULT
        }
    }

}
