/*
 * Keeps, for each preset host, the list of HTTP DNS server hosts, serving it from a union memory
 * and database cache and refreshing it from a remote server-list endpoint. getServerHostList reads
 * the cache and sorts the entries through selectValidIps. It adds the hosts to WhiteHttpPolicy,
 * and when no fresh entry remains it calls checkUpdateServerHost. That method runs
 * updateServerHost on the IO executor once the expiry time stored in spConfig has passed.
 * updateServerHost parses the response line by line, stores the hosts in memory and the database,
 * and writes the earliest expiry among all stored hosts back to spConfig. The shared updatingHost
 * set stops a second refresh for a preset host while one is running.
 */
package com.heytap.httpdns.serverHost

import com.heytap.common.CacheAsyncCallback
import com.heytap.common.HeyUnionCache
import com.heytap.common.bean.ListWithExpired
import com.heytap.common.iinterface.IApkInfo
import com.heytap.common.iinterface.IRequestHandler
import com.heytap.common.util.default
import com.heytap.common.util.timeMillis
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.EnvironmentVariant
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.httpdns.env.WhiteHttpPolicy
import com.heytap.nearx.net.IRequest
import com.heytap.nearx.net.IResponse
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArraySet

class ServerHostManager(
        private val envariant: EnvironmentVariant,
        val dnsConfig: HttpDnsConfig,
        private val deviceResource: DeviceResource,
        private val databaseHelper: HttpDnsDao,
        val statHelper: HttpStatHelper?
) {
    companion object {
        private const val TAG = "DnsServerHost.Manager"

        /**
         * Preference key holding the absolute time in milliseconds when the next refresh is due; a
         * missing value reads as 0, so the first check always refreshes.
         */
        var KEY_SERVER_HOST_EXPIRED_AT = "server_host.expired_at"
            private set

        /**
         * Milliseconds, passed as all three timeout arguments of each server-list request.
         */
        var TIME_OUT_MILL = 3000
            private set
    }

    /**
     * Preset hosts whose refresh is in progress; a copy-on-write set because it is touched both
     * from callers and from IO executor tasks.
     */
    private val updatingHost = CopyOnWriteArraySet<String>()

    private val spConfig by lazy { deviceResource.spConfig }

    private val logger by lazy { deviceResource.logger }

    private val deviceInfo by lazy { deviceResource.deviceInfo }

    val cacheLoader by lazy { HeyUnionCache.instance<ServerHostInfo>() }

    /**
     * Reads a line shaped "host,seconds,schemeFlag", for example "h,600,1", which gives host h,
     * expiredAt now plus 600000 ms, scheme https and port 443; any flag other than 1 means http.
     * It returns null for fewer than three fields, non-numeric fields or seconds of zero or less,
     * and ignores fields after the third.
     */
    private fun parseServerHostLine(
            presetHost: String,
            carrierName: String,
            hostLine: String
    ): ServerHostInfo? {
        if (hostLine.isEmpty()) {
            return null
        }
        // Trailing empty fields are dropped, so "h,600,1," still yields exactly three fields.
        val split = hostLine.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
        if (split.size < 3) {
            return null
        }
        val serverHostInfo = ServerHostInfo(presetHost, carrierName)
        serverHostInfo.host = split[0]
        try {
            val expiredInSec = split[1].toInt()
            if (expiredInSec <= 0) {
                return null
            }
            serverHostInfo.expiredAt = timeMillis() + expiredInSec * 1000
            serverHostInfo.scheme = if (split[2].toInt() == 1) {
                "https"
            } else {
                "http"
            }
        } catch (e: Throwable) {
            return null
        }
        // The port follows from the scheme here; updateServerHost may replace it with a debug port
        // outside release environments.
        serverHostInfo.port = if (serverHostInfo.scheme == "https") 443 else 80
        serverHostInfo.weight = 1 // 默认为 1
        return serverHostInfo
    }

    private fun reportServerHostFail(presetHost: String, carrierName: String?, msg: String) {
        statHelper?.reportDnsFail(
                presetHost, carrierName, envariant.region,
                deviceResource.deviceInfo.advertisingId, dnsConfig.aug(), msg
        )
    }

    /**
     * Splits the entries matching presetHost and carrier into invalid, expired and fresh groups,
     * and removes the invalid ones from the given list. Fresh entries win; only when none exist
     * are the expired ones returned with expired=true. For example, one expired and one fresh
     * match yield just the fresh one with expired=false. A null or empty list returns the
     * ListWithExpired as constructed.
     */
    private fun selectValidIps(
            presetHost: String,
            carrierName: String?,
            hosts: MutableList<ServerHostInfo>?
    ): ListWithExpired<ServerHostInfo> {
        val res = ListWithExpired<ServerHostInfo>()
        if (!hosts.isNullOrEmpty()) {
            val validList = ArrayList<ServerHostInfo>()
            val expiredList = ArrayList<ServerHostInfo>()
            val invalidList = ArrayList<ServerHostInfo>()
            hosts.forEach {
                if (it.isMatched(presetHost, carrierName)) {
                    if (!it.isValid()) {
                        // 无效则直接移除该数据
                        invalidList.add(it)
                    } else if (it.isExpired) {
                        expiredList.add(it)
                    } else {
                        validList.add(it)
                    }
                }
            }
            invalidList.forEach {
                hosts.remove(it)
            }
            if (validList.isNotEmpty()) {
                res.list = validList
                res.expired = false
            } else {
                res.list = expiredList
                res.expired = true
            }
        }
        return res
    }

    /**
     * Sends the server-list request for the current region and returns the parsed valid hosts, or
     * null on a failed request, an empty body or a body without usable lines.
     */
    private fun updateServerHost(presetHost: String, carrierName: String?): List<ServerHostInfo>? {
        val url =
                ServerConstants.httpDnsHost(envariant) + ServerConstants.HttpDnsPath.GET_HTTPDNS_SERVER_LIST + "?region=${envariant.region}"
        val builder = IRequest.Builder().url(url)
        builder.setTimeOut(TIME_OUT_MILL, TIME_OUT_MILL, TIME_OUT_MILL)
        builder.addHeader("Connection", "Close")
        builder.addHeader(
                ServerConstants.SecuritySign.SECURITY_HEADER_KEY,
                ServerConstants.SecuritySign.SECURITY_HEADER_VALUE
        )
        builder.addHeader("Package-Name", HeyCenter.getService(IApkInfo::class.java)!!.packageName())
        logger.d(
                TAG,
                "request host server. url:$url ,header:${builder.getHeader()}"
        )
        var debugPort: Int? = null
        val resp = try {
            builder.build().sendRequest().let {
                // The debug port header is read from the raw response before validation and is
                // applied to parsed hosts only when the environment is not release.
                debugPort = it.getHeader()["httpdns_debug_port"]?.toIntOrNull()
                ServerHostResponse.checkResponseValid(TAG, url, it, true, envariant, logger)
            }
        } catch (e: IOException) {
            logger.e("DnsServerHost.Client", "request server ip failed", e)
            ServerHostResponse(false, null, e.toString())
        }
        if (resp.success) {
            if (!resp.bodyText.isNullOrEmpty()) {
                val now = timeMillis()
                // The next refresh is pushed five minutes out first, so a body with no usable
                // lines still delays the next attempt by 300000 ms.
                spConfig.edit()
                        .putLong(KEY_SERVER_HOST_EXPIRED_AT, now + 300_000)
                        .apply()
                val hostList = ArrayList<ServerHostInfo>()
                var minExpiredAt = Long.MAX_VALUE
                resp.bodyText.split("\\r?\\n".toRegex()).forEach { hostLine ->
                    parseServerHostLine(presetHost, carrierName.default(), hostLine)?.let {
                        if (it.isValid()) {
                            if (!envariant.isReleaseEnv && debugPort != null) {
                                it.port = debugPort.default()
                            }
                            hostList.add(it)
                            if (minExpiredAt > it.expiredAt) {
                                minExpiredAt = it.expiredAt.default()
                            }
                        }
                    }
                }
                if (hostList.isNotEmpty()) {
                    cacheLoader.memory().put(presetHost, hostList)
                    databaseHelper.updateServerHostList(presetHost, carrierName, hostList)
                    // 获取所有的ServerHostList，取出过期时间最短的，这样更新的时候， 可以保证所有的ServerList都及时更新到
                    val updatedList = databaseHelper.queryServerHostList() ?: emptyList()
                    updatedList.forEach {
                        if (it.expiredAt < minExpiredAt) {
                            minExpiredAt = it.expiredAt
                        }
                    }
                    if (minExpiredAt != Long.MAX_VALUE) {
                        spConfig.edit()
                                .putLong(KEY_SERVER_HOST_EXPIRED_AT, minExpiredAt)
                                .apply()
                    }
                    return hostList
                }
            } else {
                logger.i(
                        TAG,
                        "updateServerHostThread success but body empty. msg:${resp.msg.default()}"
                )
            }
        } else {
            // fail
            reportServerHostFail(ServerConstants.HttpDnsPath.GET_HTTPDNS_SERVER_LIST, "", resp.msg.default())
            logger.w(
                    TAG,
                    "updateServerHostThread failed. msg:${resp.msg.default()}"
            )
        }
        return null
    }

    private fun updateServerHostThread(presetHost: String, carrierName: String?) {
        // A refresh for this preset host already in progress makes this call return at once; the
        // mark is cleared after updateServerHost returns.
        if (updatingHost.contains(presetHost)) return
        updatingHost.add(presetHost)
        updateServerHost(presetHost, carrierName)
        updatingHost.remove(presetHost)
    }

    /**
     * Schedules a refresh only when the stored expiry time is earlier than now. The carrier name
     * is read on the calling thread before the task is queued.
     */
    fun checkUpdateServerHost(presetHost: String) {
        val execAt = spConfig.getLong(KEY_SERVER_HOST_EXPIRED_AT, 0)
        if (execAt < timeMillis()) {
            val carrierName = deviceInfo.getCarrierName()
            deviceResource.getIoExecutor().execute {
                // The refresh runs on the IO executor, so this call does not wait for the network
                // request.
                updateServerHostThread(presetHost, carrierName)
            }
        }
    }

    /**
     * Only clears the in-progress marks; requests already sent keep running.
     */
    fun dispose() {
        updatingHost.clear()
    }

    fun getServerHostList(presetHost: String?): List<ServerHostInfo>? {
        if (presetHost.isNullOrEmpty()) {
            return null
        }
        val carrierName = deviceInfo.getCarrierName().default()
        // 从缓存中获取
        val hosts = cacheLoader.database {
                    databaseHelper.queryServerListByHost(presetHost) ?: emptyList()
                }
                .saveInMem(presetHost)
                .get()
        // A mutable copy is passed, so removing invalid entries in selectValidIps does not change
        // the cached list.
        val msgList = selectValidIps(presetHost, carrierName, hosts.toMutableList())
        msgList.list?.let { serverHostInfoList ->
            if (serverHostInfoList.isNotEmpty()) {
                WhiteHttpPolicy.addAll(serverHostInfoList.map { it.host }.distinct())
                WhiteHttpPolicy.addAll(serverHostInfoList.map {
                    it.presetHost.replace(
                            "http://",
                            ""
                    )
                })
            }
        }
        logger.d("$TAG", "get ip list $presetHost from cache:${msgList.list},${msgList}")
        // Expired entries are still returned while a refresh is queued; null comes back only when
        // nothing matched in the cache.
        return if (msgList.expired || msgList.list.isNullOrEmpty()) {
            // 都过期了，去刷新记录
            checkUpdateServerHost(presetHost)
            // 如果有效期过了，还有缓存内容，先返回
            if (msgList.list.isNullOrEmpty()) {
                null
            } else {
                msgList.list
            }
        } else {
            msgList.list
        }

    }

    /**
     * Loads every stored server host row asynchronously, groups the rows by presetHost and puts
     * each group into the memory cache under that key.
     */
    fun init() {
        // 初始化
        cacheLoader.database {
            databaseHelper.queryServerHostList() ?: emptyList()
        }.async(object :
                CacheAsyncCallback<MutableList<ServerHostInfo>> {
            override fun call(data: MutableList<ServerHostInfo>) {
                data.forEach { _ ->
                    data.groupBy { it.presetHost }.forEach { (t, u) ->
                        cacheLoader.memory().put(t, u)
                    }
                }
            }
        })

    }

    /**
     * Sends the request through the IRequestHandler service obtained from HeyCenter and returns
     * its response, which updateServerHost uses directly.
     */
    fun IRequest.sendRequest(): IResponse {
        return (HeyCenter.getService(IRequestHandler::class.java) as IRequestHandler)
                .doRequest(this)
    }
}
