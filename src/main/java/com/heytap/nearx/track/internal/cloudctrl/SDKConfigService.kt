/*
 * One eagerly made instance serves all callers. getUploadHost looks up the host only when an
 * application is known, and answers the observer once, synchronously, before returning.
 */
package com.heytap.nearx.track.internal.cloudctrl

import com.heytap.nearx.track.internal.common.TimeoutObserver
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.statistics.upload.StrategyManager

/**
 * SDK-wide upload settings. Modules upload to the URL of their own configuration
 * (TrackContext.setConfig); a module without one uploads to the upload host of the statistics SDK's
 * global configuration (StrategyManager), and does not upload while that is unknown.
 */
class SDKConfigService private constructor() {

    fun getUploadHost(observer: TimeoutObserver<String>) {
        val host = if (GlobalConfigHelper.hasApplication()) {
            StrategyManager.getInstance(GlobalConfigHelper.application).hostName
        } else null
        // An empty host is turned into null, so the observer sees either a non-empty string or
        // null.
        observer.call(if (host.isNullOrEmpty()) null else host)
    }

    /** Width of the time slots upload bookkeeping is counted in: one hour. */
    fun getAccountIntervalTime(): Long = 60 * 60 * 1000L

    companion object {
        private val instance = SDKConfigService()

        @JvmStatic
        fun getInstance(): SDKConfigService = instance
    }
}
