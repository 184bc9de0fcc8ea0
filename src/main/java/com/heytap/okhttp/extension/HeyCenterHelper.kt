/*
 * Builds and wires up a HeyCenter networking hub from a HeyConfig and an OkHttp client builder.
 * build registers the URL parser, request handler, APK and device info, optional statistics, the
 * IP switcher, an app-trace interceptor and an HTTP DNS core. It then uses the thread pool to
 * build a cloud-config controller through getCloudConfig and getCloudConfigBuilder, and hands that
 * controller to the IP switcher and trace cache. Because the cloud config is built off the calling
 * thread, build returns its HeyCenter before that controller exists. Header hooks added in
 * getCloudConfig keep the product config version in step between requests and responses.
 */
package com.heytap.okhttp.extension

import android.content.Context

import com.heytap.common.LogLevel
import com.heytap.common.Logger
import com.heytap.common.iinterface.HttpDns
import com.heytap.common.iinterface.IApkInfo
import com.heytap.common.iinterface.IDevice
import com.heytap.common.iinterface.IReqHeaderChain
import com.heytap.common.iinterface.IRequestHandler
import com.heytap.common.iinterface.IRspHeaderChain
import com.heytap.common.iinterface.IUnexpectedCallback
import com.heytap.common.iinterface.IUrlParse
import com.heytap.common.iinterface.setDefaultUserAgent
import com.heytap.common.iinterface.setUnexpectedCallback
import com.heytap.common.manager.ApkInfo
import com.heytap.common.manager.DeviceInfo
import com.heytap.common.manager.ProcessProperties
import com.heytap.common.util.default
import com.heytap.httpdns.HttpDnsCore
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.env.ApiEnv
import com.heytap.httpdns.env.EnvironmentVariant
import com.heytap.httpdns.env.isDebug
import com.heytap.ipswitcher.IPSwitcher
import com.heytap.ipswitcher.config.HostService
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.Env
import com.heytap.nearx.cloudconfig.api.AreaCode
import com.heytap.nearx.cloudconfig.api.ConfigParser
import com.heytap.nearx.cloudconfig.api.ExceptionHandler
import com.heytap.nearx.cloudconfig.api.StatisticHandler
import com.heytap.nearx.cloudconfig.device.ApkBuildInfo
import com.heytap.nearx.net.ICloudHttpClient
import com.heytap.nearx.net.IRequest
import com.heytap.nearx.net.IResponse
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatConfig
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.okhttp.TraceSettingCache
import com.heytap.okhttp.extension.request.OKHttpRequestHandler
import com.heytap.okhttp.extension.util.HttpUrlParse
import com.heytap.okhttp.trace.AppTraceInterceptor
import com.heytap.okhttp.trace.SettingUpdate
import com.heytap.trace.AppTraceImpl

import i.g0.d
import i.x

object HeyCenterHelper {

