/*
 * Resolves IP addresses for one fixed host through an external HTTP DNS service and caches them in
 * memory, keyed by host plus the device's carrier name. getDnsListLocked is the public entry
 * point. It counts in-flight calls so isWorking can report activity, and it runs each lookup under
 * the instance lock. On the first lookup, every allnet-type record is loaded from the database
 * into the map. On a miss, a signed request is built, the JSON reply is parsed into IpInfo
 * entries, and those entries are stored in memory and written to the database on the io executor.
 * A server call is never started within 60 seconds of the previous one finishing.
 */
package com.heytap.httpdns.allnetHttpDns

import com.heytap.common.Logger
import com.heytap.common.bean.DnsType
import com.heytap.common.bean.UrlInfo
import com.heytap.common.iinterface.IUrlParse
import com.heytap.common.util.calcMD5
import com.heytap.common.util.default
import com.heytap.common.util.timeMillis
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.EnvironmentVariant
import com.heytap.httpdns.serverHost.DnsServerClient
import com.heytap.httpdns.serverHost.DnsServerHostGet
import com.heytap.httpdns.serverHost.DnsServerRequest
import com.heytap.httpdns.serverHost.ServerConstants
import com.heytap.httpdns.serverHost.ServerHostResponse
import com.heytap.nearx.taphttp.core.HeyCenter
import okhttp3.httpdns.IpInfo
import org.json.JSONObject
import java.util.Collections

/**
 * One instance serves one host. Every field below that holds lookup state is touched only inside
 * synchronized(this), apart from release.
 */
