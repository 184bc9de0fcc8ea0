/*
 * Receives statistic events as a name with string key-value pairs. onEvent writes them as a debug
 * log when a logger is present and does nothing when it is null.
 */
package com.heytap.ipswitcher

import android.content.Context
import com.heytap.common.Logger
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.nearx.taphttp.statitics.StatisticCallback
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class StatHandler(val context: Context,
                  val appCode: Int = HttpStatHelper.APP_CODE,
                  val statisticCallback: StatisticCallback?,
                  val logger: Logger?,
                  val executor: Executor = Executors.newSingleThreadExecutor(),) {

    private val packageName by lazy { context.packageName }
    private val versionCode by lazy {
        // If getPackageInfo throws, versionCode falls back to 0.
        runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        }.getOrDefault(0)
    }

    fun onEvent(event: String,
                vararg keyValue: Pair<String, String>) {
        logger?.d("IPv6 StatHandler", "event $event,value ${keyValue.toList()}")

    }

}
