/*
 * Adapts a private HeyCenter and IPSwitcher to IPLogic. filterIPList feeds the addresses a caller
 * already resolved into HeyCenter's lookup chain, whose last step returns that list, and then
 * unwraps the resulting IpInfo entries. The cloud config controller is built lazily from
 * productId, configCode, channelId and buildNo, and each filterIPList call attaches the switcher
 * to it. markIpFailed dispatches CONNECTION_FAILED through the HeyCenter dispatcher, which reaches
 * IPSwitcherImpl once attach has registered it. The version calls pass straight through to the
 * switcher.
 */
package com.heytap.ipswitcher

import android.content.Context
import com.heytap.common.Event
import com.heytap.common.bean.DnsResponse
import com.heytap.common.bean.DnsType
import com.heytap.common.iinterface.ICall
import com.heytap.common.interceptor.ICommonInterceptor
import com.heytap.ipswitcher.config.HostService
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.api.ConfigParser
import com.heytap.nearx.cloudconfig.device.ApkBuildInfo
import com.heytap.nearx.taphttp.core.HeyCenter
import okhttp3.httpdns.IpInfo
import java.net.InetAddress
import java.net.UnknownHostException

class IPSwitcherLogic(context: Context,
    val productId: String,
    val configCode: String,
    val channelId: String = "",
    buildNo: String = "",
) : IPLogic {
    private val cloudconfig: CloudConfigCtrl by lazy {
        CloudConfigCtrl.Builder().productId(productId).defaultConfigs(object :
            ConfigParser {
            override fun configInfo(service: Class<*>): Pair<String, Int> {
                // Every service class is mapped to configCode with version -1.
                return configCode to -1
            }
        }, HostService::class.java).setBuildInfo(ApkBuildInfo(channelId, buildNo)).build(context.applicationContext)
    }
    private val heyCenter = HeyCenter(context)
    private val ipSwitcher = IPSwitcher.create()
    /**
     * Thread-local storage lets concurrent filterIPList calls on different threads each see their
     * own host and list.
     */
    private val lookupArgs = ThreadLocal<Pair<String, List<InetAddress>>>()

    /**
     * Adds the lookup interceptor once; it reads the host and list of the filterIPList call
     * running on the current thread.
     */
    private val lookupInterceptorAdded: Unit by lazy {
        heyCenter.addLookupInterceptors(object : ICommonInterceptor {
            override fun intercept(chain: ICommonInterceptor.Chain): DnsResponse {
                // A lookup that runs on a thread with no stored arguments gets an empty host and
                // an empty IP list.
                val (host, list) = lookupArgs.get() ?: ("" to emptyList<InetAddress>())
                return DnsResponse.Builder(chain.request()).ipList(list.map { address ->
                        IpInfo(host, DnsType.TYPE_LOCAL.value()).apply {
                            inetAddress = address
                            heyCenter.logger.d("RealDnsInterceptor",
                                "use default local dns lookup $host:$this")
                        }
                    }.toMutableList()).build()
            }
        })
    }

    @Throws(UnknownHostException::class)
    override fun filterIPList(host: String, list: List<InetAddress>): List<InetAddress> {
        // The interceptor is added once and reads this call's host and list from the thread.
        lookupArgs.set(host to list)
        lookupInterceptorAdded
        // attach repeats on every call, so registerEvent and HostConfigCache.get run each time.
        ipSwitcher.attach(cloudconfig, heyCenter)
        val ipList = try {
            // The port is fixed at 80, and the trailing lambda returns an empty IpInfo list.
            heyCenter.lookup(host, 80) {
                emptyList<IpInfo>()
            }
        } finally {
            // The thread-local is cleared even if the lookup throws, so a reused thread cannot
            // carry this host and list into a later lookup.
            lookupArgs.remove()
        }
        // Entries without an inetAddress are dropped from the result.
        return ipList.mapNotNull { info ->
            info.inetAddress
        }
    }

    override fun getStrategyVersion(): Pair<String, Int>? {
        return ipSwitcher.getStrategyVersion()
    }

    override fun markIpFailed(ipAddress: InetAddress) {
        heyCenter.dispatcher()
            .onEvent(Event.CONNECTION_FAILED, object : ICall {
                override fun <T : Any> tag(type: Class<out T>): T? = null

            }, ipAddress)
    }

    override fun notifyStrategyVersionUpdated(version: Int) {
        ipSwitcher.notifyStrategyVersionUpdated(version)
    }
}
