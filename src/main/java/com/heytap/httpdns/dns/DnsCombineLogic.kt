/*
 * Resolves a host's domain unit set and its IP list together, first from local caches and
 * otherwise through one combined server request. combineLookup reads the cached unit set and picks
 * IPs with dnsIpServiceProceed. The state that method returns decides whether
 * refreshDnUnitAndDnsList runs blocking, runs on the io executor, or is skipped. Every refresh
 * goes through refreshForResult, which skips a host/carrier key that already has a request in
 * flight, calls combineRequest, and then stores the results through handleDnUnit and handleIpList
 * into the memory caches and the database.
 */
package com.heytap.httpdns.dns

import com.heytap.common.Logger
import com.heytap.common.bean.DnsType
import com.heytap.common.util.MathUtils
import com.heytap.common.util.default
import com.heytap.common.util.isIpv4
import com.heytap.common.util.isValidIpv6
import com.heytap.common.util.textToByteV4
import com.heytap.httpdns.GlobalDnsEventDispatcher
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.dnsList.AddressInfo
import com.heytap.httpdns.dnsList.DnsIPServiceLogic
import com.heytap.httpdns.dnsList.DnsIndex
import com.heytap.httpdns.domainUnit.DomainUnitEntity
import com.heytap.httpdns.domainUnit.DomainUnitLogic
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.EnvironmentVariant
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.httpdns.serverHost.DnsServerClient
import com.heytap.httpdns.serverHost.DnsServerRequest
import com.heytap.httpdns.serverHost.ServerConstants
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import okhttp3.httpdns.IpInfo
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentSkipListSet

/**
 * 合并了 ip list and unit set logic, 负责对ip list and unit set 进行请求.
 */
