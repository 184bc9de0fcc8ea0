/*
 * Maintains a white list of domain hosts as an in-memory cache over a database table, refreshed
 * from the server's DN_LIST endpoint. inDnList answers lookups from the database-backed loader and
 * starts an asynchronous network load when the list is empty or has never been pulled.
 * refreshWhiteList performs a forced synchronous pull. Both network paths share the
 * isRequestFlying flag so that only one pull runs at a time, and both write the database and
 * record the pull time, which drives expiry. The cache object is a process-wide singleton shared
 * by every instance.
 */
package com.heytap.httpdns.whilteList

import com.heytap.common.DatabaseCacheLoader
import com.heytap.common.HeyUnionCache
import com.heytap.common.Logger
import com.heytap.common.RequestDataLoader
import com.heytap.common.iinterface.IApkInfo
import com.heytap.common.util.dateWithFormat
import com.heytap.common.util.default
import com.heytap.common.util.timeMillis
import com.heytap.httpdns.GlobalDnsEventDispatcher
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.dnsList.DnsIPServiceLogic
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.EnvironmentVariant
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.httpdns.serverHost.DnsServerClient
import com.heytap.httpdns.serverHost.DnsServerRequest
import com.heytap.httpdns.serverHost.ServerConstants
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

class DomainWhiteLogic(
    val dnsEnv: EnvironmentVariant,
    val dnsConfig: HttpDnsConfig,
    val deviceResource: DeviceResource,
    val databaseHelper: HttpDnsDao,
    val dnsServiceClient: DnsServerClient,
    val statHelper: HttpStatHelper?
) {

    private val logger: Logger by lazy { deviceResource.logger }

    /**
     * Package name of the running app, sent with the list request under the TAP-APP key.
     */
    private val packageName: String by lazy {
        HeyCenter.getService(IApkInfo::class.java)?.packageName().default()
    }

    /**
     * white cache list
     */
    val cache: HeyUnionCache<DomainWhiteEntity> by lazy {
        getCacheInstance(deviceResource.ioExecutor)
    }

    /**
     * Reads the list from the database and keeps it in memory under WHITE_DOMAIN_IN_CACHE_KEY.
     * requestNetList, refreshWhiteList and saveInWhiteList write the same key, so all of them work
     * on one shared list.
     */
    private val databaseLoader: DatabaseCacheLoader<DomainWhiteEntity> by lazy {
        cache.database {
            databaseHelper.whiteDomainList
        }.saveInMem(WHITE_DOMAIN_IN_CACHE_KEY)
    }

    private val requestNetList: RequestDataLoader<DomainWhiteEntity> by lazy {
        cache.http {
            // Prevents overlapping loads from issuing parallel requests. A caller that loses the
            // race gets an empty list instead of waiting for the running request.
            if (isRequestFlying.compareAndSet(false, true)) {
                logger.v(TAG, "send white list request.")
                val list = dnsServiceClient.call(whiteRequest)
                list?.let {
                    // An empty server answer leaves the stored list and pull time untouched, so
                    // the data stays expired and a later call retries.
                    if (list.isNotEmpty()) {
                        databaseHelper.updateWhiteDomainList(list)
                        updateExpireTime()
                        logger.d(
                            TAG,
                            "get white list from net ,size is ${list.size},update time ${dateWithFormat()}"
                        )
                    }
                }
                (list ?: emptyList()).also {
                    isRequestFlying.set(false)
                }
            } else {
                logger.v(TAG, "has already request white ..")
                emptyList()
            }
        }.expireIf {
            isWhiteDomainDataExpire()
        }.saveInMem(WHITE_DOMAIN_IN_CACHE_KEY)
    }


    private val whiteRequest: DnsServerRequest<List<DomainWhiteEntity>> by lazy {
        DnsServerRequest<List<DomainWhiteEntity>>(
            ServerConstants.HttpDnsPath.DN_LIST,
            true,
            mapOf("TAP-APP" to packageName)
        ).apply {
            // Accepts only a parsed result that is neither null nor empty.
            check {
                !it.isNullOrEmpty()
            }
            // Failures are reported with an empty host because the request covers the whole list.
            // The body is a comma-separated host list. For example, "a.com,,b.com" yields two
            // entities because the blank middle entry is dropped.
            parse {
                if (it == null) {
                    reportDomainWhiteFail(this.path, "", "ServerHostResponse is null")
                } else if (!it.success) {
                    reportDomainWhiteFail(
                        this.path,
                        "",
                        "ServerHostResponse is null,error is ${it.msg}"
                    )
                }
                it?.bodyText?.split(",")
                    ?.filter { entry ->
                        entry.isNotBlank()
                    }?.map { entry ->
                        DomainWhiteEntity(entry)
                    }
            }
        }
    }


    private fun reportDomainWhiteFail(
        path: String,
        host: String,
        reason: String
    ) {
        statHelper?.reportDnsFail(
            path = path,
            host = host,
            region = dnsEnv.region,
            localIp = deviceResource.deviceInfo.getLocalIp(),
            isp = dnsConfig.getIsp(),
            reason = reason
        )
    }

    /**
     * Loads synchronously on the calling thread, but only when the stored list is empty or
     * expired. Otherwise the database copy is used as is.
     */
    fun init() {
        if (databaseLoader.get().isEmpty() || isWhiteDomainDataExpire()) {
            requestNetList.get()
        }
    }

    private val isRequestFlying = AtomicBoolean()

    /**
     * refresh white list cache data
     */
    fun refreshWhiteList(): Boolean {
        // Returns true only when a non-empty list arrived. It returns false when another pull is
        // already running or when the server returns null or an empty list.
        return if (isRequestFlying.compareAndSet(false, true)) {
            logger.d(TAG, "resend white list request.")
            (dnsServiceClient.call(whiteRequest)?.let {
                logger.d(TAG, "refresh white list from net ,size is ${it.size},update time ${dateWithFormat()}")
                if (it.isNotEmpty()) {
                    databaseHelper.updateWhiteDomainList(it)
                    updateExpireTime()
                    // Replaces the memory copy directly, so readers see the new list without
                    // reloading from the database.
                    cache.memory().put(WHITE_DOMAIN_IN_CACHE_KEY, it)

                    GlobalDnsEventDispatcher.notifyWhiteListChange(it.map { it.host })

                    // IP cache entries are keyed by host plus carrier name. For each host in the
                    // new list, every cached entry has its latelyIp cleared.
                    it.forEach {
                        val key = it.host + deviceResource.deviceInfo.getCarrierName()
                        DnsIPServiceLogic.getCacheInstance(deviceResource.ioExecutor)
                            .memory().get(key).forEach {
                                it.latelyIp = null
                            }
                    }


                    true
                } else {
                    false
                }

            } ?: false).also {
                isRequestFlying.set(false)
            }
        } else {
            false
        }
    }

    /**
     * whether the stored white list is older than seven days
     */
    @Synchronized
    fun isWhiteDomainDataExpire(): Boolean {
        val date =
            deviceResource.spConfig.getLong(KEY_DN_LIST_PULL_TIME, 0L)
        // A missing pull time defaults to 0, so a list that was never pulled always counts as
        // expired.
        val compute = timeMillis() - date
        return compute >= 604800000L
    }

    @Synchronized
    private fun updateExpireTime() {
        deviceResource.spConfig.edit().putLong(KEY_DN_LIST_PULL_TIME, timeMillis()).apply()
    }

    /**
     * whether the host is in the white list; a miss with an empty or never updated list triggers a request
     */


    fun inDnList(host: String): Boolean {
        val updateTime =
            deviceResource.spConfig.getLong(KEY_DN_LIST_PULL_TIME, 0L)

        val hosts = databaseLoader.get().map {
            it.host
        }
        // A hit with pull time 0 means the hosts came from setInnerWhiteList or saveInWhiteList
        // rather than the server. In that case an async load starts while the call still answers
        // true. A miss triggers a load only when the list was never pulled or is empty. Otherwise
        // false is returned without contacting the server, even if the pull time is old.
        return hosts.contains(host).also {
            if (it) {
                logger.d(TAG, "host:$host hit cache ,last update time is $updateTime")
                if (updateTime == 0L) {
                    requestNetList.async()
                }
            } else if (updateTime == 0L || hosts.isEmpty()) {

                logger.d(
                    TAG,
                    "host:$host not hit cache，local size is ${hosts.size},last update time is $updateTime and will send request "
                )
                requestNetList.async()

            } else if (updateTime != 0L && hosts.isNotEmpty()) {
                logger.d(TAG, "host:$host cache not hit ,last update time is $updateTime")
            }
        }
    }

    /**
     * Seeds the database only when it is empty and no pull has happened. A null argument is
     * ignored. The pull time is not set, so inDnList still asks the server later.
     */
    fun setInnerWhiteList(whiteList: List<String>?) {

        whiteList?.let {
            val whileList2 = databaseHelper.whiteDomainList
            val updateTime =
                deviceResource.spConfig.getLong(KEY_DN_LIST_PULL_TIME, 0L)

            if (whileList2.isEmpty() && updateTime == 0L) {

                logger.d(TAG, "setInnerWhiteList:$it")
                databaseHelper.updateWhiteDomainList(
                    whiteList.map {
                        DomainWhiteEntity(it)
                    }
                )
            }


        }
    }

    /**
     * Adds the host to both the database and the in-memory list. The memory list is appended
     * without checking whether the host is already present.
     */
    fun saveInWhiteList(host: String) {
        databaseHelper.addWhiteList(listOf(DomainWhiteEntity(host)))
        cache.memory().apply {
            put(
                WHITE_DOMAIN_IN_CACHE_KEY,
                get(WHITE_DOMAIN_IN_CACHE_KEY).toMutableList().apply {
                    add(DomainWhiteEntity(host))
                })
        }
    }

    fun isForceLocalDns(host: String): Boolean {
        // Per-host flag stored under the prefix followed by the host. An absent key means false.
        return deviceResource.spConfig.getBoolean("gslb_force_local_dns_" + host, false)
    }

    companion object {

        const val TAG = "WhiteDnsLogic"
        const val KEY_DN_LIST_PULL_TIME = "dn_list_pull_time"
        const val WHITE_DOMAIN_IN_CACHE_KEY = "white_domain_cache_key"

        @Volatile
        private var SINGLE_CACHE: HeyUnionCache<DomainWhiteEntity>? = null

        fun getCacheInstance(executor: ExecutorService): HeyUnionCache<DomainWhiteEntity> {
            // Uses double-checked locking on the volatile field. Only the first caller's executor
            // is used, and executors passed later are ignored.
            if (SINGLE_CACHE == null) {
                synchronized(DomainWhiteLogic::class.java) {
                    if (SINGLE_CACHE == null) {
                        SINGLE_CACHE = HeyUnionCache.instance(executor)
                    }
                }
            }
            return SINGLE_CACHE!!
        }

    }


}
