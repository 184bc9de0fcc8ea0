/*
 * Reorders and filters the addresses of a DNS response after the rest of the chain has resolved
 * them. intercept looks up the host's strategy from ipSwitcherCenter, shuffles the addresses by
 * weight through randomWeight, then passes the shuffled list to the strategy object and rebuilds
 * the response with a code, the strategy and the remaining addresses. Code 100 survives only when
 * a strategy was found and addresses remain; otherwise CODE_UNMATCH_STRATEGY is set and, if
 * statHelper exists, an event is recorded.
 */
package com.heytap.ipswitcher

import com.heytap.common.Logger
import com.heytap.common.bean.DnsRequest
import com.heytap.common.bean.DnsResponse
import com.heytap.common.interceptor.ICommonInterceptor
import com.heytap.ipswitcher.strategy.IPStrategy
import java.util.Random
import okhttp3.httpdns.IpInfo

class StrategyInterceptor constructor(val ipSwitcherCenter: IPSwitcherImpl, val logger: Logger? = null) : ICommonInterceptor {

    private val TAG = "StrategyInterceptor"

    //lack of strategy config or no ip left after the strategy of domain
    private val CODE_UNMATCH_STRATEGY = 120

    /**
     * Effective weight is the address's own weight plus the center's adjustment for that ip,
     * floored at zero; weight 2 with adjustment -3 gives 0, so running sums in randomWeight never
     * shrink.
     */
    private fun curWeight(ipInfo: IpInfo) = Math.max(0, ipInfo.weight + ipSwitcherCenter.ipWeight(ipInfo.ip))

    override fun intercept(chain: ICommonInterceptor.Chain): DnsResponse {
        val request = chain.request()
        val response = chain.proceed(request)

        var code = 100

        val strategyBean = ipSwitcherCenter.dnsStrategy(request.dnsIndex.host)

        if (strategyBean.isEmpty()) {
            code = CODE_UNMATCH_STRATEGY
            val statHelper = ipSwitcherCenter.statHelper()
            statHelper?.onEvent("strategy_unknown",
                    "host" to request.dnsIndex.host,
                    "strategy" to strategyBean
            )
        }

        val strategy = IPStrategy.Factory.createStrategy(strategyBean)
        logger?.d(TAG, "the strategy of host ${request.dnsIndex.host} is $strategyBean " + if (code == CODE_UNMATCH_STRATEGY) ",strategy miss match" else " ")

        var ipList = response.ipInfoList()

        if (ipList.isNullOrEmpty()) {
            code = CODE_UNMATCH_STRATEGY
            logger?.d(TAG, "unavailable host:${request.dnsIndex.host}, cannot get any ip address")
        } else {
            logger?.d(TAG, "before random weight: $ipList")
            // The list is reordered in place, so the return value can be ignored; the strategy
            // receives this shuffled order.
            randomWeight(ipList)
            logger?.d(TAG, "after random weight: $ipList")
        }

        ipList = strategy.parseAddressList(ipList)
                .toList()

        if (ipList.isEmpty()) {
            code = CODE_UNMATCH_STRATEGY
            logger?.d(TAG, "unavailable host:${request.dnsIndex.host}, cannot get any ip address")
            val statHelper = ipSwitcherCenter.statHelper()
            statHelper?.onEvent("strategy_missed",
                    "host" to request.dnsIndex.host,
                    "strategy" to strategyBean
            )
        }

        return response.newBuilder()
                .code(code)
                .obj(strategy)
                .ipList(ipList)
                .buildIpResult()
    }

    /**
     * 根据权重进行随机排序,最终数组集合里的对象由前到后按随机概率排序
     */
    fun randomWeight(ipList: MutableList<IpInfo>): MutableList<IpInfo> {
        if (ipList.isEmpty()) {
            return ArrayList<IpInfo>()
        }
        if (ipList.size == 1) {
            return ipList
        }

        var totalWeight = 0
        ipList.forEach {
            totalWeight += curWeight(it)
        }
        return randomWeight(ipList, 0, totalWeight)
    }

    private fun randomWeight(list: MutableList<IpInfo>, i: Int, totalWeight: Int): MutableList<IpInfo> {
        val size = list.size
        if (i >= size) {
            return list
        }
        //总权重等于0,保持数组不变
        val randomWeight = (Random().nextInt(Math.max(1, totalWeight)) + 1)
        var tempWeight = 0
        for (j in i until size) {
            val ipInfo = list[j]
            tempWeight += curWeight(ipInfo)
            // Only a positive-weight entry can push tempWeight past the draw, so zero-weight
            // entries are never moved and end up behind all weighted ones in their original order.
            if (tempWeight >= randomWeight) {
                list.removeAt(j)
                list.add(i, ipInfo)
                // The chosen entry is fixed at position i and its weight leaves the pool before
                // the next position is drawn.
                return randomWeight(list, i + 1, totalWeight - curWeight(ipInfo))
            }
        }
        return list
    }
}
