/*
 * Scrolls the product page back to the adapter item of type 0, hiding both floating buttons and
 * recording a statistics click.
 */
package com.heytap.store.product.ui

import android.view.View
import android.widget.ImageView
import com.heytap.store.product.R
import com.heytap.store.product.TempImageView
import com.heytap.store.util.exposure.ProductStatisticsUtils

/**
 * @desc 回到顶部
 */
internal class GoToTopRunnable(private val listener: GoToTopClickListener) : Runnable {
    override fun run() {
        val fragment = listener.fragment
        // Passes false, while the parameter scroll and tab clicks pass true before their scrolls.
        fragment.setTablayutClickScroll(false)
        val ivGotoTop: ImageView = fragment.requireView().findViewById(R.id.iv_go_to_top)
        ivGotoTop.visibility = View.GONE
        val ivGoToParam: TempImageView =
            fragment.requireView().findViewById(R.id.iv_go_to_param)
        ivGoToParam.visibility = View.GONE
        // The bottom recommendation position is reset before scrolling, in the same order the
        // parameter scroll uses.
        fragment.adapter.resetBottomRecommendPosition()
        // 滚动回到顶部
        fragment.tabSelectedScrollToItem(fragment.adapter.findPositionByType(0))
        ProductStatisticsUtils.getInstance().productPageClick(
            "导航-回到顶部",
            "",
            ""
        )
    }

}
