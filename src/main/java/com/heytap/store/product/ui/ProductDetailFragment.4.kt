package com.heytap.store.product.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.heytap.store.bean.ProductDetailDataBean
import com.heytap.store.config.ContextGetter
import com.heytap.store.mvp.view.MvpSmartColorFragment
import com.heytap.store.product.R
import com.heytap.store.product.TempImageView
import com.heytap.store.product.adapter.ProductDetailAdapter
import com.heytap.store.product.adapter.gallery.ProductGalleryViewHolder2
import com.heytap.store.product.listener.IProductGoodsSelectorListener
import com.heytap.store.product.mvp.presenter.IProductContact
import com.heytap.store.product.mvp.presenter.ProductPresenter
import com.heytap.store.product.ui.gallerypager.ImageDrawee
import com.heytap.store.product.ui.gallerypager.PhotoLoader
import com.heytap.store.product.ui.gallerypager.ProductOnItemChangedListener
import com.heytap.store.product.ui.gallerypager.ProductViewPager
import com.heytap.store.product.ui.gallerypager.listener.OnBrowseStatusListener
import com.heytap.store.protobuf.productdetail.AdditionGoodsInfo
import com.heytap.store.protobuf.productdetail.ResourceForm
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.LogUtil
import com.heytap.store.util.PriceUtil
import com.heytap.store.util.RxBus
import com.heytap.store.util.SystemBarTintManager
import com.heytap.store.util.statistics.exposure.ExposureScrollListener
import com.heytap.store.util.statistics.exposure.ExposureUtil
import com.heytap.store.util.statistics.exposure.condition.ExposureScrolledPercentsCondition
import com.heytap.widget.recyclerview.NestedParentRecyclerView
import com.heytap.widget.refresh.OStoreSmartRefreshLayout

import f.a.h_2
import f.a.p.b.a
import java.math.BigDecimal
import java.util.LinkedHashMap
import kotlin.math.abs

