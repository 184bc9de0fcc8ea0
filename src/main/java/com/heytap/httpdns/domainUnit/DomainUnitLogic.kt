/*
 * Keeps each host's domain unit set in a process-wide cache, keyed by host plus the current aug
 * and backed by the database. directSave writes both memory and the database. getDnUnitLocal reads
 * database rows matching the current aug and adg, saves them in memory under the same key and
 * returns the first match.
 */
package com.heytap.httpdns.domainUnit

import com.heytap.common.HeyUnionCache
import com.heytap.common.Logger
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import java.util.concurrent.ExecutorService

class DomainUnitLogic(
        val dnsConfig: HttpDnsConfig,
        val deviceResource: DeviceResource,
        val databaseHelper: HttpDnsDao,
        val statHelper: HttpStatHelper?
) {

    companion object {
        @Volatile
        private var SINGLE_CACHE: HeyUnionCache<DomainUnitEntity>? = null

        private val TAG = "DnUnitLogic"

        private val ANONYMOUS_AUG = "-1"

        /**
         * Double-checked locking builds the cache once per process, so the executor from the first
         * call is used and later ones are ignored.
         */
        fun getCacheInstance(executor: ExecutorService): HeyUnionCache<DomainUnitEntity> {
            if (SINGLE_CACHE == null) {
                synchronized(DomainUnitLogic::class.java) {
                    if (SINGLE_CACHE == null) {
                        SINGLE_CACHE = HeyUnionCache.instance(executor)
                    }
                }
            }
            return SINGLE_CACHE ?: throw NullPointerException()
        }

        // 标识解析unit的结果为null
        val DISABLE_DN_UNITSET_VALUE = "special-null-set"

    }

    private val logger by lazy {
        deviceResource.logger
    }

    val cache: HeyUnionCache<DomainUnitEntity> by lazy {
        getCacheInstance(deviceResource.ioExecutor)
    }


    /**
     * 看一下有没有
     */
    private fun contain(host: String): Boolean {
        // Checks memory only, not the database.
        return cache.memory().contain(createCacheKey(host))
    }


    /**
     * 删除
     */
    private fun remove(host: String) {
        // Removes only the memory entry; database rows stay.
        val cacheKey = createCacheKey(host)
        cache.memory().apply {
            remove(cacheKey)
        }
    }

    /**
     * 创建缓存的key
     */
    fun createCacheKey(host: String): String {
       // A blank aug falls back to the anonymous marker: host "a.com" with aug "" gives
       // "a.com#-1", and with aug "x" gives "a.com#x".
       return "$host#${dnsConfig.aug().let {
            if(it.isBlank()) {
                 ANONYMOUS_AUG
            } else {
                it
            }
        }}"
    }

    /**
     * 供外部直接同步Unit的逻辑
     */
    fun directSave(
            host: String,
            dnUnitSet: String,
            expiredTime: Long,
            type: String,
            fromHttp: Boolean
    ): Boolean {
        // An empty host or unit set writes nothing and returns false.
        if (host.isNotEmpty() && dnUnitSet.isNotEmpty()) {
            logger.i(TAG, "directSave. host:$host, dnUnitSet:$dnUnitSet, expiredTime:$expiredTime,type:$type , sync:$fromHttp")
            val domainUnit = DomainUnitEntity(dnUnitSet, 0, host)
            val cacheKey = createCacheKey(host)
            // Stores the raw aug, not the anonymous marker, so the row matches the aug filter in
            // getDnUnitLocal.
            domainUnit.aug = dnsConfig.aug()
            domainUnit.adg = deviceResource.deviceInfo.adg()
            cache.memory().apply {
                // 同步内存
                put(cacheKey, listOf(domainUnit))
            }
            // 同步数据库
            databaseHelper.updateDnUnitSet(domainUnit)
            return true
        }
        return false
    }

    /**
     * 获取本地缓存的DomainUnitSet
     */
    fun getDnUnitLocal(host: String):String? {
        val cacheKey = createCacheKey(host)
        return cache.database {
            val currAug = dnsConfig.aug()
            // Rows saved under another aug or adg are dropped, so changing either value makes
            // older entries miss.
            databaseHelper.getDnUnitSet(host).filter {
                it.aug == currAug
            }.filter {
                it.adg == deviceResource.deviceInfo.adg()
            }
        }.saveInMem(cacheKey).get().let {
            // Returns null when no row survives the filters.
            it.firstOrNull()
        }?.dnUnitSet
    }
}
