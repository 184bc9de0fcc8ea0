/*
 * This is a sliding-window rate limit. Each granted upload records its time. A request is granted
 * only when it carries events and fewer than 30 granted uploads fall within the last 60 seconds.
 */
package com.heytap.nearx.track.internal.common

/**
 * Keeps a module from flooding its server: at most MAX_UPLOADS_PER_MINUTE upload requests are
 * allowed in any minute.
 */
class HealthChecker {
    private val uploadTimes = ArrayDeque<Long>()

    fun applyForUpload(size: Int, host: String, callback: (Boolean) -> Unit) {
        val allow = synchronized(uploadTimes) {
            val now = System.currentTimeMillis()
            // Times are appended in order, so expired ones sit at the front. For example, at now =
            // 61000 an entry from 1000 is exactly 60000 ms old and is dropped.
            while (uploadTimes.isNotEmpty() && now - uploadTimes.first() >= 60 * 1000L) {
                uploadTimes.removeFirst()
            }
            if (size > 0 && uploadTimes.size < MAX_UPLOADS_PER_MINUTE) {
                uploadTimes.addLast(now)
                true
            } else {
                false
            }
        }
        callback(allow)
    }

    companion object {
        const val MAX_UPLOADS_PER_MINUTE = 30
    }
}
