/*
 * Parses the server's theme colours with a fallback, switches system force-dark per view, and
 * keeps the home page's theme as JSON in SpUtil under one key. saveHomeTheme and
 * getCachedHomeTheme share that key, so the theme read back is the last one saved, or null when
 * none was saved or null was saved. The colour and force-dark helpers hold no state and can be
 * called in any order.
 */
package com.heytap.store.util

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.core.util.Consumer

/** Colours of a page's theme as the server sends them ("#RRGGBB" or "#AARRGGBB"). */
object ThemeUtil {

    /** The colour a string names, or black when it names none. */
    fun parseColorSafely(color: String?): Int = parseColorSafely(color, Color.BLACK)

    /**
     * Falls back to defaultColor rather than throwing. For example, "#FF0000" gives opaque red,
     * while "#12" makes Color.parseColor throw and yields defaultColor.
     */
    fun parseColorSafely(color: String?, defaultColor: Int): Int {
        // Null and "" are caught here because Color.parseColor would throw on them.
        if (color.isNullOrEmpty()) {
            return defaultColor
        }
        return try {
            // Color.parseColor throws IllegalArgumentException for any text it cannot read; only
            // that exception is turned into the default.
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            defaultColor
        }
    }

    private const val HOME_THEME_KEY = "home_theme"

    /** Lets the system darken the views in night mode, or keeps their own colours. */
    fun setForceDarkAllowed(allowed: Boolean, vararg views: View?) {
        // View.isForceDarkAllowed exists only from Android Q (API 29). On older systems the call
        // does nothing and the views keep their colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (view in views) {
                view?.isForceDarkAllowed = allowed
            }
        }
    }

    /** Keeps the home page's theme for a start without network. */
    fun saveHomeTheme(theme: ThemeInfo?) {
        // A null theme is stored as null, so a later getCachedHomeTheme hands its consumer null.
        SpUtil.putStringOnBackground(HOME_THEME_KEY, if (theme == null) null else GsonUtils.toJsonString(theme))
    }

    /** The home page's last theme (null when none was kept). */
    fun getCachedHomeTheme(consumer: Consumer<ThemeInfo?>) {
        val json = SpUtil.getString(HOME_THEME_KEY, null)
        // The consumer is called at once, exactly once, on the caller's thread. An absent or empty
        // value gives it null instead of a parse.
        consumer.accept(if (json.isNullOrEmpty()) null else GsonUtils.jsonToObject(json, ThemeInfo::class.java))
    }
}
