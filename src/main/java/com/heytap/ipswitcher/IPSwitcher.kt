/*
 * Declares how host-based IP strategy selection is wired into a HeyCenter. attach supplies the
 * config source, addInterceptor hooks lookups, and the other calls query or refresh strategy
 * state. IConfig is the per-host config backend the implementation delegates to, and create
 * returns IPSwitcherImpl.
 */
package com.heytap.ipswitcher

import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.taphttp.core.HeyCenter

interface IPSwitcher {

    /**
     * 设置云控配置主配置
     * @param cloudConfigCtrl 其他业务线自行创建和构建
     * @param heyCenter TapTap组件，其他业务线继承自
     * @param productId 产品ID，多业务线进行区分
     */
    fun attach(cloudConfigCtrl: CloudConfigCtrl,
        heyCenter: HeyCenter,
        productId: String = ""
    )

    /**
     * 设置HeyCenter Interceptor,在HeyCenter.lookUp时进行处理
     * @param heytapCenter TapTap组件，其他业务线继承自
     */
    fun addInterceptor(heytapCenter: HeyCenter)

    fun dnsStrategy(hostName: String): String

    fun getStrategyVersion(): Pair<String, Int>?

    fun notifyStrategyVersionUpdated(version: Int)
    fun refreshDns(domain: String): Boolean

    fun refreshAllDns(): Boolean


    fun statHelper(): StatHandler?

    interface IConfig {
        // IPSwitcherImpl passes false for plain strategy queries and true when refreshing a single
        // domain.
        fun getStrategyByHost(host: String, cutoff: Boolean): String

        fun refreshStrategy(): Boolean

        fun ipWeight(address: String): Int

        fun markIpFailed(ip: String)
    }

    companion object {
        fun create(): IPSwitcher =
            IPSwitcherImpl()
    }
}
