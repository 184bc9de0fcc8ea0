/*
 * Handles a tab click: selects the tab, logs a statistics click named after its position, then
 * scrolls the page to the adapter item that tab stands for.
 */
package com.heytap.store.product.ui

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.heytap.store.product.R
import com.heytap.store.util.exposure.ProductStatisticsUtils

/**
 * @desc tab点击事件
 */
internal class TabClickListener(private val tab: TabLayout.Tab?, private val fragment: ProductDetailFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val tabLayout: TabLayout = fragment.requireView().findViewById(R.id.product_tab_layout)
        // A fully transparent tab bar ignores clicks.
        if (tabLayout.alpha == 0F) {
            return
        }
        tab!!.select()

        // Positions 0 to 3 map to their own labels; any other position logs the same label as
        // position 0.
        val tabName: String = when (tab?.position) {
            0 -> "导航栏-商品"
            1 -> "导航栏-评论"
            2 -> "导航栏-详情"
            3 -> "导航栏-推荐"
            else -> "导航栏-商品"
        }
        ProductStatisticsUtils.getInstance().productPageClick(
            tabName,
            "",
            ""
        )

        fragment.setTablayutClickScroll(true)

        // Tab 2 maps to adapter type 3, not 2; tab 3 uses the fragment's recommendation position,
        // also stored in willScrollToPosition; other tabs scroll to their own index.
        val willScrollPosition: Int = when (tab?.position) {
            0 -> fragment.adapter.findPositionByType(0)
            1 -> fragment.adapter.findPositionByType(1)
            2 -> fragment.adapter.findPositionByType(3)
            3 -> {
                fragment.setTablayutClickScroll(true)
                fragment.willScrollToPosition = fragment.recommendPosition()
                fragment.willScrollToPosition
            }
            else -> tab?.position!!
        }
        // 在TabLayout点击监听中调用 tabSelectedScrollToItem
        fragment.tabSelectedScrollToItem(willScrollPosition, true)
        // Example: a target at index 12 with view type 10 resets the bottom recommendation
        // position; index 0 or types below 9 leave it unchanged.
        if (willScrollPosition > 0) {
            if (fragment.adapter.getItemViewType(willScrollPosition) >= 9) {
                fragment.adapter.resetBottomRecommendPosition()
            }
        }
    }
}
