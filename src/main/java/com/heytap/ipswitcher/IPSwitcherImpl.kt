/*
 * Implements IPSwitcher by delegating to an IConfig taken from HostConfigCache in attach, and
 * listens for HeyCenter network events. Until attach runs, mConfigManager is null, so queries fall
 * back: dnsStrategy returns IPStrategy.DEFAULT, ipWeight returns 0, refreshes return false and the
 * version is null. A CONNECTION_FAILED event marks the failed IP in the config and also reports it
 * to StatHandler. Both fields are volatile, so values written in attach are visible to threads
 * that later read them.
 */
package com.heytap.ipswitcher

import com.heytap.common.Event
import com.heytap.common.iinterface.ICall
import com.heytap.common.iinterface.INetworkEvent
import com.heytap.ipswitcher.config.HostConfigCache
import com.heytap.ipswitcher.config.HostConfigManager
import com.heytap.ipswitcher.strategy.IPStrategy
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.nearx.taphttp.statitics.StatisticCallback
import java.net.InetSocketAddress

class IPSwitcherImpl : IPSwitcher, INetworkEvent {

    @Volatile
    private var mConfigManager: IPSwitcher.IConfig? = null

    @Volatile
    private var statHandler: StatHandler? = null

    override fun addInterceptor(heytapCenter: HeyCenter) {
        val logger = heytapCenter.logger
        heytapCenter.addLookupInterceptors(StrategyInterceptor(this, logger))
    }

    override fun attach(cloudConfigCtrl: CloudConfigCtrl, heytapCenter: HeyCenter, productId: String) {
        // Registering makes onEvent receive the events that heytapCenter dispatches, including
        // CONNECTION_FAILED.
        heytapCenter.registerEvent(this)
        // setCloudConfigCtrl runs before the manager is stored in mConfigManager, so no reader can
        // see a manager that has skipped that call.
        HostConfigCache.get(productId, heytapCenter, cloudConfigCtrl).also {
            it.setCloudConfigCtrl()
        }.also { this.mConfigManager = it }
        val statistic = heytapCenter.getComponent(StatisticCallback::class.java)
        this.statHandler = StatHandler(
            heytapCenter.context,
            HttpStatHelper.APP_CODE,
            statistic,
            heytapCenter.logger)
    }

    override fun dnsStrategy(hostName: String): String {
        val manager = this.mConfigManager ?: return IPStrategy.DEFAULT
        return manager.getStrategyByHost(hostName, false)
    }

    override fun getStrategyVersion(): Pair<String, Int>? {
        // Only a HostConfigManager exposes a product version; any other IConfig yields null.
        return (this.mConfigManager as? HostConfigManager)?.productVersion()
    }

    fun ipWeight(address: String): Int {
        if (address.isEmpty()) return 0
        // An empty address returns 0 without consulting the config.
        return this.mConfigManager?.ipWeight(address) ?: return 0
    }

    override fun notifyStrategyVersionUpdated(version: Int) {
        (this.mConfigManager as? HostConfigManager)?.onProductVersionUpdated(version)
    }

    override fun onEvent(event: Event, call: ICall, vararg obj: Any?) {
        when (event) {
            Event.CONNECTION_FAILED -> {
                // The first vararg must be an InetSocketAddress; anything else, or no argument,
                // ignores the event.
                val address = obj.firstOrNull() as? InetSocketAddress ?: return
                // An address with no resolved InetAddress is passed on as an empty string.
                val ipAddress = address.address?.hostAddress ?: ""
                this.mConfigManager?.markIpFailed(ipAddress)
                statHandler?.onEvent("10002", "host" to (address.address?.hostName ?: ""),
                    "address" to ipAddress)
            }
            else -> {
            }
        }
    }

    override fun refreshAllDns(): Boolean = this.mConfigManager?.refreshStrategy() ?: false

    override fun refreshDns(domain: String): Boolean {
        val manager = this.mConfigManager ?: return false
        // The strategy returned here is discarded, and true is returned whenever a manager exists.
        manager.getStrategyByHost(domain, true)
        return true
    }


    override fun statHelper(): StatHandler? {
        return statHandler
    }

    fun setIpConfig(config: IPSwitcher.IConfig) {
    }

}
