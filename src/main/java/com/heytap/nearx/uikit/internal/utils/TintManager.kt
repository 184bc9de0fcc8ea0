/*
 * Loads drawables by resource id and applies a per-id tint. get(context) keeps one instance per
 * Context in a WeakHashMap. Each instance holds its context weakly and fills a tint-list cache
 * lazily. Instance getDrawable mutates the loaded drawable, then applies one of three things: a
 * tint list with an optional mode, a two-layer composite for the cab background, or a color filter
 * from a shared six-entry LRU. The static getDrawable sends only ids accepted by isInTintList
 * through an instance; all other ids load untinted.
 */
package com.heytap.nearx.uikit.internal.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.SparseArray
import androidx.annotation.DrawableRes
import androidx.collection.LruCache
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.heytap.nearx.uikit.R
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Class used to manage state list tints on Heytap platforms.
 */

class TintManager private constructor(context: Context) {
    /**
     * Once the context is cleared, getDrawable and getTintList return null and
     * tintDrawableUsingColorFilter returns false.
     */
    private val mContextRef: WeakReference<Context?> = WeakReference(context)
    /**
     * Maps drawable id to its built tint list. Only non-null results are stored, so ids with no
     * tint are checked again on every call.
     */
    private var mTintLists = SparseArray<ColorStateList>()