    /**
     * 获取云控实例
     */
    private fun getCloudConfig(center: HeyCenter, heyConfig: HeyConfig): CloudConfigCtrl? {
        with(heyConfig) {
            val cloudConfigCtrl = if (iPv6Config.useIpv6Switcher || appTraceConfig.enableTrace) {
                getCloudConfigBuilder(
                    cloudProductId,
                    cloudArea,
                    apiEnv,
                    channelId,
                    builderNum,
                    logLevel,
                    center,
                    statConfig
                ).apply {
                    // Only the enabled features get their service classes registered as defaults.
                    // Each service is paired with its own config code, and the version slot is
                    // fixed at -1.
                    when {
                        iPv6Config.useIpv6Switcher && appTraceConfig.enableTrace -> {
                            defaultConfigs(object : ConfigParser {
                                override fun configInfo(service: Class<*>): Pair<String, Int> =
                                    when (service) {
                                        HostService::class.java -> Pair(
                                            iPv6Config.ipv6ConfigCode,
                                            -1
                                        )
                                        SettingUpdate::class.java -> Pair(
                                            appTraceConfig.traceConfigCode,
                                            -1
                                        )
                                        else -> Pair("", -1)
                                    }
                            }, HostService::class.java, SettingUpdate::class.java)
                        }
                        iPv6Config.useIpv6Switcher -> {
                            // With a single feature, the parser returns that feature's code for
                            // any class, since only one class is registered with it.
                            defaultConfigs(object : ConfigParser {
                                override fun configInfo(service: Class<*>): Pair<String, Int> =
                                    Pair(iPv6Config.ipv6ConfigCode, -1)
                            }, HostService::class.java)
                        }
                        appTraceConfig.enableTrace -> {
                            defaultConfigs(object : ConfigParser {
                                override fun configInfo(service: Class<*>): Pair<String, Int> =
                                    Pair(appTraceConfig.traceConfigCode, -1)
                            }, SettingUpdate::class.java)
                        }
                    }
                }.build(center.context)
            } else {
                null
            }

            cloudConfigCtrl?.let { ctrl ->
                center.addResponseHeaderInterceptors(object : IRspHeaderChain {
                    // Reads a response header shaped "product:version", for example "prod:12" →
                    // productId "prod", pVersion 12. Values with fewer than two parts are ignored,
                    // and parts beyond the second are dropped. The controller is told of the
                    // update only when the product matches cloudProductId.
                    override fun handleRspHeader(url: String, headerGet: (key: String) -> String?) {
                        headerGet("TAP-APP-CONF-VER")?.let {
                            val splits = it.split(":")
                            if (splits.size >= 2) {
                                val productId = splits.first().toString()
                                val pVersion = splits[1].toIntOrNull().default()
                                if (productId == cloudProductId) {
                                    ctrl.notifyProductUpdated(pVersion)
                                }
                            }
                        }
                    }
                })
                center.addRequestHeaderHandle(object : IReqHeaderChain {
                    // Every request advertises the controller's current product version in the
                    // same "first:second" form that the response hook parses, for example ("prod",
                    // 12) → "prod:12".
                    override fun addRequestHeader(url: String): Map<String, String?> {
                        return mapOf(
                            Pair(
                                "TAP-APP-CONF-VER",
                                ctrl.productVersion().let {
                                    "${it.first}:${it.second}".default()
                                }
                            ),
                            Pair("GSLB-OKHTTP", d.a())
                        )
                    }
                })
            }
            return cloudConfigCtrl
        }
    }

    private fun getCloudConfigBuilder(
        productId: String,
        areaCode: AreaCode,
        apiEnv: ApiEnv,
        channelId: String,
        builderNum: String,
        logLevel: LogLevel,
        center: HeyCenter,
        statConfig: HttpStatConfig
    ): CloudConfigCtrl.Builder {
        // The handler is looked up from the static service registry. build registers
        // OKHttpRequestHandler before it schedules getCloudConfig, and that order makes the lookup
        // find it. Cloud-config HTTP traffic is then sent through that handler.
        val requestHandler = HeyCenter.getService(IRequestHandler::class.java) as IRequestHandler
        return CloudConfigCtrl.Builder().areaCode(areaCode)
            .productId(productId)
            .apiEnv(
                if (apiEnv.isDebug()) {
                    Env.TEST
                } else {
                    Env.RELEASE
                }
            )
            .logLevel(logLevel)
            .setBuildInfo(ApkBuildInfo(channelId, builderNum))
            .statisticHandler(
                object : StatisticHandler {
                    override fun recordCustomEvent(
                        context: Context,
                        type: Int,
                        categoryId: String,
                        eventId: String,
                        keysAndValues: Map<String, String>
                    ) {
                        // Events are forwarded only when a statisticCaller is set. Otherwise they
                        // are dropped silently.
                        statConfig.statisticCaller?.recordCustomEvent(
                            context,
                            type,
                            categoryId,
                            eventId,
                            keysAndValues
                        )
                    }
                },
                statConfig.sampleRatio
            )
            .exceptionHandler(object : ExceptionHandler {
                override fun onUnexpectedException(msg: String, throwable: Throwable) {
                    // The callback component is looked up each time an exception arrives, not when
                    // the builder is made.
                    center.getComponent(IUnexpectedCallback::class.java)
                        ?.onUnexpectedException(msg, throwable)
                }
            })
            .setHttpClient(object : ICloudHttpClient {
                override fun sendRequest(request: IRequest): IResponse {
                    return requestHandler.doRequest(request)
                }
            })
    }

