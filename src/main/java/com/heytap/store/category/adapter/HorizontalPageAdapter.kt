/*
 * Shows category products in a RecyclerView, each either as a single card or, when a product
 * carries more than one nested product, as a row holding a horizontally snapping inner
 * RecyclerView backed by another instance of this same adapter in looping mode. The outer list
 * comes in through updateProducts, and getItemViewType picks the layout for each entry.
 * ViewPagerViewHolder.bind sets up its inner adapter with looping, row position and module info,
 * then hands it the nested list. Card clicks read view tags set during binding to open the
 * product's deep link and send a click event. Every bind also reports an exposure event.
 */
package com.heytap.store.category.adapter

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.heytap.store.category.R
import com.heytap.store.category.utils.CategoryReportUtil
import com.heytap.store.category.widget.viewpager.IndicatorView
import com.heytap.store.category.widget.viewpager.RecyclerViewPageChangeListener
import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.db.entity.bean.ProductLabelsBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.deeplink.interceptor.LoginInterceptor
import com.heytap.store.util.GlideHolder
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.statistics.StatisticsUtil
import com.heytap.store.util.statistics.bean.SensorsBean
import com.heytap.widget.PriceTextView

class HorizontalPageAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var products: List<ProductInfosBean> = emptyList()
    private var currentPosition: Int = 0
    private var moduleName = ""
    private var categoryId = ""
    private var attachName = ""
    private var isLooping = false
    /**
     * Read once from resources, and applied only to label names longer than one character.
     */
    private var labelTextSize = context.resources.getDimensionPixelSize(R.dimen.label_size_of_two_word).toFloat()
    /**
     * Shared by all card views. The type tag picks the index: carousel pages tagged
     * VIEW_TYPE_PAGER use key_tag_location (the real index in the nested list), and other cards
     * use key_tag_position. An index out of range gives a null item, which skips navigation but
     * still sends the click event. The view's context must be an Activity for the cast to hold.
     */
    private val itemClickListener = View.OnClickListener { view ->
        val type = view.getTag(R.id.key_tag_type) as Int
        val pos = if (type == VIEW_TYPE_PAGER) {
            view.getTag(R.id.key_tag_location) as Int
        } else {
            view.getTag(R.id.key_tag_position) as Int
        }
        val item = if (NullObjectUtil.isIndexInOfBounds(products, pos)) products[pos] else null
        if (!TextUtils.isEmpty(item?.link)) {
            var interceptor: LoginInterceptor? = null
            if (item!!.isLogin) {
                interceptor = LoginInterceptor()
            }
            //跳转
            val mDeepLinkInterpreter = DeepLinkInterpreter(item.link, interceptor)
            mDeepLinkInterpreter.operate(view.context as Activity, null)
        }
        val sensorsBean = SensorsBean()
        sensorsBean.setValue("module", moduleName)
        sensorsBean.setValue("toolid", "00000")
        // In looping mode this tag holds the outer row index from setCurrentPosition, so clicks
        // inside a carousel report the row's position, not the page's.
        sensorsBean.setValue("adPosition", view.getTag(R.id.key_tag_position).toString())
        sensorsBean.setValue("adId", item?.skuId.toString())
        sensorsBean.setValue("adName", item?.title)
        sensorsBean.setValue("addetail", item?.labels?.firstOrNull()?.name)
        sensorsBean.setValue("attach", attachName)
        StatisticsUtil.sensorsStatistics("storeapp_ad_clk", sensorsBean)
    }

    /**
     * Created on first access. Every inner RecyclerView made by this adapter's
     * ViewPagerViewHolders is given this one pool.
     */
    private val recyclerViewPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    /**
     * The label backgrounds load lazily, only the first time a label of that colour is bound.
     */
    private val labelRedDrawable by lazy {
        context.getDrawable(R.drawable.category_product_label_red)
    }
    private val labelYellowDrawable by lazy {
        context.getDrawable(R.drawable.category_product_label_yellow)
    }
    private val labelGreenDrawable by lazy {
        context.getDrawable(R.drawable.category_product_label_green)
    }

    /**
     * The pager type inflates the row with the inner RecyclerView. Every other type inflates a
     * card, and the card's click listener is attached again on each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        VIEW_TYPE_PAGER -> ViewPagerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.shop_item_horizontal, parent, false))
        else -> BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.shop_item_single_pager, parent, false)).apply {
            itemView.setOnClickListener(itemClickListener)
        }
    }


    override fun getItemCount(): Int {
        // In looping mode with two or more products, the count is Int.MAX_VALUE so the carousel
        // appears endless. getRealPosition maps each position back into the list.
        return if (!isLooping) {
            products.size
        } else {
            when (products.size) {
                //起到避免当list为空的时候出现crash
                0 -> 0
                //只有一个的时候不应该显示嵌套的ViewPager菜对
                1 -> 1
                //无限轮播
                else -> Int.MAX_VALUE
            }
        }
    }

    /**
     * pos is the real list index and position is the raw adapter position. The exposure report
     * below uses the raw position, which in looping mode can be far larger than the list size.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pos = getRealPosition(position)
        val productBean = products[pos]
        when {
            holder is ViewPagerViewHolder -> {
                holder.bind(productBean, pos)
            }
            holder is BaseViewHolder -> {
                holder.itemView.setOnClickListener(itemClickListener)
                // Non-looping cards are tagged with their own index and TAG_TYPE_SINGLE. Looping
                // cards store the row index, the pager type and the real index, which is the
                // layout the click listener expects for each case.
                if (!isLooping) {
                    holder.itemView.setTag(R.id.key_tag_position, pos)
                    holder.itemView.setTag(R.id.key_tag_type, TAG_TYPE_SINGLE)
                } else {
                    holder.itemView.setTag(R.id.key_tag_position, currentPosition)
                    holder.itemView.setTag(R.id.key_tag_type, VIEW_TYPE_PAGER)
                    holder.itemView.setTag(R.id.key_tag_location, pos)
                }
                holder.indicatorView.visibility =
                    if (isLooping) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                GlideHolder.load(productBean.url)
                    .placeholder(R.color.grid_item_place_holder_color)
                    .intoTarget(holder.coverView)
                holder.titleView.text = productBean.title
                if (productBean.secondTitle.isEmpty()) {
                    holder.descView.visibility = View.GONE
                } else {
                    holder.descView.text = productBean.secondTitle
                    holder.descView.visibility = View.VISIBLE
                }
                // An empty marketPrice passes "￥" as the last PriceTextView.Config argument, and a
                // non-empty one passes "".
                val marketPrice: String
                if (!TextUtils.isEmpty(productBean.marketPrice)) {
                    marketPrice = ""
                } else {
                    marketPrice = "￥"
                }
                val config = PriceTextView.Config(
                    "",
                    productBean.priceStr,
                    false,
                    "",
                    productBean.originalPriceStr,
                    true,
                    marketPrice
                )
                holder.priceView.update(config)
                var labelView: TextView? = holder.labelView
                // Only the first label is shown. A missing list or a blank name hides the label
                // view.
                if (NullObjectUtil.isNullOrEmpty(productBean.labels)) {
                    labelView?.visibility = View.GONE
                } else {
                    val label = productBean.labels[0]
                    if (TextUtils.isEmpty(label.name)) {
                        labelView?.visibility = View.GONE
                    } else {
                        if (label.name.length > 1) {
                            labelView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)
                        }
                        labelView?.text = label.name
                        val drawable: Drawable?
                        drawable = when (label.color) {
                            201 -> labelRedDrawable
                            202 -> labelYellowDrawable
                            203 -> labelGreenDrawable
                            else -> labelRedDrawable
                        }
                        labelView?.background = drawable
                        labelView?.visibility = View.VISIBLE
                    }
                }
            }
        }
        //上报曝光
        CategoryReportUtil.reportExposure(
            holder.itemView,
            moduleName,
            position.toString(),
            productBean.skuId?.toString(),
            productBean.labels?.firstOrNull()?.name,
            productBean.title,
            attachName
        )
    }

    /**
     * 无限轮播时item数量为[Int.MAX_VALUE],所以使用[position] % [products.size]来获取真正的position
     */
    private fun getRealPosition(position: Int) = position % products.size


    /**
     * A product whose nested list has more than one entry becomes a pager row. Otherwise the base
     * adapter's default type (0) is returned, so a nested list of size 1 still shows as a single
     * card.
     */
    override fun getItemViewType(position: Int): Int {
        val pos = getRealPosition(position)
        val productBean = products[pos]
        val productInfosBean = productBean.productInfosBean
        return if (NullObjectUtil.isNullOrEmpty(productInfosBean) || productInfosBean.size <= 1) {
            super.getItemViewType(pos)
        } else {
            VIEW_TYPE_PAGER
        }
    }

    /**
     * Holds a nested carousel. Its inner adapter is a separate HorizontalPageAdapter, and bind
     * copies the outer adapter's module info into it.
     */
    inner class ViewPagerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val viewPager = view.findViewById<RecyclerView>(R.id.rv_goods_horizontal_view)
        private val indicatorView = view.findViewById<IndicatorView>(R.id.indicator_layout)
        private lateinit var innerAdapter: HorizontalPageAdapter
        private var currentPage = 0
        private var isPageScrolling = false

        init {
            // Horizontal layout that prefetches up to 20 items. Nested scrolling is off, so the
            // inner list does not pass its scrolls to the parent.
            val lm = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            //开启预加载
            lm.initialPrefetchItemCount = 20
            lm.isItemPrefetchEnabled = true
            with(viewPager) {
                layoutManager = lm
                //设置固定尺寸
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                //共用外部的RecycledViewPool
                setRecycledViewPool(recyclerViewPool)
            }

            val snapHelper: SnapHelper = PagerSnapHelper()
            //先清除已有的fling监听,再绑定snapHelper
            viewPager.onFlingListener = null
            // PagerSnapHelper settles each fling on exactly one page.
            snapHelper.attachToRecyclerView(viewPager)
            innerAdapter = HorizontalPageAdapter(view.context)
            viewPager.adapter = innerAdapter
            val pageChangeListener = object : RecyclerViewPageChangeListener.OnPageChangeListener {
                override fun onPageScrollStateChanged(recyclerView: RecyclerView, state: Int) {
                    // True both while the user drags and while the list settles.
                    isPageScrolling = state != RecyclerView.SCROLL_STATE_IDLE
                }
                override fun onPageScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstPos = layoutManager.findFirstVisibleItemPosition()
                    // When the list is idle and the first visible item differs from the last
                    // selected page, the indicator focus resets to 0.
                    if (!isPageScrolling && currentPage != firstPos) {
                        indicatorView.setFocusPosition(0)
                    }
                }
                override fun onPageSelected(position: Int) {
                    currentPage = position
                    // The page index wraps onto the indicator's child views, e.g. page 7 with 3
                    // children focuses child 1. This needs the indicator to have children, or the
                    // modulo divides by zero.
                    indicatorView?.setFocusPosition(position % indicatorView.childCount)
                }
            }
            viewPager.addOnScrollListener(RecyclerViewPageChangeListener(snapHelper, pageChangeListener))
        }

        /**
         * Settings are applied before updateProducts so they are in place when the inner list
         * rebinds. A null or empty nested list leaves the inner adapter and indicator showing
         * whatever this recycled holder showed before.
         */
        fun bind(infoBean: ProductInfosBean, position: Int) {
            val productInfosBean = infoBean.productInfosBean
            if (!NullObjectUtil.isNullOrEmpty(productInfosBean)) {
                innerAdapter.setLooping(true)
                innerAdapter.setCurrentPosition(position)
                innerAdapter.setModuleInfo(moduleName, categoryId, attachName)
                innerAdapter.updateProducts(productInfosBean)
                // The dots are rebuilt from the nested list, the same list the inner adapter just
                // received.
                indicatorView!!.bindIndicator(productInfosBean)
            }
        }

    }

    /**
     * Replaces the whole list and redraws every item. In looping mode, an empty list must yield a
     * count of 0, because getRealPosition divides by the list size.
     */
    fun updateProducts(dataList: List<ProductInfosBean>) {
        products = dataList
        notifyDataSetChanged()
    }

    /**
     * 设置当前的item position
     */
    fun setCurrentPosition(currentPosition: Int) {
        // Read only in looping mode, where it becomes the key_tag_position tag on each card.
        this.currentPosition = currentPosition
    }

    /**
     * 设置参数
     */
    fun setModuleInfo(name: String, id: String, attachName: String) {
        // These values are copied into inner adapters and sent with every exposure and click
        // event.
        this.moduleName = name
        this.categoryId = id
        this.attachName = attachName
    }

    /**
     * 设置轮播
     */
    fun setLooping(looping: Boolean) {
        // No refresh is triggered here. The new mode affects the count and tags from the next
        // update onward.
        isLooping = looping
    }

    /**
     * 初始化Item各种view
     */
    open inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var coverView: ImageView = itemView.findViewById(R.id.sv_product_cover)
        var titleView: TextView = itemView.findViewById(R.id.tv_product_title)
        var descView: TextView = itemView.findViewById(R.id.tv_product_des)
        var priceView: PriceTextView = itemView.findViewById(R.id.tv_product_price)
        var labelView: TextView = itemView.findViewById(R.id.tv_product_label)
        /**
         * Placeholder that is visible only on looping cards.
         */
        var indicatorView: View = itemView.findViewById(R.id.indicator_view_holder)
    }

    /**
     * 设置指示器
     */
    private fun IndicatorView.bindIndicator(productInfosBean: List<ProductInfosBean>) {
        // Old indicator views are removed first so a reused row does not build up dots, and focus
        // starts at the first page.
        this.removeAllViews()
        this.setData(productInfosBean)
        this.setFocusPosition(0)
    }

    companion object {
        /**
         * Used both as a view type and as a key_tag_type value. TAG_TYPE_SINGLE is only a tag
         * value, and both differ from the default view type 0.
         */
        private const val VIEW_TYPE_PAGER = 15
        private const val TAG_TYPE_SINGLE = 10000
    }

}