    /**
     *
     * @param context
     * @return default tint color
     */
    private fun createHeytapDefaultColorStateList(context: Context): ColorStateList {
        // ColorStateList uses the first state set that matches, so the disabled color wins over
        // pressed, and the third entry comes last.
        val states = arrayOfNulls<IntArray>(3)
        val colors = IntArray(3)
        var i = 0
        states[i] = ThemeUtils.DISABLED_STATE_SET
        colors[i] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.NXcolorTintControlDisabled)
        i++
        states[i] = ThemeUtils.PRESSED_STATE_SET
        colors[i] = ThemeUtils.getThemeAttrColor(context, R.attr.NXcolorTintControlPressed)
        i++
        states[i] = ThemeUtils.NOT_PRESSED_OR_FOCUSED_STATE_SET
        colors[i] = ThemeUtils.getThemeAttrColor(context, R.attr.nxTintControlNormal)
        return ColorStateList(states, colors)
    }

    @JvmOverloads
    fun getDrawable(id: Int, failIfNotKnown: Boolean = false): Drawable? {
        val context = mContextRef.get() ?: return null
        var drawable = ContextCompat.getDrawable(context, id)
        if (drawable != null) {
            // mutate keeps the tint from spreading to other drawables that share this resource's
            // constant state.
            drawable = drawable.mutate()
            val tintList = getTintList(id)
            if (tintList != null) {
                drawable = DrawableCompat.wrap(drawable)
                DrawableCompat.setTintList(drawable, tintList)
                val tintMode = getTintMode(id)
                if (tintMode != null) {
                    DrawableCompat.setTintMode(drawable, tintMode)
                }
            } else if (id == R.drawable.nx_support_abc_cab_background_top_material) {
                val a =
                    getDrawable(R.drawable.nx_support_abc_cab_background_internal_bg, false)!!
                val b =
                    getDrawable(R.drawable.nx_support_abc_cab_background_top_mtrl_alpha, false)!!
                drawable = LayerDrawable(arrayOf(a, b))
            } else if (!tintDrawableUsingColorFilter(id, drawable)) {
                if (failIfNotKnown) {
                    drawable = null
                }
            }
        }
        return drawable
    }

    private fun getTintList(@DrawableRes resId: Int): ColorStateList? {
        val ctx = mContextRef.get()
        ctx ?: return null
        var tint = mTintLists[resId]
        if (tint == null) {
            tint = when (resId) {
                // Only the titlebar back icon maps to a tint list; it is built once per instance
                // and then cached.
                R.drawable.nx_ic_titlebar_back -> createHeytapDefaultColorStateList(ctx)
                else -> null
            }
            if (tint != null) {
                mTintLists.append(resId, tint)
            }
        }
        return tint
    }

    private fun setPorterDuffColorFilter(drawable: Drawable, color: Int, tintMode: PorterDuff.Mode?) {
        var tintMode = tintMode
        if (tintMode == null) {
            tintMode = DEFAULT_MODE
        }
        // The cache is shared by all instances, so repeated tints with the same color and mode
        // reuse one filter object.
        val cacheColorFilter = COLOR_FILTER_CACHE[color, tintMode]
        val colorFilter = cacheColorFilter ?: PorterDuffColorFilter(color, tintMode).also {
            COLOR_FILTER_CACHE.put(color, tintMode, it)
        }
        drawable.colorFilter = colorFilter
    }

    private fun tintDrawableUsingColorFilter(resId: Int, drawable: Drawable): Boolean {
        val context = mContextRef.get()
        context ?: return false
        var colorAttr = 0
        var alpha = -1
        var tint = false
        when (resId) {
            R.drawable.nx_support_abc_list_divider_mtrl_alpha -> {
                colorAttr = android.R.attr.colorForeground
                // 0.16 × 255 = 40.8, which rounds to an alpha of 41.
                alpha = Math.round(0.16f * 255)
                tint = true
            }

            else -> {
            }
        }
        if (tint) {
            // Passing null selects DEFAULT_MODE (SRC_IN).
            setPorterDuffColorFilter(
                drawable,
                ThemeUtils.getThemeAttrColor(
                    context, colorAttr
                ), null
            )
            if (alpha != -1) {
                drawable.alpha = alpha
            }
            return true
        }
        return false
    }

    private class ColorFilterLruCache internal constructor(maxSize: Int) :
        LruCache<Int, PorterDuffColorFilter>(maxSize) {

        private fun generateCacheKey(color: Int, mode: PorterDuff.Mode): Int {
            // The key is 961 + 31·color + mode.hashCode(), wrapping on Int overflow. For color 0
            // it is 961 plus the mode's hash.
            var hashCode = 1
            hashCode = 31 * hashCode + color
            hashCode = 31 * hashCode + mode.hashCode()
            return hashCode
        }

        internal operator fun get(color: Int, mode: PorterDuff.Mode): PorterDuffColorFilter? {
            return get(generateCacheKey(color, mode))
        }

        internal fun put(
            color: Int,
            mode: PorterDuff.Mode,
            filter: PorterDuffColorFilter
        ): PorterDuffColorFilter? {
            return put(generateCacheKey(color, mode), filter)
        }

    }

    companion object {
        private val DEFAULT_MODE = PorterDuff.Mode.SRC_IN
        /**
         * Keeps at most six filters and evicts the least recently used one.
         */
        private val COLOR_FILTER_CACHE = ColorFilterLruCache(6)
        /**
         * Contexts are weak keys, so an entry can be dropped once its Context is otherwise
         * unreachable.
         */
        private val INSTANCE_CACHE = WeakHashMap<Context, TintManager>()

        @JvmStatic
        fun get(context: Context): TintManager {
            // On a miss, creates an instance for this exact Context and stores it for later calls.
            var tm = INSTANCE_CACHE[context]
            if (tm == null) {
                context.let {
                    tm = TintManager(context)
                    INSTANCE_CACHE[context] = tm!!
                }
            }
            return tm!!
        }

        private fun getTintMode(resId: Int): PorterDuff.Mode? {
            var mode: PorterDuff.Mode? = null
            // Only the switch thumb gets MULTIPLY. Every other id returns null, so its tint mode
            // is left as it was.
            if (resId == R.drawable.nx_support_abc_switch_thumb_material) {
                mode = PorterDuff.Mode.MULTIPLY
            }
            return mode
        }

        private fun isInTintList(id: Int): Boolean {
            return when (id) {
                R.drawable.nx_support_abc_cab_background_top_material -> {
                    true
                }

                else -> {
                    false
                }
            }
        }

        /**
         * Ids outside isInTintList load untinted here, including the titlebar back icon that has a
         * tint list.
         */
        fun getDrawable(context: Context, id: Int): Drawable? {
            return if (isInTintList(id)) {
                get(context).getDrawable(id)
            } else {
                ContextCompat.getDrawable(context, id)
            }
        }
    }

}
