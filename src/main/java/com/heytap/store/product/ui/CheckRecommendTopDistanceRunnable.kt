/*
 * Once posted, it measures how far the recommendation view's top sits below the given offset,
 * smooth-scrolls the list up by that gap, then has the fragment restore its check status.
 */
package com.heytap.store.product.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.util.LogUtil

/**
 * @desc 检查推荐区域距顶部的距离，超出偏移量时滚动对齐
 */
internal class CheckRecommendTopDistanceRunnable(private val viewHolder: View, private val layoutManager: RecyclerView.LayoutManager,
                                                 private val offset: Int, private val rv: RecyclerView, private val fragment: ProductDetailFragment) : Runnable {

    override fun run() {
        val top: Int = viewHolder.top
        LogUtil.d(
            "ProductDetailFragment",
            "checkRecommendTopDistance top: $top"
        )
        LogUtil.d(
            "ProductDetailFragment",
            "checkRecommendTopDistance offset: $offset"
        )

        // Example: top 300 and offset 120 scroll by 180; a top at or above the offset leaves the
        // list still.
        if (top > offset) {
            val count = top - offset
            rv.smoothScrollBy(0, count)
            LogUtil.d(
                "ProductDetailFragment",
                "checkRecommendTopDistance smoothScrollBy :$count"
            )

        }

        // 3. 还原状态；
        LogUtil.d(
            "ProductDetailFragment",
            "checkRecommendTopDistance postCheckTopDistanceRunnable 3"
        )
        // Reached on both paths, so the status is restored even when no scroll was needed.
        fragment.restoreCheckTopDistanceStatus()
    }
}
