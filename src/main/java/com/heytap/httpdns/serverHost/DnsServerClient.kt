/*
 * Sends DNS-server queries over HTTP, trying weighted hosts before a plain domain. call copies the
 * container's host list, draws hosts at random by weight without repeats, sends each through
 * requestAction and returns the first parsed result that checkAction accepts. If none is accepted,
 * it queries lastHostInner once without a Host header and returns the parsed fallback response, or
 * the last weighted one if there is no fallback. Transport IOExceptions become failed responses
 * rather than exceptions.
 */
package com.heytap.httpdns.serverHost

import com.heytap.common.Logger
import com.heytap.common.iinterface.IApkInfo
import com.heytap.common.iinterface.IRequestHandler
import com.heytap.common.net.UrlBuilder
import com.heytap.common.util.MathUtils
import com.heytap.httpdns.env.EnvironmentVariant
import com.heytap.nearx.net.IRequest
import com.heytap.nearx.net.IResponse
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.trace.IAppTrace
import java.io.IOException

class DnsServerClient(
        val env: EnvironmentVariant,
        val logger: Logger?,
        val appTrace: IAppTrace?,
        private val hostContainer: DnsServerHostGet) {
    companion object {
        const val TAG = "DnsServerHost.Client"
        /**
         * Used in milliseconds for all three timeout values of every request.
         */
        const val TIMT_OUT_MILL = 2000
    }


    /**
     * Builds the URL from baseUrl, request.path and request.param, adds the fixed headers and then
     * the request's own headers, and returns the response as judged by checkResponseValid.
     */
    private fun <RESULT> requestAction(baseUrl: String,
                                       hostInHeader: String?,
                                       request: DnsServerRequest<RESULT>)
            : ServerHostResponse {
        val urlString = baseUrl + request.path
        val builder = UrlBuilder.newBuilder(urlString)
        request.param.forEach {
            builder.addParam(it.key, it.value)
        }
        val url = builder.build()
        val requestBuilder = IRequest.Builder().url(url)
        // The fallback domain path passes null, so only weighted hosts send a Host header.
        if (hostInHeader != null) {
            requestBuilder.addHeader("Host", hostInHeader)
        }
        requestBuilder.addHeader("Connection", "Close")
        requestBuilder.addHeader(ServerConstants.SecuritySign.SECURITY_HEADER_KEY, ServerConstants.SecuritySign.SECURITY_HEADER_VALUE)
        // The !! throws if no IApkInfo service is registered.
        val apkInfo = HeyCenter.getService(IApkInfo::class.java)!!
        requestBuilder.addHeader("Package-Name", apkInfo.packageName())
        request.header.forEach {
            requestBuilder.addHeader(it.key, it.value)
        }
        requestBuilder.setTimeOut(TIMT_OUT_MILL, TIMT_OUT_MILL, TIMT_OUT_MILL)
        val serverHostInfoResponse: ServerHostResponse
        logger?.d(TAG, "request dns server: ${builder.build()} ,header:${requestBuilder.getHeader()}, hostInHeader:$hostInHeader, fast:true")
        try {
            val response = requestBuilder.build().sendRequest()
            serverHostInfoResponse = ServerHostResponse.checkResponseValid(
                    TAG,
                    url,
                    response,
                    request.checkSign,
                    env,
                    logger
            )
        } catch (e: IOException) {
            logger?.d(TAG, "dns server failed $e")
            // The failure carries the exception text, so parseAction still gets a response to
            // read.
            return ServerHostResponse(false, null, "$e")
        }
        return serverHostInfoResponse
    }

    fun <RESULT> call(request: DnsServerRequest<RESULT>): RESULT {
        var serverHostInfoResponse: ServerHostResponse? = null
        // Working on a copy keeps the container's list intact while tried hosts are removed.
        val list = hostContainer.hostListInner.toMutableList()
        if (list.isNotEmpty()) {
            while (list.size > 0) {
                val weightRamInfo = MathUtils.randomByWeight(list)!! as ServerHostInfo
                // Removing the drawn host means each host is tried at most once.
                list.remove(weightRamInfo)
                val realHost = hostContainer.createRealHost(weightRamInfo)
                // A host for which createRealHost returns null is skipped without a request.
                realHost?.apply {
                    serverHostInfoResponse = requestAction(this.first, this.second, request)
                    val it = request.parseAction?.invoke(serverHostInfoResponse) as RESULT
                    val isSuc = request.checkAction!!.invoke(it)
                    if (isSuc) {
                        return it
                    }
                }
            }
        }
        // no weighted host gave an accepted result, retry with the plain domain
        val lastHost = hostContainer.lastHostInner
        if (lastHost.isNotEmpty()) {
            logger?.d(TAG, "get $lastHost ip info is null and retry use domain ")
            serverHostInfoResponse = requestAction(lastHost, null, request)
        }
        // If no request was sent at all, parseAction receives null.
        return request.parseAction?.invoke(serverHostInfoResponse) as RESULT
    }

    fun IRequest.sendRequest(): IResponse {
        val requestHandler = HeyCenter.getService(IRequestHandler::class.java) as IRequestHandler
        // Without appTrace, or when its interceptor yields null, doRequest is called directly.
        return appTrace?.interceptor(this, "GET") { requestHandler.doRequest(this) } ?: requestHandler.doRequest(this)
    }
}
