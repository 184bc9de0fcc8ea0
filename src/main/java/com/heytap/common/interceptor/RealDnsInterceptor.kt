/*
 * Resolves a DNS request through the rest of the interceptor chain, falling back to the injected
 * lookup function when the chain is root or returns nothing usable; chain results get code 100,
 * fallback results 101.
 */
package com.heytap.common.interceptor

import com.heytap.common.Logger
import com.heytap.common.bean.DnsRequest
import com.heytap.common.bean.DnsResponse
import com.heytap.common.bean.DnsType
import okhttp3.httpdns.IpInfo
import java.net.UnknownHostException

/**
 * httpdns结果拦截器
 */
class RealDnsInterceptor(val lookup: (String) -> List<IpInfo>, val logger: Logger? = null) :
    ICommonInterceptor {

    companion object {
        const val TAG = "RealDnsInterceptor"
    }

    /**
     * 使用默认的local dns查询结果
     */
    private fun buildDefaultResult(request: DnsRequest): DnsResponse {
        logger?.d(TAG, "start use default local dns lookup ${request.dnsIndex.host}")
        // Each lookup entry becomes a new IpInfo keeping only its ip and inetAddress, with the
        // request host and local type; an empty lookup still yields code 101.
        return DnsResponse.Builder(request).ipList(lookup(request.dnsIndex.host).map { it ->
            IpInfo(host = request.dnsIndex.host, type = DnsType.TYPE_LOCAL.value(), ip = it.ip).apply {
                this.inetAddress = it.inetAddress
                logger?.d(TAG, "use default local dns lookup $host:$this")
            }
        }.toMutableList()).code(101).buildDnsResult()
    }

    @Throws(UnknownHostException::class)
    override fun intercept(chain: ICommonInterceptor.Chain): DnsResponse {
        val request = chain.request()
        // Only a RealDnsChain can report being root; any other chain type proceeds.
        val isRoot = if (chain is RealDnsChain) {
            chain.isRoot()
        } else {
            false
        }
        // 根链直接返回local dns结果，否则走后续拦截器，结果为空或失败时回退到local dns
        return if (isRoot) {
            buildDefaultResult(request)
        } else {
            val result = chain.proceed(request)
            // A null or empty IP list falls back even when the response reports success.
            if ((result.ipInfoList.isNullOrEmpty() || !result.isSuccess())) {
                buildDefaultResult(request)
            } else {
                result.newBuilder().code(100).buildDnsResult()
            }
        }
    }
}