internal class AllnetDnsSub(
    private val host: String,
    private val env: EnvironmentVariant,
    private val deviceResource: DeviceResource,
    private val database: HttpDnsDao
) {
    private val logger: Logger by lazy { deviceResource.logger }

    private val ioExecutor by lazy { deviceResource.ioExecutor }

    private val deviceInfo by lazy { deviceResource.deviceInfo }

    private val httpUrl by lazy { HeyCenter.getService(IUrlParse::class.java) }

    private val requestClient by lazy {
        DnsServerClient(
            env,
            logger,
            null,
            DnsServerHostGet.extDnsServerHost(env)
        )
    }


    /**
     * Guarded by COUNT_LOCK rather than the instance lock, so isWorking can answer without waiting
     * for a lookup in progress.
     */
    private var mWorkCount = 0
    private val COUNT_LOCK = Any()


    /**
     * Set to true before the database read, so the database is loaded at most once per instance.
     */
    private var mInited = false

    private val mMap = mutableMapOf<String, MutableList<IpInfo>>()

    /**
     * Starts at 0, so the first miss is never throttled.
     */
    private var mLastReqTime = 0L


    /**
     * Lookup ip information by specified host and carrier name. Will
     * request from the server if it not existed in memory or database,
     * at most once every 60 seconds.
     *
     * **Do not runs on main thread.**
     */
    private fun getDnsListImpl(url: String,onlyCache: Boolean, appId: String, appSecret: String): List<IpInfo>? {
        val carrier = deviceInfo.carrierName

        if (!mInited) {
            mInited = true

            val map = database.queryIpInfoByType(DnsType.TYPE_HTTP_ALLNET)
            mMap.putAll(map)

            logger.d(TAG, "getDnsListImpl. read from db to cache. host:$host,$map,carrier:$carrier")
        }

        // toMutableList copies the cached list, so the caller never gets the list held in the map.
        var dnsList = mMap[host+carrier]?.toMutableList()

        if (dnsList.isNullOrEmpty()) {
            if (onlyCache) {
                logger.d(TAG, "getDnsListImpl. return for only cache. host:$host, carrier:carrier")
                return null
            }
            // mLastReqTime is updated even when the server returns nothing, so a failed request
            // also blocks retries. Example: if the last call finished at 100000 ms and a miss
            // occurs at 130000 ms, the gap is 30000, which is under 60000, so the method returns
            // null.
            if (timeMillis() - mLastReqTime < 60_000) {
                logger.d(
                    TAG,
                    "getDnsListImpl. return for req gap less than 60_000 ms. host:$host, carrier:$carrier"
                )
                return null
            }

            logger.d(TAG, "getDnsListImpl. request from server. host:$host, carrier:$carrier")
            // The network call runs synchronously while the instance lock is held, so concurrent
            // callers wait for it.
            val serverList = requestClient.call(getRequest(url, host,appId,appSecret))

            mLastReqTime = timeMillis()

            if (!serverList.isNullOrEmpty()) {
                logger.d(TAG, "getDnsListImpl. store to ram. host:$host, carrier:$carrier")
                if (dnsList == null) {
                    dnsList = mutableListOf()
                    mMap[host+carrier] = dnsList
                }
                dnsList.clear()
                dnsList.addAll(serverList)

                logger.d(TAG, "getDnsListImpl. store to db. host:$host, carrier:carrier")
                // The database write is asynchronous, so the in-memory map is updated before the
                // row is stored.
                ioExecutor.execute {
                    database.insertOrReplaceIpInfo(serverList)
                }
            }
            // A null server result is returned as null; an empty one is returned as an empty
            // read-only list.
            return serverList?.let { Collections.unmodifiableList(it) }
        } else {
            logger.d(TAG, "getDnsListImpl. got ram cache for host:$host, carrier:$carrier")
        }

        return dnsList
    }


    private fun getRequest(url: String, hostName: String, appId: String, appSecret: String): DnsServerRequest<List<IpInfo>> {
        val urlInfo: UrlInfo? = httpUrl?.parse(url)
        val uriStr:String? = if (urlInfo != null) {
            val portStr = (
                if (urlInfo.scheme == "http" && urlInfo.port == 80 || urlInfo.scheme == "https" && urlInfo.port == 443)
                    ""
                else
                    ":" + urlInfo.port)
            urlInfo.scheme+"://"+hostName+portStr
        } else {
            null
        }
        val uri = default(uriStr)

        return DnsServerRequest<List<IpInfo>>(
            ServerConstants.ExtDnsPath.HTTPDNS_GET,
            isGet = false
        )
            .run {
                // Only a non-null, non-empty list counts as a valid reply.
                check { it: List<IpInfo>? ->
                    !(it == null || it.isEmpty())
                }
                // An empty list is returned unless the HTTP response succeeded and the body's ret
                // equals 200.
                parse { response: ServerHostResponse? ->
                    if (response != null && response.success) {
                        val result = parseData(hostName, response.bodyText)
                        return@parse if (result.success()) result.list else emptyList()
                    }
                    return@parse emptyList()
                }
            }

            .apply {
                val ts=timeMillis().toString()
                // The signature is the MD5 of appId, appSecret, dn and ts joined in that fixed
                // order. The same ts is sent as a parameter. appSecret appears only inside the
                // hash and is never sent as its own parameter.
                val sign= calcMD5("appId="+appId+"&appSecret="+appSecret+"&dn="+hostName+"&ts="+ts)
                param("dn", hostName)
                param("ts", ts)
                param("appId", appId)
                param("sign", sign)
                param("uri",uri)
                param("f","json")


            }
    }


    /**
     * A parse error, a missing ret or version, or a ttl of zero or less ends in the catch block.
     * There, ret is set to -1, so success() is false.
     */
    private fun parseData(hostName: String, body: String?): ExtDnsResult {
        val result = ExtDnsResult()
        try {
            if (body == null || body.isEmpty()) {
                result.msg = "empty body"
                return result
            }
            val root = JSONObject(body)
            result.ret = root.getInt(KEY_RET)
            result.version = root.getInt(KEY_VERSION)
            if (root.has(KEY_ERRMSG)) {
                result.msg = root.getString(KEY_ERRMSG)
            }
            if (root.has(KEY_RESULT)) {
                val data = root.getJSONObject(KEY_RESULT)
                val ttl = data.getInt(KEY_TTL)
                if (ttl <= 0) {
                    throw IllegalArgumentException("Error: ttl <= 0")
                }

                var ips: String? = null
                if (data.has(KEY_IP)) {
                    ips = data.getString(KEY_IP)
                }

                if (ips != null && ips != "") {
                    val iparray = ips.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    // An empty hostName produces no entries, even when ips are present.
                    if (hostName.isNotEmpty()) {
                        for (ip in iparray) {
                            val one = IpInfo(
                                hostName,
                                DnsType.TYPE_HTTP_ALLNET.value(),
                                ttl,
                                deviceInfo.carrierName,
                                ip
                            )
                            // Empty parts from the middle of the list are skipped, and so is any
                            // entry that isExpire reports as expired.
                            if (ip.isNotEmpty() && !one.isExpire()) {
                                result.list.add(one)
                            }
                        }
                    }
                }

                // white, black and ecFilter keep their false defaults when the keys are absent.
                if (data.has(KEY_WHITE)) {
                    result.white = data.getBoolean(KEY_WHITE)
                }
                if (data.has(KEY_BLACK)) {
                    result.black = data.getBoolean(KEY_BLACK)
                }
                if (data.has(KEY_EC_FILTER)) {
                    result.ecFilter = data.getBoolean(KEY_EC_FILTER)
                }
            }
        } catch (throwable: Throwable) {
            result.ret = -1
            result.msg = throwable.message
            logger.e(TAG, "parse ext dns data $result")
        }
        return result
    }

    fun getDnsListLocked(
        url: String,
        onlyCache: Boolean,
        appId: String,
        appSecret: String
    ): List<IpInfo>? {
        // The counter is raised before the instance lock is taken, so callers still waiting for
        // that lock already count as working.
        synchronized(COUNT_LOCK) {
            mWorkCount++
        }
        var ret: List<IpInfo>? = null
        try {
            synchronized(this) {
                logger.d(TAG, "getDnsListImpl. start lookup url:$url, onlyCache:$onlyCache")
                ret = getDnsListImpl(url, onlyCache, appId, appSecret)
                logger.d(TAG, "getDnsListImpl. lookup over. url:$url, onlyCache:$onlyCache")
            }
        } finally {
            // The decrement is in finally, so an exception from the lookup does not leave the
            // count raised.
            synchronized(COUNT_LOCK) {
                mWorkCount--
            }
        }
        return ret
    }

    fun isWorking(): Boolean {
        synchronized(COUNT_LOCK) {
            return mWorkCount > 0
        }
    }

    /**
     * The map is cleared without taking the instance lock. mInited stays true, so the next lookup
     * does not reload from the database and goes to the server instead.
     */
    fun release() {
        mMap.clear()
    }


    /**
     * ret defaults to -1, so a result stays unsuccessful until a ret of 200 is parsed from the
     * body.
     */
    private data class ExtDnsResult(
        var ret: Int = -1,
        var msg: String? = null,
        var version: Int = 0,
        val list: MutableList<IpInfo> = mutableListOf(),
        var white: Boolean = false,
        var black: Boolean = false,
        var ecFilter: Boolean = false
    ) {

        internal fun success(): Boolean = ret == 200
    }

    companion object {


        internal val TAG = "AllnetDnsSub"

        /**
         * JSON field names read by parseData. The ttl, ip, white, black and ecFilter fields are
         * read from inside the result object.
         */
        private val KEY_RET = "ret"
        private val KEY_ERRMSG = "errmsg"
        private val KEY_VERSION = "version"
        private val KEY_RESULT = "result"
        private val KEY_IP = "ip"
        private val KEY_TTL = "ttl"
        private val KEY_WHITE = "white"
        private val KEY_BLACK = "black"
        private val KEY_EC_FILTER = "ecFilter"
    }


}
