package com.heytap.ipswitcher

import android.content.Context
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * Filters a host's locally resolved addresses through the cloud-controlled IP strategy; the only
 * implementation built here is IPSwitcherLogic.
 */
interface IPLogic {
    /**
     * 根据策略获取Host下的ip列表
     *
     * @param host 域名
     * @param ipList 本地DNS返回的IP
     * @return 过滤后的IP
     */
    @Throws(UnknownHostException::class)
    fun filterIPList(host: String, ipList: List<InetAddress>): List<InetAddress>

    /**
     * 获取当前策略版本
     * @return productId -> StrategyVersion
     */
    fun getStrategyVersion(): Pair<String, Int>?

    /** 通知策略版本更新 */
    fun notifyStrategyVersionUpdated(version: Int)

    /** 通知标记Ip不可用 */
    fun markIpFailed(ipAddress: InetAddress)

    /**
     * @param productId 产品ID，使用方申请
     * @param configCode configCode，使用方申请
     * @param channelId 渠道ID
     * @param buildNo build号
     */
    companion object {
        // channelId and buildNo default to empty strings and are passed straight into the build
        // info of the cloud config.
        fun create(
            context: Context,
            productId: String, configCode: String,
            channelId: String = "", buildNo: String = ""
        ): IPLogic {
            // Each call builds a new instance with its own HeyCenter and IPSwitcher, so nothing is
            // shared between instances.
            return IPSwitcherLogic(context,
                productId,
                configCode,
                channelId,
                buildNo)
        }
    }
}
