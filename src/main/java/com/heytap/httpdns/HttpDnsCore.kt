/*
 * Builds and wires the HTTP DNS components, then answers the HttpDns interface by delegating to
 * them. The init block creates the shared DeviceResource first, because every other logic object
 * takes it. It then creates the white-list logic and, only when enableHttpDns is set, the combined
 * DNS-list, domain-unit and IP-service logic. It registers lookup interceptors and
 * request/response header hooks with HeyCenter, so outgoing requests get TAP-SET, GSLB version and
 * Route-Data headers, and TAP-GSLB response headers reach GslbHandler. Connection outcomes are
 * marked on cached IPs, persisted through dnsDao, and can trigger a background refresh.
 */
package com.heytap.httpdns

import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import com.heytap.common.bean.DnsType
import com.heytap.common.iinterface.HttpDns
import com.heytap.common.iinterface.IDevice
import com.heytap.common.iinterface.IReqHeaderChain
import com.heytap.common.iinterface.IRspHeaderChain
import com.heytap.common.iinterface.IUrlParse
import com.heytap.common.util.default
import com.heytap.common.util.timeMillis
import com.heytap.httpdns.allnetHttpDns.AllnetDnsConfig
import com.heytap.httpdns.allnetHttpDns.AllnetHttpDnsLogic
import com.heytap.httpdns.command.GslbHandler
import com.heytap.httpdns.dns.DnsCombineInterceptor
import com.heytap.httpdns.dns.DnsCombineLogic
import com.heytap.httpdns.dnsList.AddressInfo
import com.heytap.httpdns.dnsList.DnsIPServiceLogic
import com.heytap.httpdns.domainUnit.DomainUnitLogic
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.EnvironmentVariant
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.httpdns.serverHost.DnsServerClient
import com.heytap.httpdns.serverHost.DnsServerHostGet
import com.heytap.httpdns.serverHost.ServerHostManager
import com.heytap.httpdns.whilteList.DomainWhiteInterceptor
import com.heytap.httpdns.whilteList.DomainWhiteLogic
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.trace.IAppTrace
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ExecutorService

/**
 * A null executorService falls back to HeyCenter.IOExcPool, both for DeviceResource and for the
 * allnet logic; appTrace may be null and is passed straight to DnsServerClient.
 */
