/*
 * Reads the active network from the platform connectivity service and reduces it to three answers:
 * connected at all, connected over Wi-Fi, and a type label. All three go through activeNetwork, so
 * a missing service or a failing lookup reads the same as having no network.
 */
package com.heytap.nearx.track.internal.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * Network state for the upload conditions and the "access" field of events.
 */
object NetworkUtil {

    /**
     * Any exception from the service lookup becomes null, so callers never see it and treat it as
     * having no active network.
     */
    @Suppress("DEPRECATION")
    private fun activeNetwork(context: Context): NetworkInfo? = try {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo
    } catch (e: Exception) {
        null
    }

    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean = activeNetwork(context)?.isConnected == true

    @Suppress("DEPRECATION")
    fun isWifiNetwork(context: Context): Boolean {
        val info = activeNetwork(context)
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }

    /** "WIFI", "MOBILE", or "UNKNOWN" when there is no connection. */
    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context): String {
        val info = activeNetwork(context)
        // A network that exists but is not connected is UNKNOWN, the same label as any connected
        // type other than Wi-Fi or mobile.
        return when {
            info == null || !info.isConnected -> "UNKNOWN"
            info.type == ConnectivityManager.TYPE_WIFI -> "WIFI"
            info.type == ConnectivityManager.TYPE_MOBILE -> "MOBILE"
            else -> "UNKNOWN"
        }
    }
}
