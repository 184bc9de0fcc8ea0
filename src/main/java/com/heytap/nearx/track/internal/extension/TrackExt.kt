/*
 * Shared helpers that Java reaches through TrackExtKt. IO work goes to the configured executor, or
 * else to a lazily created single daemon thread. Logging goes through whichever Logger init has
 * set, falling back to one that writes nothing.
 */
@file:JvmName("TrackExtKt")

package com.heytap.nearx.track.internal.extension

import android.util.Log
import com.heytap.nearx.track.NearxTrackHelper
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.utils.LogLevel
import com.heytap.nearx.track.internal.utils.Logger
import java.util.concurrent.Executor
import java.util.concurrent.Executors

private const val ANALYSIS_TAG = "TrackAnalysis"

/** The SDK's own IO thread, used until init gives another executor. */
private val defaultExecutor: Executor by lazy {
    // One thread runs tasks one at a time in submit order; as a daemon it does not keep the
    // process alive.
    Executors.newSingleThreadExecutor { runnable -> Thread(runnable, "track_io").apply { isDaemon = true } }
}

private val silentLogger = Logger(LogLevel.LEVEL_NONE)

/** The logger set by NearxTrackHelper.init; one that writes nothing before that. */
val logger: Logger
    get() = NearxTrackHelper.INSTANCE.`getLogger$statistics_release`() ?: silentLogger

/** Runs the task on the track IO executor. */
fun executeIO(runnable: Runnable) {
    (GlobalConfigHelper.threadExecutor ?: defaultExecutor).execute(runnable)
}

/**
 * Lambda form of executeIO that wraps the block in a Runnable.
 */
fun executeIO(task: () -> Unit) {
    executeIO(Runnable { task() })
}

/** Whether the SDK may talk to its server: the app allows network requests. */
fun isCtaOpen(): Boolean = GlobalConfigHelper.netRequestEnable

/** Writes a line of the data-flow trace (debug level) under the given sub-tag. */
fun String.printLogForAnalysis(fTag: String) {
    logger.d("$ANALYSIS_TAG-$fTag", this)
}

/**
 * The JvmName keeps this overload from clashing with the extension above, which also compiles to a
 * static method taking two Strings.
 */
@JvmName("printLogForAnalysisMsg")
fun printLogForAnalysis(msg: String, fTag: String) {
    msg.printLogForAnalysis(fTag)
}

fun Throwable.getStackMsg(): String = Log.getStackTraceString(this)

/**
 * Same reason as above: the extension and this function would otherwise share one static
 * signature.
 */
@JvmName("getStackMsgOf")
fun getStackMsg(throwable: Throwable): String = throwable.getStackMsg()