class HttpDnsCore(
    val heyCenter: HeyCenter,
    private val envVar: EnvironmentVariant,
    private val httpDnsConfig: HttpDnsConfig,
    private val allnetDnsConfig: AllnetDnsConfig,
    val dnsDao: HttpDnsDao,
    val spConfig: SharedPreferences,
    private val appTrace: IAppTrace?,
    private val executorService: ExecutorService?
) : HttpDns {
    val deviceResource: DeviceResource

    /**
     * Assigned in init and dereferenced with !! by the lazy DnsServerClient, so setting it to null
     * before that client is first built would throw.
     */
    var hostManager: ServerHostManager?

    // 列表服务
    val whiteDnsLogic: DomainWhiteLogic

    /**
     * Stays null unless enableHttpDns is on; every method here reaches it through safe calls and
     * then returns false, null or does nothing.
     */
    var dnsCombineLogic: DnsCombineLogic? = null

    var dnUnitLogic: DomainUnitLogic? = null

    var dnsIPServiceLogic: DnsIPServiceLogic? = null

    init {
        // IDevice must be registered in HeyCenter; otherwise !! throws and construction fails.
        val iDevice = heyCenter.getComponent(IDevice::class.java)!!
        val stat = heyCenter.getComponent(HttpStatHelper::class.java)
        val executor = executorService ?: HeyCenter.IOExcPool
        deviceResource = DeviceResource(
            heyCenter.context,
            heyCenter.logger,
            spConfig,
            iDevice,
            executor
        )

        hostManager = ServerHostManager(
            envVar,
            httpDnsConfig,
            deviceResource,
            dnsDao,
            stat
        )

        // Lazy local: the client, and the server host lookup through hostManager, are created only
        // when the white-list or combine logic first uses it.
        val dnsServiceClient by lazy {
            DnsServerClient(
                envVar,
                deviceResource.logger,
                appTrace,
                DnsServerHostGet.dnsServerHost(envVar, hostManager!!)
            )
        }

        whiteDnsLogic = DomainWhiteLogic(
            envVar,
            httpDnsConfig,
            deviceResource,
            dnsDao,
            dnsServiceClient,
            stat
        )

        // The inner white list is loaded on the IO executor, so construction does not wait for it;
        // whiteDnsLogic sees it only after this task has run.
        deviceResource.ioExecutor.execute {
            whiteDnsLogic.innerWhiteList = httpDnsConfig.getInnerWhiteList()
        }

        heyCenter.addLookupInterceptors(
            DomainWhiteInterceptor(whiteDnsLogic, heyCenter.logger)
        )

        // The interceptor and logic objects below exist only when HTTP DNS is enabled; the
        // white-list interceptor above is registered in either case.
        if (httpDnsConfig.enableHttpDns) {
            val dnsListLogic = DnsCombineLogic(
                envVar,
                httpDnsConfig,
                deviceResource,
                dnsDao,
                dnsServiceClient,
                stat
            )

            heyCenter.addLookupInterceptors(
                DnsCombineInterceptor(dnsListLogic, heyCenter.logger, allnetDnsConfig.enable)
            )

            dnsCombineLogic = dnsListLogic
            // 单元化
            dnUnitLogic =
                DomainUnitLogic(
                    httpDnsConfig,
                    deviceResource,
                    dnsDao, stat
                )

            dnsIPServiceLogic =
                DnsIPServiceLogic(
                    httpDnsConfig,
                    deviceResource,
                    dnsDao
                )
        }

        // Allnet initialisation depends only on its own enable flag, not on enableHttpDns.
        if (allnetDnsConfig.enable) {
            AllnetHttpDnsLogic.init(
                deviceResource.context,
                allnetDnsConfig.region,
                allnetDnsConfig.appId,
                allnetDnsConfig.appSecret,
                executorService ?: HeyCenter.IOExcPool
            )
        }

        // Every request URL passes through makeSpecialHeaders, and every response through
        // handleResponseHeader.
        heyCenter.addRequestHeaderHandle(object : IReqHeaderChain {
            override fun addRequestHeader(url: String): Map<String, String> {
                return makeSpecialHeaders(url)
            }
        })
        heyCenter.addResponseHeaderInterceptors(object : IRspHeaderChain {
            override fun handleRspHeader(url: String, headerGet: (String) -> String?) {
                handleResponseHeader(url, headerGet)
            }
        })
    }

    /**
     * Lazy so the handler is created only on the first header build or TAP-GSLB response.
     */
    val glsbHandler: GslbHandler by lazy {
        GslbHandler(this)
    }

    /**
     * whiteDnsLogic.init() is not called by the constructor; it runs only when this method is
     * invoked.
     */
    fun init() {
        whiteDnsLogic.init()
    }


    @Throws(UnknownHostException::class)
    override fun markResponseResult(
        host: String,
        port: Int?,
        connIp: String,
        connectionSucc: Boolean,
        errorMsg: String
    ) {
        // Hosts outside the white list are not tracked, so their results are dropped.
        if (!inWhiteList(host)) {
            return
        }
        // With no cached entry, a new AddressInfo typed TYPE_HTTP for the current carrier is used,
        // so the availability check below still has an object to test.
        var localAddressInfo = dnsCombineLogic?.getLocalAddressInfo(host)
        if (localAddressInfo == null) {
            localAddressInfo =
                AddressInfo(
                    hostname = host,
                    outFlow = DnsType.TYPE_HTTP.value(),
                    carrier = deviceResource.deviceInfo.carrierName.default()
                )
        }
        val carrier = deviceResource.deviceInfo.carrierName
        val dnUnit: String = dnsCombineLogic?.getDnUnitLocal(host).default()
        localAddressInfo.ipList.filter {
            it.carrier.contains(carrier) && InetAddress.getByName(it.ip).hostAddress == connIp
        }.filter {
            // A null port matches every entry; otherwise the port must be equal.
            if (port != null) {
                (port.toInt() == it.port)
            } else true
        }.filter {
            // On success, latelyIp is set and only IPs where markSuccess returned true are kept.
            // On failure, each match is marked failed with count 1, the current time and the
            // message, and is kept.
            if (connectionSucc) {
                localAddressInfo.latelyIp = it
                val success = it.markSuccess()
                if (success) {
                    deviceResource.logger.d("HttpDnsCore", "mark ip success:$it")
                }
                success
            } else {
                it.markFailed(
                    1,
                    timeMillis(),
                    errorMsg
                )
                deviceResource.logger.i("HttpDnsCore", "mark IP failed:$it")
                true
            }
        }.let {
            // The filtered list, possibly empty, is what gets persisted.
            dnsDao.updateIpInfo(it)
        }
        val address = localAddressInfo
        // If the IP is no longer available and the request fails,
        // you need to test new ips for the next request
        deviceResource.ioExecutor.execute {
            // A refresh runs only after a failure that leaves the address with no available IP.
            if (!address.isAddressAvailable && !connectionSucc) {
                deviceResource.logger.i(
                    "HttpDnsCore",
                    "refresh dns dnSet $dnUnit for has not available ip info"
                )
                // Without dn-unit sets the refresh always proceeds; with them it needs a locally
                // known unit. For example, isEnableDnUnitSet true and dnUnit "" skips the refresh.
                if (!httpDnsConfig.isEnableDnUnitSet || dnUnit.isNotEmpty()) {
                    dnsCombineLogic?.refreshDnUnitAndDnsList(
                        address,
                        sync = false,
                        enforce = false,
                        forceRefreshDnUnitSet = false
                    )
                }
            }
        }
    }


    fun handleResponseHeader(url: String, headerGet: (String) -> String?) {
        // Nothing is done when the response has no TAP-GSLB header.
        headerGet.invoke("TAP-GSLB")?.let {
            glsbHandler.handleCommandAsync(Uri.parse(url), it)
        }
    }

    /**
     * @param url http request url:
     */
    fun makeSpecialHeaders(url: String): Map<String, String> {
        val uri = Uri.parse(url)
        val host = uri.host
        // A URL without a host gets no extra headers.
        if (host.isNullOrEmpty()) {
            return emptyMap()
        }
        val map = mutableMapOf<String, String>()
        // do not add any DnUnitSet to request if is forceLocalDns
        if (!isForceLocalDns(host)) {
            map["TAP-SET"] = ""
            val dnUnitSet = getDnUnitSet(host)
            if (dnUnitSet != null && dnUnitSet != DomainUnitLogic.DISABLE_DN_UNITSET_VALUE) {
                map["TAP-SET"] = dnUnitSet
            }
        }
        // GSLB version headers are added before Route-Data, so a Route-Data key from the handler
        // would be overwritten.
        map.putAll(glsbHandler.getVersionForHeader(host))
        map["Route-Data"] = routeDataHeader()
        return map
    }

    /**
     * 获取httpdns请求融合头 route-data
     */
    private fun routeDataHeader(): String {
        val header = buildString {
            append("1")
            append("\u0001")
            append(deviceResource.deviceInfo.adg())
            append("\u0001")
            append(httpDnsConfig.appVersion)
            append("\u0001")
            append(deviceResource.deviceInfo.model())
            append("\u0001")
            append(deviceResource.deviceInfo.brand())
            append("\u0001")
            append(httpDnsConfig.region)
            append("\u0001")
            append(httpDnsConfig.aug())
        }
        val data = header.toByteArray(Charsets.UTF_8)
        return String(Base64.encode(data, Base64.NO_WRAP), Charsets.UTF_8)
    }

    /**
     * 手动管理单元化DNunitSet的方法
     *
     * @return 单元化数据结果
     */
    override fun getDnUnitSet(host: String): String? {
        return dnsCombineLogic?.getDnUnitLocal(host)
    }

    /**
     * 手动管理单元化DNunitSet的方法
     *
     * @return 刷新结果
     */
    override fun refreshDnUnitSet(host: String, sync: Boolean): Boolean {
        // Only the synchronous path reports the refresh result; the asynchronous path returns
        // false at once.
        var result = false
        dnsCombineLogic?.let { logic ->
            if (sync) {
                result = logic.refreshDnUnitAndDnsList(host, false, true, true)
            } else {
                deviceResource.ioExecutor.execute {
                    logic.refreshDnUnitAndDnsList(host, false, true, true)
                }
            }
        }
        return result
    }

    override fun inWhiteList(host: String): Boolean = whiteDnsLogic.inDnList(host)

    override fun getMaxRetryTime(host: String): Int {
        if (!httpDnsConfig.enableHttpDns) {
            return 0
        }
        val iUrlParse = HeyCenter.getService(IUrlParse::class.java)
        // Order matters: a white-listed host gets 1 even if it is an IP literal. When IUrlParse is
        // unavailable, the IP check is skipped.
        return when {
            inWhiteList(host) -> {
                return 1
            }
            iUrlParse != null && iUrlParse.verifyAsIpAddress(host) -> {
                return 0
            }
            allnetDnsConfig.enable -> {
                AllnetHttpDnsLogic.maxRetry()
            }
            else -> 0
        }
    }

    override fun saveDnUnitSet(
        host: String,
        dnUnitSet: String,
        expire: Long,
        type: String,
        forceSave: Boolean
    ): Boolean {
        // The list is refreshed only after directSave succeeds; a null dnsCombineLogic yields
        // false.
        return if (dnsCombineLogic?.directSave(host, dnUnitSet, expire, type, forceSave) == true) {
            dnsCombineLogic?.refreshDnUnitAndDnsList(
                host, false, true, forceRefreshDnUnitSet = false
            ) ?: false
        } else {
            false
        }

    }

    override fun refreshWhiteList(force: Boolean, sync: Boolean): Boolean {
        // Refreshes when forced, or otherwise only when the cached white-list data has expired.
        val refresh = {
            when {
                force -> whiteDnsLogic.refreshWhiteList()
                whiteDnsLogic.isWhiteDomainDataExpire -> whiteDnsLogic.refreshWhiteList()
                else -> false
            }
        }
        // The asynchronous call always returns false, whatever the refresh does.
        if (sync) {
            return refresh()
        } else {
            deviceResource.ioExecutor.execute { refresh() }
        }
        return false
    }

    override fun updateDnsList(host: String, force: Boolean): Boolean {
        // Returns false when HTTP DNS is disabled, because dnsCombineLogic is then null.
        return dnsCombineLogic?.refreshDnUnitAndDnsList(host, false, force, false) == true
    }

    override fun reportConnectResult(
        url: String,
        ip: String,
        dnsType: Int,
        tlsSucc: Boolean,
        socketSucc: Boolean,
        error: String
    ) {
        // Only TYPE_HTTP_ALLNET results are considered, and they are forwarded only when allnet is
        // enabled.
        if (dnsType == DnsType.TYPE_HTTP_ALLNET.value()) {
            val result = ConnectResult()
            result.setSocketSucc(socketSucc);
            result.setTlsSucc(tlsSucc);
            result.msg = error
            if (allnetDnsConfig.enable) {
                AllnetHttpDnsLogic.reportAllnetDnsResult(
                    allnetDnsConfig.getExtDnsCallback(), url, ip, result
                )
            }
        }
    }

    private fun isForceLocalDns(host: String): Boolean {
        // The flag is read from preferences under "gslb_force_local_dns_" plus the host, and
        // defaults to false.
        return deviceResource.spConfig
            .getBoolean("gslb_force_local_dns_" + host, false)
    }

    private fun requestDomainUnitWhenMakeHeader(host: String) {
        // For a white-listed host with a null or blank unit set, this starts an asynchronous
        // refresh and returns without waiting.
        if (!inWhiteList(host)) return
        val dnsSet = getDnUnitSet(host)
        if (dnsSet.isNullOrBlank()) {
            deviceResource.logger.d(
                "HttpDnsCore",
                "async refresh dn unit when make special for empty dnunit"
            )
            refreshDnUnitSet(host, false)
        }
    }
}
