package com.heytap.store.util

import android.graphics.Color
import android.os.Build
import android.view.View

/** Colours of a page's theme as the server sends them ("#RRGGBB" or "#AARRGGBB"). */
object ThemeUtil {

    /** The colour a string names, or black when it names none. */
    fun parseColorSafely(color: String?): Int = parseColorSafely(color, Color.BLACK)

    fun parseColorSafely(color: String?, defaultColor: Int): Int {
        if (color.isNullOrEmpty()) {
            return defaultColor
        }
        return try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            defaultColor
        }
    }

    /** Lets the system darken the view in night mode, or keeps its own colours. */
    fun setForceDarkAllowed(allowed: Boolean, view: View?) {
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.isForceDarkAllowed = allowed
        }
    }
}
