package com.heytap.store.product.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.heytap.store.bean.ProductDetailDataBean
import com.heytap.store.config.ContextGetter
import com.heytap.store.mvp.view.MvpSmartColorFragment
import com.heytap.store.product.R
import com.heytap.store.product.TempImageView
import com.heytap.store.product.adapter.CouponAdapter
import com.heytap.store.product.adapter.ProductDetailAdapter
import com.heytap.store.product.adapter.gallery.ProductGalleryViewHolder2
import com.heytap.store.product.adapter.viewhodler.ProductParamViewHolder
import com.heytap.store.product.listener.IGalleryLastItemSelectedCallBack
import com.heytap.store.product.listener.IProductRefreshRequestListener
import com.heytap.store.product.mvp.model.bean.PreferentialBean
import com.heytap.store.product.mvp.presenter.IProductContact
import com.heytap.store.product.mvp.presenter.ProductPresenter
import com.heytap.store.product.ui.gallerypager.ProductViewPager
import com.heytap.store.product.ui.gallerypager.ViewData
import com.heytap.store.protobuf.Products
import com.heytap.store.protobuf.productdetail.AdditionGoodsInfo
import com.heytap.store.protobuf.productdetail.ButtonForm
import com.heytap.store.protobuf.productdetail.GoodsAccurateComments
import com.heytap.store.protobuf.productdetail.GoodsCouponsInfo
import com.heytap.store.protobuf.productdetail.GoodsDetailForm
import com.heytap.store.protobuf.productdetail.ReferFrom
import com.heytap.store.protobuf.productdetail.ResourceForm
import com.heytap.store.protobuf.productdetail.ShareInfoFrom
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.LogUtil
import com.heytap.store.util.NoFastClickListener
import com.heytap.store.util.RxBus
import com.heytap.store.util.SystemBarTintManager
import com.heytap.store.util.exposure.ProductStatisticsUtils
import com.heytap.store.web.WebBrowserFragment
import com.heytap.widget.recyclerview.NestedParentRecyclerView
import f.a.h_2
import f.a.q.b
import java.util.ArrayList

class ProductDetailFragment : MvpSmartColorFragment<ProductPresenter>(), IProductContact.View {
    private var themeType: String? = null
    private var dataList: List<ProductDetailDataBean>? = null
    private var galleryResource: List<ResourceForm>? = null
    private var detailForm: GoodsDetailForm? = null
    private var referInfo: ReferFrom? = null
    private var shareInfoFrom: ShareInfoFrom? = null
    private var commentsData: GoodsAccurateComments? = null
    private var buttonForm: ButtonForm? = null
    private var skuId: String = "" //商品id
    private var channel: String = "" //渠道
    private var jfId: String = "" //jfid
    private var spuId: String = "" //产品id
    private var secKillRoundId: String = "" //秒杀活动id
    private var reserveType: String = "" //购买方式
    private var isShowHomeIcon: Boolean = false
    private var isShowLiveEntrance: Boolean = false
    private var mCountTime: CountTime? = null
    private var mCountTime1: CountTime? = null
    private var pinggouCountTime: CountTime1? = null
    private var mCouponMid: String? = null
    private var isShowCarIcon: Boolean = false
    private var imageList: MutableList<ViewData> = mutableListOf()
    private var toast: Toast? = null
    private var productCustomServiceView: View? = null
    private var productShoppingCartView: View? = null
    private var toastContent: TextView? = null
    private var hasFocus: Boolean = false

    //是否立即购买 false 加入购物车 true 立即购买  默认加入购物车

    private var isQuickBuy: Boolean = false
    private var shareSwitch: Int? = null
    private var quickOrder: Int = 0
    //是否弹出选择活动购买窗口 false 不弹出 true 弹出

    private var isDialog: Boolean = false

    private var RECYCLERVIEW_STATE: Int = 0 // RecyclerView滑动状态
    private var isTablayutClickScroll: Boolean = false
    /**
     * -1 means no tab-click scroll target is pending.
     */
    private var willScrollToPosition: Int = -1
    private var playedAnimation: Boolean = false
    private var mAdWebFragment: WebBrowserFragment? = null
    private var mProductAdData: Products? = null
    private var mProductDetailPriceLayout: ConstraintLayout? = null
    private var mSystemBarTintManager: SystemBarTintManager? = null
    private var productGalleryViewHolder: ProductGalleryViewHolder2? = null

