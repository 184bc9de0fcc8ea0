/*
 * Runs work on the main thread through one shared main-looper Handler, optionally after a delay.
 */
package com.heytap.webview.extension.theme

import android.os.Handler
import android.os.Looper

object ThreadUtil {
    private val uiHandler = Handler(Looper.getMainLooper())

    fun postToUIThread(delayMillis: Long = 0, work: () -> Unit) {
        uiHandler.postDelayed(work, delayMillis)
    }
}
