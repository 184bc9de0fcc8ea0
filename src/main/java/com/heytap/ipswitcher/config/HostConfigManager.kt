/*
 * Keeps an in-memory map from host to strategy name, filled from cloud config, and a per-address
 * failure penalty used as a weight adjustment. setCloudConfigCtrl loads every stored host strategy
 * once, on the io scheduler, into domainMap. getStrategyByHost reads that map, falls back to a
 * direct lookup for uncached hosts and returns IPStrategy.DEFAULT when nothing is known. While
 * domainMap is still empty, refreshStrategy only sets isSyncStrategy, so the load callback repeats
 * the refresh once entries arrive.
 */
package com.heytap.ipswitcher.config

import com.heytap.common.Logger
import com.heytap.common.iinterface.IDevice
import com.heytap.common.util.default
import com.heytap.ipswitcher.IPSwitcher
import com.heytap.ipswitcher.strategy.IPStrategy
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.taphttp.core.HeyCenter
import java.util.concurrent.ConcurrentHashMap

/**
 * 1. 通过服务器配置刷新 host 的请求策略信息,并存储在内存中
 * 2. 按照每个 ip 请求失败的次数,计算 ip的权重关系
 * 3. [setCloudConfigCtrl] 方法调用后 [hasInit] = true,并从 cc 加载 ip 策略配置
 * 4. ipWeight 初始化并一直动态刷新值,表示每个ip 对应的 当前权重
 */
class HostConfigManager(val heyCenter: HeyCenter, val cloudConfigCtrl: CloudConfigCtrl) : IPSwitcher.IConfig {
    //是否已加载过策略配置项,不必持久化
    @Volatile
    private var hasInit = false
    private var isSyncStrategy: Boolean = false
    private val TAG = "HostConfigManager"
    private var domainMap = ConcurrentHashMap<String, String>()
    /**
     * Keyed by ip and carrier name, so a penalty collected on one carrier does not lower that ip's
     * weight on another.
     */
    private val ipWeightMap = mutableMapOf<Pair<String, String>, Float>()
    private val logger: Logger by lazy {
        heyCenter.logger
    }
    private val hostService: HostService by lazy {
        cloudConfigCtrl.create(HostService::class.java)
    }

    private fun key(ip: String): Pair<String, String> {
        return Pair(ip, heyCenter.getComponent(IDevice::class.java)?.carrierName.default())
    }

    override fun getStrategyByHost(host: String, refresh: Boolean): String {
        if (host.isBlank()) {
            return IPStrategy.DEFAULT
        }
        if (refresh) {
            refreshStrategy()
        }
        if (!domainMap.containsKey(host)) {
            logger.d(TAG, ">>>>>>>>>>>>>>>>>>>>>>>. uncached $host and reload strategy")
            // A null result is not cached, so the direct lookup repeats on each call until a
            // config exists for the host.
            val hostConfig = hostService.getStrategyByHost(host)
            if (hostConfig != null) {
                logger.d(TAG, "get strategy of $host from cc , strategy is ${hostConfig.strategy}")
                domainMap[host] = hostConfig.strategy
            }
        }
        return domainMap[host] ?: IPStrategy.DEFAULT
    }

    override fun ipWeight(ip: String): Int {
        val key = key(ip)
        val weight = if (ipWeightMap.containsKey(key)) ipWeightMap[key] ?: 0f else 0f
        // Fractional penalties truncate toward zero: three failures give -0.90 and weight 0, four
        // give -1.20 and weight -1.
        return weight.toInt()
    }

    override fun markIpFailed(ip: String) {
        val key = key(ip)
        val weight = if (ipWeightMap.containsKey(key)) ipWeightMap[key] ?: 0f else 0f
        // Each failure lowers the stored value by 0.30 with no lower bound, and nothing here
        // removes entries.
        ipWeightMap[key] = weight - 0.30f
    }

    fun onProductVersionUpdated(productVersion: Int) {
        cloudConfigCtrl.notifyProductUpdated(productVersion)
    }

    fun productVersion() = cloudConfigCtrl.productVersion()

    override fun refreshStrategy(): Boolean {
        if (domainMap.isEmpty()) {
            isSyncStrategy = true
            return false
        }
        logger.d(TAG, "sync local hosts ip strategy..")
        isSyncStrategy = false
        cloudConfigCtrl.checkUpdate()
        return true
    }

    fun setCloudConfigCtrl() {
        if (hasInit) {
            return
        }
        // Double-checked on the volatile flag so concurrent callers start the load only once; the
        // flag is set before loading, so the load is not attempted again.
        synchronized(this) {
            if (hasInit) {
                return
            }
            hasInit = true
        }
        logger.d(TAG, "load ip strategy configs from db..")
        hostService.getAllHostStrategyConfig()
                .observeOn(Scheduler.io())
                .subscribe {
                    if (!it.isNullOrEmpty()) {
                        it.forEach {
                            domainMap[it.host] = it.strategy
                        }
                        logger.i(TAG, "list of strategy is $domainMap" )
                        if (isSyncStrategy) {
                            refreshStrategy()
                        }
                    }
                }
    }

    fun clearStrategies() {

    }

}
