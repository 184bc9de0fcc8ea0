/*
 * Decides where a request's addresses come from. Forced-local requests go straight down the chain.
 * Whitelisted hosts use the combined lookup and record the returned unit set on the request. Other
 * hosts use the all-network HTTP DNS only when it is enabled. A null or empty list falls back to
 * chain.proceed, while a non-empty list ends the chain here.
 */
package com.heytap.httpdns.dns

import com.heytap.common.Logger
import com.heytap.common.bean.DnsResponse
import com.heytap.common.interceptor.ICommonInterceptor
import com.heytap.common.interceptor.IDnsInterceptor
import com.heytap.httpdns.allnetHttpDns.AllnetHttpDnsLogic
import com.heytap.httpdns.env.DnsRequestConstant
import okhttp3.httpdns.IpInfo

class DnsCombineInterceptor(
    private val dnsCombineLogic: DnsCombineLogic,
    private val logger: Logger? = null,
    private val allNetHttpDnsEnable: Boolean
) : IDnsInterceptor {
    companion object {
        const val TAG = "DnsCombineInterceptor"
    }

    override fun intercept(chain: ICommonInterceptor.Chain): DnsResponse {
        val request = chain.request()
        return if(request.getBoolean(DnsRequestConstant.FORCE_LOCAL, false)) {
            logger?.i(TAG, "domain force local dns")
            chain.proceed(request)
        } else {
            val allNetHttpDns = if (request.getBoolean(DnsRequestConstant.HOST_IN_WHITE_LIST, false)) {
                logger?.i(TAG, "enter domain unit and ipList")
                // The pair's first value is the unit set to record, and its second value is the
                // address list.
                val pair = dnsCombineLogic.combineLookup(request.dnsIndex)
                pair.first?.let {
                    // 在白名单之内则，要记录下发的dnUnit
                    request.putString(DnsRequestConstant.DOMAIN_UNIT_SET, it)
                }
                pair.second
            } else {
                // 不是白名单的域名逻辑
                if (allNetHttpDnsEnable) {
                    logger?.i(TAG, "dns unit ignore,for not in white list")
                    // The last argument is true only when the request is not an HTTP retry.
                    AllnetHttpDnsLogic.getDnsList(request.dnsIndex.host, request.url, !request.isHttpRetry())
                } else {
                    logger?.i(TAG, "dns unit ignore,for not in white list and allnetHttpDnsEnable false")
                    emptyList<IpInfo>()
                }
            }
            if (allNetHttpDns.isNullOrEmpty()) {
                chain.proceed(request)
            } else {
                // Answers directly with code 100 and a copy of the list, so the chain below never
                // runs.
                DnsResponse.Builder(chain.request()).ipList(allNetHttpDns.toList()).code(100).buildDnsResult()
            }
        }
    }

}
