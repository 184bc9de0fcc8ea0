/*
 * Helpers for server-directed retries, connection-failure retries, connection eviction and
 * per-request redirect and retry switches. A 389 or 399 response makes buildRetryRequest return a
 * request to send again; any other code gives null. For 399 it sets TAP-RETRY-IP, the same name
 * changeRouteForRetry later reads to rebuild routes to that IP through convertRoute. Once-only
 * limits are kept in the request's RequestAttachInfo (retry_389, retry_399), and canRecover counts
 * attempts through RequestExtFunc against the HttpDns limit for the host.
 */
package com.heytap.okhttp.extension

import com.heytap.common.bean.BoolConfig
import com.heytap.common.bean.RequestAttachInfo
import com.heytap.common.iinterface.HttpDns
import com.heytap.common.util.MathUtils
import com.heytap.common.util.default
import com.heytap.common.util.isIpv4
import com.heytap.common.util.isValidIP
import com.heytap.common.util.isValidIpv6
import com.heytap.common.util.textToByteV4
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.okhttp.extension.util.RequestExtFunc
import com.heytap.okhttp.extension.util.getAttachInfo

import i.a
import i.a0
import i.c0
import i.e0
import i.g0.f.e_2
import i.g0.f.f_2
import i.g0.f.g_2
import i.u
import i.x

import java.io.IOException
import java.io.InterruptedIOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.UnknownHostException

