/*
 * Settings are held as plain process-wide fields that the whole SDK reads. application and
 * apkBuildInfo are lateinit, so reading either before it is set throws; hasApplication and
 * hasApkBuildInfo let callers check first.
 */
package com.heytap.nearx.track.internal.common.content

import android.app.Application
import com.heytap.nearx.track.ApkBuildInfo
import com.heytap.nearx.track.internal.common.TrackEnv
import java.util.concurrent.Executor

/**
 * Process-wide settings of the track SDK, set by NearxTrackHelper.init (the application also by
 * DataProvider when the SDK is used before init).
 */
object GlobalConfigHelper {
    @Volatile
    var env: TrackEnv = TrackEnv.RELEASE

    private lateinit var app: Application

    var application: Application
        /**
         * The JvmName gives the property getter the Java name application, so it does not clash
         * with the explicit getApplication method below.
         */
        @JvmName("application") get() = app
        set(value) {
            app = value
        }

    fun getApplication(): Application = app

    lateinit var apkBuildInfo: ApkBuildInfo

    /** Executor for the SDK's IO work; the SDK's own single thread when none is given. */
    var threadExecutor: Executor? = null

    /** Milliseconds the app must stay in the background before it counts as gone there. */
    var backgroundTime: Int = 30000

    /** Whether the SDK may use the network (the app clears it until the user has agreed). */
    @Volatile
    var netRequestEnable: Boolean = true

    fun hasApplication(): Boolean = this::app.isInitialized

    fun hasApkBuildInfo(): Boolean = this::apkBuildInfo.isInitialized
}
