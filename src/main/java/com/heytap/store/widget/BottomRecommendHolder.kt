/*
 * Shows an endless two-column staggered grid of recommended products inside a nested RecyclerView
 * that serves as the holder's own item view. The owner calls onBind once to attach the layout
 * manager, adapter, exposure scroll listener and footer. Then addMore appends pages to the shared
 * recommend list, while finishLoadMore and setHasMore update the footer. The inner adapter places
 * one footer after the products, and binding that footer asks the load-more listener for the next
 * page. Product cards report exposure when bound, and report a click event with deep-link
 * navigation when tapped.
 */
package com.heytap.store.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.heytap.store.adater.viewholder.ProductCardViewHolder
import com.heytap.store.business.base.R
import com.heytap.store.config.ContextGetter
import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.deeplink.navigationcallback.NavCallbackImpl
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.exposure.HomeExposureJson
import com.heytap.store.util.exposure.StoreExposureUtils
import com.heytap.store.util.statistics.StatisticsUtil
import com.heytap.store.util.statistics.bean.SensorCommonPropertyJson
import com.heytap.store.util.statistics.bean.SensorsBean
import com.heytap.store.util.statistics.exposure.ExposureScrollListener
import com.heytap.widget.recycler.CrashCatchStaggeredGridLayoutManager
import com.heytap.widget.refresh.foot.LoadMoreFootViewHold

/**
 * 展示底部推荐
 */