class DnsCombineLogic(
        val dnsEnv: EnvironmentVariant,
        val dnsConfig: HttpDnsConfig,
        val deviceResource: DeviceResource,
        /**
         * 类库数据库依赖Dao
         */
        val databaseHelper: HttpDnsDao,
        /**
         * 商户的服务client.
         */
        val dnsServiceClient: DnsServerClient,
        val statHelper: HttpStatHelper?
) {

    companion object {

        const val ANONYMOUS_AUG = "-1"

        private const val TAG = "DnsUnionLogic"

        /**
         * Selection states returned by dnsIpServiceProceed: DEFAULT means unexpired matching IPs
         * were found, SYNC means nothing matched and the caller must refresh before using the
         * result, ASYNC means only expired IPs matched, so they are used now and refreshed in the
         * background.
         */
        private const val STATE_DEFAULT = 0
        private const val STATE_SYNC = 1
        private const val STATE_ASYNC = 2

        /**
         * Failure window in milliseconds used by match: 1800000 ms is 30 minutes, so an IP whose
         * recent failure falls inside that window is not selected.
         */
        private const val MAX_FAIL_TIME = 1800000L
    }

    /**
     * Both sub-logics share this class's config, device resource and DAO, and their memory caches
     * are read and written directly by the methods below.
     */
    val dnUnitLogic: DomainUnitLogic = DomainUnitLogic(dnsConfig, deviceResource, databaseHelper, statHelper)
    val dnsIPServiceLogic = DnsIPServiceLogic(dnsConfig, deviceResource, databaseHelper)

    private val logger: Logger by lazy {
        deviceResource.logger
    }

    /**
     * Cache keys (host plus carrier) of refreshes in progress; a concurrent set because
     * refreshForResult runs on caller threads and on the io executor.
     */
    private val flyingRequest = ConcurrentSkipListSet<String>()


    /**
     * 同时请求 unit set 与 ip list.
     */
    private fun combineRequest(info: AddressInfo, sleep: Boolean, refreshSet: Boolean): Pair<DomainUnitEntity?, List<IpInfo>?>? {
        val carrierName = deviceResource.deviceInfo.carrierName

        // refreshForResult passes its refreshed flag here, so background refreshes started by
        // combineLookup wait one second before sending the request.
        if (sleep) {
            Thread.sleep(1000)
        }
        val host = info.host

        val request = DnsServerRequest(ServerConstants.HttpDnsPath.GET_SET_AND_IP, true).run {
            // The response counts as valid only when it yields a unit entity and a non-empty IP
            // list.
            check { t ->
                t != null && t.first != null && t.second?.isNotEmpty() == true
            }
            parse {
                val url = ServerConstants.HttpDnsPath.GET_SET_AND_IP

                var resultPair: Pair<DomainUnitEntity?, List<IpInfo>?>? = null
                // A null or unsuccessful response is reported, but parsing still continues; with
                // no body text the parser falls through to the warning and returns null.
                if (it == null) {
                    reportDnUnitFail(url, info.host, "ServerHostResponse is null")
                } else if (!it.success) {
                    reportDnUnitFail(url, info.host, "ServerHostResponse is null,error is ${it.msg}")
                }
                val body = it?.bodyText
                if (body != null) {
                    // Body format: the first line is the unit set and each later line is an IP
                    // record. Blank lines are filtered only for the emptiness test, so a blank
                    // first line becomes a blank unit set and is reported below.
                    val result = body.lines()
                    val ipLines = result.filter {
                        it.isNotBlank()
                    }
                    resultPair = if (ipLines.isEmpty()) {
                        logger.d(TAG, "body is empty")
                        null
                    } else {
                        val dnUnitEntity = parseDnUnit(info.host, result[0])

                        if (dnUnitEntity?.dnUnitSet.isNullOrBlank()) {
                            reportDnUnitFail(url, info.host, "ret success but unit blank," +
                                    " body is $body")
                        }


                        //第一行是unit set, 其余行是ip
                        val subResult = result.subList(1, result.size)
                        // Unparsable lines are dropped, and each parsed IpInfo carries the unit
                        // set taken from the first line.
                        val ipList = subResult.mapNotNull {
                            parseIpInfo(host, carrierName.default(), it, dnUnitEntity?.dnUnitSet)
                        }.run {
                            map {
                                // With unit sets disabled, every IP is tagged with the disabled
                                // marker instead, so later unit-set matching treats them
                                // uniformly.
                                if (!dnsConfig.isEnableDnUnitSet) {
                                    it.dnUnitSet = DomainUnitLogic.DISABLE_DN_UNITSET_VALUE
                                }
                                it
                            }
                        }

                        Pair(dnUnitEntity, ipList)
                    }

                    if (resultPair != null) {
                        return@parse resultPair
                    }
                }
                logger.w(TAG, "response is empty")
                null
            }
        }
        request.param("dn", host.default())
        request.param("region", dnsEnv.region)
        request.param("adg", deviceResource.deviceInfo.adg())
        // Sends the locally cached unit set, or the disabled marker when none is cached, so the
        // server knows what the client already holds.
        if (dnUnitLogic.getDnUnitLocal(host.default())?.isNotEmpty() == true) {
            request.param("set", "${dnUnitLogic.getDnUnitLocal(host.default())}")
        } else {
            request.param("set", DomainUnitLogic.DISABLE_DN_UNITSET_VALUE)
        }

        request.param("refreshSet", refreshSet.toString())

        val aug = dnsConfig.aug()

        // aug is only sent when the config provides a non-empty value.
        if (aug.isNotEmpty()) {
            request.param("aug", aug)
        }

        return dnsServiceClient.call(request)
    }

    /**
     * Fills info.inetAddress without a DNS lookup: IPv4 text is converted to bytes and bound to
     * the host name, and an IPv6 literal is parsed by getByName. Any other text leaves the field
     * as it was, and that existing value is returned; on UnknownHostException it returns null.
     */
    private fun createAddressSocket(info: IpInfo): InetAddress? {
        try {
            when {
                info.ip.isIpv4() -> {
                    info.inetAddress = InetAddress.getByAddress(info.host, info.ip.textToByteV4())
                }
                info.ip.isValidIpv6() -> {
                    info.inetAddress = InetAddress.getByName(info.ip)
                }
            }
        } catch (e: UnknownHostException) {
            logger.e(TAG, "create inetAddress fail ${info.ip}")
            return null
        }
        return info.inetAddress
    }

    /**
     * With unit sets disabled, it returns the marker and leaves caches untouched. Otherwise a
     * non-null entity replaces the memory entry only when its set is non-blank, and the database
     * row is updated, or cleared for host plus aug when the set is blank. It returns null for a
     * null or blank set.
     */
    private fun handleDnUnit(
            info: AddressInfo,
            entity: DomainUnitEntity?
    ): String? {
        if (!dnsConfig.isEnableDnUnitSet) {
            return DomainUnitLogic.DISABLE_DN_UNITSET_VALUE
        }

        if (entity != null) {
            val key = dnUnitLogic.createCacheKey(info.host)
            val memCache = dnUnitLogic.cache.memory()
            memCache.remove(key)

            if(entity.dnUnitSet.isNullOrBlank().not()) {
                memCache.put(key, listOf(entity))
            }
            if(entity.dnUnitSet.isNullOrBlank()) {
                databaseHelper.clearDnUnitSet(info.host, dnsConfig.aug())
            }else {
                databaseHelper.updateDnUnitSet(entity)
            }
        }
        return if (entity == null || entity.dnUnitSet.isNullOrBlank()) {
            null
        } else {
            entity.dnUnitSet
        }
    }

    /**
     * A null or empty server list returns early, so the cached IP list is kept as is.
     */
    private fun handleIpList(key: String, info: AddressInfo, list: List<IpInfo>?): List<IpInfo>? {
        list ?: return list
        if (list.isNullOrEmpty()) {
            return list
        }

        val rollbackList = ArrayList<IpInfo>()
        val memCache = dnsIPServiceLogic.cache.memory()
        val localAddress = memCache.get(key)?.firstOrNull()

        // Old IPs that failed recently and reappear in the new list are kept as their old objects,
        // so their failure data survives the refresh.
        localAddress?.ipList?.forEach {
            if (it.isFailedRecently()) {
                list.forEach { refresh ->
                    if (refresh.ip == it.ip) {
                        rollbackList.add(it)
                    }
                }
            }
        }
        info.ipList = list.toMutableList()

        /**
         * 最近失败的IP沿用新列表中的过期时间与权重
         */
        info.ipList.forEach { new ->
            rollbackList.forEach { rollback ->
                if (rollback.ip == new.ip) {
                    rollback.expire = new.expire
                    rollback.weight = new.weight
                }
            }
        }

        // The list now holds both the fresh entry and the failed copy for the same IP; match
        // rejects the failed copy until its failure window passes.
        info.ipList.addAll(rollbackList)
        // The last used IP is cleared so dnsIpServiceProceed cannot return a stale fast-path
        // result after the list changed.
        info.latelyIp = null

        //将更新后的ip列表更新到内存缓存和数据库中
        memCache.put(key, listOf(info))
        databaseHelper.updateAddressInfos(info)

        logger.d(TAG, "notify ${info.host} ip list change to client for evict the connection ")
        // Listeners receive only the new server IPs, not the appended failed copies.
        GlobalDnsEventDispatcher.notifyIPListChange(info.host, list.map { it.ip })
        return info.ipList
    }

    /**
     * Reuses the cached AddressInfo when present, so handleIpList updates that same object;
     * otherwise a new HTTP-type entry is made for the current carrier.
     */
    private fun hostToAddressInfo(host: String): AddressInfo {
        val carrierName = deviceResource.deviceInfo.carrierName
        val info = getLocalAddressInfo(host)

        return info
                ?: AddressInfo(host, DnsType.TYPE_HTTP.value(), carrierName.default())
    }

    /**
     * 完全匹配且不失败
     */
    private fun match(
            info: IpInfo,
            portNum: Int,
            dnUnitSet: String?,
            carrier: String?
    ): Boolean {
        // The port must be equal, and the carrier must match case-insensitively, with a null
        // carrier passed through default().
        val fail = info.isFailedRecently(MAX_FAIL_TIME)
        val direct = portNum == info.port
        val carrierMatch = info.carrier.equals(carrier.default(), true)

        // The unit set matches when none is requested or the IP has none; otherwise it needs
        // case-insensitive equality. Example: requested "set1" matches an IP tagged "SET1" or an
        // untagged IP, but not one tagged "set2".
        val dnUnitSetMatch = if (dnUnitSet.isNullOrEmpty()) {
            true
        } else {
            if (info.dnUnitSet.isNullOrBlank()) {
                true
            } else {
                info.dnUnitSet.default().equals(dnUnitSet, true)
            }
        }
        // fail, port, unit and carrier must be match.
        return !fail && direct && carrierMatch && dnUnitSetMatch
    }

    /**
     * 熔断匹配
     */
    private fun matchFail(
            info: IpInfo,
            ip: String?,
            portNum: Int,
            dnUnitSet: String?,
            carrier: String?
    ): Boolean {
        // Unlike match, this ignores failure state and also requires the same IP text;
        // dnsIpServiceProceed uses it to find an existing entry for an IP/port pair.
        val direct = ip == info.ip && portNum == info.port
        val carrierMatch = info.carrier.equals(carrier.default(), true)

        val dnUnitSetMatch = if (dnUnitSet.isNullOrEmpty()) {
            true
        } else {
            if (info.dnUnitSet.isNullOrBlank()) {
                true
            } else {
                info.dnUnitSet.default().equals(dnUnitSet, true)
            }
        }
        // ip, port, unit and carrier must be match.
        return direct && carrierMatch && dnUnitSetMatch
    }

    /**
     * Always builds an entity from the first body line plus the config's aug and the device's adg;
     * it never returns null here.
     */
    private fun parseDnUnit(host: String, dnUnitSet: String): DomainUnitEntity? {
        logger.i(TAG, "requestDnUnitSetThread success. host:$host, dnUnitSet:$dnUnitSet")
        return DomainUnitEntity(dnUnitSet, 0, host, dnsConfig.aug(), deviceResource.deviceInfo.adg())
    }

    private fun parseIpInfo(host: String, carrier: String, line: String, dnUnitSet: String?): IpInfo? {
        if (line.isEmpty()) {
            logger.d(TAG, "parseIpInfo empty line.")
            return null
        }
        // Fields are split on commas and trailing empty fields are dropped. A whitespace-only line
        // becomes an empty array and yields null.
        val arr = line.trim().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (arr.isEmpty()) {
            return null
        } else if (arr.size < 5) {
            return if (arr.isNotEmpty() && arr[0].isNotEmpty()) {
                IpInfo(host, DnsType.TYPE_HTTP.value(), 3600, carrier, arr[0])
            } else {
                null
            }
        } else {
            // Full records read IP, TTL and weight from the first three fields and ignore the
            // rest; a non-numeric TTL or weight is caught and the line is dropped.
            return try {
                val ip = arr[0]
                val ttl = arr[1].toLong()
                val weight = arr[2].toInt()
                val ipInfo = IpInfo(host, DnsType.TYPE_HTTP.value(), ttl, carrier, ip, weight = weight, dnUnitSet = dnUnitSet)
                logger.d(TAG, "parseIpInfo--line:$line, info:$ipInfo")
                ipInfo
            } catch (t: Throwable) {
                logger.e(TAG, "parseIpInfo--Exception:", t)
                null
            }
        }
    }

    /**
     * 上报DnUnitAPI失败
     */
    private fun reportDnUnitFail(url: String, host: String, reason: String) {
        statHelper?.reportDnsFail(url, host, dnsEnv.region, deviceResource.deviceInfo.adg(), dnsConfig.aug(), reason)
    }


    /**
     * Returns the unit set and the ordered IP list. With a cached unit set it selects from cache
     * and refreshes according to the state. Without one it refreshes blocking first.
     */
    fun combineLookup(dnsIndex: DnsIndex): Pair<String?, List<IpInfo>?> {
        val unitSet = getDnUnitLocal(dnsIndex.host)
        return if (unitSet != null) {
            logger.i(TAG, "dns unit cache hit ${this} for ${dnsIndex.host}, start lookup from cache")

            val dnsIPResult = dnsIpServiceProceed(dnsIndex, unitSet)

            val state = dnsIPResult.first

            // Holds the selected IP list despite its name; it is replaced after a blocking
            // refresh.
            var aug = dnsIPResult.second

            when (state) {
                DnsCombineLogic.STATE_SYNC -> {
                    logger.d(TAG, "ip list refresh now")
                    // A blocking refresh with refreshSet true, then selection runs again on the
                    // updated cache.
                    refreshDnUnitAndDnsList(dnsIndex.host, refreshed = false, sync = true, refreshSet = true)
                    aug = dnsIpServiceProceed(dnsIndex, unitSet).second
                }
                DnsCombineLogic.STATE_ASYNC -> {
                    logger.d(TAG, "ip list async refresh")
                    // The caller gets the expired IPs now, while the refresh runs on the io
                    // executor after its one-second delay.
                    refreshDnUnitAndDnsList(dnsIndex.host, refreshed = true, sync = false, refreshSet = false)
                }
                else -> {
                }
            }

            Pair(unitSet, aug)
        } else {
            refreshDnUnitAndDnsList(dnsIndex.host, refreshed = false, sync = true, refreshSet = true)
            logger.i(TAG, "pull dns unit and ip list sync")

            // If the refresh still left no unit set, an empty string is used, which makes match
            // accept IPs with any unit set.
            val newSet = getDnUnitLocal(dnsIndex.host) ?: ""
            val state = dnsIpServiceProceed(dnsIndex, newSet).second
            Pair(newSet, state)
        }
    }

    fun directSave(host: String, dnUnitSet: String, expired: Long, type: String, withMemCache: Boolean): Boolean {
        return dnUnitLogic.directSave(host, dnUnitSet, expired, type, withMemCache)
    }

    /**
     * Returns a state and an ordered IP list for the host, port and unit set. The port defaults to
     * 80 when the index has none.
     */
    fun dnsIpServiceProceed(dnsIndex: DnsIndex, dnUnitSet: String): Pair<Int, List<IpInfo>> {
        val ipList = ArrayList<IpInfo>()

        val carrierName = deviceResource.deviceInfo.carrierName

        val info = getLocalAddressInfo(dnsIndex.host)
                ?: AddressInfo(dnsIndex.host, DnsType.TYPE_HTTP.value(), carrierName.default())


        // Fast path: the last used IP is returned alone with STATE_DEFAULT when it matches the
        // request and has not expired.
        val lateInfo = info.latelyIp
        if (lateInfo != null) {
            val rs = match(lateInfo, dnsIndex.port ?: 80, dnUnitSet, carrierName)
            if (rs) {
                ipList.add(lateInfo)
                if (!lateInfo.isExpire && ipList.size > 0) {
                    ipList.forEach {
                        createAddressSocket(it)
                    }
                    logger.d(TAG, "late Ip cache hit :$ipList")
                    return Pair(STATE_DEFAULT, ipList)
                }
            }
        }

        val localList = ArrayList<IpInfo>()

        info.ipList.forEach {
            if (match(it, 0, dnUnitSet, carrierName)) {
                //复制一份新的，不影响原有的ip地址
                val tmpIp = IpInfo(it.host, it.dnsType, it.ttl, it.carrier, it.ip, dnsIndex.port
                        ?: 80, it.weight, it.dnUnitSet, it.failCount, it.failTime, it.failMsg,
                        it.expire, it.inetAddress)
                localList.add(tmpIp)

                info.ipList.forEach { failFilter ->
                    if (matchFail(failFilter, it.ip, dnsIndex.port ?: 80, dnUnitSet, carrierName)) {
                        localList.remove(tmpIp)
                    }
                }
            }
        }
        // Added port-specific copies are written to the database and to the memory cache under the
        // host/carrier key.
        if (localList.size != 0) {
            info.ipList.addAll(localList)
            //新增ip后更新缓存和数据库
            databaseHelper.updateAddressInfos(info)

            val key = dnsIPServiceLogic.createCacheKey(info.host, info.carrier)
            val memCache = dnsIPServiceLogic.cache.memory()
            memCache.put(key, listOf(info))
        }

        val ip = mutableListOf<IpInfo>()
        // Only entries for the requested port that have not failed recently are candidates.
        val matchIp = info.ipList.filter {
            match(it, dnsIndex.port ?: 80, dnUnitSet, carrierName)
        }

        val unExpireIpList = matchIp.filter {
            !it.isExpire
        }

        // Weighted random choice among unexpired candidates; expired candidates are used only when
        // no unexpired one exists.
        var chooseIp: IpInfo? = when {
            unExpireIpList.isNotEmpty() -> {
                MathUtils.randomByWeight(unExpireIpList) ?: unExpireIpList.first()
            }

            matchIp.isNotEmpty() -> {
                MathUtils.randomByWeight(matchIp) ?: unExpireIpList.first()
            }
            else -> null
        }


        // The chosen IP goes first, followed by the other candidates in list order, so callers try
        // the weighted pick before the rest.
        if (chooseIp != null) {
            ip.add(chooseIp)
            matchIp.forEach {
                if (chooseIp != it) {
                    ip.add(it)
                }
            }
        }

        // Only expired candidates were available, so the caller should refresh in the background.
        val state = if (ip.isNotEmpty() && unExpireIpList.isEmpty()) {
            logger.d(TAG, "all match ip expire:$matchIp")
            STATE_ASYNC
        } else {
            STATE_DEFAULT
        }

        // Each returned IP gets its InetAddress built; an empty result signals STATE_SYNC so the
        // caller refreshes and blocks.
        return if (ip.isNotEmpty()) {
            ip.forEach {
                createAddressSocket(it)
            }
            logger.d(TAG, "ip list cache hit :ip info $ip")
            Pair(state, ip)
        } else {
            logger.d(TAG, "ip list cache not hit")
            Pair(STATE_SYNC, emptyList<IpInfo>())
        }
    }

    fun getDnUnitLocal(host: String): String? {
        return dnUnitLogic.getDnUnitLocal(host)
    }

    fun getLocalAddressInfo(host: String): AddressInfo? {
        return dnsIPServiceLogic.getLocalAddressInfo(host)
    }

    //暴露给上层的external接口
    fun refreshDnUnitAndDnsList(host: String, refreshed: Boolean, sync: Boolean, refreshSet: Boolean): Boolean {
        // The host is turned into its cached or new AddressInfo before the shared refresh logic
        // runs.
        return refreshDnUnitAndDnsList(hostToAddressInfo(host), refreshed, sync, refreshSet)
    }

    //暴露给上层的external接口
    fun refreshForResult(host: String, refreshed: Boolean, refreshSet: Boolean): Pair<String?, List<IpInfo>?>? {
        return refreshForResult(hostToAddressInfo(host), refreshed, refreshSet)
    }


    /**
     * The task reports success only when a non-null unit set and a non-empty IP list came back;
     * handleDnUnit returns null for a blank set, so a blank set counts as failure. In async mode
     * it returns false at once.
     */
    fun refreshDnUnitAndDnsList(addressInfo: AddressInfo, refreshed: Boolean, sync: Boolean, refreshSet: Boolean): Boolean {
        val task = {
            val result = refreshForResult(addressInfo, refreshed, refreshSet)
            result != null && result.first != null && (result.second != null && result.second?.isNotEmpty() == true)
        }

        return if (sync) {
            task.invoke()
        } else {
            deviceResource.ioExecutor.execute {
                task.invoke()
            }
            false
        }
    }

    /**
     * It returns null without a request while the same host/carrier key is in flight. A null
     * server result leaves both caches unchanged, and the key is removed once handling finishes.
     */
    fun refreshForResult(addressInfo: AddressInfo, refreshed: Boolean, refreshSet: Boolean): Pair<String?, List<IpInfo>?>? {
        val key = dnsIPServiceLogic.createCacheKey(addressInfo.host, addressInfo.carrier)
        return if (flyingRequest.contains(key)) {
            null
        } else {
            flyingRequest.add(key)
            val pair = combineRequest(addressInfo, refreshed, refreshSet)
            pair?.let {
                val dnSet = handleDnUnit(addressInfo, it.first)
                val dns = handleIpList(key, addressInfo, it.second)
                Pair(dnSet, dns)
            }.also {
                flyingRequest.remove(key)
            }
        }
    }
}
