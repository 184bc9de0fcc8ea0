/*
 * Builds rounded-rectangle Paths by passing a new Path to NearShapePath.getRoundRectPath on each
 * call. The Rect overload converts to RectF first. The coordinate overload can turn off single
 * corners, and all four are rounded by default.
 */
package com.heytap.nearx.uikit.internal.utils

import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import com.heytap.nearx.uikit.widget.shape.NearShapePath

/**
 * round corner util
 */
object RoundRectUtil {
    fun getPath(rect: Rect, radius: Float): Path {
        return getPath(RectF(rect), radius)
    }

    fun getPath(rect: RectF, radius: Float): Path {
        return NearShapePath.getRoundRectPath(Path(), rect, radius)
    }

    @JvmOverloads
    fun getPath(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radius: Float,
        tl: Boolean = true,
        tr: Boolean = true,
        bl: Boolean = true,
        br: Boolean = true
    ): Path {
        return NearShapePath.getRoundRectPath(Path(), RectF(left, top, right, bottom), radius, tl, tr, bl, br)
    }
}