    /**
     * 构建HeyCenter实例
     */
    fun build(builder: x.b, heyConfig: HeyConfig?): HeyCenter? {
        // A missing config disables the whole setup instead of throwing. A config without a
        // context fails the require below with IllegalArgumentException.
        if (heyConfig == null) {
            return null
        }
        require(heyConfig.context != null) { "ensure you have set correct application Context !!" }
        //LogUtil init
        val logger = Logger(heyConfig.logLevel).apply {
            heyConfig.logHook?.let {
                setLogHook(it)
            }
        }
        val center = HeyCenter(heyConfig.context, logger)
        logger.d("HeyTap init", "config is $heyConfig")
        HeyCenter.addService(IUrlParse::class.java, HttpUrlParse())
        HeyCenter.addService(IRequestHandler::class.java, OKHttpRequestHandler())
        HeyCenter.addService(IApkInfo::class.java, ApkInfo(heyConfig.context, logger))
        center.regComponent(
            IDevice::class.java,
            DeviceInfo(heyConfig.context, logger, heyConfig.heyTapId.default())
        )
        // A non-empty appId is prefixed for the database lookup, for example "abc" → "_abc", while
        // an empty one stays empty. ProcessProperties still receives the raw appId.
        val appId = if (heyConfig.appId.isEmpty()) {
            heyConfig.appId
        } else {
            "_${heyConfig.appId}"
        }

        val properties = ProcessProperties(
            heyConfig.context,
            logger,
            heyConfig.appId
        )

        // The preference file name comes from the process properties, so each process that
        // computes a different name gets its own file. These prefs are shared by the statistics
        // helper and the HTTP DNS core.
        val prefs = heyConfig.context.getSharedPreferences(
            properties.getPrefName(),
            Context.MODE_PRIVATE
        )

        val dataBase = HttpDnsDao.getDataBase(
            heyConfig.context, center.logger, properties.getProcessFlag(), appId
        )
        if (heyConfig.statConfig.enable) {
            center.regComponent(
                HttpStatHelper::class.java,
                HttpStatHelper(center, heyConfig.statConfig, prefs)
            )
        }

        //HttpDNS init
        val threadPool = heyConfig.threadPool ?: HeyCenter.IOExcPool

        val ipSwitcher = IPSwitcher.create()
        // The switcher is created in every case. It is attached as an interceptor of center only
        // when IPv6 switching is enabled, and its cloud-config attach happens later on the pool.
        if (heyConfig.iPv6Config.useIpv6Switcher) {
            ipSwitcher.addInterceptor(center)
        }

        var appTrace: AppTraceImpl? = null
        if (heyConfig.appTraceConfig.enableTrace) {
            val traceStore = TraceSettingCache.get(heyConfig.cloudProductId, logger)
            appTrace = AppTraceImpl(traceStore)
            // Matching AppTraceInterceptor entries are dropped through the iterator's own remove,
            // which edits the collection in place during the loop. A new interceptor wrapping this
            // appTrace is then passed to the builder.
            builder.j().iterator().apply {
                while (hasNext()) {
                    if (next() is AppTraceInterceptor) {
                        remove()
                    }
                }
            }
            builder.a(AppTraceInterceptor(logger, appTrace))
        }

        // One HttpDnsCore serves both plain HTTP DNS and the external DNS config. It receives
        // appTrace, which is null when tracing is off.
        if (heyConfig.httpDnsConfig.enableHttpDns || heyConfig.extDnsConf.enable) {
            val httpManager = HttpDnsCore(
                center,
                EnvironmentVariant(
                    heyConfig.apiEnv,
                    heyConfig.httpDnsConfig.regionUpper
                ),
                heyConfig.httpDnsConfig,
                heyConfig.extDnsConf,
                dataBase,
                prefs,
                appTrace,
                threadPool
            )
            // init runs on the pool, but the core is registered right away, so other code can get
            // the HttpDns component before its initialisation has finished.
            threadPool.execute { httpManager.init() }
            center.regComponent(HttpDns::class.java, httpManager)
        }

        //在线程池中初始化云控
        threadPool.execute {
            // getCloudConfig builds a controller whenever either of the two flags checked below is
            // set. The !! uses that follow depend on this.
            val cloudConfigCtrl = getCloudConfig(center, heyConfig)
            //IPSwitcherManager init, 依赖于云控
            if (heyConfig.iPv6Config.useIpv6Switcher) {
                ipSwitcher.attach(
                    cloudConfigCtrl!!,
                    center,
                    heyConfig.cloudProductId
                )
            }

            if (heyConfig.appTraceConfig.enableTrace) {
                // The same TraceSettingCache is fetched again by product id here. It receives the
                // controller only once the pool task runs, which can be after build has returned.
                val traceInner = TraceSettingCache.get(heyConfig.cloudProductId, logger)
                traceInner.setCloudControl(cloudConfigCtrl!!)
            }
        }
        // A null or empty configured user agent falls back to the value from d.a().
        if (heyConfig.defUserAgent.isNullOrEmpty()) {
            center.setDefaultUserAgent(d.a())
        } else {
            center.setDefaultUserAgent(heyConfig.defUserAgent)
        }
        heyConfig.unexpectedCallback?.let {
            center.setUnexpectedCallback(it)
        }
        return center
    }
}