class RetryStub {
    companion object {
        private const val TAG = "RetryStub"
        private const val TAG_RETRY = "RetryStub Custom"

        /**
         * Returns null for every code except 389 and 399, so a null result means no retry. Both
         * retry branches call allocation.j() before returning a request.
         */
        @JvmStatic
        fun buildRetryRequest(
            heyCenter: HeyCenter?, allocation: g_2?, route: e0?, response: c0
        ): a0? {
            var request: a0? = null
            val logger = heyCenter?.logger
            val orgRequest = response.M()
            val httpDns = heyCenter?.getComponent(HttpDns::class.java)
            val code = response.k()
            when (code) {
                389 -> {
                    // 389：将域名加入白名单后重试原请求
                    val host = orgRequest.k().n()
                    // The host is whitelisted before the once-only check, so a repeated 389 still
                    // updates the whitelist even though no retry is returned.
                    httpDns?.saveWhiteList(host)
                    //同一个请求只能让389重试一次
                    var info = orgRequest.j(RequestAttachInfo::class.java)
                    // A retryTime above zero means this request already had its 389 retry; a
                    // missing attach info or retry_389 reads as 0 through ?: 0.
                    if ((info?.retry_389?.retryTime?.default() ?: 0) > 0) {
                        logger?.e(TAG, "389 retry just only once")
                    } else {
                        info?.retry_389?.retryTime = 1
                        allocation?.j()
                        logger?.d(TAG, "$code code clear the connection")
                        // The original request is reused as is, so a later 389 on it finds the
                        // count set just above.
                        request = orgRequest
                    }
                }
                399 -> {
                    // 399：下次请求指定服务端返回的重试IP
                    val retryIp = getRetryIp(response.q("TAP-RETRY-IP"))

                    val requestBuilder = orgRequest.h()
                    // Last-Ip and TAP-RETRY-IP are added only when a valid retry IP exists, and
                    // Last-Ip also needs the current route's socket address.
                    if (!retryIp.isNullOrEmpty()) {
                        val address = route?.d()
                        if (address != null) {
                            // 当前使用的 IP 传递给 Server
                            address.address?.hostAddress?.let {
                                requestBuilder.f("Last-Ip", it)
                            }
                        }

                        requestBuilder.f("TAP-RETRY-IP", retryIp)

                    }
                    // MAX-RETRY is set even when no retry IP was found, so a 399 with a missing or
                    // invalid header still yields a retry request.
                    requestBuilder.f("MAX-RETRY", "TRUE")
                    allocation?.j()
                    logger?.d(TAG, "$code code clear the connection")
                    request = requestBuilder.b()
                }
            }
            return request
        }

        @JvmStatic
        fun canRecover(heyCenter: HeyCenter?, chain: u.a, e: IOException): Boolean {
            // Only messages containing the lowercase text connect (e.g. "Failed to connect", but
            // not "Connection reset") or an UnknownHostException count as recoverable.
            val mightBeRecovery = e.message?.contains("connect") == true || e is UnknownHostException
            if (mightBeRecovery) {
                val logger = heyCenter?.logger
                var request = chain.request()
                //如果连接断开，也就是异常，会走此逻辑实现异常后的重试机制
                var actualRetryTime = RequestExtFunc.getRetryTime(request)
                val httpDns = heyCenter?.getComponent(HttpDns::class.java)
                // Without an HttpDns component the limit is 0, so no retry is granted.
                var provideRetryTime = if (httpDns != null) {
                    //获取ip重试的最大次数
                    val host = request.a.n()
                    httpDns.getMaxRetryTime(host)
                } else 0
                //看下达到重试最大次数了没，没有继续请求，标记重试状态
                if (actualRetryTime < provideRetryTime) {
                    actualRetryTime++
                    RequestExtFunc.setRetryTime(request, actualRetryTime)
                    logger?.d(
                        TAG_RETRY,
                        "enterRetry start ,number $actualRetryTime of retry times , url is ${request.a}"
                    )
                    RequestExtFunc.setRetryStatus(request)
                    return true
                }
            }
            return false
        }

        /**
         * Applies only when lastCode is 399; any other code, or no attach info, returns null. When
         * retry_399 is present, a second call throws InterruptedIOException, and the count is set
         * before the IP is checked, so a missing or invalid IP still uses up the single retry.
         */
        @Throws(InterruptedIOException::class, UnknownHostException::class)
        fun changeRouteForRetry(
            request: a0, selection: f_2.a?, route: e0?,
        ): f_2.a? {
            val code = request.j(RequestAttachInfo::class.java)?.lastCode
            if (code == null || code != 399) {
                return null
            }
            val retryIp = request.c("TAP-RETRY-IP")
            //399只允许重试一次
            request.j(RequestAttachInfo::class.java)?.apply {
                if ((retry_399?.retryTime ?: 0) > 0) {
                    throw InterruptedIOException("399 cant't retry more than once")
                } else {
                    retry_399?.retryTime = 1
                }
            }

            var retryRoutes: List<e0>? = null
            retryIp?.let {
                //服务器可能会返回多个预拨IP，取第一个IP
                val ips = retryIp.split(",")
                // Only the first comma-separated entry is tried; if it is not a valid IP, later
                // entries are ignored and null is returned.
                val firstRetryIp = ips.firstOrNull()
                if (firstRetryIp != null && firstRetryIp.isValidIP()) {
                    when {
                        // Routes from selection take precedence; the single route is converted
                        // only when selection or its a() list is null.
                        selection?.a() != null -> {
                            val oldRoutes = selection.a()
                            val newRoutes = oldRoutes.map {
                                convertRoute(it, firstRetryIp)
                            }
                            retryRoutes = newRoutes
                        }
                        route != null -> {
                            retryRoutes = listOf(convertRoute(route, firstRetryIp))
                        }
                    }
                }
            }
            // The !! is needed because retryRoutes is a var assigned inside a lambda, which blocks
            // smart casting; an empty mapped list also gives null.
            return if (retryRoutes != null && retryRoutes!!.isNotEmpty()) {
                f_2.a(retryRoutes!!)
            } else {
                //预拨ip未命中
                null
            }

        }

        @JvmStatic
        fun evictWhenException(
            e: Exception, okHttpClient: x, allocation: g_2?,
        ) {
            if (e is e_2 || e is IOException) {
                //从连接池中清除这条连接
                allocation?.a_3?.let {
                    okHttpClient.k().d(it)
                }
            }
        }

        @JvmStatic
        fun evictWhenServerError(
            response: c0?, okHttpClient: x, address: a?,
        ) {
            //当结果为五开头的错误时，从连接池中清除这条连接，下次不使用
            if (response != null && response.c >= 500) {
                // Any code of 500 or more qualifies, e.g. 503, while 499 leaves the pool alone; a
                // null address skips eviction.
                address?.let {
                    okHttpClient.k().d(it)
                }
            }
        }

        /**
         * Rebuilds a direct route to reach targetIp on the old route's port, keeping its address
         * and proxy; a route through any other proxy type is returned unchanged.
         */
        @Throws(UnknownHostException::class)
        private fun convertRoute(oldRoute: e0, targetIp: String): e0 {
            val address = oldRoute.a()
            val host = address.l().n()
            val proxy = oldRoute.b()
            val socketAddress = oldRoute.d()
            val route: e0
            if (proxy.type() == Proxy.Type.DIRECT) {
                // The IPv4 branch pairs the literal bytes with the original host name, so no DNS
                // lookup happens; getByName on an IPv6 literal parses it without a lookup.
                val targetAddress: InetAddress? = if (targetIp.isIpv4()) {
                    InetAddress.getByAddress(host, targetIp.textToByteV4())
                } else if (targetIp.isValidIpv6()) {
                    InetAddress.getByName(targetIp)
                } else {
                    null
                }
                route = e0(
                    address, proxy, InetSocketAddress(
                        targetAddress,
                        socketAddress.port
                    )
                )
            } else {
                //非直连时保持原路由
                route = oldRoute
            }
            return route
        }

        private fun getRetryIp(rspHeader: String?): String? {
            if (rspHeader.isNullOrEmpty()) {
                return null
            }

            //首先做IP校验，过滤非法地址
            //多个合法IP地址，取其中随机一个ip
            return rspHeader.split(",").filter {
                it.isValidIP() && it.trim().isNotEmpty()
            }.takeIf { it.isNotEmpty() }.let { list ->
                list?.get(MathUtils.random(list.size))
            }

        }

        @JvmStatic
        fun followRedirects(request: a0, client: x): Boolean {
            val key = request.j(RequestAttachInfo::class.java)
            // A NONE setting or absent attach info falls back to client.r().
            return if (key != null && key.followRedirectsKeep != BoolConfig.NONE) {
                key.followRedirectsKeep == BoolConfig.TRUE
            } else client.r()

        }

        @JvmStatic
        fun followSslRedirects(request: a0, client: x): Boolean {
            val key = request.j(RequestAttachInfo::class.java)
            // Same override rule as followRedirects, and the fallback is also client.r().
            return if (key != null && key.followSslRedirectsKeep != BoolConfig.NONE) {
                key.followSslRedirectsKeep == BoolConfig.TRUE
            } else client.r()
        }

        @JvmStatic
        fun retryOnConnectionFailure(request: a0, client: x): Boolean {
            val key = request.getAttachInfo()?.retryOnConnectionFailureKeep
            // A missing attach info yields null, which falls back to the client default like NONE.
            return if (key != null && key != BoolConfig.NONE) key == BoolConfig.TRUE else client.G()
        }
    }
}
