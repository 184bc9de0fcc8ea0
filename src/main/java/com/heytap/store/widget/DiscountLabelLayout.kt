/*
 * Lays label views out left to right in a single row and hides any label that no longer fits in
 * the width it is given. onMeasure measures each child against the width already used and records
 * a rectangle for it in childBounds. onLayout then places children from those rectangles, so it
 * relies on a measure pass having run first. updateLabels rebuilds the row from (type, text) pairs
 * and reuses one cached TextView per type, which DiscountLabelFactory creates the first time that
 * type is seen.
 */
package com.heytap.store.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.heytap.store.util.DiscountLabelFactory
import com.heytap.store.util.DisplayUtil

class DiscountLabelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    companion object {
        const val LABEL_INTEREST_FREE = 1
        const val LABEL_GIVEAWAY = 2
        const val LABEL_COUPON = 3
        const val LABEL_PRICE_CUT = 4
        const val LABEL_CREDIT = 5
        const val LABEL_INVENTORY = 6
        const val LABEL_SELL_POINT = 7

        /**
         * Gap added after every label that fits, including the last one, so the measured width
         * also holds a trailing gap.
         */
        private val spacePx = DisplayUtil.dip2px(4f)

        @Retention(AnnotationRetention.SOURCE)
        annotation class LabelType
    }

    /**
     * One Rect per child index, written in onMeasure and read in onLayout; a hidden child gets an
     * empty Rect.
     */
    private var childBounds: Array<Rect>? = null
    /**
     * Cache of labels keyed by type; removeAllLabels and resetLabels do not clear it.
     */
    private val map = LinkedHashMap<Int, TextView>()

    /**
     * Any unknown type gives a plain TextView, which updateLabels still caches under that type.
     */
    private fun createLabel(@LabelType type: Int): TextView = when (type) {
        LABEL_INTEREST_FREE -> DiscountLabelFactory.createInterestFreeLabel(context)
        LABEL_GIVEAWAY -> DiscountLabelFactory.createGiveawayLabel(context)
        LABEL_COUPON -> DiscountLabelFactory.createCouponLabel(context)
        LABEL_PRICE_CUT -> DiscountLabelFactory.createPriceCutLabel(context)
        LABEL_CREDIT -> DiscountLabelFactory.createCreditLabel(context)
        LABEL_INVENTORY -> DiscountLabelFactory.createInventoryLabel(context)
        LABEL_SELL_POINT -> DiscountLabelFactory.createLiveSellPointLabel(context)
        else -> TextView(context)
    }

    fun addLabel(label: View) {
        addView(label)
        requestLayout()
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams =
        ViewGroup.MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams =
        ViewGroup.MarginLayoutParams(p)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean =
        p is ViewGroup.MarginLayoutParams

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                continue
            }
            // getOrNull skips a child added since the last measure pass, so it is not placed until
            // the next one.
            childBounds?.getOrNull(i)?.let {
                child.layout(it.left, it.top, it.right, it.bottom)
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The array is only rebuilt when the child count changes; otherwise its Rects are reused.
        if (childBounds == null || childBounds?.size != childCount) {
            childBounds = Array(childCount) { Rect() }
        }

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var maxWidth = 0

        // lay children out in a single row; those that no longer fit are hidden
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childBounds = childBounds!![i]

            // Passing maxWidth as the used width narrows each child's width spec by the room
            // already taken.
            measureChildWithMargins(child, 0, maxWidth, heightMeasureSpec, 0)
            // Example: widthSize 200, padding 0, maxWidth 150 and a 60-wide child give 210 > 200,
            // so that child is hidden. maxWidth does not grow, so a later, narrower child can
            // still fit.
            if (widthMode != MeasureSpec.UNSPECIFIED && maxWidth + child.measuredWidth + paddingStart + paddingEnd > widthSize) {
                child.visibility = View.GONE
                childBounds.set(0, 0, 0, 0)
                continue
            }

            // This restores a child that an earlier pass hid.
            child.visibility = View.VISIBLE
            childBounds.set(maxWidth, 0, maxWidth + child.measuredWidth, child.measuredHeight)
            maxWidth += child.measuredWidth + spacePx
        }

        // The row height is the tallest Rect; hidden children count as zero.
        val max =
            childBounds?.maxWithOrNull(compareBy { it.height() })?.height() ?: 0

        setMeasuredDimension(
            resolveSizeAndState(maxWidth, widthMeasureSpec, 0),
            resolveSizeAndState(max, heightMeasureSpec, 0)
        )
    }

    fun removeAllLabels() {
        removeAllViews()
        requestLayout()
    }

    fun resetLabels(vararg labels: View) {
        removeAllViews()
        labels.forEach {
            addView(it)
        }
        requestLayout()
    }

    fun updateLabels(labels: List<Pair<Int, String>>) {
        removeAllViews()
        // If a type appears twice, the same view is moved to the end and keeps the last text.
        labels.forEach { pair ->
            val label = if (map.containsKey(pair.first)) map[pair.first]
            else createLabel(pair.first).also {
                map[pair.first] = it
            }
            label?.let {
                it.text = pair.second
                val parent = it.parent
                // A cached label may still belong to another parent, and addView fails on a child
                // that already has one.
                if (parent is ViewGroup) parent.removeView(it)
                addView(it)
            }
        }
        requestLayout()
    }

}
