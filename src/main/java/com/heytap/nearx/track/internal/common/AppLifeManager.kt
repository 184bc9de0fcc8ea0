/*
 * Registered once as the application's lifecycle callback, this singleton keeps a count of started
 * activities, which Android updates on the main thread. A stop that brings the count to zero posts
 * a delayed background notice. A start before the delay ends cancels that notice, so brief screen
 * switches raise none.
 */
package com.heytap.nearx.track.internal.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Counts the started screens of the app. When the last one stops and none starts again within
 * GlobalConfigHelper.backgroundTime, the listeners are told the app went to the background.
 */
class AppLifeManager private constructor() : Application.ActivityLifecycleCallbacks {

    private val listeners = CopyOnWriteArrayList<IGoBackGroundListener>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private var startedCount = 0
    private var registered = false
    /**
     * The count is checked again when the notice runs, because a start in between may have raised
     * it. Listeners are called on the main looper.
     */
    private val goBackground = Runnable {
        if (startedCount == 0) {
            listeners.forEach { it.gotoBackground() }
        }
    }

    @Synchronized
    fun init(application: Application) {
        // The flag makes repeated init calls register the callback only once.
        if (!registered) {
            application.registerActivityLifecycleCallbacks(this)
            registered = true
        }
    }

    fun addListener(listener: IGoBackGroundListener) {
        // A listener that is already present is not added a second time.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        handler.removeCallbacks(goBackground)
    }

    override fun onActivityStopped(activity: Activity) {
        // This guards against a stop with no matching start, such as for an activity started
        // before init registered the callback, so the count never goes below zero.
        if (startedCount > 0) {
            startedCount--
        }
        if (startedCount == 0) {
            // With the default 30000 ms, a last stop at time t posts the notice for t + 30 s.
            handler.postDelayed(goBackground, GlobalConfigHelper.backgroundTime.toLong())
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val instance = AppLifeManager()

        @JvmStatic
        fun getInstance(): AppLifeManager = instance
    }
}
