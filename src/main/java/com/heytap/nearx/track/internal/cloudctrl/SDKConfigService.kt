package com.heytap.nearx.track.internal.cloudctrl

import com.heytap.nearx.track.internal.common.TimeoutObserver

/**
 * SDK-wide upload settings. No SDK configuration server is configured in this build, so there is
 * no shared upload host: modules upload to the URL of their own configuration
 * (TrackContext.setConfig), and a module without one does not upload.
 */
class SDKConfigService private constructor() {

    fun getUploadHost(observer: TimeoutObserver<String>) {
        observer.call(null)
    }

    /** Width of the time slots upload bookkeeping is counted in: one hour. */
    fun getAccountIntervalTime(): Long = 60 * 60 * 1000L

    companion object {
        private val instance = SDKConfigService()

        @JvmStatic
        fun getInstance(): SDKConfigService = instance
    }
}
