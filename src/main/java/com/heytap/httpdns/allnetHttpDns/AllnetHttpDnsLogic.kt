/*
 * Resolves hostnames through an external DNS path when the environment region is CN. It returns
 * IpInfo lists with their InetAddress filled in, and passes connection results to callbacks on an
 * executor. The companion's init builds one shared instance under a class lock. The static
 * getDnsList, maxRetry and reportAllnetDnsResult delegate to that instance and do nothing useful
 * until init has run. Each lookup goes through a per-host AllnetDnsSub kept in a concurrent map,
 * and a sub is dropped after any call that finds it no longer working.
 */
package com.heytap.httpdns.allnetHttpDns

import android.content.Context
import android.content.SharedPreferences
import com.heytap.common.LogLevel
import com.heytap.common.Logger
import com.heytap.common.manager.DeviceInfo
import com.heytap.common.util.default
import com.heytap.common.util.isIpv4
import com.heytap.common.util.isValidIP
import com.heytap.common.util.isValidIpv6
import com.heytap.common.util.textToByteV4
import com.heytap.httpdns.ConnectResult
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.env.ApiEnv
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.EnvironmentVariant
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import okhttp3.httpdns.IpInfo

/**
 * OkHttpDns extension logic.
 */
class AllnetHttpDnsLogic(val envVariant: EnvironmentVariant,
                         val httpDnsDao: HttpDnsDao,
                         val deviceResource: DeviceResource,
                         val allnetDnsConfig: AllnetDnsConfig) {

    /**
     * These resources are read from deviceResource only on first use.
     */
    private val mAppContext: Context by lazy { deviceResource.context.applicationContext }
    private val logger: Logger by lazy { deviceResource.logger }
    private val threadExecutor: ExecutorService by lazy { deviceResource.ioExecutor }

    /**
     * Holds one AllnetDnsSub per host, reused across lookups only while that sub reports it is
     * still working.
     */
    private val subMap = ConcurrentHashMap<String, AllnetDnsSub>()
    /**
     * Fixed at construction. When false, lookups return null, the retry count is 0 and result
     * reports are dropped.
     */
    private val isExtDnsSupport: Boolean

    init {
        // Construction fails with IllegalArgumentException on an empty appId or appSecret, because
        // both are passed to every sub lookup.
        if (allnetDnsConfig.appId.isEmpty()) {
            throw IllegalArgumentException("appId cannot be null")
        }

        if (allnetDnsConfig.appSecret.isEmpty()) {
            throw IllegalArgumentException("appSecret cannot be null")
        }

        logger.d(TAG, "init. appId:${allnetDnsConfig.appId}")
        isExtDnsSupport = envVariant.isRegionCN()
    }

    companion object {
        private var TAG = "AllnetHttpDnsLogic"
        private var globalEnabled = true
        private var regionForExtDns: String = ""
        private var globalCallback:AllnetHttpDnsCallback? = null

        /**
         * Compares the region string exactly as it was given to init; the environment variant
         * instead receives it uppercased.
         */
        private val isSupport: Boolean
            get() = regionForExtDns == "CN"

        private var sSimpleInstance: AllnetHttpDnsLogic? = null

        /**
         * Initialize OkHttp DNS
         * @param context Context
         * @param region The region where the server is located
         * @param appId app id
         * @param appSecret app secret
         */
        fun init(context: Context?, region: String, appId: String, appSecret: String, executor: ExecutorService): AllnetHttpDnsLogic? {
            if (context == null) {
                return null
            }
            // The first read skips the lock, and the second read inside it keeps concurrent first
            // calls from building two instances. Later calls return the existing instance and
            // ignore their own region, credentials and executor.
            return sSimpleInstance ?: synchronized(AllnetHttpDnsLogic::class.java) {
                sSimpleInstance ?: run {
                    //初始化OkHttp的业务
                    regionForExtDns = region
                    val environmentVariant = EnvironmentVariant(ApiEnv.RELEASE, region.toUpperCase())
                    // An appId of exactly "test" selects verbose logging; any other appId logs at
                    // warning level.
                    val logger = if (appId == "test") Logger(LogLevel.LEVEL_VERBOSE) else Logger(LogLevel.LEVEL_WARNING)
                    val httpDnsDao = HttpDnsDao.getDataBase(context)
                    val deviceInfo = DeviceInfo(context, logger)
                    val sp = context.getSharedPreferences("allnetHttpDnsInstance", Context.MODE_PRIVATE)
                    val deviceResource = DeviceResource(context, logger, sp, deviceInfo, executor)
                    val allnetDnsConfig = AllnetDnsConfig(true, region, appId, appSecret)
                    AllnetHttpDnsLogic(environmentVariant, httpDnsDao, deviceResource, allnetDnsConfig).also {
                        sSimpleInstance = it
                    }
                }
            }
        }

        /**
         * 设置是否开启OkHttp-Dns
         * @param value true，开启，false，不开启
         */
        fun setGlobalEnabled(value: Boolean) {
            // When the region is not "CN", the call is silently ignored and the flag keeps its
            // previous value.
            if (!isSupport)
                return
            globalEnabled = value
        }

        /**
         * OkHttp Dns逻辑
         * @param host 请求主机地址
         * @param url url对应的domain
         * @param needRefresh 是否需要刷新
         * @return List<IpInfo> IpInfo列表
         */
        fun getDnsList(host: String, url: String, needRefresh: Boolean): List<IpInfo>? {
            return sSimpleInstance?.getDnsList(host, url, needRefresh)
        }

        /**
         * okhttp max retry value
         */
        fun maxRetry(): Int {
            // Without an instance, the nullable result falls back through default().
            return sSimpleInstance?.getMaxRetryTimes().default()
        }

        /**
         * okhttp ext dns report.
         * @param callback callback
         * @param url url
         * @param ip ip
         * @param result ConnectResult
         */
        fun reportAllnetDnsResult(callback: AllnetHttpDnsCallback?, url: String, ip: String, result: ConnectResult) {
            sSimpleInstance?.reportAllnetDnsResult(callback, url, ip, result)
        }

        fun setGlobalCallback(callback: AllnetHttpDnsCallback) {
            // Like setGlobalEnabled, this does nothing unless the region is "CN".
            if (!isSupport)
                return
            globalCallback = callback
        }

    }

    /**
     * 创建 Socket 地址
     */
    private fun createAddressSocket(ipInfo: IpInfo): InetAddress? {
        var address: InetAddress? = null
        try {
            when {
                // IPv4 text is turned into bytes and paired with the host name, so no resolver
                // query is made.
                isIpv4(ipInfo.ip) -> {
                    address = InetAddress.getByAddress(ipInfo.host, textToByteV4(ipInfo.ip))
                    ipInfo.inetAddress = address
                }
                isValidIpv6(ipInfo.ip) -> {
                    address = InetAddress.getByName(ipInfo.ip)
                    ipInfo.inetAddress = address
                }
            }

            // Rereads the field, so an address set earlier is still returned when the ip matches
            // neither format.
            address = ipInfo.inetAddress

        } catch (e: UnknownHostException) {
            logger.e(TAG, "create inetAddress fail ${ipInfo.ip}")
        }
        return address
    }

    /**
     * 云外lookup, 返回IP组
     */
    private fun getDnsList(host: String, domain: String, needRefresh: Boolean): List<IpInfo>? {
        // The guards run in order: region, empty host, global switch, then IP literal. Each one
        // returns null so the caller uses its normal resolution.
        if (!isExtDnsSupport) {
            return null
        }
        if (host.isEmpty()) {
            logger.v(TAG, "ignore empty host. url:$domain")
            return null
        }

        if (!globalEnabled) {
            logger.d(TAG, "allnet global disabled. ignore host:$host")
            return null
        }

        // A host that is already an IP address needs no lookup.
        if (isValidIP(host)) {
            logger.v(TAG, "ignore ip. host($host)")
            return null
        }

        // apply returns the same list after each IpInfo has had its inetAddress set in place. The
        // return value of createAddressSocket is not used.
        return getDnsListInner(host, domain, needRefresh)?.apply {
            forEach {
                createAddressSocket(it)
            }
            if (size.default() > 0) {
                logger.i(TAG, "lookup ext dns ${this}")
            }
        }
    }

    private fun getDnsListInner(host: String, domain: String, needRefresh: Boolean): List<IpInfo>? {
        // Checked again here because globalEnabled can change between the outer check and this
        // point.
        if (!globalEnabled) {
            return null
        }
        val sub: AllnetDnsSub = if (subMap.containsKey(host)) {
            val sl = subMap[host]!!
            logger.d(TAG, "get exist sub($host)")
            sl
        } else {
            val ext = AllnetDnsSub(host, envVariant, deviceResource, httpDnsDao)
            subMap[host] = ext
            logger.d(TAG, "create sub($host)")
            ext
        }
        // The sub receives the full domain plus the credentials and does the actual lookup.
        val list = sub.getDnsListLocked(domain, needRefresh, allnetDnsConfig.appId, allnetDnsConfig.appSecret)
        // A sub that is no longer working is released and removed, so the next lookup for that
        // host creates a fresh one.
        if (!sub.isWorking()) {
            sub.release()
            subMap.remove(host)
            logger.d(TAG, "sub ($host) cache release")
        } else {
            logger.d(TAG, "sub($host) still in the cache")
        }
        return list
    }

    private fun getMaxRetryTimes(): Int {
        // Example: region CN with the switch on gives 1 retry; CN with the switch off, or any
        // other region, gives 0.
        if (!isExtDnsSupport) return 0
        return if (globalEnabled) 1 else 0
    }

    private fun reportAllnetDnsResult(callback: AllnetHttpDnsCallback?, baseUrl: String, ip: String, result: ConnectResult) {
        if (!isExtDnsSupport) {
            return
        }
        // A report with an empty baseUrl is dropped before any work is queued.
        if (baseUrl.isEmpty()) {
            return
        }
        reportExtDnsResultInner(callback, baseUrl, ip, result)
    }

    private fun reportExtDnsResultInner(privateCallback: AllnetHttpDnsCallback?, baseUrl: String, ip: String, result: ConnectResult) {
        // Both callbacks run on the io executor, off the caller's thread: the per-call callback
        // first, then the global one. A null msg is replaced via default().
        threadExecutor.execute {
            privateCallback?.onAllnetHttpDnsStat(mAppContext, baseUrl, ip, result.socketSucc, result.tlsSucc, result.msg.default())
            globalCallback?.onAllnetHttpDnsStat(mAppContext, baseUrl, ip, result.socketSucc, result.tlsSucc, result.msg.default())
        }
    }
}