class BottomRecommendHolder(var parent: ViewGroup, var recyclerView: RecyclerView, var loadMoreListener: BaseQuickAdapter.RequestLoadMoreListener? = null) :
    RecyclerView.ViewHolder(recyclerView) {

    /**
     * Stays null until the first onBind. A non-null value marks that the grid has been set up, and
     * it also guards scrollToPosition.
     */
    var crashCatchStaggeredGridLayoutManager: CrashCatchStaggeredGridLayoutManager? = null

    /**
     * Backing list for the adapter, held by reference. Null means the grid shows no products and
     * no footer.
     */
    var recommend: MutableList<ProductInfosBean>? = null
    var adapter: BottomRecommendAdapter = BottomRecommendAdapter(recyclerView.context, loadMoreListener)

    var mModule: String? = null
    var mSectionId: String? = null
    var mHostGoodsSpuId: String? = null
    var mHostGoodsSkuId: String? = null


    /**
     * View types for the two kinds of item: products, and the single footer after the last
     * product.
     */
    companion object {
        var TYPE_RECOMMEND = 1
        var TYPE_FOOT = 99
    }

    init {
        // The 9dp side padding plus each card's 3dp side margins gives 12dp at the outer edges and
        // 6dp between the two columns.
        val recommendPadding = DisplayUtil.dip2px(9f)
        this.recyclerView.setPadding(recommendPadding, this.recyclerView.paddingTop, recommendPadding, this.recyclerView.paddingBottom)
    }

    /**
     * Only the first call takes effect. Later calls return without touching recommend, so new data
     * must arrive through addMore.
     */
    fun onBind(recommendMore: MutableList<ProductInfosBean>) {
        if (crashCatchStaggeredGridLayoutManager == null) {
            recommend = recommendMore
            crashCatchStaggeredGridLayoutManager = CrashCatchStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            (itemView as RecyclerView).layoutManager = crashCatchStaggeredGridLayoutManager
            (itemView as RecyclerView).adapter = adapter
            (itemView as RecyclerView).addOnScrollListener(ExposureScrollListener())
            // Must run before the adapter creates the footer view type, because onCreateViewHolder
            // returns loadMoreFootViewHold with a non-null assertion.
            adapter.initFoot()
        }
    }


    /**
     * Stops any fling first, so the ongoing scroll does not carry the list away from the top after
     * the jump.
     */
    fun bottomRecommendPositionToZero() {
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.stopScroll()
        }
        if (crashCatchStaggeredGridLayoutManager != null) {
            crashCatchStaggeredGridLayoutManager!!.scrollToPosition(0)
        }
    }

    /**
     * Rebinds every item, including the footer, and binding the footer may trigger another
     * load-more check.
     */
    fun notification() {
        (itemView as RecyclerView).adapter?.notifyDataSetChanged()
    }

    fun finishLoadMore(success: Boolean, hasMore: Boolean) {
        adapter.finishLoadMore(success, hasMore)
    }

    /**
     * Has no effect before onBind has created the footer.
     */
    fun setHasMore(hasMore: Boolean) {
        adapter.loadMoreFootViewHold?.setHasMore(hasMore)
    }


    /**
     * A null or empty list is replaced by the given one; otherwise the new items are appended. For
     * example, 10 shown plus 5 new gives 15 products and an item count of 16, with the footer at
     * position 15.
     */
    fun addMore(recommendMore: MutableList<ProductInfosBean>) {
        if (NullObjectUtil.isNullOrEmpty(recommend)) {
            recommend = recommendMore
        } else {
            recommend!!.addAll(recommendMore)
        }


        (itemView as RecyclerView).adapter?.notifyDataSetChanged()
    }

    /**
     * Serves products at positions 0 up to size minus 1 and the footer at position size. It reads
     * the outer holder's recommend list and statistics fields.
     */
    inner class BottomRecommendAdapter(
        var context: Context,
        var loadMoreListener: BaseQuickAdapter.RequestLoadMoreListener? = null
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val mLoadMoreListener: BaseQuickAdapter.RequestLoadMoreListener?
        var loadMoreFootViewHold: LoadMoreFootViewHold? = null

        init {
            mLoadMoreListener = loadMoreListener
        }


        /**
         * Creates the footer holder only once. Repeated calls keep the same instance, and that one
         * instance is returned for every footer view type.
         */
        fun initFoot() {
            if (loadMoreFootViewHold == null) {
                val footView = LayoutInflater.from(parent.context).inflate(R.layout.heytap_store_widget_footer_item, recyclerView, false)
                loadMoreFootViewHold = LoadMoreFootViewHold(footView)
            }
        }

        fun finishLoadMore(success: Boolean, hasMore: Boolean) {
            loadMoreFootViewHold?.finishLoadMore(success, hasMore)
        }

        override fun getItemCount(): Int {
            // Adds one extra slot for the footer whenever the list exists, so an empty non-null
            // list still shows the footer alone.
            return if (recommend == null) 0 else recommend!!.size + 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ProductCardViewHolder) {
                val dataBean = recommend!![position]
                dataBean.needDiscountLayout = NullObjectUtil.notNullNotEmpty(dataBean.activityList)
                holder.setContent(dataBean)

                // Storing the position on the view lets the shared click listener find the bound
                // product.
                holder.itemView.tag = position

                val sensorsCommonProperty = SensorCommonPropertyJson()
                sensorsCommonProperty.section_id = mSectionId
                sensorsCommonProperty.scene_id = dataBean.sceneId
                sensorsCommonProperty.exp_id = dataBean.expId
                sensorsCommonProperty.strategy_id = dataBean.strategyId
                sensorsCommonProperty.retrieve_id = dataBean.retrieveId
                sensorsCommonProperty.log_id = dataBean.logId

                val homeExposureJson = HomeExposureJson()
                if (mModule != null) {
                    homeExposureJson.module = mModule!!
                }
                homeExposureJson.toolid = "0000"
                // This is the zero-based adapter position.
                homeExposureJson.adPosition = position.toString()
                homeExposureJson.adId = dataBean.skuId.toString()
                homeExposureJson.adName = dataBean.title
                homeExposureJson.addetail = ""
                homeExposureJson.attach = ""
                // The fixed attach2 label is added only when the module equals the product-detail
                // recommend string resource.
                if (ContextGetter.getContext().getString(R.string.statistics_string_product_detail_recommend_for_you) == mModule) {
                    homeExposureJson.attach2 = "底部"
                }

                // When a host goods sku id is set, it replaces the empty addetail, and attach
                // takes a fixed label.
                if (!TextUtils.isEmpty(mHostGoodsSkuId)) {
                    homeExposureJson.addetail = mHostGoodsSkuId
                    homeExposureJson.attach = "商品"
                }
                homeExposureJson.item_id = dataBean.skuId?.toString()
                homeExposureJson.item_type = "goods"
                homeExposureJson.weight = dataBean.weight
                homeExposureJson.is_recommendation = true

                StoreExposureUtils.attachHomePageExposure(holder.itemView, homeExposureJson, sensorsCommonProperty)
            } else if (holder is LoadMoreFootViewHold) {
                loadMore()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder: RecyclerView.ViewHolder
            if (viewType == TYPE_RECOMMEND) {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.hor_product_card2, recyclerView, false)
                // One listener is shared by all cards, and it relies on the tag set in
                // onBindViewHolder.
                view.setOnClickListener(mOnClickListener)
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = DisplayUtil.dip2px(6f)
                layoutParams.leftMargin = DisplayUtil.dip2px(3f)
                layoutParams.rightMargin = DisplayUtil.dip2px(3f)
                holder = ProductCardViewHolder(view, 2)
            } else {
                holder = loadMoreFootViewHold!!
            }
            return holder
        }

        override fun getItemViewType(position: Int): Int {
            // A position equal to the list size is the footer slot added by getItemCount.
            return if (position == recommend!!.size) {
                TYPE_FOOT
            } else TYPE_RECOMMEND
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            // The footer must span both columns. Its staggered-grid layout params are checked here
            // because they are present once the view is attached.
            if (holder.itemViewType == TYPE_FOOT) {
                val layoutParams = holder.itemView.layoutParams
                if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    layoutParams.isFullSpan = true
                }
            }
        }

        private fun loadMore() {
            // The request is sent only when shouldLoading returns true. startLoading runs before
            // the listener, so the footer changes state before the next page is fetched.
            if (loadMoreFootViewHold != null && loadMoreFootViewHold!!.shouldLoading()) {
                loadMoreFootViewHold!!.startLoading()
                // 主动调用加载
                mLoadMoreListener?.onLoadMoreRequested()
            }
        }
    }

    /**
     * Opens the product's deep link from the hosting Activity when one is present. It then sends a
     * click event whose fields mirror the exposure payload, except that attach carries the host
     * spu id.
     */
    private val mOnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            // The tag holds the adapter position from the last bind.
            val position = v.tag as Int
            val dataBean = recommend!![position]

            if (!TextUtils.isEmpty(dataBean.link)) {
                val deepLinkInterpreter = DeepLinkInterpreter(dataBean.link)
                deepLinkInterpreter.operate((v.context) as Activity, NavCallbackImpl())
            }

            val sensorsBean = SensorsBean()
            if (mModule != null) {
                sensorsBean.setValue("module", mModule)
            }

            sensorsBean.setValue("toolid", "00000")
            sensorsBean.setValue("adPosition", Integer.toString(position))
            sensorsBean.setValue("adName", dataBean.title)
            sensorsBean.setValue("adId", dataBean.skuId.toString())
            if (!TextUtils.isEmpty(mHostGoodsSkuId)) {
                sensorsBean.setValue("addetail", mHostGoodsSkuId)
            }

            if (!TextUtils.isEmpty(mHostGoodsSpuId)) {
                sensorsBean.setValue("attach", mHostGoodsSpuId)
            }
            if (ContextGetter.getContext().getString(R.string.statistics_string_product_detail_recommend_for_you) == mModule) {
                sensorsBean.setValue("attach2", "底部")
            }
            sensorsBean.setValue("item_id", dataBean.skuId.toString())
            sensorsBean.setValue("item_type", "goods")
            sensorsBean.setValue("weight", dataBean.weight)
            sensorsBean.setValue("is_recommendation", true)
            val sensorsCommonProperty = SensorCommonPropertyJson()
            sensorsCommonProperty.section_id = mSectionId
            sensorsCommonProperty.scene_id = dataBean.sceneId
            sensorsCommonProperty.exp_id = dataBean.expId
            sensorsCommonProperty.strategy_id = dataBean.strategyId
            sensorsCommonProperty.retrieve_id = dataBean.retrieveId
            sensorsCommonProperty.log_id = dataBean.logId
            StatisticsUtil.sensorsStatistics("storeapp_ad_clk", sensorsBean, sensorsCommonProperty)
        }
    }
}
