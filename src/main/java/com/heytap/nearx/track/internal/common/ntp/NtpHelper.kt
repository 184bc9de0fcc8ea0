/*
 * getTimeAsync calls its callback at once with System.currentTimeMillis, before it returns.
 */
package com.heytap.nearx.track.internal.common.ntp

/**
 * Time source of event and overdue times. No time server is reachable here, so the time is the
 * device clock; the callback runs on the caller's thread.
 */
object NtpHelper {
    fun getTimeAsync(callback: (Long) -> Unit) {
        callback(System.currentTimeMillis())
    }
}
