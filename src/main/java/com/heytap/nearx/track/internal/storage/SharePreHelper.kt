/*
 * Wraps one private preferences file. trackSp is created on first use from
 * GlobalConfigHelper.application, so touching it before an application is set throws.
 */
package com.heytap.nearx.track.internal.storage

import android.content.Context
import android.content.SharedPreferences
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper

/**
 * The track SDK's preferences.
 */
object SharePreHelper {

    class TrackSp(private val prefs: SharedPreferences) {
        fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

        fun apply(key: String, value: String?) {
            // apply writes to disk in the background; the new value is visible to reads at once.
            prefs.edit().putString(key, value).apply()
        }
    }

    val trackSp: TrackSp by lazy {
        TrackSp(GlobalConfigHelper.application.getSharedPreferences("nearx_track_sp", Context.MODE_PRIVATE))
    }
}
