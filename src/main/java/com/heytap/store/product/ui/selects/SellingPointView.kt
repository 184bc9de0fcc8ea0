/*
 * Shows a horizontal strip of selling-point entries backed by SellingPointAdapter, with an
 * optional clickable footer cell. A constructor with a non-null context inflates the layout and
 * wires the RecyclerView and adapter once. setData then adjusts padding, may attach the footer,
 * and replaces the adapter's items. The footer reports clicks as an RxBus event plus a statistics
 * call rather than through a listener on this view.
 */
package com.heytap.store.product.ui.selects

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.nearx.uikit.utils.NearDarkModeUtil
import com.heytap.store.config.ContextGetter
import com.heytap.store.product.R
import com.heytap.store.product.adapter.SellingPointAdapter
import com.heytap.store.protobuf.productdetail.SellParamForm
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.RxBus
import com.heytap.store.util.exposure.ProductStatisticsUtils

class SellingPointView : LinearLayout {
    private var mode: Int = 0
    private var recyclerView: RecyclerView? = null
    private var adapter: SellingPointAdapter? = null

    private val sellParams =
        arrayListOf(
            SellParamForm("超级夜景视频", "7.8mm机身", "https://cdn.example/archives/202007/testing2_202007151007005f0e64887ae12.png"),
            SellParamForm("超级夜景视频", "7.8mm机身", "https://cdn.example/archives/202007/testing2_202007151007005f0e64887ae12.png"),
            SellParamForm("超级夜景视频", "7.8mm机身", "https://cdn.example/archives/202007/testing2_202007151007005f0e64887ae12.png"),
            SellParamForm("超级夜景视频", "7.8mm机身", "https://cdn.example/archives/202007/testing2_202007151007005f0e64887ae12.png"),
            SellParamForm("超级夜景视频", "7.8mm机身", "https://cdn.example/archives/202007/testing2_202007151007005f0e64887ae12.png")
        )

    /**
     * With a null context nothing is inflated and recyclerView and adapter stay null, so setData,
     * which dereferences both, needs a real context here.
     */
    constructor(context: Context?) : super(context) {
        context?.let { it ->
            initView(it)
        }
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.selling_point_layout_view, this)
        recyclerView = view.findViewById(R.id.recycler_view_wrap)
        // Night mode is read from the app-wide ContextGetter context, not the one passed in. In
        // night mode the foreground mask's background is removed so it no longer draws over the
        // list.
        if (NearDarkModeUtil.isNightMode(ContextGetter.getContext())) {
            val foregroundMask = view.findViewById<View>(R.id.foreground_mask)
            foregroundMask.background = null
        }
        recyclerView!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Keeps this list from dispatching nested scrolls to an enclosing scrolling parent.
        recyclerView?.isNestedScrollingEnabled = false
        adapter = SellingPointAdapter()
        // Default side padding of 12dp; setData may narrow it to 4dp.
        val padding = DisplayUtil.dip2px(context, 12f)
        recyclerView!!.setPadding(padding, 0, padding, 0)
        recyclerView!!.adapter = adapter
    }

    private fun createHeaderView(context: Context): View {
        val headerView = LayoutInflater.from(context)
            .inflate(R.layout.product_selling_point_item_view, null)
        val dividerView = headerView.findViewById<View>(R.id.divider_line)
        dividerView.visibility = View.VISIBLE
        val headerTv = headerView.findViewById<TextView>(R.id.tv_selling_point)
        headerTv.text = "参数"
        val layoutParams = RecyclerView.LayoutParams(
            LayoutParams(DisplayUtil.dip2px(37f), LayoutParams.MATCH_PARENT)
        )
        headerView.layoutParams = layoutParams
        return headerView
    }

    /**
     * Builds a 72dp-wide footer cell from product_selling_point_item_view with a parameters label
     * and the param icon.
     */
    private fun createFooterView(context: Context): View {
        val footerView = LayoutInflater.from(context)
            .inflate(R.layout.product_selling_point_item_view, null)
        val footerTv = footerView.findViewById<TextView>(R.id.tv_selling_point)
        val ivSellingPoint = footerView.findViewById<ImageView>(R.id.iv_selling_point)
        footerTv.text = "查看参数"
        ivSellingPoint.setImageDrawable(ContextGetter.getContext().getDrawable(R.drawable.param))
        // The click neither navigates nor scrolls here: it posts scroll_product_param with no
        // payload for an RxBus subscriber and records a page click for statistics.
        footerView.setOnClickListener {
            RxBus.get().post(RxBus.Event("scroll_product_param", null))
            ProductStatisticsUtils.getInstance().productPageClick("参数-更多", "", "")
        }
        val layoutParams = RecyclerView.LayoutParams(
            LayoutParams(DisplayUtil.dip2px(72f), LayoutParams.WRAP_CONTENT)
        )
        footerView.layoutParams = layoutParams
        return footerView
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        context?.let { it ->
            initView(it)
        }
    }

    /**
     * Example: mode 1, pre-sale, no footer yet adds the footer with 4dp padding. A repeat call
     * finds footerLayoutCount 1; with 6 items it takes the size branch and still uses 4dp. With 3
     * items and no footer condition, neither branch runs and the current padding is kept.
     */
    fun setData(mode: Int, isPreSale: Boolean, data: List<SellParamForm>) {
        val padding = DisplayUtil.dip2px(context, 4f)
        this.mode = mode
        val adapter = this.adapter
        when {
            // adds the footer entry only once
            mode == 1 && null != adapter && adapter.footerLayoutCount == 0 && isPreSale -> {
                adapter.addFooterView(createFooterView(context), RecyclerView.NO_POSITION, RecyclerView.HORIZONTAL)
                recyclerView!!.setPadding(padding, 0, padding, 0)
            }
            // More than 4 entries, e.g. 5, get the narrower 4dp padding; nothing here restores
            // 12dp, so padding only ever narrows.
            data.size > 4 ->{
                recyclerView!!.setPadding(padding, 0, padding, 0)

            }
        }
        // Runs on every call, whichever padding branch was taken.
        adapter!!.setNewData(data)
    }
}