class ProductDetailFragment :
    MvpSmartColorFragment<ProductPresenter>(),
    IProductContact.View {

    private val TAG = "ProductDetailFragment"

    private var mSystemBarTintManager: SystemBarTintManager? = null

    var mCommentWebView: View? = null

    private var obServable: h_2<RxBus.Event>? = null

    var skuId: String? = ""

    private var spuId: String? = ""

    private var shopWindowAdUrl: String? = ""

    private var dataList: List<ProductDetailDataBean>? = null

    var isTablayutClickScroll: Boolean = false

    private var galleryResource: MutableList<ResourceForm>? = null

    var adapter = ProductDetailAdapter()

    private var productGalleryViewHolder: ProductGalleryViewHolder2? = null

    /**
     * RecyclerView 当前的滚动状态
     */
    private var RECYCLERVIEW_STATE = 0

    private var goodsMap: MutableMap<String, AdditionGoodsInfo> = LinkedHashMap()

    var isShowLiveEntrance = false

    private fun initContentView() {
        val refreshLayout =
            requireView().findViewById<OStoreSmartRefreshLayout>(R.id.refresh_layout)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableOverScrollBounce(false)
        refreshLayout.setEnableLoadMore(false)
        // The load-more listener is attached only if the presenter reports loading at setup time.
        // Later load-more calls check the state again and close loading when it has ended.
        if (mvpPresenter.isLoading()) {
            adapter.setShowRecommendEmpty(mvpPresenter.isLoading())
            adapter.setOnLoadMoreListener(object : ProductDetailAdapter.OnLoadMoreListener {
                override fun onLoadMore(productDetailAdapter: ProductDetailAdapter) {
                    if (mvpPresenter.isLoading()) {
                        mvpPresenter.recordView(skuId ?: "")
                    } else {
                        adapter.onLoadMoreFinished(false) // 关闭loadMore
                    }
                }
            })
        }
        requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view)
            .adapter = adapter
        adapter.setHostGoodsSkuId(skuId)
        adapter.setHostGoodsSpuId(spuId)
        (requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view)
            .layoutManager as LinearLayoutManager).setInitialPrefetchItemCount(
            if (dataList != null) dataList?.size!! else 5
        )
        requireView().findViewById<NestedParentRecyclerView>(
            R.id.product_detail_view
        )
            .setHasFixedSize(true)
        requireView().findViewById<NestedParentRecyclerView>(
            R.id.product_detail_view
        )
            .setItemViewCacheSize(
                if (dataList != null) dataList?.size!! else 5
            )
        // With no item animator, changes are applied without animation.
        requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view)
            .itemAnimator = null
        adapter.setDataList(dataList)
        adapter.setGoodsSelectorListener(object : IProductGoodsSelectorListener {
            override fun selectedGoods(goods: AdditionGoodsInfo, isSelected: Boolean) {
                if (isSelected) {
                    // Selections are keyed by link, so selecting the same link twice keeps the
                    // first entry and deselecting an absent link does nothing. LinkedHashMap keeps
                    // the selection order.
                    if (!goodsMap.containsKey(goods.link)) {
                        goodsMap[goods.link] = goods
                    }
                } else {
                    if (goodsMap.containsKey(goods.link)) {
                        goodsMap.remove(goods.link)
                    }
                }
                // The total is recomputed from the whole map on every change rather than adjusted
                // incrementally. Each entry adds originalPrice minus price, so 199/169 and 99/89
                // give 40.0, which is formatted to two decimals.
                val count = goodsMap!!.size
                var priceSub: Double? = 0.0
                val iterator = goodsMap.entries.iterator()
                while (iterator.hasNext()) {
                    val data = iterator.next()
                    if (priceSub != null) {
                        priceSub = priceSub!! + (data.value.originalPrice - data.value.price)
                    }
                }

                val result: String =
                    if (priceSub != null) PriceUtil.roundHalfUp(priceSub.toString(), 2) else ""
                // An empty selection shows the generic prompt with flag 1 instead of a zero
                // saving.
                if (count > 0) {
                    adapter.setGoodsInfo("已省$result元", 0)
                } else {
                    adapter.setGoodsInfo("搭配购买更省钱", 1)
                }
            }
        })

        val toolbarLayout = requireView().findViewById<View>(R.id.product_toolbar_view)
        val layoutParams2 = toolbarLayout.layoutParams as ConstraintLayout.LayoutParams
        // The toolbar is made status-bar-height taller and padded by the same amount, so its 50dp
        // of content sits below the status bar.
        layoutParams2.height = DisplayUtil.dip2px(50f) + DisplayUtil.getStatusBarHeight(context)
        requireView().findViewById<View>(R.id.product_toolbar_view).setPadding(
            0,
            DisplayUtil.getStatusBarHeight(context),
            0,
            0
        )

        handlerToolBarTheme()

        productGalleryViewHolder = ProductGalleryViewHolder2(
            context!!,
            requireView().findViewById<ConstraintLayout>(
                R.id.product_gallery_layout
            ),
            callBack
        )
        productGalleryViewHolder?.setCoverUrl(shopWindowAdUrl);

        productGalleryViewHolder?.setResourceList(galleryResource);

        requireView().findViewById<AppBarLayout>(R.id.app_bar)
            .addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // Any non-zero offset starts the animator, so this fires repeatedly while the
                    // bar moves, not just once.
                    if (abs(verticalOffset) != 0) {
                        startAnimator(true)
                    }

                    val range = DisplayUtil.dip2px(150f)
                    // The collapse ratio is the offset divided by 150dp, rounded half-up to two
                    // places. With 150dp at 300px, an offset of 150px gives 0.50 and 450px gives
                    // 1.50, which is then clamped to 1.
                    var realRate = BigDecimal(abs(verticalOffset)).divide(
                        BigDecimal(
                            range
                        ), 2, BigDecimal.ROUND_HALF_UP
                    ).toFloat()

                    if (realRate > 1) {
                        realRate = 1f
                    }

                    // Once the bar is more than three quarters collapsed, the gallery is asked to
                    // play the item at index 2. This check runs on every offset change, not only
                    // when the threshold is crossed.
                    if (realRate > 0.75) {
                        productGalleryViewHolder?.playVideoAt(2)
                    }

                    handlerToolBarTheme(realRate)
                }
            })

        // An empty click listener on the toolbar consumes taps, so they do not reach the views
        // underneath.
        requireView().findViewById<View>(R.id.product_toolbar_view)
            .setOnClickListener { }

        // Tab 3 is removed before the padding loop, so the loop only touches tabs that stay
        // visible.
        if (!mvpPresenter.isLoading()) {
            requireView().findViewById<TabLayout>(R.id.product_tab_layout)
                .removeTabAt(3)
        }
        // 动态设置tab边距与点击事件
        for (i in 0 until requireView().findViewById<TabLayout>(
                R.id.product_tab_layout
            ).tabCount) {
            val tabAt = requireView().findViewById<TabLayout>(R.id.product_tab_layout)
                .getTabAt(i)
            tabAt?.view?.setPadding(
                DisplayUtil.dip2px(16f),
                0,
                DisplayUtil.dip2px(16f),
                0
            )
            tabAt?.view?.setOnClickListener {
                // The flag is raised before selecting, so the scroll that follows is handled by
                // checkRecommendTopDistance instead of the automatic tab sync in onScrolled.
                isTablayutClickScroll = true
                tabAt?.select()
            }
        }

        // The threshold for the go-to-top button is the toolbar height: the status bar plus 50dp.
        val top =
            DisplayUtil.getStatusBarHeight(ContextGetter.getContext()) + DisplayUtil.dip2px(50f)

        requireView().findViewById<NestedParentRecyclerView>(
            R.id.product_detail_view
        )
            .addOnScrollListener(ExposureScrollListener())
        requireView().findViewById<NestedParentRecyclerView>(
            R.id.product_detail_view
        )
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var deltaY = 0
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val scrollDiractionDown = dy > 0
                    // deltaY adds up the distance scrolled since the last idle state. On idle it
                    // feeds the exposure percentage condition and is then reset, so each gesture
                    // is measured on its own.
                    deltaY += dy

                    changeGoToTopBtnState(recyclerView, top)

                    if (isTablayutClickScroll) {
                        checkRecommendTopDistance(recyclerView)
                    } else {
                        handlerRecyclerViewScrollSelected(
                            recyclerView,
                            scrollDiractionDown
                        )
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    RECYCLERVIEW_STATE = newState
                    if (RECYCLERVIEW_STATE == RecyclerView.SCROLL_STATE_IDLE) {
                        ExposureUtil.getInstance().setScrolledPercentsCondition(
                            ExposureScrolledPercentsCondition(
                                deltaY
                            )
                        )
                        ExposureUtil.getInstance().delayExposure(recyclerView)
                        deltaY = 0
                    }
                }
            })


        requireView().findViewById<ImageView>(R.id.iv_go_to_top)
            .setOnClickListener {
                requireView().findViewById<AppBarLayout>(R.id.app_bar).setExpanded(true)
                requireView().findViewById<NestedParentRecyclerView>(
                    R.id.product_detail_view
                ).scrollToPosition(0)
            }
        requireView().findViewById<TempImageView>(R.id.iv_go_to_param)
            .setOnClickListener {
                requireView().findViewById<AppBarLayout>(R.id.app_bar).setExpanded(false)
                // The parameters jump goes to the item after the type-3 row, or two past the
                // type-1 row when type 3 is missing. It matches the GROUP_BUY_PARAM handling in
                // initRxBus.
                tabSelectedScrollToItem(
                    if (adapter.findPositionByType(3) != -1)
                        adapter.findPositionByType(3) + 1
                    else
                        adapter.findPositionByType(1) + 2
                )
            }
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nativeOnBackPressed()
        }

        handlerShareBtnAnimation()

        requireView().findViewById<ProductViewPager>(R.id.image_gallery)
            .setLooping(false)
            .setPhotoLoader(PhotoLoader())
            .setZoomable(false)
            .setDragEnabled(false)
        requireView().findViewById<ProductViewPager>(R.id.image_gallery)
            .setOnItemLongPressListener { position, imageView ->
                mvpPresenter.showSavePictureDialog(context!!, imageView)
                // Returning false from the long-press handler after the save dialog is requested
                // applies to both galleries.
                false
            }
            .setOnItemChangedListener(object : ProductOnItemChangedListener {
                override fun onItemChanged(position: Int, drawee: ImageDrawee?) {
                    productGalleryViewHolder?.scrollToItem(position)
                }

                override fun onScrollToProductDetail() {
                    requireView().findViewById<AppBarLayout>(R.id.app_bar)
                        .setExpanded(false)
                    tabSelectedScrollToItem(
                        if (adapter.findPositionByType(2) != -1)
                            adapter.findPositionByType(2) + 1
                        else
                            adapter.findPositionByType(1) + 1
                    )
                }

            })

        requireView().findViewById<ProductViewPager>(R.id.image_gallery1)
            .setLooping(false)
            .setPhotoLoader(PhotoLoader())
            .setZoomable(false)
            .setDragEnabled(false)
        requireView().findViewById<ProductViewPager>(R.id.image_gallery1)
            .setOnItemLongPressListener { position, view ->
                mvpPresenter.showSavePictureDialog(context!!, view)
                false
            }
            .setOnBrowseStatusListener(object : OnBrowseStatusListener {
                override fun onBrowseStatus(nowStatus: Int) {
                    // Only browse status 6 triggers a video check; all other statuses are ignored.
                    if (nowStatus == 6) {
                        checkVideoPlay(false)
                    }
                }
            })

        mCommentWebView = findViewById(R.id.product_comment_web_layout)
        // The top margin is applied only when the parent uses LinearLayout params, but the params
        // are always reassigned.
        var params = mCommentWebView!!.layoutParams
        if (params is LinearLayout.LayoutParams) {
            params.topMargin = DisplayUtil.getStatusBarHeight(activity)
        }
        mCommentWebView!!.layoutParams = params

        val comment_webview_layout_params =
            requireView().findViewById<LinearLayout>(
                R.id.product_comment_web_layout
            ).layoutParams
        requireView().findViewById<LinearLayout>(
            R.id.product_comment_web_layout
        ).setPadding(0, DisplayUtil.getStatusBarHeight(activity), 0, 0)
        requireView().findViewById<ImageView>(R.id.iv_comment_web_back)
            .setOnClickListener {
                mCommentWebView!!.visibility = View.GONE
                // The live entrance is shown again only if it was visible before the comment page
                // opened.
                if (isShowLiveEntrance) {
                    requireView().findViewById<ConstraintLayout>(
                        R.id.fab_live
                    )
                        .visibility = View.VISIBLE
                }
                val toolbar = requireView().findViewById<View>(R.id.product_toolbar_view)
                // The status bar style and video check are restored only if the toolbar had been
                // hidden, which keeps repeated back taps from reapplying them.
                if (toolbar.visibility == View.GONE) {
                    activity?.let {
                        mvpPresenter.applyStatusBarStyle(
                            it,
                            mSystemBarTintManager!!, 0f
                        )
                    }
                    // 检测播放
                    checkVideoPlay(false)
                    requireView().findViewById<View>(
                        R.id.product_toolbar_view
                    ).visibility = View.VISIBLE
                }
            }

        mvpPresenter.addSkuToCart(skuId ?: "")
    }

    private fun initRxBus() {
        obServable = RxBus.get().register(RxBus.Event::class.java)
        // Events are observed on the scheduler from a.a(). Each branch reads transData with an
        // unchecked cast that matches the event code.
        obServable.let {
            it?.n(a.a())
                ?.a(object : RxBusSubscriber<RxBus.Event>() {
                    override fun onEvent(t: RxBus.Event?) {
                        if (t?.code == RxBusEventConstant.EVENT_CHILD_VIEW_SCROLL) {
                            val bundle = t?.transData as Bundle
                            val dx = bundle.getInt("dx")
                            val dy = bundle.getInt("dy")
                            val groupAdditionGoods =
                                bundle.getInt("groupAdditionGoods")

                            // Scroll deltas go to the child list tagged with the group id when it
                            // matches; any other group scrolls the outer list.
                            if (groupAdditionGoods == AdditionGoodsInfo.GROUP_ADDITION_GOODS) {
                                requireView().findViewById<NestedParentRecyclerView>(
                                    R.id.product_detail_view
                                )
                                    .findViewWithTag<RecyclerView>("" + AdditionGoodsInfo.GROUP_ADDITION_GOODS)
                                    ?.scrollBy(dx, dy)
                            } else if (groupAdditionGoods == AdditionGoodsInfo.GROUP_RECOMMEND_TWO) {
                                requireView().findViewById<NestedParentRecyclerView>(
                                    R.id.product_detail_view
                                )
                                    .findViewWithTag<RecyclerView>("" + AdditionGoodsInfo.GROUP_RECOMMEND_TWO)
                                    .scrollBy(dx, dy)
                            } else {
                                requireView().findViewById<NestedParentRecyclerView>(
                                    R.id.product_detail_view
                                )
                                    .scrollBy(dx, dy)
                            }
                        } else if (t?.code == RxBusEventConstant.EVENT_SWITCH_PRODUCT_DETAIL_TAB) {
                            // 跳转到指定位置
                            var position = 0
                            // The target arrives either as an Int or packed into the scrollFlags
                            // of an AppBarLayout.LayoutParams; both forms are accepted here.
                            if (t.transData is AppBarLayout.LayoutParams) {
                                val params = t.transData as AppBarLayout.LayoutParams
                                position = params.scrollFlags
                            } else {
                                position = t.transData as Int
                            }

                            // The app bar is reset to the top and the detail adapter refreshed
                            // before jumping, so the target position is measured against fresh
                            // content.
                            if (position == AdditionGoodsInfo.GROUP_DETAIL) {
                                requireView().findViewById<AppBarLayout>(R.id.app_bar)
                                    .scrollTo(0, 0)
                                adapter.detailAdapter?.notifyDataSetChanged()
                                requireView().findViewById<NestedParentRecyclerView>(
                                    R.id.product_detail_view
                                )
                                    .scrollToPosition(if (adapter.findPositionByType(2) != -1) adapter.findPositionByType(2) + 1 else adapter.findPositionByType(
                                        1
                                    ) + 1)
                            } else if (position == AdditionGoodsInfo.GROUP_BUY_PARAM) {
                                requireView().findViewById<NestedParentRecyclerView>(
                                    R.id.product_detail_view
                                )
                                    .scrollToPosition(if (adapter.findPositionByType(3) != -1) adapter.findPositionByType(3) + 1 else adapter.findPositionByType(
                                        1
                                    ) +2)
                            } else if (position == AdditionGoodsInfo.GROUP_RECOMMEND) {
                                requireView().findViewById<NestedParentRecyclerView>(
                                    R.id.product_detail_view
                                ).scrollToPosition(recommendPosition() + 1)
                            }
                        } else if (t?.code == RxBusEventConstant.EVENT_CHECK_ALL_PRODUCT) {
                            // 选择全部商品数据
                            val map = t.transData as MutableMap<String, AdditionGoodsInfo>
                            adapter.AddAllGoods(map)
                            val size = map.size
                            var priceSub: Double? = 0.0
                            val iterator = map.entries.iterator()
                            while (iterator.hasNext()) {
                                val data = iterator.next()
                                if (priceSub != null) {
                                    priceSub = priceSub!! + (data.value.originalPrice - data.value.price)
                                }
                            }

                            val result =
                                if (priceSub != null) PriceUtil.roundHalfUp(
                                    priceSub.toString(),
                                    2
                                ) else ""
                            adapter.setGoodsInfo("已省$result元", 0)
                        } else if (t?.code == RxBusEventConstant.EVENT_UNCHECK_ALL_PRODUCT) {
                            adapter.clearAllGoods()
                        } else if (t?.code == RxBusEventConstant.EVENT_PRODUCT_TAB_CHANGE) {
                            //tab选择
                            try {
                                // The cast throws when transData is a plain Int, and the catch
                                // branch reads it as an index instead. Indexes 0, 1 and 2 map to
                                // tabs 1, 2 and 3, and any other value is ignored.
                                val params = t.transData as AppBarLayout.LayoutParams
                                when (params.scrollFlags) {
                                    AdditionGoodsInfo.GROUP_PRODUCTDETAIL_IMAGE_TEXT -> {
                                        requireView().findViewById<TabLayout>(
                                            R.id.product_tab_layout
                                        ).selectTab(
                                            requireView().findViewById<TabLayout>(
                                                R.id.product_tab_layout
                                            ).getTabAt(1)
                                        )
                                    }
                                    AdditionGoodsInfo.GROUP_PRODUCTION_PARAMETERS -> {
                                        requireView().findViewById<TabLayout>(
                                            R.id.product_tab_layout
                                        ).selectTab(
                                            requireView().findViewById<TabLayout>(
                                                R.id.product_tab_layout
                                            ).getTabAt(2)
                                        )
                                    }
                                    AdditionGoodsInfo.GROUP_PRODUCTION_RECOMMEND -> {
                                        requireView().findViewById<TabLayout>(
                                            R.id.product_tab_layout
                                        ).selectTab(
                                            requireView().findViewById<TabLayout>(
                                                R.id.product_tab_layout
                                            ).getTabAt(3)
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                val index = t.transData as Int
                                when (index) {
                                    0 -> {
                                        requireView().findViewById<TabLayout>(
                                            R.id.product_tab_layout
                                        ).selectTab(
                                            requireView().findViewById<TabLayout>(
                                                R.id.product_tab_layout
                                            ).getTabAt(1)
                                        )
                                    }
                                    1 -> {
                                        requireView().findViewById<TabLayout>(
                                            R.id.product_tab_layout
                                        ).selectTab(
                                            requireView().findViewById<TabLayout>(
                                                R.id.product_tab_layout
                                            ).getTabAt(2)
                                        )
                                    }
                                    2 -> {
                                        requireView().findViewById<TabLayout>(
                                            R.id.product_tab_layout
                                        ).selectTab(
                                            requireView().findViewById<TabLayout>(
                                                R.id.product_tab_layout
                                            ).getTabAt(3)
                                        )
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * 推荐区域所在的位置：优先取类型10，其次类型11，否则取类型9的位置
     */
    fun recommendPosition(): Int {
        // A missing type is reported as -1. If none of the three types exists, the result is -1,
        // and callers that add 1 land on position 0.
        var index = if (adapter.findPositionByType(10) != -1) {
            adapter.findPositionByType(10)
        } else if (adapter.findPositionByType(11) != -1) {
            adapter.findPositionByType(11)
        } else {
            adapter.findPositionByType(9)
        }
        return index;
    }

    private fun loadData() {
        LogUtil.d(TAG, "loadData: ")

        // The recommendation request is made separately from the main load and uses an empty id
        // when skuId is null.
        mvpPresenter.loadData()
        getRecommendData(skuId ?: "")
    }
}
