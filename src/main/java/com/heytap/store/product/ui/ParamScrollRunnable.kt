/*
 * Scrolls the page to the adapter item of type 8 and records a floating-ball statistics click.
 */
package com.heytap.store.product.ui

import com.heytap.store.util.exposure.ProductStatisticsUtils

/**
 * @desc 滚动到参数位置
 */
internal class ParamScrollRunnable(private val listener: ParamClickListener) : Runnable {
    override fun run() {
        val fragment = listener.fragment
        fragment.setTablayutClickScroll(true)
        // The target is stored on the fragment as well as passed to the scroll, so it stays
        // readable there after this call.
        fragment.willScrollToPosition =
            fragment.adapter.findPositionByType(8)
        fragment.adapter.resetBottomRecommendPosition()
        fragment.tabSelectedScrollToItem(fragment.willScrollToPosition)
        ProductStatisticsUtils.getInstance().productPageClick(
            "悬浮球-参数",
            "",
            ""
        )
    }
}
