/*
 * Shows recommended products as horizontally paged grids, with each page a nested 3-column
 * RecyclerView of product cards. bindProductLists copies the page lists into productLists, creates
 * the outer adapter and indicator binding once, and hides the whole item when there are no pages.
 * Each page holder builds its own grid adapter, which binds cards through
 * RecommendForYouOneItemViewHolder and attaches exposure data built by buildSensorProperty. A card
 * fills its image, title, activity labels and price, then posts a runnable that runs after layout
 * to hide labels that overflow and to shorten a price that wraps. A click on a card opens its link
 * and sends a click statistic that uses the adDetail and attachValue fields.
 */
package com.heytap.store.product.adapter.viewhodler

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.deeplink.navigationcallback.NavCallbackImpl
import com.heytap.store.product.R
import com.heytap.store.util.DecimalFormatUtils
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.GlideHolder
import com.heytap.store.util.exposure.HomeExposureJson
import com.heytap.store.util.exposure.StoreExposureUtils
import com.heytap.store.util.statistics.StatisticsUtil
import com.heytap.store.util.statistics.bean.SensorCommonPropertyJson
import com.heytap.store.util.statistics.bean.SensorsBean
import com.heytap.widget.IconTextView
import com.heytap.widget.PriceTextView
import com.heytap.widget.recycler.BannerIndicatorView
import com.heytap.widget.recycler.BannerLayoutManager
import com.heytap.widget.recycler.NestedSlidingRecyclerView

/**
 * The context argument is not read here, and the banner manager takes itemView.context instead.
 */