    private var productBottomPrice: TextView? = null
    private var productBottomTitle: TextView? = null
    private var productBuyAddCartPrice: TextView? = null
    private var productBuyPrice: TextView? = null
    private var productMainText: TextView? = null
    private var productSubText: TextView? = null
    private var productPingtuan: LinearLayout? = null
    private var productPingtuanContext: TextView? = null
    private var productPingtuanGou: TextView? = null
    private var productPingtuanName: TextView? = null
    private var productPingtuanPhoto: ImageView? = null
    private var productRemind: LinearLayout? = null
    private var productRemindTextSp: TextView? = null
    private var productRemindtext: TextView? = null
    var productBuyBottom: ConstraintLayout? = null
    var productCustomService: ImageView? = null
    var productMainTextCl: ConstraintLayout? = null
    var productSubTextCl: ConstraintLayout? = null
    var productPingtuanClick: TextView? = null
    var productRemindSp: LinearLayout? = null
    var productShoppingCart: ImageView? = null
    var productShoppingCount: TextView? = null
    var refreshRequestListener: IProductRefreshRequestListener? = null
    var subscription: b? = null

    private val noFastClickListener = object : NoFastClickListener(NoFastClickListener.FAST_CLICK_INTERVAL) {

        override fun onNoFastClick(v: View?) {
        }
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments, so it is restored with the fragment.
         */
        fun newInstance(bundle: Bundle): ProductDetailFragment {
            val fragment = ProductDetailFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Kept as text and reset to "1" after every direct order.
     */
    private var quantity: String = "1"
    private var serial: String = ""
    private var serialpingouId: String = ""
    private var mSerialpingouId: String = ""
    private var cfId: String = ""
    var orderUrl: String = ""
    private var mMainText: String = ""
    private var mSubText: String = ""
    private var onStop: Boolean = false
    private var mMainStatus: Int = 0
    private var mSubStatus: Int = 0
    private var mainStatus: Int = 0

    private var mWeChatQrCode: String? = null
    var mCommentWebView: View? = null
    var adapter: ProductDetailAdapter = ProductDetailAdapter()
    private var mFlagGetRecommend: Boolean = false

    private var goodsMap: MutableMap<String, AdditionGoodsInfo> = mutableMapOf()
    private var mConstraintSet1: ConstraintSet = ConstraintSet()
    private var mConstraintSet2: ConstraintSet = ConstraintSet()

    /**
     * Held as a field so the same instance can be posted and later removed for startAnimator.
     */
    private val runnable = object : Runnable {
        override fun run() {
            startAnimator()
        }
    }

    private var obServable: h_2<RxBus.Event>? = null
    private var couponData: ArrayList<PreferentialBean> = arrayListOf()
    private var couponlist: MutableList<GoodsCouponsInfo>? = null
    private var couponAdapter: CouponAdapter? = null
    private var shopWindowAdUrl: String = ""
    private var videoPositionList: ArrayList<Int>? = null
    private var mIsAddCart: Boolean = false

    /**
     * 缩略图选中监听
     *
     * */
    private val callBack = object : IGalleryLastItemSelectedCallBack {
        override fun onSelected(position: Int) {
            // Any thumbnail other than the first collapses the app bar at once, with no animation,
            // before the list scrolls.
            if (position != 0) {
                (requireView().findViewById<View>(R.id.app_bar) as AppBarLayout).setExpanded(false, false)
            }
            var targetTypeIndex = 0
            // Prefer the position of the type-2 item and fall back to the type-1 item. If neither
            // exists this is -1, and the +1 below then targets position 0.
            targetTypeIndex = if (adapter.findPositionByType(2) != -1) {
                adapter.findPositionByType(2)
            } else {
                adapter.findPositionByType(1)
            }
            // Scrolls to the item right after the one found above, not to the found item itself.
            tabSelectedScrollToItem(targetTypeIndex + 1)
        }

        override fun onItemViewOnClickListener(position: Int, view: View) {
            if (requireView().findViewById<ProductViewPager>(R.id.image_gallery) == null) {
                return
            }
            // The pager is opened only for a position inside [0, imageList.size). A negative
            // position or an empty list leaves it untouched.
            if (position < 0 || imageList.isNullOrEmpty()) {
                return
            }
            //控制不能超过长度
            if (position < imageList.size) {
                if (imageList.isNullOrEmpty()) {
                    return
                }
                val dataLength = imageList.size
                if (position >= 0 && dataLength > position) {
                    // setViewData gets the whole imageList and showAt picks the page, so position
                    // must index into that same list.
                    requireView().findViewById<ProductViewPager>(R.id.image_gallery).setViewData(imageList).showAt(position)
                }
            }
        }
    }

    private fun changeGoToTopBtnState(product_detail_view: RecyclerView, headerHeight: Int) {
        // Only a LinearLayoutManager can report visible positions here. With any other manager the
        // buttons keep their current state.
        val llm = product_detail_view.layoutManager as? LinearLayoutManager ?: return
        val position = llm.findLastVisibleItemPosition()
        val type = adapter.getItemViewType(position)
        // Item types 3..7 both show and hide the buttons. The item at adapter position 3 acts as
        // the marker; when that view is not laid out, its top counts as 0, so the edge is treated
        // as reached whenever headerHeight >= 0.
        if (type in 3..7) {
            val curView = llm.findViewByPosition(3)
            val reachTopEdge = (curView?.top ?: 0) <= headerHeight
            if (reachTopEdge) {
                if (View.VISIBLE != requireView().findViewById<ImageView>(R.id.iv_go_to_top).visibility) {
                    requireView().findViewById<ImageView>(R.id.iv_go_to_top).visibility = View.VISIBLE
                }
                // The param button needs more than one packageAndParams entry and a type-8 item in
                // the adapter. With zero or one entry it stays hidden.
                if (requireView().findViewById<TempImageView>(R.id.iv_go_to_param).visibility != View.VISIBLE &&
                        !detailForm?.packageAndParams.isNullOrEmpty() && detailForm?.packageAndParams?.size!! > 1 && adapter.findPositionByType(8) > -1) {
                    requireView().findViewById<TempImageView>(R.id.iv_go_to_param).visibility = View.VISIBLE
                }
            } else {
                // Both buttons are hidden together, but only when the top button was not already
                // GONE. A visible param button with a hidden top button is left as it is.
                if (View.GONE != requireView().findViewById<ImageView>(R.id.iv_go_to_top).visibility) {
                    requireView().findViewById<ImageView>(R.id.iv_go_to_top).visibility = View.GONE
                    requireView().findViewById<TempImageView>(R.id.iv_go_to_param).visibility = View.GONE
                }
            }
        } else if (8 <= type) {
            if (requireView().findViewById<TempImageView>(R.id.iv_go_to_param).visibility == View.VISIBLE) {
                requireView().findViewById<TempImageView>(R.id.iv_go_to_param).visibility = View.GONE
            }
            val curView = llm.findViewByPosition(3)
            val reachTopEdge = (curView?.top ?: 0) <= headerHeight
            if (reachTopEdge) {
                if (View.VISIBLE != requireView().findViewById<ImageView>(R.id.iv_go_to_top).visibility) {
                    requireView().findViewById<ImageView>(R.id.iv_go_to_top).visibility = View.VISIBLE
                }
            }
        }
    }

    private fun buyOrder(purchaseType: Int, productId: String?, btnType: Int, endlessRecyclerOnScrollListener: MutableMap<String, String>) {
        // Orders directly when the form has no quickOrder, when the form's quickOrder is 1, or
        // when the local flag is 1. Any other value opens the SKU picker instead.
        if (detailForm?.quickOrder == null || detailForm?.quickOrder == 1 || quickOrder == 1) {
            mvpPresenter?.requestWithParams(endlessRecyclerOnScrollListener)
            // After the request, the one-shot state returns to its defaults: no forced quick
            // order, quantity "1" and no activity dialog.
            quickOrder = 0
            quantity = "1"
            isDialog = false
            // purchaseType 1 is buy now and 0 is add to cart. Any other value sends the request
            // but records no click event.
            if (purchaseType == 1) {
                //立即购买
                if (!TextUtils.isEmpty(productId)) {
                    ProductStatisticsUtils.getInstance().productPageClick("立即购买", productId!!, "")
                }
            } else if (purchaseType == 0) {
                //加入购物车
                if (!TextUtils.isEmpty(productId)) {
                    ProductStatisticsUtils.getInstance().productPageClick("加入购物车", productId!!, "")
                }
            }
        } else {
            (activity as? ProductDetailActivity)?.showSkuDialog(btnType)
            if (!TextUtils.isEmpty(productId)) {
                ProductStatisticsUtils.getInstance().productPageClick("拉起选择浮层", productId!!, "")
            }
        }
    }

    /**
     * 点击tab滚动后，校正目标item距顶部的位置
     *
     * */
    private fun checkRecommendTopDistance(product_detail_view: RecyclerView) {
        LogUtil.d("ProductDetailFragment", "checkRecommendTopDistance isRecommend: $isTablayutClickScroll")
        LogUtil.d("ProductDetailFragment", "checkRecommendTopDistance isRecommend: $isTablayutClickScroll")

        //如果是点击直接跳转，点击直接跳转至指定的item
        if (isTablayutClickScroll && willScrollToPosition != -1 && product_detail_view.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // The target's top should sit 50dp plus the status bar below the screen top. For
            // example, at density 3 with a 72px status bar this gives 150 + 72 = 222px.
            val topOffset = DisplayUtil.dip2px(50f) + DisplayUtil.getStatusBarHeight(ContextGetter.context)
            val mProductDetailView = requireView().findViewById<View>(R.id.product_detail_view) as RecyclerView
            val manager = mProductDetailView.layoutManager
            //未定位到相应位置，先进行跳转
            val recommendView = manager?.findViewByPosition(willScrollToPosition)
            LogUtil.d("ProductDetailFragment", "checkRecommendTopDistance recommendView: $recommendView")
            // A target with no laid-out view is jumped to directly with the same offset.
            if (recommendView == null) {
                (manager as LinearLayoutManager).scrollToPositionWithOffset(willScrollToPosition, DisplayUtil.dip2px(50f) + DisplayUtil.getStatusBarHeight(ContextGetter.context))
                LogUtil.d("ProductDetailFragment", "checkRecommendTopDistance postCheckTopDistanceRunnable 1")
            }
            recommendView?.let {
                // A target that is laid out but not shown is also jumped to with the offset.
                if (!it.isShown) {
                    LogUtil.d("ProductDetailFragment", "checkRecommendTopDistance: isShown")
                    (manager as LinearLayoutManager).scrollToPositionWithOffset(willScrollToPosition, DisplayUtil.dip2px(50f) + DisplayUtil.getStatusBarHeight(ContextGetter.context))
                    LogUtil.d("ProductDetailFragment", "checkRecommendTopDistance postCheckTopDistanceRunnable 2")
                } else {
                    // For a visible target, the check waits 150ms so layout can settle. It then
                    // realigns the target only if its top has drifted from topOffset.
                    it.postDelayed({
                        if (it.top != topOffset) {
                            (manager as LinearLayoutManager).scrollToPositionWithOffset(willScrollToPosition, topOffset)
                        }
                    }, 150)

                }
            }

        }
    }

    /**
     * needReset is passed to the param holder unchanged. When no type-4 item exists, the position
     * is -1, no view is found and nothing happens.
     */
    private fun checkVideoPlay(needReset: Boolean = true) {
        val mProductDetailView = requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view)
        if (mProductDetailView != null) {
            val position = adapter.findPositionByType(4)
            val mLayoutManager = mProductDetailView.layoutManager as LinearLayoutManager
            val curView = mLayoutManager.findViewByPosition(position)
            if (null != curView) {
                val mHolder = mProductDetailView.getChildViewHolder(curView)
                // Only a ProductParamViewHolder has its video state checked. Any other holder at
                // that position is ignored.
                if (mHolder is ProductParamViewHolder) {
                    mHolder.checkVideoState(needReset)
                }
            }
        }
    }
}