class RecommendForYouViewHolder(
    context: Context,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    var pageRecyclerView: NestedSlidingRecyclerView = itemView.findViewById(R.id.recommend_for_you_content_view_page)
    var indicatorView: BannerIndicatorView = itemView.findViewById(R.id.recommend_for_you_indicator)
    /**
     * Backing list for the outer adapter, where each entry is one page of products. It is cleared
     * and refilled on every bind, so the adapter always reads the latest pages.
     */
    var productLists: MutableList<List<ProductInfosBean>> = mutableListOf()
    /**
     * Read at bind and click time by the exposure and click records. Because the default is an
     * empty string rather than null, the override branches that check for non-null apply unless a
     * caller sets these fields to null.
     */
    var adDetail: String? = ""
    var attachValue: String? = ""
    var recommendForYouItemClickListener: IProductsItemClickListener? = null
    var mAdapter: RecyclerView.Adapter<RecommendForYouOnePageViewHolder>? = null

    /**
     * The pager's layout manager is given pageRecyclerView and is installed in init, before any
     * adapter exists.
     */
    var layoutManager: BannerLayoutManager? = BannerLayoutManager(itemView.context, pageRecyclerView)

    init {
        pageRecyclerView.isNestedScrollingEnabled = false
        pageRecyclerView.layoutManager = layoutManager
    }

    /**
     * Callers may pass an empty list, which leaves the adapter with zero pages and makes the item
     * GONE.
     */
    fun bindProductLists(
        productLists: List<List<ProductInfosBean>>
    ) {
        this.productLists.clear()
        this.productLists.addAll(productLists)
        // The adapter is created only on the first bind, and later binds reuse it and only notify.
        // Wiring the indicator here ensures it is bound once and only after the adapter is set.
        if (mAdapter == null) {
            mAdapter = object : RecyclerView.Adapter<RecommendForYouOnePageViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendForYouOnePageViewHolder {
                    // Each page is a bare RecyclerView inflated from a layout and sized to fill
                    // the pager. Nested scrolling and overscroll are turned off so that drags
                    // reach the outer pager.
                    return (LayoutInflater.from(parent.context).inflate(R.layout.recycler_view_layout, parent, false) as RecyclerView).apply {
                        isNestedScrollingEnabled = false
                        layoutParams = RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        overScrollMode = View.OVER_SCROLL_NEVER
                    }.let { RecommendForYouOnePageViewHolder(it) }
                }

                override fun getItemCount(): Int {
                    // Reads the outer holder's list on every call, so clearing and refilling it
                    // followed by a notify is enough to refresh the page count.
                    return this@RecommendForYouViewHolder.productLists.size
                }

                override fun onBindViewHolder(holder: RecommendForYouOnePageViewHolder, position: Int) {
                    holder.bindItems(this@RecommendForYouViewHolder.productLists[position], position)
                }

            }
            pageRecyclerView.adapter = mAdapter
            indicatorView.bindRecyclerView(pageRecyclerView)
            mAdapter?.notifyDataSetChanged()
        } else {
            mAdapter?.notifyDataSetChanged()
        }
        // Visibility follows the page count. With zero pages a visible item becomes GONE, and with
        // one or more pages it becomes VISIBLE again. Each branch checks the current state first,
        // so the item is only toggled when its visibility needs to change.
        if (mAdapter!!.itemCount == 0) {
            if (itemView.visibility == View.VISIBLE) {
                itemView.visibility = View.GONE
            }
        }
        if (mAdapter!!.itemCount > 0) {
            if (itemView.visibility != View.VISIBLE) {
                itemView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Holder for one page, whose itemView is the inflated RecyclerView. It is an inner class so
     * that it can reach itemDecoration, adDetail and buildSensorProperty of the outer holder.
     */
    inner class RecommendForYouOnePageViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * The latest page list and page index, which the inner adapter reads when it binds each
         * card.
         */
        private var pageItems: List<ProductInfosBean> = emptyList()
        private var pageIndex = 0

        /**
         * Adds the shared outer itemDecoration. That property is set while the outer holder is
         * constructed, and page holders are only created later by the adapter, so the decoration
         * already exists at this point.
         */
        init {
            (view as RecyclerView).addItemDecoration(itemDecoration)
        }
        fun bindItems(arrayList: List<ProductInfosBean>, pagePosition: Int) {
            // The inner adapter and grid are created once per page view. A rebind only notifies,
            // and the adapter reads the list and page index of the latest bind.
            pageItems = arrayList
            pageIndex = pagePosition
            // A null adapter means this page view has never been bound, so the grid adapter and
            // layout manager are created here.
            if ((itemView as RecyclerView).adapter == null) {
                (itemView as RecyclerView).adapter = object : RecyclerView.Adapter<RecommendForYouOneItemViewHolder>() {
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendForYouOneItemViewHolder {
                        return LayoutInflater.from(parent.context).inflate(R.layout.product_detail_recommend_for_you_item, parent, false).let {
                            RecommendForYouOneItemViewHolder(it)
                        }
                    }

                    override fun getItemCount() = pageItems.size

                    override fun onBindViewHolder(holder: RecommendForYouOneItemViewHolder, position: Int) {
                        // Binds the card and then attaches exposure data for it. adPosition comes
                        // from computeAdPosition using the page index, so cards on later pages get
                        // offset positions.
                        pageItems[position].apply productBean@{
                            holder.bindProduct(this, position)
                            val sensorCommonPropertyJson = buildSensorProperty(this)
                            val homeExposureJson = HomeExposureJson().apply {
                                module = StoreExposureUtils.getModuleName(holder.itemView.context, "为你推荐")
                                item_id = skuId.toString()
                                item_type = if (null == skuId) "other" else "goods"
                                weight = this@productBean.weight
                                toolid = "0000"
                                adPosition = computeAdPosition(pageIndex, position).toString()
                                adId = skuId.toString()
                                adName = this@productBean.title
                                addetail =
                                    StoreExposureUtils.getAdDetail(this@productBean)
                                attach = ""
                                if (adDetail != null) {
                                    addetail = adDetail
                                    attach = "商品"
                                }
                                attach2 = "腰封"
                                item_id = skuId?.toString()
                                item_type = "goods"
                                weight = this@productBean.weight
                                is_recommendation = true
                            }
                            // The exposure is attached to the card view together with the common
                            // sensor properties, which carry the recommendation ids.
                            StoreExposureUtils.attachHomePageExposure(holder.itemView, homeExposureJson, sensorCommonPropertyJson)
                        }
                    }
                }
                (itemView as RecyclerView).layoutManager = object : GridLayoutManager(
                    (itemView as RecyclerView).context,
                    3
                ) {
                    // The grid never scrolls in either direction, so the 6 cells of a page stay
                    // fixed and the outer pager handles all swipes.
                    override fun canScrollVertically(): Boolean {
                        return false
                    }

                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
            } else {
                // RecyclerView throws IllegalStateException when notifyDataSetChanged is called
                // while it computes layout. In that case the notify is posted to run after the
                // current pass.
                if ((itemView as RecyclerView).isComputingLayout) {
                    itemView.post(object : Runnable {
                        override fun run() {
                            (itemView as RecyclerView).adapter?.notifyDataSetChanged()
                        }
                    })
                } else {
                    (itemView as RecyclerView).adapter?.notifyDataSetChanged()
                }
            }
        }

        /**
         * Gives a running position across pages at 6 cards per page, but only for page indexes
         * above 1. For example, page 3 and child 2 give 2 + (3 - 1) * 6 = 14, while pages 0 and 1
         * both return the child index unchanged.
         */
        private fun computeAdPosition(position: Int, childPosition: Int): Int {
            return if (position > 1) {
                childPosition + ((position - 1) * 6)
            } else {
                childPosition
            }
        }
    }

    /**
     * Binds one product card: image, title, activity labels, price, deferred label relocation and
     * the click handler.
     */
    inner class RecommendForYouOneItemViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        /** 商品图 icon **/
        val productImage: ImageView = view.findViewById(R.id.product_card_product_image)

        /** 商品标题 **/
        val productName: IconTextView = view.findViewById(R.id.product_card_product_name)

        /** 商品 活动标签的父控件**/
        val labelLayout: LinearLayout = view.findViewById(R.id.product_card_label_layout)
        /**
         * saleInfoWrap is looked up by this same id, so it refers to the same view as labelLayout.
         */
        private val labelLayoutId = R.id.product_card_label_layout
        /** 商品价格 **/
        val priceTextView: PriceTextView = view.findViewById(R.id.product_card_price_tv)
        private val cardColumn: Int = 2
        private val priceSlot: Int = 3
        /**
         * styleSlot is passed to formatOriginalPrice. It equals priceSlot, so that method always
         * applies the stricter rule for hiding the original price.
         */
        private val styleSlot: Int = 3
        private val saleInfoWrap: LinearLayout = view.findViewById(labelLayoutId)
        private val lijianLabelText: TextView = view.findViewById(R.id.action_card_lijian_label_text)
        private val jifenLabelText: TextView = view.findViewById(R.id.action_card_jifen_label_text)
        private val quanText: TextView = view.findViewById(R.id.action_card_quan_text)
        private val mianxiText: TextView = view.findViewById(R.id.action_card_mianxi_text)
        private val zengText: TextView = view.findViewById(R.id.action_card_zeng_text)

        /**
         * Each card gets the same background drawable when its holder is created.
         */
        init {
            view.context.run {
                view.setBackgroundDrawable(resources.getDrawable(R.drawable.base_recommend_for_you_item_bg))
            }
        }

        fun bindProduct(productInfosBean: ProductInfosBean, position: Int) {
            // The image is loaded, with a color placeholder, only when url is non-empty.
            if (!TextUtils.isEmpty(productInfosBean.url)) {
                GlideHolder.load(productInfosBean.url).placeholder(R.color.base_shop_card_bg).intoTarget(productImage)
                productImage.visibility = View.VISIBLE
            }

            val nameLabel = if (!TextUtils.isEmpty(productInfosBean.nameLabel)) (productInfosBean.nameLabel) else ""
            val mTitle = productInfosBean.title
            productName.setRichTextWithUrl(nameLabel, mTitle)
            // An empty or null activity list makes the label row INVISIBLE instead of GONE, so the
            // row keeps its height and cards line up in the grid.
            val visibility = if (productInfosBean.activityList.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            if (visibility != View.INVISIBLE) {
                // Cards are recycled, so every label is hidden first. Only labels whose type
                // appears in this product's activity list are shown again, and types outside 1 to
                // 5 show nothing.
                val childCount = saleInfoWrap.childCount
                for (i in 0 until childCount) {
                    val childAt = saleInfoWrap.getChildAt(i)
                    childAt.visibility = View.GONE
                }

                for (it in productInfosBean.activityList) {
                    when (it.type) {
                        1 -> {
                            mianxiText.visibility = View.VISIBLE
                            mianxiText.text = it.activityInfo
                        }
                        2 -> {
                            zengText.visibility = View.VISIBLE
                            zengText.text = it.activityInfo
                        }
                        3 -> {
                            quanText.visibility = View.VISIBLE
                            quanText.text = it.activityInfo
                        }
                        4 -> {
                            lijianLabelText.visibility = View.VISIBLE
                            lijianLabelText.text = it.activityInfo
                        }
                        5 -> {
                            jifenLabelText.visibility = View.VISIBLE
                            jifenLabelText.text = it.activityInfo
                        }
                    }
                }
            }
            // The row's visibility is set after the loop. The relocation runnable checks it later
            // to decide whether to measure anything.
            saleInfoWrap.visibility = visibility
            val pricePrefix = if (productInfosBean.pricePrefix == null) "" else productInfosBean.pricePrefix
            val priceStr = formatDisplayPrice(productInfosBean)
            val priceSuffix = if (productInfosBean.priceSuffix == null) "" else productInfosBean.priceSuffix
            // The first price render includes prefix, suffix and original price. The relocation
            // runnable may replace it after layout.
            val originalPriceStr = formatOriginalPrice(productInfosBean, styleSlot)
            // Gives "￥" only when marketPrice is empty or contains a question mark, so a plain
            // marketPrice is shown without a symbol.
            val symbol = currencySymbol(productInfosBean)
            priceTextView.update(
                PriceTextView.Config(
                    pricePrefix,
                    priceStr,
                    false,
                    priceSuffix,
                    originalPriceStr,
                    true,
                    symbol
                )
            )
            // The pending runnable is kept in the row's tag. A rebind of a recycled card removes
            // the previous runnable so that a stale product cannot adjust this card.
            if (saleInfoWrap.tag != null && saleInfoWrap.tag is Runnable) {
                saleInfoWrap.removeCallbacks((saleInfoWrap.tag as Runnable))
                saleInfoWrap.tag = null
            }
            // Runs after layout, when on-screen positions and widths are known, which is why it is
            // posted instead of called directly.
            val relocationRunnable = Runnable {
                val visibility = saleInfoWrap.visibility
                if (visibility == View.VISIBLE) {
                    val nameViewLocation = IntArray(2)
                    saleInfoWrap.getLocationOnScreen(nameViewLocation)
                    // The limit is the row's left edge plus the title's width. For example, a row
                    // at x=40 with a 300px title gives a limit of 340, so any visible label whose
                    // right edge passes 340 is hidden.
                    val nameViewRight = nameViewLocation[0] + productName.width
                    val locations = IntArray(2)
                    var firstVisibility = true
                    saleInfoWrap.childCount.run {
                        for (i in 0 until this) {
                            val childAt = saleInfoWrap.getChildAt(i)
                            if (childAt.visibility == View.VISIBLE) {
                                locations[0] = 0
                                locations[1] = 0
                                childAt.getLocationOnScreen(locations)
                                val right = locations[0] + childAt.width
                                if (right > nameViewRight) {
                                    childAt.visibility = View.GONE
                                }
                                // Margins are reset on each run so that a recycled card does not
                                // keep spacing from an earlier layout. The first visible label
                                // gets 0 and each later one gets 4dp.
                                val layoutParams = childAt.layoutParams as (LinearLayout.LayoutParams)
                                if (firstVisibility) {
                                    firstVisibility = false
                                    layoutParams.leftMargin = 0
                                } else {
                                    layoutParams.leftMargin = DisplayUtil.dip2px(4f)
                                }
                                childAt.layoutParams = layoutParams
                            }
                        }
                    }
                    // If the price view reaches the card's right edge, the price is treated as
                    // wrapped. It is re-rendered from a clone with no suffix and no original
                    // price, which leaves the bound product unchanged.
                    if (priceTextView.right >= itemView.width) {
                        // 价格换行了
                        val productInfosBeanClone = productInfosBean.clone().apply {
                            this.priceSuffix = ""
                            this.originalPriceStr = ""
                            originalPrice = null
                        }
                        val pricePrefix = if (productInfosBeanClone.pricePrefix == null) "" else productInfosBeanClone.pricePrefix
                        val priceStr = this.formatDisplayPrice(productInfosBeanClone)
                        val originalPriceStr = this.formatOriginalPrice(productInfosBeanClone, styleSlot)
                        val symbol = this.currencySymbol(productInfosBeanClone)
                        priceTextView.update(
                            PriceTextView.Config(
                                pricePrefix,
                                priceStr,
                                false,
                                "",
                                originalPriceStr,
                                true,
                                symbol
                            )
                        )
                    }
                }
            }
            // The tag is stored before posting, so the next bind can find and cancel this
            // runnable.
            saleInfoWrap.tag = relocationRunnable
            saleInfoWrap.post(relocationRunnable)

            /** 点击事件**/
            itemView.setOnClickListener {
                // Cards with an empty link ignore clicks and send no statistic.
                if (TextUtils.isEmpty(productInfosBean.link)) {
                    return@setOnClickListener
                }
                val build = DeepLinkInterpreter(productInfosBean.link)
                // The card's context is cast to Activity, so a card hosted in a non-Activity
                // context throws ClassCastException here.
                build.operate(itemView.context as Activity, NavCallbackImpl())

                val productDetailBean = SensorsBean()
                productDetailBean.setValue("module", "商详-为你推荐")
                productDetailBean.setValue("item_id", productInfosBean.skuId.toString())
                productDetailBean.setValue("item_type", if (productInfosBean.skuId == null) "other" else "goods")
                productDetailBean.setValue("weight", productInfosBean.weight)
                productDetailBean.setValue("toolid", "00000")
                productDetailBean.setValue("adPosition", position.toString())
                productDetailBean.setValue("adName", mTitle)
                productDetailBean.setValue("adId", productInfosBean.skuId.toString())
                // The click record uses the in-page position for adPosition, unlike the exposure,
                // which uses computeAdPosition. A non-null adDetail adds addetail and an attach
                // value.
                if (adDetail != null) {
                    productDetailBean.setValue("addetail", adDetail)
                    productDetailBean.setValue("attach", "商品")
                }
                // attachValue is written after the adDetail branch, under the same attach key.
                if (attachValue != null) {
                    productDetailBean.setValue("attach", attachValue)
                }
                productDetailBean.setValue("item_id", productInfosBean.skuId.toString())
                productDetailBean.setValue("item_type", "goods")
                productDetailBean.setValue("weight", productInfosBean.weight)
                productDetailBean.setValue("is_recommendation", true)
                productDetailBean.setValue("attach2", "腰封")
                // The click event is sent with the same common properties as the exposure, built
                // from buildSensorProperty.
                StatisticsUtil.sensorsStatistics("storeapp_ad_clk", productDetailBean, buildSensorProperty(productInfosBean))
            }
        }

        /**
         * list模式下，展示的原价不需要展示价格的就隐藏
         */
        private fun formatOriginalPrice(productInfosBean: ProductInfosBean, styleSlot: Int): String {
            // Decides whether to hide the original price. When styleSlot equals priceSlot, it is
            // hidden if originalPrice is null or if there is any prefix or suffix. Otherwise it is
            // hidden only when originalPrice is null. For example, originalPrice 3999 with an
            // empty prefix and suffix is formatted, but adding a suffix returns "".
            val hidePriceSuffix = if (styleSlot == priceSlot) (productInfosBean.originalPrice == null || !TextUtils.isEmpty(productInfosBean.pricePrefix) || !TextUtils.isEmpty(productInfosBean.priceSuffix)) else (productInfosBean.originalPrice == null)
            return if (!hidePriceSuffix) {
                DecimalFormatUtils.priceFormat(productInfosBean.originalPrice, false)
            } else {
                ""
            }
        }

        private fun currencySymbol(bean: ProductInfosBean): String {
            return if (TextUtils.isEmpty(bean.marketPrice) || bean.marketPrice.contains("?") || bean.marketPrice.contains("？")) {
                "￥"
            } else {
                ""
            }
        }

        /**
         * 展示文字优先级：marketPrice 优先，否则展示格式化后的 price；两者都没有时为空
         */
        private fun formatDisplayPrice(bean: ProductInfosBean): String {
            // An empty marketPrice falls back to the formatted price. If price is also null, the
            // result is an empty string.
            val hasMarketPrice = !TextUtils.isEmpty(bean.marketPrice)
            val priceStr = if (hasMarketPrice) {
                bean.marketPrice
            } else {
                if (null == bean.price) {
                    ""
                } else {
                    DecimalFormatUtils.priceFormat(bean.price, false)
                }
            }
            return priceStr
        }
    }

    /**
     * Spacing for a 3-column page, by adapter position. Positions 0 and 3 get 3dp on the right, 1
     * and 4 get 3dp on both sides, and 2 and 5 get 3dp on the left.
     */
    val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The position is read from the child's holder, so the offsets follow adapter order,
            // not the order of child views.
            val viewHolder = parent.getChildViewHolder(view)
            val adapterPosition = viewHolder.adapterPosition
            when (adapterPosition) {
                0 -> {
                    outRect.right = DisplayUtil.dip2px(3f)
                }
                1 -> {
                    outRect.left = DisplayUtil.dip2px(3f)
                    outRect.right = DisplayUtil.dip2px(3f)
                }
                2 -> {
                    outRect.left = DisplayUtil.dip2px(3f)
                }
                3 -> {
                    outRect.right = DisplayUtil.dip2px(3f)
                }
                4, 5 -> {
                    outRect.left = DisplayUtil.dip2px(3f)
                    if (adapterPosition == 4) {
                        outRect.right = DisplayUtil.dip2px(3f)
                    }
                }
            }
            // Every cell after the first row, meaning position 3 and above, gets a 10dp top gap.
            // Positions past 5 get this gap but no side offsets.
            if (adapterPosition > 2) {
                outRect.top = DisplayUtil.dip2px(10f)
            }
        }
    }

    /**
     * Builds the common statistic properties for one product. section_id is fixed, and the scene,
     * experiment, strategy, retrieve and log ids are copied from the bean.
     */
    private fun buildSensorProperty(
        bean: ProductInfosBean
    ): SensorCommonPropertyJson {
        return SensorCommonPropertyJson().apply {
            section_id = "productpage_related"
            scene_id = bean.sceneId
            exp_id = bean.expId
            strategy_id = bean.strategyId
            retrieve_id = bean.retrieveId
            log_id = bean.logId
        }
    }

    /**
     * Callback contract for a product click, carrying tab names, the page type, the position and a
     * product that may be null.
     */
    interface IProductsItemClickListener {
        fun onProductClick(
            PrimaryTab: String,
            SecondaryTab: String,
            ThreeJoin: String,
            pageType: String,
            position: Int,
            productInfosBean: ProductInfosBean?
        )
    }
}
