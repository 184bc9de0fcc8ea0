/*
 * Runs a product detail screen: a collapsing app bar with an image gallery, a tab bar, a
 * RecyclerView of sections fed by ProductDetailAdapter, and a bottom bar of purchase buttons. Data
 * comes in two ways: through the property setters (dataList, galleryResource, detailForm,
 * buttonForm) and through the IProductContact.View callbacks that ProductPresenter invokes. A
 * button tap goes to creatOrder, which looks up the status codes that setButton stored. It then
 * either opens the SKU dialog or sends a setParams map through buyOrder, and the order response
 * opens orderUrl or refreshes the cart count. RxBus events drive nested scrolling, tab jumps and
 * add-on goods selection. onViewCreated runs initRxBus, then loadData, then createView. Only after
 * that have initContentView and findView filled the cached view fields that most later calls use.
 */
package com.heytap.store.product.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.transition.TransitionManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.heytap.nearx.uikit.utils.NearDarkModeUtil
import com.heytap.store.bean.ProductDetailDataBean
import com.heytap.store.bean.ProductDetailDataBeanKt
import com.heytap.store.bean.VideoControlBean
import com.heytap.store.config.ContextGetter
import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.mvp.view.MvpSmartColorFragment
import com.heytap.store.product.R
import com.heytap.store.product.TempImageView
import com.heytap.store.product.adapter.CouponAdapter
import com.heytap.store.product.adapter.ProductDetailAdapter
import com.heytap.store.product.adapter.gallery.ProductGalleryViewHolder2
import com.heytap.store.product.adapter.viewhodler.ProductAdViewHolder
import com.heytap.store.product.adapter.viewhodler.ProductCommentViewHolder
import com.heytap.store.product.adapter.viewhodler.ProductGoodsViewHolder
import com.heytap.store.product.adapter.viewhodler.ProductImageHolder
import com.heytap.store.product.adapter.viewhodler.ProductParamViewHolder
import com.heytap.store.product.adapter.viewhodler.ProductVideoHolder
import com.heytap.store.product.adapter.viewhodler.RecommendEmptyViewHolder
import com.heytap.store.product.listener.ICountTimeListener
import com.heytap.store.product.listener.IGalleryLastItemSelectedCallBack
import com.heytap.store.product.listener.IProductGoodsSelectorListener
import com.heytap.store.product.listener.IProductRefreshRequestListener
import com.heytap.store.product.mvp.model.bean.GoodsParamBean
import com.heytap.store.product.mvp.model.bean.PreferentialBean
import com.heytap.store.product.mvp.presenter.IProductContact
import com.heytap.store.product.mvp.presenter.ProductPresenter
import com.heytap.store.product.ui.gallerypager.ImageDrawee
import com.heytap.store.product.ui.gallerypager.PhotoLoader
import com.heytap.store.product.ui.gallerypager.ProductOnItemChangedListener
import com.heytap.store.product.ui.gallerypager.ProductViewPager
import com.heytap.store.product.ui.gallerypager.ViewData
import com.heytap.store.product.ui.gallerypager.listener.OnBrowseStatusListener
import com.heytap.store.protobuf.Operation
import com.heytap.store.protobuf.Products
import com.heytap.store.protobuf.TypeCount
import com.heytap.store.protobuf.productdetail.AdditionGoodsInfo
import com.heytap.store.protobuf.productdetail.ButtonForm
import com.heytap.store.protobuf.productdetail.GoodsAccurateComments
import com.heytap.store.protobuf.productdetail.GoodsCommentsTag
import com.heytap.store.protobuf.productdetail.GoodsCouponsForm
import com.heytap.store.protobuf.productdetail.GoodsCouponsInfo
import com.heytap.store.protobuf.productdetail.GoodsDetailForm
import com.heytap.store.protobuf.productdetail.OrderCartInsertForm
import com.heytap.store.protobuf.productdetail.PingouQuickInfo
import com.heytap.store.protobuf.productdetail.ReferFrom
import com.heytap.store.protobuf.productdetail.ResourceForm
import com.heytap.store.protobuf.productdetail.SeckillStockFlashForm
import com.heytap.store.protobuf.productdetail.ShareInfoFrom
import com.heytap.store.protobuf.productdetail.SkuLive
import com.heytap.store.usercenter.UserCenterProxy
import com.heytap.store.usercenter.login.ILoginCallback
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.FragmentUtils
import com.heytap.store.util.LogUtil
import com.heytap.store.util.NoFastClickListener
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.PriceUtil
import com.heytap.store.util.RxBus
import com.heytap.store.util.SystemBarTintManager
import com.heytap.store.util.TimeUtil
import com.heytap.store.util.ToastUtil
import com.heytap.store.util.exposure.ProductStatisticsUtils
import com.heytap.store.util.navigationbar.SystemUiHelper
import com.heytap.store.util.statistics.bean.SensorsBean
import com.heytap.store.util.statistics.exposure.ExposureScrollListener
import com.heytap.store.util.statistics.exposure.ExposureUtil
import com.heytap.store.util.statistics.exposure.condition.ExposureScrolledPercentsCondition
import com.heytap.store.web.WebBrowserFragment
import com.heytap.store.widget.BottomRecommendHolder
import com.heytap.store.widget.BottomSheetPanel
import com.heytap.store.widget.ClassifytTitleViewHolder
import com.heytap.widget.LoadImageView
import com.heytap.widget.recycler.CrashCatchLinearLayoutManager
import com.heytap.widget.recyclerview.NestedParentRecyclerView
import com.heytap.widget.refresh.OStoreSmartRefreshLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects
import kotlin.math.abs

/**
 * 商品详情页
 *
 * 详情页
 *
 * Button handler for the product detail page. The two status fields, set elsewhere, choose the
 * action each button runs when pressed.
 *
 * Presenter callbacks here may arrive after the fragment is detached, so most of them return early
 * when isAdded is false before touching views or the activity.
 */
class ProductDetailFragment : MvpSmartColorFragment<ProductPresenter>(), IProductContact.View {
    /**
     * Read only in getCartCount: when the product is a points-exchange product and this text
     * contains "jf", the goods detail reload is skipped.
     */
    var themeType: String? = null


    /**
     * 切换推荐 adapter
     */
    var dataList: MutableList<ProductDetailDataBean>? = null
        set(value) {
            // The setter reads requireView(), so it must run while the fragment has a view. It
            // also resets state that depends on the list: recommendations are re-armed, chosen
            // add-on goods and the savings label are cleared, and couponData is rebuilt from the
            // new list's promotions.
            field = value
            // Lets the next getRecommendData call request recommendations once; getRecommendData
            // clears the flag again.
            mFlagGetRecommend = true
            // Without this clear, setParams would still send "packages" entries chosen against the
            // previous list.
            goodsMap.clear()
            adapter?.apply {
                // Puts back the default add-on label with mode 1, the same pair the goods selector
                // uses when nothing is selected.
                setGoodsInfo("搭配购买更省钱", 1)
                setGoodsSubtitle("")
            }
            if (requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view) != null) {
                adapter?.setDataList(dataList)
                adapter?.notifyDataSetChanged()
            }
            // couponAdapter is null until showPerferentialDialog has run once, so the safe call
            // skips the refresh before then.
            couponData.clear()
            couponAdapter?.setData(couponData)

            // Promotions are read only when the list has at least two entries and its first entry
            // carries a GoodsParamBean.
            if (dataList != null && dataList!!.size > 1) {
                val paramData = dataList!![0]
                if (paramData.data is GoodsParamBean) {
                   
                    val paramBean = paramData.data as GoodsParamBean
                    paramBean.promotions?.detail?.let {
                        for (bean in it) {
                            val preferentialBean = PreferentialBean()
                            bean.isExtra?.let {
                                // isExtra 0 gives a sort-0 row holding the promotion detail. Any
                                // other non-null value gives a sort-1 row holding the gifts list.
                                // A null isExtra still adds a row, but with the bean's default
                                // fields.
                                if (it == 0) {
                                    preferentialBean.sort = 0
                                    preferentialBean.promotionDetail = bean
                                } else {
                                    preferentialBean.sort = 1
                                    preferentialBean.additionGoods = paramBean.promotions?.gifts
                                }
                            }
                            couponData.add(preferentialBean)
                        }
                    }
                }
            }
            // These are pushed after the list so the adapter has the current SKU, SPU and exposure
            // section for the new rows.
            adapter?.setGoodsSkuId(skuId)
            adapter?.goodsSpuId = spuId
            adapter?.setSectionId("productpage_related")
        }

    var galleryResource: MutableList<ResourceForm>? = null
        set(value) {
            // imageList keeps only resources whose type is "img", for the full-screen viewer. The
            // gallery holder receives the whole list. For example, resources [video, img, img]
            // give two ViewData entries, each sized screen width by 200dp.
            field = value
            imageList.clear()
            val list = galleryResource?.let { resource ->
                ArrayList<ResourceForm>().apply {
                    for (bean in resource) {
                        if (bean.type.equals("img")) {
                            add(bean)
                        }
                    }
                }
            }

            if (list != null && list.isNotEmpty()) {
                for (bean in list) {
                    imageList.add(ViewData(bean.url, 0f, 0f,
                            DisplayUtil.getScreenWidth(ContextGetter.getContext()),
                            DisplayUtil.dip2px(200f)))
                }
            }
            // This is null until initContentView builds the holder. initContentView then assigns
            // galleryResource itself, so a value set earlier is not lost.
            productGalleryViewHolder?.resourceList = galleryResource

        }
    /**
     * Read by creatOrder, setParams, setButton and the response callbacks to pick
     * activity-specific behaviour (pingou, flashSale, crowdFunding, deposit, reduce) and display
     * flags.
     */
    var detailForm: GoodsDetailForm? = null
    private var referInfo: ReferFrom? = null
    var shareInfoFrom: ShareInfoFrom? = null
    private var commentsData: GoodsAccurateComments? = null
    /**
     * Applied by findView once the bottom bar views exist; later calls to setButton apply new
     * forms directly.
     */
    var buttonForm: ButtonForm? = null
    /**
     * Sent as "id" for instant-buy parameter maps and as "skuId" otherwise; also used for
     * recommendations, subscriptions and live lookups.
     */
    var skuId: String = "" //商品id
    var channel: String = "" //渠道
    var jfId: String = "" //jfid
    var spuId: String = "" //产品id
    /**
     * Copied from the flash sale's fsId in creatOrder and sent only in setParams maps built with
     * type 2.
     */
    private var secKillRoundId: String = "" //秒杀活动id
    /**
     * Cleared at the start of every creatOrder. Set to a reservation label when a reservation
     * branch runs, and reported by onResponseGoodsSubscribe on success.
     */
    private var reserveType: String = "" //购买方式
    var isShowHomeIcon = false
        set(value) {
            // Shows or hides the four return-home views (mark, text, icon, divider) together; each
            // lookup is null-checked, so a layout missing one of them is tolerated.
            field = value
            val visibility = if (value) View.VISIBLE else View.GONE
            val findViewById = requireView().findViewById<View>(R.id.product_return_home_mark)
            if (findViewById != null) {
                findViewById.visibility = visibility
            }
            val findViewById1: TextView? = requireView().findViewById(R.id.product_return_home_text)
            if (findViewById1 != null) {
                findViewById1.visibility = visibility
            }
            val findViewById2: ImageView? = requireView().findViewById(R.id.product_return_home)
            if (findViewById2 != null) {
                findViewById2.visibility = visibility
            }
            val findViewById3 = requireView().findViewById<View>(R.id.product_return_home_line)
            if (findViewById3 != null) {
                findViewById3.visibility = visibility
            }
        }
    /**
     * Set once a live stream deep link arrives. Hiding the comment web puts fab_live back only
     * when this is true.
     */
    private var isShowLiveEntrance: Boolean = false
    /**
     * Three separate timers: mCountTime counts down the flash-sale stock refresh, mCountTime1
     * counts down to the sale start, and pinggouCountTime counts down the group buy. onDestroyView
     * cancels all three.
     */
    private var mCountTime: CountTime? = null
    private var mCountTime1: CountTime? = null
    private var pinggouCountTime: CountTime1? = null
    /**
     * Compared with each coupon's couponMid in onResponseGetCoupon to find which coupon the
     * statistics event describes.
     */
    var mCouponMid: String? = null
    var isShowCarIcon = false
        set(value) {
            // The count badge is shown only when it already has text, so an empty badge stays
            // hidden when the cart icon appears. The divider uses INVISIBLE rather than GONE, so
            // it keeps its layout space.
            field = value
            val visibility = if (value) View.VISIBLE else View.GONE
            if (productShoppingCart != null) {
                productShoppingCart?.visibility = visibility
            }
            if (productShoppingCartView != null) {
                productShoppingCartView?.visibility = visibility
            }
            if ((productShoppingCount?.text ?: "").isNotEmpty()) {
                if (productShoppingCount != null) {
                    productShoppingCount?.visibility = visibility
                }
            }
            val findViewById1: TextView? = requireView().findViewById(R.id.product_shopping_cart_text)
            if (findViewById1 != null) {
                findViewById1.visibility = visibility
            }
            val findViewById2 = requireView().findViewById<View>(R.id.product_shopping_cart_line)
            findViewById2?.visibility = if (!field) View.INVISIBLE else View.VISIBLE
        }
    /**
     * Image-only ViewData list built by the galleryResource setter; indexes into it are what the
     * full-screen viewer opens at.
     */
    private var imageList: MutableList<ViewData> = mutableListOf()
    private var toast: Toast? = null
    var productCustomServiceView: View? = null
    var productShoppingCartView: View? = null
    private var toastContent: TextView? = null
    /**
     * showPerferentialDialog does nothing unless this is true; it is only read here.
     */
    var hasFocus: Boolean = false

    //是否立即购买 false 加入购物车 true 立即购买  默认加入购物车

    private var isQuickBuy: Boolean = false
    /**
     * Any non-null value hides both share entries in handlerShareBtnAnimation.
     */
    var shareSwitch: Int? = null
    /**
     * A value of 1 makes buyOrder send the order directly even when detailForm asks for the SKU
     * dialog; buyOrder sets it back to 0 afterwards.
     */
    var quickOrder: Int = 0
    //是否弹出选择活动购买窗口 false 不弹出 true 弹出

    private var isDialog: Boolean = false

    /**
     * Last state reported by onScrollStateChanged; the idle state triggers delayed exposure
     * reporting.
     */
    private var RECYCLERVIEW_STATE: Int = 0 // RecyclerView滑动状态
    /**
     * While true, scroll callbacks align the tapped target through checkRecommendTopDistance
     * instead of re-selecting tabs from scroll position. Set by tab taps and
     * setTablayutClickScroll; cleared by restoreCheckTopDistanceStatus.
     */
    private var isTablayutClickScroll: Boolean = false
    /**
     * Adapter position the tab jump should settle on; -1 disables the alignment in
     * checkRecommendTopDistance.
     */
    var willScrollToPosition: Int = -1
    /**
     * Ensures the share-button constraint transition in startAnimator plays at most once per
     * fragment instance.
     */
    private var playedAnimation: Boolean = false
    private var mAdWebFragment: WebBrowserFragment? = null
    private var mProductAdData: Products? = null
    private var mProductDetailPriceLayout: ConstraintLayout? = null
    private var mSystemBarTintManager: SystemBarTintManager? = null
    /**
     * Created in initContentView; the gallery setters and the status-bar refreshes go through it
     * with safe calls, so calls before that are ignored.
     */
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
    /**
     * Disposed with a non-null assertion in onDestroyView whenever obServable is set, so the RxBus
     * observer must have filled it.
     */
    var subscription: Disposable? = null
    /**
     * One throttled listener shared by every bottom-bar view that findView wires up; it decides
     * the action per clicked view.
     */
    private val noFastClickListener =
        ProductDetailNoFastClickListener(this, NoFastClickListener.FAST_CLICK_INTERVAL)

    companion object {
        val TAG = "ProductDetailFragment"

        @JvmStatic
        fun newInstance(bundle: Bundle): ProductDetailFragment {
            val fragment = ProductDetailFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Sent as "quantity" by setParams; buyOrder puts it back to "1" after each direct order.
     */
    var quantity: String = "1"
    private var serial: String = ""
    /**
     * Sent as "pingouId" when non-empty; creatOrder clears it before the plain add-to-cart and
     * pingou buy paths.
     */
    var serialpingouId: String = ""
    /**
     * Filled from the current group's nowPingouId in onResponsePingouQuick.
     */
    var mSerialpingouId: String = ""
    /**
     * Crowdfunding id copied from detailForm in creatOrder and sent with cfType 1 or 2.
     */
    private var cfId: String = ""
    /**
     * Built by getOrderUrl in creatOrder and opened as a deep link after a successful order or
     * deposit response.
     */
    var orderUrl: String = ""
    /**
     * Button texts saved by setButton. buyOrder passes them as the label for click statistics, and
     * the bottom bar shows them.
     */
    private var mMainText: String = ""
    private var mSubText: String = ""
    /**
     * Set by onStop and cleared by onResume; checkPageStatus refuses adapter refreshes while it is
     * true.
     */
    var onStop: Boolean = false
    private var mMainStatus: Int = 0
    private var mSubStatus: Int = 0
    /**
     * Both mainStatus and mMainStatus get the form's main status in setButton. The timer callbacks
     * read mainStatus when they fire; creatOrder reads mMainStatus.
     */
    private var mainStatus: Int = 0

    var mWeChatQrCode: String? = null
    var mCommentWebView: View? = null
    var adapter: ProductDetailAdapter = ProductDetailAdapter()
    /**
     * One-shot gate for getRecommendData, armed by the dataList setter.
     */
    private var mFlagGetRecommend: Boolean = false

    /**
     * Add-on goods the user ticked, keyed by link so re-selecting the same item does not duplicate
     * it; serialized into "packages" by setParams.
     */
    private var goodsMap: MutableMap<String, AdditionGoodsInfo> = mutableMapOf()
    private var mConstraintSet1: ConstraintSet = ConstraintSet()
    /**
     * mConstraintSet2 is the end layout applied to the share-referer button in startAnimator.
     */
    private var mConstraintSet2: ConstraintSet = ConstraintSet()

    /**
     * Removed from btn_share_referer both in startAnimator and in onDestroyView, so a pending run
     * cannot replay the transition after scrolling starts or the view is gone.
     */
    private val runnable = object : Runnable {
        override fun run() {
            startAnimator()
        }
    }

    private var obServable: Observable<RxBus.Event>? = null
    /**
     * Rows of the "优惠说明" sheet: promotions from the first list entry, then coupon rows. Rebuilt by
     * the dataList setter and by onResponseCouponsData.
     */
    private var couponData: ArrayList<PreferentialBean> = arrayListOf()
    /**
     * Coupons from the last successful coupon response, searched by onResponseGetCoupon for
     * statistics.
     */
    private var couponlist: MutableList<GoodsCouponsInfo>? = null
    private var couponAdapter: CouponAdapter? = null
    var shopWindowAdUrl = ""
         set(value) {
            // Forwarded to the gallery holder as its cover; initContentView re-applies it once the
            // holder exists.
            field = value
            productGalleryViewHolder?.coverUrl = value
        }
    /**
     * Adapter positions of video sections; each scroll checks them to resume or pause playback.
     */
    var videoPositionList: ArrayList<Int>? = null
    /**
     * Set by setParams from its cart flag and read by the order failure handlers to choose the
     * statistics module name.
     */
    private var mIsAddCart: Boolean = false

    /**
     * 缩略图选中监听
     *
     * */
    private val callBack = object : IGalleryLastItemSelectedCallBack {
        // A non-zero thumbnail collapses the app bar without animation. The list then jumps just
        // past the type-2 section, or past type 1 if there is no type 2; for example, type 2 at
        // position 4 scrolls to 5.
        override fun onSelected(position: Int) {
            if (position != 0) {
                (requireView().findViewById<View>(R.id.app_bar) as AppBarLayout).setExpanded(false, false)
            }
            var targetTypeIndex = 0
            targetTypeIndex = if (adapter.findPositionByType(2) != -1) {
                adapter.findPositionByType(2)
            } else {
                adapter.findPositionByType(1)
            }
            tabSelectedScrollToItem(targetTypeIndex + 1)
        }

        // Opens the full-screen viewer only for a position inside imageList; out-of-range or
        // negative positions and an empty list are ignored.
        override fun onItemViewOnClickListener(position: Int, view: View) {
            if (requireView().findViewById<ProductViewPager>(R.id.image_gallery) == null) {
                return
            }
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
                    requireView().findViewById<ProductViewPager>(R.id.image_gallery).setViewData(imageList).showAt(position)
                }
            }
        }
    }

    /**
     * Uses the view type of the last visible item. For types 3 to 7, go-to-top appears once the
     * item at position 3 reaches the header line. Go-to-param appears as well if packageAndParams
     * has more than one entry and a type-8 section exists; above the line both buttons are hidden.
     * For types 8 and up, go-to-param is hidden and only go-to-top is shown.
     */
    private fun changeGoToTopBtnState(product_detail_view: RecyclerView, headerHeight: Int) {
        val llm = product_detail_view.layoutManager as? LinearLayoutManager ?: return
        val position = llm.findLastVisibleItemPosition()
        val type = adapter.getItemViewType(position)
        if (type in 3..7) {
            val curView = llm.findViewByPosition(3)
            // An item 3 that is not laid out counts as top 0 and so as reached. For example, a
            // 72px status bar plus 50dp at density 3 (150px) gives a header line of 222px.
            val reachTopEdge = (curView?.top ?: 0) <= headerHeight
            if (reachTopEdge) {
                if (View.VISIBLE != requireView().findViewById<ImageView>(R.id.iv_go_to_top).visibility) {
                    requireView().findViewById<ImageView>(R.id.iv_go_to_top).visibility = View.VISIBLE
                }
                if (requireView().findViewById<TempImageView>(R.id.iv_go_to_param).visibility != View.VISIBLE &&
                        !detailForm?.packageAndParams.isNullOrEmpty() && detailForm?.packageAndParams?.size!! > 1 && adapter.findPositionByType(8) > -1) {
                    requireView().findViewById<TempImageView>(R.id.iv_go_to_param).visibility = View.VISIBLE
                }
            } else {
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

    /**
     * The map argument is the order parameters. A direct order happens when detailForm's
     * quickOrder is null or 1, or the field quickOrder is 1. It sends the map, resets quantity,
     * quickOrder and isDialog, and logs purchaseType 1 as buy-now and 0 as add-to-cart. Otherwise
     * the activity's SKU dialog opens with btnType.
     */
    private fun buyOrder(purchaseType: Int, productId: String?, btnType: Int, endlessRecyclerOnScrollListener: MutableMap<String, String>) {
        if (detailForm?.quickOrder == null || detailForm?.quickOrder == 1 || quickOrder == 1) {
            mvpPresenter?.requestWithParams(endlessRecyclerOnScrollListener)
            quickOrder = 0
            quantity = "1"
            isDialog = false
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
        // Runs only during a tab-triggered scroll with a target position while the list is idle. A
        // target not yet laid out, or laid out but not shown, is jumped to with the toolbar
        // offset. A visible target is re-checked after 150ms and moved if its top is not exactly
        // the offset.
        LogUtil.d("ProductDetailFragment", "checkRecommendTopDistance isRecommend: $isTablayutClickScroll")
        LogUtil.d("ProductDetailFragment", "checkRecommendTopDistance isRecommend: $isTablayutClickScroll")

        //如果是点击直接跳转，点击直接跳转至指定的item
        if (isTablayutClickScroll && willScrollToPosition != -1 && product_detail_view.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // Offset is the toolbar height: for example 50dp (150px at density 3) plus a 72px
            // status bar is 222px.
            val topOffset = DisplayUtil.dip2px(50f) + DisplayUtil.getStatusBarHeight(ContextGetter.getContext())
            val mProductDetailView = requireView().findViewById<View>(R.id.product_detail_view) as RecyclerView
            val manager = mProductDetailView.layoutManager
            //未定位到相应位置，先进行跳转
            val recommendView = manager?.findViewByPosition(willScrollToPosition)
            LogUtil.d("ProductDetailFragment", "checkRecommendTopDistance recommendView: $recommendView")
            if (recommendView == null) {
                (manager as LinearLayoutManager).scrollToPositionWithOffset(willScrollToPosition, DisplayUtil.dip2px(50f) + DisplayUtil.getStatusBarHeight(ContextGetter.getContext()))
                LogUtil.d("ProductDetailFragment", "checkRecommendTopDistance postCheckTopDistanceRunnable 1")
            }
            recommendView?.let {
                if (!it.isShown) {
                    LogUtil.d("ProductDetailFragment", "checkRecommendTopDistance: isShown")
                    (manager as LinearLayoutManager).scrollToPositionWithOffset(willScrollToPosition, DisplayUtil.dip2px(50f) + DisplayUtil.getStatusBarHeight(ContextGetter.getContext()))
                    LogUtil.d("ProductDetailFragment", "checkRecommendTopDistance postCheckTopDistanceRunnable 2")
                } else {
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
     * Finds the type-4 section and, if it is on screen and holds a ProductParamViewHolder, lets it
     * check its video with needReset. An off-screen section is left alone.
     */
    fun checkVideoPlay(needReset: Boolean = true) {
        val mProductDetailView = requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view)
        if (mProductDetailView != null) {
            val position = adapter.findPositionByType(4)
            val mLayoutManager = mProductDetailView.layoutManager as LinearLayoutManager
            val curView = mLayoutManager.findViewByPosition(position)
            if (null != curView) {
                val mHolder = mProductDetailView.getChildViewHolder(curView)
                if (mHolder is ProductParamViewHolder) {
                    mHolder.checkVideoState(needReset)
                }
            }
        }
    }

    /**
     * type 0 is the secondary (sub) button and type 1 the main button, each switched on the status
     * stored by setButton. reserveType, isQuickBuy and cfId are reset first, and orderUrl is
     * prefilled with quickbuy=1 when quickBuyPage is set. Statuses not listed do nothing.
     */
    fun creatOrder(type: Int) {
        reserveType = ""
        if (!isAdded) return
        if (detailForm != null && !TextUtils.isEmpty(detailForm?.quickBuyPage)) {
            orderUrl = getOrderUrl(detailForm?.quickBuyPage, 1)
        }
        isQuickBuy = false
        cfId = ""
        if (type == 0) {
            // Sub statuses: 0 adds to cart; 1 loads the SKU for a reservation; 2 adds to cart with
            // the pingou id cleared; 15 supports a crowdfunding with cfType 2, or opens the SKU
            // dialog unless isDialog was set.
            when (mSubStatus) {
                0 -> buyOrder(0, mSubText, 1, setParams(true, true, 0))
                1 -> {
                    mvpPresenter?.loadSkuDetail(skuId, "1")
                    reserveType = "预约"
                    ProductStatisticsUtils.getInstance().reserveClick(reserveType)
                }
                2 -> {
                    serialpingouId = ""
                    buyOrder(0, mSubText, 3, setParams(false, true, 0))
                }
                15 -> if (detailForm?.activity?.crowdFunding != null) {
                    // cfId is taken from the crowdfunding's cfId; when that id is null, the
                    // previous empty value from the reset stays.
                    detailForm?.activity?.crowdFunding?.cfId?.let { cfId = detailForm?.activity?.crowdFunding?.cfId.toString() }
                    if (isDialog) buyOrder(0, mSubText, 0, setParams(false, true, 4)) else {
                        (activity as? ProductDetailActivity)?.showSkuDialog(0)
                        if (!TextUtils.isEmpty(mSubText)) {
                            ProductStatisticsUtils.getInstance().productPageClick("拉起选择浮层", mSubText, "")
                        }
                    }
                }
            }
        } else if (type == 1) {
            when (mMainStatus) {
                // Main status 0 picks the first activity present in this order: pingou, flashSale,
                // crowdFunding, deposit, reduce, none. With no activity it falls back to a plain
                // buy-now with btnType 2.
                0 -> if (detailForm?.activity != null) {
                    if (detailForm?.activity?.pingou != null) {
                        serialpingouId = ""
                        buyOrder(1, mMainText, 4, setParams(false, true, 1))
                    } else if (detailForm?.activity?.flashSale != null) {
                        if (detailForm?.activity?.flashSale?.fsId != null && !TextUtils.isEmpty(detailForm?.activity?.flashSale?.fsId.toString())) {
                            secKillRoundId = detailForm?.activity?.flashSale?.fsId.toString()
                        }
                        buyOrder(1, mMainText, 0, setParams(false, true, 2))
                    } else if (detailForm?.activity?.crowdFunding != null) {
                        if (detailForm?.activity?.crowdFunding?.cfId != null && !TextUtils.isEmpty(detailForm?.activity?.crowdFunding?.cfId.toString())) {
                            cfId = detailForm?.activity?.crowdFunding?.cfId.toString()
                        }
                        if (isDialog) buyOrder(1, mMainText, 0, setParams(false, true, 3)) else {
                            (activity as? ProductDetailActivity)?.showSkuDialog(0)
                            if (!TextUtils.isEmpty(mMainText)) {
                                ProductStatisticsUtils.getInstance().productPageClick("拉起选择浮层", mMainText, "")
                            }
                        }
                    } else if (detailForm?.activity?.deposit != null) {
                        // Deposit orders skip buyOrder. orderUrl is rebuilt with quickbuy=2 and
                        // the map (keyed "skuId", not instant) goes straight to submitOrder, and
                        // onResponseOrderDownpay handles the reply.
                        if (!TextUtils.isEmpty(detailForm?.quickBuyPage)) {
                            orderUrl = getOrderUrl(detailForm?.quickBuyPage, 2)
                        }
                        val params = setParams(false, false, 0)
                        mvpPresenter?.submitOrder(params)
                        ProductStatisticsUtils.getInstance().productPageClick("加入购物车", "定金预售", "")
                    } else if (detailForm?.activity?.reduce != null) {
                        val params = setParams(false, true, 0)
                        buyOrder(1, mMainText, 2, params)
                    } else {
                        val params = setParams(false, true, 0)
                        buyOrder(1, mMainText, 2, params)
                    }
                } else {
                    buyOrder(1, mMainText, 2, setParams(false, true, 0))
                }
                //1立即预约 2短信预约
                1, 2 -> {
                    // Statuses 1 and 2 load the SKU with "1" and differ only in the reservation
                    // label used for statistics.
                    if (mvpPresenter != null && !TextUtils.isEmpty(skuId)) {
                        mvpPresenter?.loadSkuDetail(skuId, "1")
                    }
                    if (mMainStatus == 1) {
                        reserveType = "立即预约"
                        ProductStatisticsUtils.getInstance().reserveClick(reserveType)
                    } else {
                        reserveType = "短信预约"
                        ProductStatisticsUtils.getInstance().reserveClick(reserveType)
                    }
                }
                //到货通知
                5 -> {
                    // Arrival notice loads the SKU with "2" instead of "1".
                    if (mvpPresenter != null && !TextUtils.isEmpty(skuId)) {
                        mvpPresenter?.loadSkuDetail(skuId, "2")
                    }
                    reserveType = "到货通知"
                    ProductStatisticsUtils.getInstance().reserveClick(reserveType)
                }
                //9秒杀
                9 -> if (detailForm?.activity?.flashSale != null) {
                    if (detailForm?.activity?.flashSale?.fsId != null && !TextUtils.isEmpty(detailForm?.activity?.flashSale?.fsId.toString())) {
                        secKillRoundId = detailForm?.activity?.flashSale?.fsId.toString()
                    }
                    buyOrder(1, mMainText, 0, setParams(false, true, 2))
                }
                //16拉起选择浮层
                16 -> if (detailForm?.activity?.crowdFunding != null) {
                    if (detailForm?.activity?.crowdFunding?.cfId != null && !TextUtils.isEmpty(detailForm?.activity?.crowdFunding?.cfId.toString())) {
                        cfId = detailForm?.activity?.crowdFunding?.cfId.toString()
                    }
                    if (isDialog) buyOrder(1, mMainText, 0, setParams(false, true, 3)) else {
                        (activity as? ProductDetailActivity)?.showSkuDialog(0)
                        ProductStatisticsUtils.getInstance().productPageClick("拉起选择浮层", mMainText, "")
                    }
                }
                // Main status 19 acts only when the sub status is 15; it then orders as the sub
                // crowdfunding path with cfType 2 under the main button text.
                19 -> if (mSubStatus == 15 && detailForm?.activity?.crowdFunding != null) {
                    if (detailForm?.activity?.crowdFunding?.cfId != null && !TextUtils.isEmpty(detailForm?.activity?.crowdFunding?.cfId.toString())) {
                        cfId = detailForm?.activity?.crowdFunding?.cfId.toString()
                    }
                    if (isDialog) buyOrder(0, mMainText, 0, setParams(false, true, 4)) else {
                        (activity as? ProductDetailActivity)?.showSkuDialog(0)
                        ProductStatisticsUtils.getInstance().productPageClick("拉起选择浮层", mMainText, "")
                    }
                }
                // Main status 23 forwards to the add-to-cart path, but only when the sub status is
                // 0.
                23 -> if (mSubStatus == 0) {
                    buyOrder(0, mSubText, 1, setParams(true, true, 0))
                }
                //赚积分
                21 -> {
                    if (!detailForm?.getCreditsLink.isNullOrEmpty()) {
                        // Opens the credits link through DeepLinkInterpreter; the context is cast
                        // to Activity, so the fragment must be attached to one.
                        val interpreter = DeepLinkInterpreter(detailForm?.getCreditsLink)
                        interpreter.operate(context as Activity, null)
                    } else {
                        LogUtil.d("ProductDetailFragment", "赚积分跳转地址为空")
                    }
                }
                // Main status 24 always takes the add-to-cart path regardless of the sub status.
                24 -> {
                    buyOrder(0, mSubText, 1, setParams(true, true, 0))
                }
                //13定金预售
                13 -> {
                    // The deposit order is sent only when a deposit activity exists, but the click
                    // is logged either way.
                    if (detailForm?.activity?.deposit != null) {
                        if (!TextUtils.isEmpty(detailForm?.quickBuyPage)) {
                            orderUrl = getOrderUrl(detailForm?.quickBuyPage, 2)
                        }
                        val params = setParams(false, false, 0)
                        mvpPresenter?.submitOrder(params)
                    }
                    ProductStatisticsUtils.getInstance().productPageClick("加入购物车", "定金预售", "")
                }
            }
        }
    }

    private fun createView() {
        // The base class runs the runnable after it adds the product_detail_fragment content.
        // initContentView comes first, then findView, which caches the bottom-bar views and
        // applies buttonForm.
        addContentViewAfterGetData(R.layout.product_detail_fragment,
            object : Runnable {
                override fun run() {
                    initContentView()
                    findView();
                }
            })
    }

    private fun findView() {
        // Every bottom-bar view is looked up inside coordinator_layout and cached in a field. The
        // other methods reach these views only through the fields, with safe calls, so anything
        // that runs before this is a no-op on them.
        mProductDetailPriceLayout =
            requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
                .findViewById(R.id.product_detail_price_layout)
        productCustomService = requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
            .findViewById(R.id.product_custom_service)
        productShoppingCart = requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
            .findViewById(R.id.product_shopping_cart)
        productShoppingCount =
            requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
                .findViewById(R.id.product_shopping_count)
        productSubTextCl = requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
            .findViewById(R.id.product_buy_add_cart_cl)
        productMainTextCl = requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
            .findViewById(R.id.product_buy_cl)
        productBuyAddCartPrice =
            requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
                .findViewById(R.id.product_buy_add_cart_price)
        productSubText = requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
            .findViewById(R.id.product_buy_add_cart_text)
        productBuyPrice = requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
            .findViewById(R.id.product_buy_price)
        productMainText = requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
            .findViewById(R.id.product_buy)

        productBuyBottom =
            requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
                .findViewById(R.id.product_buy_bottom)
        productBottomPrice =
            requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
                .findViewById(R.id.product_bottom_price)
        productBottomTitle =
            requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
                .findViewById(R.id.product_bottom_title)
        productRemind = requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
            .findViewById(R.id.product_remind)
        productRemindtext = requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
            .findViewById(R.id.product_remind_text)
        productRemindSp = requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
            .findViewById(R.id.product_remind_sp)
        productRemindTextSp = requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
            .findViewById(R.id.product_remind_text_sp)
        productPingtuan = requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
            .findViewById(R.id.product_pingtuan)
        productPingtuanPhoto =
            requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
                .findViewById(R.id.product_pingtuan_photo)
        productPingtuanName =
            requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
                .findViewById(R.id.product_pingtuan_name)
        productPingtuanContext =
            requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
                .findViewById(R.id.product_pingtuan_context)
        productPingtuanClick =
            requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
                .findViewById(R.id.product_pingtuan_click)
        productPingtuanGou = requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
            .findViewById(R.id.product_pingtuan_gou)

        productCustomServiceView =
            requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
                .findViewById(R.id.product_custom_service_view)
        productShoppingCartView =
            requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
                .findViewById(R.id.product_shopping_cart_view)
        productRemindSp?.setOnClickListener(noFastClickListener)
        productCustomService?.setOnClickListener(noFastClickListener)
        productCustomServiceView?.setOnClickListener(noFastClickListener)
        productShoppingCart?.setOnClickListener(noFastClickListener)
        productShoppingCartView?.setOnClickListener(noFastClickListener)
        productShoppingCount?.setOnClickListener(noFastClickListener)
        productMainTextCl?.setOnClickListener(noFastClickListener)
        productSubTextCl?.setOnClickListener(noFastClickListener)
        productBuyBottom?.setOnClickListener(noFastClickListener)
        productPingtuanClick?.setOnClickListener(noFastClickListener)
        requireView().findViewById<View>(R.id.product_return_home_mark)
            .setOnClickListener(noFastClickListener)
        // A buttonForm set before the views existed is applied now.
        buttonForm?.let {
            setButton(it)
        }
        // The home icon is shown only when detailForm has a credits home page URL.
        isShowHomeIcon = !detailForm?.creditsHomePageUrl.isNullOrEmpty()
        if (detailForm?.showCart != null) {
            // The cart icon is shown only when showCart is exactly 1; a null or any other value
            // hides it.
            isShowCarIcon = detailForm?.showCart == 1
        } else {
            isShowCarIcon = false
        }
    }

    private fun getCartCount() {
        // skuId is a non-null String, so this block always runs; the goods detail is skipped only
        // for a points-exchange product whose themeType contains "jf".
        skuId?.let {

            if (!(ProductStatisticsUtils.getInstance().isJfConvertProduct && themeType!= null && themeType!!.contains("jf") )){
                mvpPresenter?.loadGoodsDetail(it)
            }
        }
        // Checks login with the false flag; a successful callback refreshes the presenter, and
        // failure does nothing.
        UserCenterProxy.getInstance().isLogin(false, object : ILoginCallback<String> {
            override fun onLoginSuccessed(t: String?) {
                mvpPresenter.refresh()
            }

            override fun onLoginFailed() {

            }
        });
    }

    /**
     * Builds the quick-buy URL from the page path. For example "/order" with quickBuy 1 and
     * channel "abc" gives "/order?quickbuy=1&channel=abc". An empty page gives "". A
     * points-exchange product also gets "&skuId=…&jfId=…" from detailForm's goodsSkuId and jfId.
     */
    internal fun getOrderUrl(orderUrl: String?, quickBuy: Int): String {
        var tempurl: String = ""
        tempurl = if (!TextUtils.isEmpty(orderUrl)) {
            if (!TextUtils.isEmpty(channel)) {
                "$orderUrl?quickbuy=$quickBuy&channel=$channel"
            } else {
                "$orderUrl?quickbuy=$quickBuy"
            }
        } else {
            ""
        }
        if (!TextUtils.isEmpty(orderUrl) && ProductStatisticsUtils.getInstance().isJfConvertProduct){
               var skuId=detailForm?.goodsSkuId
                tempurl="${tempurl}&skuId=$skuId&jfId=$jfId"
        }
        return tempurl
    }

    // Selects the tab whose section sits near the top, and plays or pauses the visible videos.
    private fun handlerRecyclerViewScrollSelected(
        recyclerView: RecyclerView,
        isScroll: Boolean
    ) {
        // factor is the top band: status bar plus 100dp, for example 72 + 300 = 372px at density
        // 3. Tab 0 wins when the goods section's top is in [-100, factor). Tab 1 wins when the
        // comment section's top is in [1, factor). Each later match calls selectedTab again, so
        // the last match decides.
        var layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val factor = DisplayUtil.getStatusBarHeight(ContextGetter.getContext()) + DisplayUtil.dip2px(100.0f)
        var view = layoutManager.findViewByPosition(adapter.findPositionByType(0))
        if (view != null) {
            val holder = recyclerView.getChildViewHolder(view)
            if (holder is ProductGoodsViewHolder && view.top in -100 until factor) {
                selectedTab(0)
            }
        }
        view = layoutManager.findViewByPosition(adapter.findPositionByType(1))
        if (view != null) {
            val holder = recyclerView.getChildViewHolder(view)
            if (holder is ProductCommentViewHolder && view.top in 1 until factor) {
                selectedTab(1)
            }
        }
        // Scrolling down watches the top of the type-3 section (or type 6) entering the band.
        // Scrolling up watches the item just before the recommendations and keeps tab 2 while its
        // bottom is below the band.
        view = layoutManager.findViewByPosition(
            if (isScroll) {
                if (adapter.findPositionByType(3) != -1) {
                    adapter.findPositionByType(3)
                } else adapter.findPositionByType(6)
            } else {
                recommendPosition() -1
            }
        )
        if (view != null) {
            val holder = recyclerView.getChildViewHolder(view)
            if (holder is ProductParamViewHolder || holder is ProductAdViewHolder || holder is ProductImageHolder ) {
                if (isScroll) {
                    if (view.top in 1 until factor) {
                        selectedTab(2)
                    }
                } else {
                    if (view.bottom > factor) {
                        selectedTab(2)
                    }
                }
            }
        }
        // Tab 3 is chosen when the recommendation title or list item reaches the band.
        view = layoutManager.findViewByPosition(recommendPosition())
        if (view != null) {
            val holder = recyclerView.getChildViewHolder(view)
            if (holder is ClassifytTitleViewHolder || holder is BottomRecommendHolder || holder is ProductImageHolder|| holder is RecommendEmptyViewHolder) {
                if (view.top in 1 until factor) {
                    selectedTab(3)
                }
            }
        }
        // Each listed video resumes when the presenter reports more than 50 percent of it visible
        // and pauses otherwise; off-screen positions are skipped.
        videoPositionList?.let {
            for (i in it) {
                view = layoutManager.findViewByPosition(i)
                if (view != null) {
                    val holder = recyclerView.getChildViewHolder(view!!)
                    if (holder is ProductVideoHolder) {
                        mvpPresenter?.let {
                            if (it.calculateVisiblePercent(holder.itemView) > 50) {
                                (holder as ProductVideoHolder?)?.resumePlayback()
                            } else {
                                (holder as ProductVideoHolder?)?.pausePlayback()
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Both share entries call the presenter's showFeatureUnavailable with the QR code, form and
     * refresh listener; the referer button passes true, the icon false.
     */
    private fun handlerShareBtnAnimation() {
        // Any share switch value hides both share entries.
        if (shareSwitch != null) {
            requireView().findViewById<ConstraintLayout>(R.id.btn_share_referer).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.iv_share).visibility = View.GONE
        }
        requireView().findViewById<ImageView>(R.id.iv_share)
            .setOnClickListener(object :
                    NoFastClickListener(NoFastClickListener.FAST_CLICK_INTERVAL) {
                override fun onNoFastClick(v: View) {
                    mvpPresenter.showFeatureUnavailable(
                        false, mWeChatQrCode, detailForm, refreshRequestListener)
                }
            })
        requireView().findViewById<ConstraintLayout>(R.id.btn_share_referer).setOnClickListener(object :
                NoFastClickListener(NoFastClickListener.FAST_CLICK_INTERVAL) {
            override fun onNoFastClick(v: View) {
                mvpPresenter.showFeatureUnavailable(
                    true, mWeChatQrCode, detailForm, refreshRequestListener)
            }
        })
    }

    /**
     * alpha runs from 0 (transparent over the gallery) to 1; an unchanged alpha returns early. The
     * toolbar background is white by day or black at night with alpha scaled to 0–255, so 0.5
     * gives 127. Below 0.5 the gallery holder re-applies its own status-bar look.
     */
    private fun handlerToolBarTheme(alpha: Float, needRefresh: Boolean = false) {
        if (requireView().findViewById<TabLayout>(R.id.product_tab_layout)==null){
            return
        }
        if (requireView().findViewById<TabLayout>(R.id.product_tab_layout).alpha == alpha) {
            return
        }
        requireView().findViewById<TabLayout>(R.id.product_tab_layout).setAlpha(alpha)
        // activity!! assumes the fragment is attached when the app bar reports an offset.
        var isNight = NearDarkModeUtil.isNightMode(activity!!)
        requireView().findViewById<View>(R.id.product_toolbar_view)
            ?.setBackgroundColor(
                if (isNight) Color.argb((255 * alpha).toInt(), 0, 0, 0) else Color.argb(
                    (255 * alpha).toInt(),
                    255,
                    255,
                    255
                )
            )
        activity?.let {
            if (NearDarkModeUtil.isNightMode(it)) {
                SystemUiHelper.setStatusBarTextWhite(activity)
            } else {
                SystemUiHelper.setStatusBarTextBlack(activity)
            }
        }
        if (alpha < 0.5f) {
            productGalleryViewHolder?.refreshStatusBar()
        }
    }

    /**
     * Same text as the companion TAG; used by the log calls in loadData and the login refresh.
     */
    private val TAG = "ProductDetailFragment"

    /**
     * Builds the list and all its listeners once the content view exists. It sets up the adapter
     * and list sizing, the add-on selection savings and the toolbar, the gallery holder and
     * app-bar offset handling, the tabs and scroll tracking, the jump buttons, both viewers and
     * the comment web. Last it calls addSkuToCart for the SKU.
     */
    private fun initContentView() {
        val refreshLayout =
            requireView().findViewById<OStoreSmartRefreshLayout>(R.id.refresh_layout)
        // Pull-to-refresh, bounce and load-more are all off; more recommendations come through the
        // adapter's load-more listener.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableOverScrollBounce(false)
        refreshLayout.setEnableLoadMore(false)
        // The load-more listener is installed only when the presenter's isLoading() is true; when
        // a load-more fires and isLoading() has since become false, the adapter is told to stop
        // loading more.
        if (mvpPresenter.isLoading()) {
            adapter.setShowRecommendEmpty(mvpPresenter.isLoading())
            adapter.setOnLoadMoreListener(object : ProductDetailAdapter.OnLoadMoreListener {
                override fun onLoadMore(productDetailAdapter: ProductDetailAdapter?) {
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
        adapter.setGoodsSkuId(skuId)
        adapter.goodsSpuId = spuId
        (requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view)
            .layoutManager as LinearLayoutManager).setInitialPrefetchItemCount(
            if (dataList != null) dataList?.size!! else 5
        )
        // Prefetch and item view cache are both sized to the number of sections, with 5 when
        // dataList is null.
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
        // Item animations are off so notifyDataSetChanged and notifyItemChanged apply without
        // animation.
        requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view)
            .itemAnimator = null
        adapter.setDataList(dataList)
        adapter.setGoodsSelectorListener(object : IProductGoodsSelectorListener {
            // Selection is tracked by link, and the savings is the sum of originalPrice minus
            // price. For example, 199→149 and 99→89 give 60.0, rounded half-up to 2 places and
            // shown as "已省…元". An empty selection shows the default label again.
            override fun selectedGoods(goods: AdditionGoodsInfo, isSelected: Boolean) {
                if (isSelected) {
                    if (!goodsMap.containsKey(goods.link)) {
                        goodsMap[goods.link] = goods
                    }
                } else {
                    if (goodsMap.containsKey(goods.link)) {
                        goodsMap.remove(goods.link)
                    }
                }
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
                if (count > 0) {
                    adapter.setGoodsInfo("已省${result}元", 0)
                } else {
                    adapter.setGoodsInfo("搭配购买更省钱", 1)
                }
            }
        })

        val toolbarLayout = requireView().findViewById<View>(R.id.product_toolbar_view)
        val layoutParams2 = toolbarLayout.layoutParams as ConstraintLayout.LayoutParams
        // The toolbar is 50dp tall plus the status bar, with a top padding of the status bar so
        // its content sits below it.
        layoutParams2.height = DisplayUtil.dip2px(50f) + DisplayUtil.getStatusBarHeight(context)
        requireView().findViewById<View>(R.id.product_toolbar_view).setPadding(
            0,
            DisplayUtil.getStatusBarHeight(context),
            0,
            0
        )

        // Starts fully transparent over the gallery.
        handlerToolBarTheme(0f)

        productGalleryViewHolder = ProductGalleryViewHolder2(
            context!!,
            requireView().findViewById<ConstraintLayout>(
                R.id.product_gallery_layout
            ),
            callBack
        )
        productGalleryViewHolder?.coverUrl = shopWindowAdUrl

        productGalleryViewHolder?.resourceList = galleryResource

        requireView().findViewById<AppBarLayout>(R.id.app_bar)
            .addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // Any collapse starts the share-button animation, with the pending runnable
                    // removed so it cannot run a second time.
                    if (abs(verticalOffset) != 0) {
                        startAnimator(true)
                    }

                    // rate = |offset| / 150dp, rounded half-up to 2 places and capped at 1. At
                    // density 3, range is 450px, so an offset of -300 gives 0.67. Past 0.75 the
                    // gallery is asked to play video at index 2.
                    val range = DisplayUtil.dip2px(150f)
                    var realRate = BigDecimal(abs(verticalOffset)).divide(
                        BigDecimal(
                            range
                        ), 2, BigDecimal.ROUND_HALF_UP
                    ).toFloat()

                    if (realRate > 1) {
                        realRate = 1f
                    }

                    if (realRate > 0.75) {
                        productGalleryViewHolder?.playVideoAt(2)
                    }

                    handlerToolBarTheme(realRate)
                }
            })

        // An empty click listener makes the toolbar clickable, so taps on it are consumed and do
        // not reach the views beneath.
        requireView().findViewById<View>(R.id.product_toolbar_view)
            .setOnClickListener { }

        // Removes the fourth (recommendation) tab when isLoading() is false;
        // tabSelectedScrollToItem maps to tab 3 only when it is true.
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
            // A tab tap marks the scroll as tab-driven before selecting, so the resulting scroll
            // aligns the target instead of re-selecting tabs.
            tabAt?.view?.setOnClickListener {
                isTablayutClickScroll = true
                tabAt?.select()
            }
        }

        // Header line used by the go-to-top check: status bar plus 50dp.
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
                // Scroll distance since the last idle state; it feeds the exposure percentage
                // condition and is cleared once exposure is scheduled.
                var deltaY = 0
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val scrollDiractionDown = dy > 0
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
        // Jumps just past the type-3 section, or two past type 1 when there is no type 3, with the
        // app bar collapsed.
        requireView().findViewById<TempImageView>(R.id.iv_go_to_param)
            .setOnClickListener {
                requireView().findViewById<AppBarLayout>(R.id.app_bar).setExpanded(false)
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

        // image_gallery is the full-screen image viewer opened from thumbnails; paging it moves
        // the thumbnail strip, and its end action jumps to the detail section.
        requireView().findViewById<ProductViewPager>(R.id.image_gallery)
            .setLooping(false)
            .setPhotoLoader(PhotoLoader())
            .setZoomable(false)
            .setDragEnabled(false)
        // Long press offers the save-picture dialog; returning false leaves the event to the
        // viewer's default handling.
        requireView().findViewById<ProductViewPager>(R.id.image_gallery)
            .setOnItemLongPressListener { position, imageView ->
                mvpPresenter.showSavePictureDialog(context!!, imageView)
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

        // The second viewer is set up the same way; browse status 6 re-checks the parameter
        // section's video without resetting it.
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
                    if (nowStatus == 6) {
                        checkVideoPlay(false)
                    }
                }
            })

        // The comment web container is pushed below the status bar, by margin when its params are
        // LinearLayout params and by top padding in every case.
        mCommentWebView = findViewById(R.id.product_comment_web_layout)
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
        // Closing the comment web reverses showCommentWeb: it shows the live entry again if it
        // existed, restores the status-bar style and toolbar, and re-checks the video without
        // reset.
        requireView().findViewById<ImageView>(R.id.iv_comment_web_back)
            .setOnClickListener {
                mCommentWebView!!.visibility = View.GONE
                if (isShowLiveEntrance) {
                    requireView().findViewById<ConstraintLayout>(
                        R.id.fab_live
                    )
                        .visibility = View.VISIBLE
                }
                val toolbar = requireView().findViewById<View>(R.id.product_toolbar_view)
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

        // Called with the SKU (or "") after all wiring is done.
        mvpPresenter.addSkuToCart(skuId ?: "")
    }

    private fun initRxBus() {
        obServable = RxBus.get().register(RxBus.Event::class.java)
        // The named events (sku dialog, order params, refresh ...) go to RxBusEventObserver, which
        // keeps its subscription in `subscription` for onDestroyView.
        obServable?.observeOn(AndroidSchedulers.mainThread())?.subscribe(RxBusEventObserver(this))
        // Events are observed on the main thread. Each branch reads transData with an
        // unchecked cast that matches the event code.
        obServable.let {
            it?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxBusSubscriber<RxBus.Event>() {
                    override fun onEvent(t: RxBus.Event?) {
                        // Child scroll events carry dx, dy and a group code in a Bundle. The
                        // add-on and second-recommend groups scroll the nested RecyclerView tagged
                        // with that code (skipped if none is found). Any other code scrolls the
                        // outer list.
                        if (t?.code == RxBusEventConstant.EVENT_CHILD_VIEW_SCROLL) {
                            val bundle = t?.transData as Bundle
                            val dx = bundle.getInt("dx")
                            val dy = bundle.getInt("dy")
                            val groupAdditionGoods =
                                bundle.getInt("groupAdditionGoods")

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
                                    ?.scrollBy(dx, dy)
                            } else {
                                requireView().findViewById<NestedParentRecyclerView>(
                                    R.id.product_detail_view
                                )
                                    .scrollBy(dx, dy)
                            }
                        } else if (t?.code == RxBusEventConstant.EVENT_SWITCH_PRODUCT_DETAIL_TAB) {
                            // 跳转到指定位置
                            var position = 0
                            // The target section arrives either as LayoutParams whose scrollFlags
                            // hold the code, or as a plain Int.
                            if (t.transData is AppBarLayout.LayoutParams) {
                                val params = t.transData as AppBarLayout.LayoutParams
                                position = params.scrollFlags
                            } else {
                                position = t.transData as Int
                            }

                            // Detail jumps go just past type 2 (or type 1). Buy parameters go past
                            // type 3, or two past type 1. Recommend goes one past
                            // recommendPosition().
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
                            // Check-all marks every supplied good in the adapter and shows the
                            // summed savings, computed the same way as in the goods selector.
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
                            adapter.setGoodsInfo("已省${result}元", 0)
                        } else if (t?.code == RxBusEventConstant.EVENT_UNCHECK_ALL_PRODUCT) {
                            adapter.clearAllGoods()
                        } else if (t?.code == RxBusEventConstant.EVENT_PRODUCT_TAB_CHANGE) {
                            //tab选择
                            try {
                                // LayoutParams payloads select by group code; any other payload
                                // makes the cast throw and falls to the catch, which reads an Int
                                // where 0, 1 and 2 select tabs 1, 2 and 3.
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
        // Returns the first present of types 10, 11, then 9. For example, with no type 10 and type
        // 11 at position 12 it returns 12. With none of them it is whatever findPositionByType(9)
        // reports for a missing type, which the callers compare with -1.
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

        // Recommendations are requested here only if the dataList setter has already armed
        // mFlagGetRecommend.
        mvpPresenter.loadData()
        getRecommendData(skuId ?: "")
    }

    /**
     * Returns true and starts a login (true flag) only for a points-exchange product while logged
     * out. A later successful login triggers a full refresh if the fragment is still added. Every
     * other case returns false at once.
     */
    fun refreshJfProductAfterLoginSucc(): Boolean {
        if (ProductStatisticsUtils.getInstance().isJfConvertProduct) {
            //登陆态发生变更需要重新请求接口
            if (!UserCenterProxy.getInstance().isLogin(false, null)) {
                LogUtil.d(TAG, "refreshJfProductAfterLoginSucc:未登陆 ")
                UserCenterProxy.getInstance().isLogin(true, object : ILoginCallback<String> {
                    override fun onLoginSuccessed(result: String?) {
                        if (isAdded) {
                            LogUtil.d(TAG, "refreshJfProductAfterLoginSucc onLoginSuccessed 登陆成功 onRefresh: ")
                            LogUtil.d(TAG, "refreshJfProductAfterLoginSucc onLoginSuccessed 登陆成功 onRefresh: $isAdded")
                            LogUtil.d(TAG, "refreshJfProductAfterLoginSucc onLoginSuccessed 登陆成功 onRefresh: $refreshRequestListener")
                            refreshRequestListener?.onRefresh()
                        }
                    }

                    override fun onLoginFailed() {
                        LogUtil.d(TAG, " refreshJfProductAfterLoginSucc onLoginFailed: 未登陆 ")
                    }

                })
                return true
            }
        }
        return false
    }

    fun setTablayutClickScroll(clickScroll: Boolean) {
        isTablayutClickScroll = clickScroll
    }

    /**
     * Ends the tab-driven alignment so scroll position selects tabs again.
     */
    fun restoreCheckTopDistanceStatus() {
        isTablayutClickScroll = false
        willScrollToPosition = -1
    }

    /**
     * Skips selection when the tab is already selected, so the tab listener does not fire again on
     * every scroll frame.
     */
    private fun selectedTab(position: Int) {
        LogUtil.e("yzl", "selectedTab position: $position")
        val tabLayout = view!!.findViewById<TabLayout>(R.id.product_tab_layout)
        val tabAt = tabLayout.getTabAt(position)
        if (tabAt != null && !tabAt.isSelected) {
            tabAt.select()
        }
    }

    /**
     * Returns an empty map when detached. Otherwise it records the cart flag and builds quantity,
     * the SKU key ("id" plus quickbuy 0 or 1 when instant, "skuId" otherwise) and the activity
     * fields. For example, (false, true, 2) with sku S and round R gives quantity=1, id=S,
     * quickbuy=1, secKillRoundId=R, packages=[].
     */
    fun setParams(
        isCartSource: Boolean,
        isInstantBuy: Boolean,
        type: Int
    )
            : MutableMap<String, String> {
        if (!isAdded) {
            return HashMap()
        }
        val params = HashMap<String, String>()
        mIsAddCart = isCartSource
        if (!TextUtils.isEmpty(quantity)) {
            params["quantity"] = quantity.toString()
        }
        if (isInstantBuy) {
            if (!TextUtils.isEmpty(skuId)) {
                params["id"] = skuId.toString()
            }
            if (isCartSource) {
                params["quickbuy"] = "0"
            } else {
                params["quickbuy"] = "1"
                // Side effect read by onResponseOrder: a non-cart instant buy opens orderUrl on
                // success.
                isQuickBuy = true
            }
        } else {
            if (!TextUtils.isEmpty(skuId)) {
                params["skuId"] = skuId.toString()
            }
        }
        // type 1 enables pingou, 2 adds the seckill round, 3 and 4 add cfType 1 and 2 with the
        // crowdfunding id; 0 adds nothing.
        if (type == 1) {
            params["pingouEnable"] = "1"
        } else if (type == 2) {
            if (!TextUtils.isEmpty(secKillRoundId)) {
                params["secKillRoundId"] = secKillRoundId.toString()
            }
        } else if (type == 3) {
            params["cfType"] = "1"
            if (!TextUtils.isEmpty(cfId)) {
                params["cfId"] = cfId.toString()
            }
        } else if (type == 4) {
            params["cfType"] = "2"
            if (!TextUtils.isEmpty(cfId)) {
                params["cfId"] = cfId.toString()
            }
        }

        if (goodsMap != null) {
            // Gson renders an empty array as "[]", so "packages" is present even when no add-on
            // goods are chosen; each entry holds the good's SKU id and price.
            val packagesArray = JsonArray()
            for ((_, value) in goodsMap.entries) {
                val jsonObject = JsonObject()
                if (value.goodsSkuId != null) {
                    jsonObject.addProperty("id", value.goodsSkuId)
                }
                if (value.price != null) {
                    jsonObject.addProperty("price", value.price)
                }
                packagesArray.add(jsonObject)
            }
            val packages = packagesArray.toString()
            if (!TextUtils.isEmpty(packages)) {
                params["packages"] = packages
            }
        }
        //u站需加入当前选中的服务对象
        if (activity != null && activity is ProductDetailActivity) {
            val activity = activity as ProductDetailActivity?
            if (activity != null) {
                // Service selections held by ProductDetailActivity are attached as "services" when
                // non-empty.
                val selectedInsPriceJson = activity.selectedInsPriceJson
                if (selectedInsPriceJson != null && !TextUtils.isEmpty(selectedInsPriceJson)) {
                    params["services"] = selectedInsPriceJson
                }
            }
        }
        if (!TextUtils.isEmpty(serial)) {
            params["serial"] = ""
        }
        if (!TextUtils.isEmpty(serialpingouId)) {
            params["pingouId"] = serialpingouId.toString()
        }

        val gifts: MutableList<AdditionGoodsInfo>?
        if (detailForm?.promotions != null) {
            // Every gift of the promotion is listed as id and price under "gifts" whenever
            // promotions and its gifts list exist.
            gifts = detailForm?.promotions?.gifts
            if (gifts != null) {
                val giftsArray = JsonArray()
                for (giftsBean in gifts) {

                    val jsonObject = JsonObject()

                    jsonObject.addProperty("id", giftsBean.goodsSkuId)

                    jsonObject.addProperty("price", giftsBean.price)

                    giftsArray.add(jsonObject)
                }
                val gifts = giftsArray.toString()

                if (!TextUtils.isEmpty(gifts)) {
                    params["gifts"] = gifts
                }
            }
        }
        return params
    }

    /**
     * Each call builds a fresh CouponAdapter over couponData, so later setData calls in the coupon
     * callbacks update the most recently shown sheet.
     */
    fun showPerferentialDialog() {
        if (!hasFocus) {
            return
        }
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_preferential, null)
        val recyclerView = view as RecyclerView
        recyclerView.layoutManager = CrashCatchLinearLayoutManager(context)
        couponAdapter = CouponAdapter(couponData)
        recyclerView.adapter = couponAdapter
        val bottomSheetPanelBuilder = BottomSheetPanel.Builder((activity as FragmentActivity?)!!).setTitle("优惠说明").setContentView(recyclerView)
        val bottomSheetPanel = bottomSheetPanelBuilder.create()
        bottomSheetPanel.show()
        if (couponAdapter != null) {
            // A coupon's click takes it for the user (CouponItemClickListener).
            couponAdapter!!.setOnItemClickListener(CouponItemClickListener(this))
        }
    }

    /**
     * Plays the share button's transition into mConstraintSet2 once, only while btn_share_referer
     * is visible. The scroll path also cancels the pending runnable so the delayed start does not
     * repeat it.
     */
    private fun startAnimator(justRemoveRunnable: Boolean = false) {
        if (view!!.findViewById<ConstraintLayout>(R.id.btn_share_referer) != null
                && (view!!.findViewById<ConstraintLayout>(R.id.btn_share_referer)).visibility == View.VISIBLE && !playedAnimation) {
            playedAnimation = true
            if (justRemoveRunnable) {
                view!!.findViewById<ConstraintLayout>(R.id.btn_share_referer).removeCallbacks(runnable)
            }
            TransitionManager.beginDelayedTransition(view!!.findViewById<ConstraintLayout>(R.id.btn_share_referer))
            mConstraintSet2.applyTo(view!!.findViewById<ConstraintLayout>(R.id.btn_share_referer))
        }
    }

    /**
     * Unless fromMoreArea is set, the tab follows the target's view type. Types 9 and up give tab
     * 3 while isLoading is true; otherwise 3+ gives tab 2, 1+ gives tab 1, and anything lower
     * gives tab 0. For example, type 5 selects tab 2.
     */
    fun tabSelectedScrollToItem(position: Int, fromMoreArea: Boolean = false) {
        if (!fromMoreArea) {
            val viewType = adapter.getItemViewType(position)
            val maxNavIndex = if (mvpPresenter.isLoading && viewType >= 9) {
                3
            } else when {
                viewType >= 3 -> {
                    2
                }
                viewType >= 1 -> {
                    1
                }
                else -> {
                    0
                }
            }

            val tabLayout = view!!.findViewById<TabLayout>(R.id.product_tab_layout)
            val tabAt = tabLayout.getTabAt(maxNavIndex)

            if (tabAt != null && !tabAt.isSelected) {
                tabAt.select()
            }
        }
        if (view!!.findViewById<NestedParentRecyclerView>(R.id.product_detail_view).layoutManager is LinearLayoutManager) {
            // A running fling is stopped first so it does not carry the list past the requested
            // position.
            if ((view!!.findViewById<NestedParentRecyclerView>(R.id.product_detail_view)).scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                view!!.findViewById<NestedParentRecyclerView>(R.id.product_detail_view).stopScroll()
            }
            LogUtil.e("yzl", "tabSelectedScrollToItem: $position")
            val layoutManager = view!!.findViewById<NestedParentRecyclerView>(R.id.product_detail_view).layoutManager as LinearLayoutManager
            // Position 0 expands the app bar and uses a 50dp offset; any other position collapses
            // it and adds the status bar height to that offset.
            if (position == 0) {
                view!!.findViewById<AppBarLayout>(R.id.app_bar).setExpanded(true)
                layoutManager.scrollToPositionWithOffset(position, DisplayUtil.dip2px(50f))
            } else {
                view!!.findViewById<AppBarLayout>(R.id.app_bar).setExpanded(false)
                layoutManager.scrollToPositionWithOffset(position, DisplayUtil.dip2px(50f) + DisplayUtil.getStatusBarHeight(ContextGetter.getContext()))
            }
        }
        view!!.findViewById<OStoreSmartRefreshLayout>(R.id.refresh_layout).closeHeaderOrFooter()
        //当tab选中的位置是0的时候，判断是可以浮层需要重新刷新状态栏的颜色
        if (position == 0) {
            if (productGalleryViewHolder != null) {
                productGalleryViewHolder!!.refreshStatusBar()
            }
        }
    }

    /**
     * One custom Toast is built lazily and reused; each call only swaps its text, so rapid calls
     * replace the message rather than queueing new toasts.
     */
    private fun toastCoustom(content: String) {
        val activity = activity
        if (activity != null) {
            if (toast == null) {
                toast = Toast(activity)
                val view: View? = LayoutInflater.from(activity).inflate(R.layout.product_toast, null)
                toastContent = view?.findViewById<TextView>(R.id.toast_content)
                if (toast != null) {
                    toast!!.setView(view)
                }
                if (toast != null) {
                    toast!!.setDuration(Toast.LENGTH_SHORT)
                }
            }
            if (toastContent != null) {
                toastContent!!.setText(content)
            }
            if (toast != null) {
                toast!!.show()
            }
        }
    }

    /**
     * Fires at most once per arming of mFlagGetRecommend by the dataList setter.
     */
    fun getRecommendData(skuId: String) {
        if (mvpPresenter != null && mFlagGetRecommend) {
            mFlagGetRecommend = false
            mvpPresenter.loadRecommendations(skuId)
        }
    }

    /**
     * 判断当前页面状态
     */
    private fun checkPageStatus(): Boolean {
        // True only when the fragment is added to a non-finishing activity, not detached, not
        // hidden and not stopped.
        return isAdded && activity != null && !activity!!.isFinishing && !isDetached && !isHidden && !onStop
    }

    /**
     * When true, the crowdfunding branches of creatOrder order directly instead of opening the SKU
     * dialog; buyOrder sets it back to false after a direct order.
     */
    fun setDialog(dialog: Boolean) {
        isDialog = dialog
    }


    /**
     * Item refreshes are dropped while checkPageStatus fails, such as after onStop.
     */
    fun refreshAdapter(position: Int) {
        if (checkPageStatus()) {
            if (adapter != null) {
                adapter!!.notifyItemChanged(position)
            }
        }
    }

    fun setCoupon(list: List<PreferentialBean>) {
        // The cast requires an ArrayList. The list is kept by reference, so the later clear and
        // add calls change the caller's list too.
        couponData = list as ArrayList<PreferentialBean>
    }

    /**
     * Volume keys are posted as VIDEO_TAG events (10006 down, 10005 up) and then fall through to
     * return false. Back first closes an open comment web and returns false. Next it offers the
     * key to each gallery viewer, and if neither consumes it, finishes the activity.
     */
    fun nativeOnBackPressed(keyCode: Int, event: KeyEvent): Boolean {
        // Volume keys are forwarded to the video player
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            RxBus.get().post(
                RxBus.Event(
                    "VIDEO_TAG",
                    if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) 10006 else 10005
                )
            )
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCommentWebView != null) {
                if (mCommentWebView!!.isShown) {
                    mCommentWebView?.visibility = View.GONE
                    val toolBarView = requireView().findViewById<View>(R.id.product_toolbar_view)
                    if (toolBarView.visibility == View.GONE) {
                        if (activity != null) {
                            mvpPresenter.applyStatusBarStyle(requireActivity(), mSystemBarTintManager!!, 0f)
                        }
                        (requireView().findViewById<View>(R.id.product_toolbar_view)).visibility = View.VISIBLE
                    }
                    if (isShowLiveEntrance) {
                        (requireView().findViewById<View>(R.id.fab_live)).visibility = View.VISIBLE
                    }
                    checkVideoPlay(false)
                    return false
                }
            }
            var isTrue = false
            if (requireView().findViewById<ProductViewPager?>(R.id.image_gallery) != null) {
                isTrue =
                    requireView().findViewById<ProductViewPager>(R.id.image_gallery).onKeyDown(keyCode, event)
            }
            if (isTrue) {
                return isTrue
            }
            var isTitleTrue = false
            if (requireView().findViewById<ProductViewPager?>(R.id.image_gallery1) != null) {
                isTitleTrue =
                    requireView().findViewById<ProductViewPager>(R.id.image_gallery1).onKeyDown(
                        keyCode,
                        event
                    )
            }
            if (isTitleTrue) {
                return isTitleTrue
            }
            return nativeOnBackPressed()
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only result code VIDEO_RESULT_CODE carries video state back. Each extra falls back to a default when
        // absent: progress -1, play true, status 1, mute false, and empty strings for type and
        // url.
        if (resultCode == ProductDetailDataBeanKt.VIDEO_RESULT_CODE) {
            if (data != null) {

                RxBus.get().post(
                    RxBus.Event(
                        "VIDEO_RESULT", VideoControlBean(
                            progress = data.getIntExtra("VIDEO_PROGRESS", -1),
                            type = data.getStringExtra("CONTROL_TYPE").orEmpty(),
                            isPlay = data.getBooleanExtra("VIDEO_IS_PLAY", true),
                            isEnd = data.getIntExtra("VIDEO_STATUS", 1),
                            url = data.getStringExtra("VIDEO_URL").orEmpty(),
                            isMute = data.getBooleanExtra("VIDEO_IS_MUTE", false)
                        )
                    )
                )
            }
        }
    }

    /**
     * The host activity must implement IProductRefreshRequestListener or attaching throws; the
     * SystemBarTintManager used for status-bar styling is built here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity != null) {
            mSystemBarTintManager = SystemBarTintManager(requireActivity())
        }
        if (context is IProductRefreshRequestListener) {
            refreshRequestListener = context
        } else {
            throw RuntimeException("$context must implement IProductRefreshRequestListener")
        }
    }

    /**
     * Tears down everything tied to the view. It removes the pending share runnable, clears the
     * adapter's goods, and cancels all three timers. It also disposes the stored RxBus
     * subscription and unregisters the observable, stops the live icon, releases the share icon,
     * and drops the refresh listener.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val toolbarView = requireView().findViewById<ConstraintLayout>(R.id.btn_share_referer)
        toolbarView.removeCallbacks(runnable)
        adapter.refreshGoods()
        if (mCountTime != null) {
            mCountTime?.cancel()
            mCountTime = null
        }
        if (mCountTime1 != null) {
            mCountTime1?.cancel()
            mCountTime1 = null
        }
        if (pinggouCountTime != null) {
            pinggouCountTime?.cancel()
            pinggouCountTime = null
        }
        if (obServable != null) {
            // Relies on RxBusEventObserver having stored its subscription whenever obServable is
            // set.
            subscription!!.dispose()
            RxBus.get().unregister(RxBus.Event::class.java, obServable!!)
            obServable = null
            subscription = null
        }

        if (requireView().findViewById<LottieAnimationView>(R.id.iv_live_icon) != null) {
            requireView().findViewById<LottieAnimationView>(R.id.iv_live_icon).pauseAnimation()
        }
        if (requireView().findViewById<LoadImageView>(R.id.iv_share_icon) != null) {
            requireView().findViewById<LoadImageView>(R.id.iv_share_icon).onDestroyView()
        }
        refreshRequestListener = null
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtil.d("ProductDetailFragment", "onRequestPermissionsResult: ")
        // For request 17, if write-storage permission is still not granted on API 23+, the
        // presenter shows its tips dialog.
        if (requestCode == 17) {
            val context = context ?: return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(Manifest
                    .permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                mvpPresenter.showTipsDialog(context)
            }
        }
    }

    /**
     * A non-empty page updates hasMore and appends items, and refresh-layout load-more stays off
     * because paging runs through the adapter's listener. The header or footer is closed in either
     * case.
     */
    override fun onResponseBottomRecommend(list: List<ProductInfosBean>?, hasMore: Boolean) {
        if (NullObjectUtil.notNullNotEmpty(list)) {
            adapter.onLoadMoreFinished(hasMore)
            adapter.appendBottomRecommend(list!!)
            val layout =
                requireView().findViewById<OStoreSmartRefreshLayout>(R.id.refresh_layout)
            layout.setEnableLoadMore(false)
        }
        requireView().findViewById<OStoreSmartRefreshLayout>(R.id.refresh_layout).closeHeaderOrFooter()
    }

    /**
     * A count of 1–9 shows the digits on the round background. 10–99 get padded text on the oval
     * background, for example " 37 ". 100 and above show " 99+ ". The badge is made visible only
     * when showCart is 1, and a failed or zero count hides it.
     */
    override fun onResponseCartCount(count: TypeCount?) {
        if (!isAdded) {
            return
        }
        if (count?.meta != null && count.meta.code != null && count.meta.code == 200
            && count.detail != null && count.detail.size > 0
            && count.detail[0].count != null && count.detail[0].count > 0
        ) {
            if (count.detail[0].count < 100) {
                if (count.detail[0].count < 10) {
                    productShoppingCount?.setBackgroundResource(R.drawable.product_shopping_cart_bg)
                    productShoppingCount?.text = "${count.detail[0].count}"
                } else {
                    productShoppingCount?.setBackgroundResource(R.drawable.product_shopping_cart_oval_bg)
                    productShoppingCount?.text = " ${count.detail[0].count} "
                }
            } else {
                productShoppingCount?.setBackgroundResource(R.drawable.product_shopping_cart_oval_bg)
                productShoppingCount?.text = " 99+ "
            }
            if (detailForm?.showCart != null && detailForm?.showCart == 1) {
                productShoppingCount?.visibility = View.VISIBLE
            }
        } else {
            productShoppingCount?.visibility = View.GONE
        }

    }

    /**
     * Promotion rows are rebuilt first, as in the dataList setter. If the response succeeds with
     * coupons, a sort-4 header row and one sort-3 row per coupon follow. For example, one
     * promotion and two coupons give four rows, and the open sheet's adapter is refreshed.
     */
    override fun onResponseCouponsData(goodsCouponsForm: GoodsCouponsForm) {
        if (!isAdded) {
            return
        }
        val couponParam = goodsCouponsForm.maxCouponInfo
        if (!TextUtils.isEmpty(couponParam)) {
            adapter.setGoodsParamText(couponParam)
        }

        if (couponData != null) {
            couponData.clear()
            if (couponAdapter != null) {
                couponAdapter!!.setData(this.couponData)
            }
        }

        if (dataList != null && dataList!!.size > 1) {
            val bean = dataList!![0]

            if (bean.data is GoodsParamBean) {
                val paramBean = bean.data as GoodsParamBean
                val promotions = paramBean.promotions
                val detail = promotions?.detail
                if (detail != null) {
                    for (promotionDetail in detail) {
                        val bean = PreferentialBean()
                        if (promotionDetail.isExtra != null) {
                            when (promotionDetail.isExtra) {
                                0 -> {
                                    bean.sort = 0
                                    bean.promotionDetail = promotionDetail
                                }
                                else -> {
                                    bean.sort = 1

                                    bean.additionGoods = paramBean.promotions!!.gifts
                                }
                            }
                        }
                        couponData.add(bean)
                    }
                }
            }
        }

        if (goodsCouponsForm.meta.code == 200) {
            // Kept for onResponseGetCoupon, which looks up the claimed coupon here for statistics.
            couponlist = goodsCouponsForm.list
            if (couponlist != null && couponlist!!.isNotEmpty()) {
                adapter.setGoodsName("领券")
                val topBean = PreferentialBean()
                topBean.sort = 4
                topBean.label = "领券享优惠"
                this.couponData.add(topBean)
                for (couponInfo in couponlist!!) {
                    val bean = PreferentialBean()
                    bean.sort = 3
                    bean.coupons = couponInfo
                    couponData.add(bean)
                }
            }
        }

        if (couponAdapter != null) {

            couponAdapter!!.setData(this.couponData)
        }
    }

    override fun onResponseData() {
        LogUtil.d("ProductDetailFragment", "onResponseData: ")
    }

    /**
     * Code 200 reports success and resubscribes. 403 reports an expired login. "coupons_not_start"
     * and "coupons_is_draw" show their messages and resubscribe, and any other error shows the
     * server message. Nothing happens when meta is null.
     */
    override fun onResponseGetCoupon(data: Operation) {
        if (!isAdded) {
            return
        }
        var isGetCoupon = false
        var errorMsg = ""
        if (data.meta != null) {
            if (data.meta.code != null && data.meta.code == 200) {
                ToastUtil.show(ContextGetter.getContext(), "优惠券领取成功")
                isGetCoupon = true
                if (mvpPresenter != null) {
                    mvpPresenter.subscribeGoods(skuId)
                }
            } else if (data.meta.code != null && data.meta.code == 403) {
                errorMsg = "登录态失效"
                ToastUtil.show(ContextGetter.getContext(), errorMsg)
            } else {
                if (TextUtils.equals(data.meta.errorType, "coupons_not_start")) {
                    errorMsg = "活动还未开始"
                    ToastUtil.show(ContextGetter.getContext(), errorMsg)
                    if (mvpPresenter != null) {
                        mvpPresenter.subscribeGoods(skuId)
                    }
                } else if (TextUtils.equals(data.meta.errorType, "coupons_is_draw")) {
                    errorMsg = "已领取过"
                    ToastUtil.show(ContextGetter.getContext(), "已领取此优惠券，赶紧去使用吧")
                    if (mvpPresenter != null) {
                        mvpPresenter.subscribeGoods(skuId)
                    }
                } else {
                    if (!TextUtils.isEmpty(data.meta.errorMessage)) {
                        errorMsg = data.meta.errorMessage
                        ToastUtil.show(ContextGetter.getContext(), errorMsg)
                    }
                }
            }
            // When mCouponMid matches a stored coupon, its claim event is reported and the method
            // returns, so the failure monitoring below runs only when no coupon matched.
            if (couponlist != null && couponlist!!.isNotEmpty()) {
                for (bean in couponlist!!) {
                    if (!mCouponMid.isNullOrEmpty()) {
                        if (mCouponMid.equals(bean.couponMid)) {
                            val sensorBean = SensorsBean()
                            sensorBean.setValue("coupon_source", "商详页领券")
                            sensorBean.setValue("coupon_amount", bean.discountFee?.toString())
                            sensorBean.setValue("coupon_name", bean.couponsName)
                            sensorBean.setValue("coupon_status", "领取")
                            sensorBean.setValue("is_success", isGetCoupon)
                            sensorBean.setValue("coupon_ID", bean.couponsActivityId?.toString())
                            ProductStatisticsUtils.getInstance().getCoupon(sensorBean)
                            return
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(errorMsg)) {
                ProductStatisticsUtils.getInstance()
                    .exceptionMonitoring(module = "领取优惠券", fail_reason = errorMsg)
            }
        }
    }

    /**
     * A failure whose message says the user already reserved shows the same reminder toast as
     * success. Success also refreshes the page and reports the reservation label saved by
     * creatOrder.
     */
    override fun onResponseGoodsSubscribe(op: Operation) {
        if (!isAdded) {
            return
        }
        val resultCode = op.meta.code
        if (null == resultCode || resultCode != 200) {
            val errorMessage = op.meta.errorMessage
            if (!TextUtils.isEmpty(errorMessage)) {
                if (errorMessage.contains("您已经预约过了")) {
                    toastCoustom("商品开售后，会通过短信或消息中心提醒你")
                } else {
                    ToastUtil.show(ContextGetter.getContext(), errorMessage)
                }
            }
        } else {
            toastCoustom("商品开售后，会通过短信或消息中心提醒你")
            //返回最新接口数据
            if (null != refreshRequestListener) {
                refreshRequestListener!!.onRefresh()
            }
            ProductStatisticsUtils.getInstance().reserveSuccess(reserveType)
        }
    }

    override fun onResponseGoodsSubscribeFailure(e: Throwable?) {
        if (!isAdded) {
            return;
        }
        ToastUtil.show(ContextGetter.getContext(), "预约失败，请检查网络后重试")
    }

    /**
     * Points-exchange products ignore the response body: after a login with the true flag
     * succeeds, orderUrl is opened. Otherwise only error code 1000005 with a message is acted on
     * (toast, refresh, statistics). Success opens orderUrl for a quick buy, or confirms
     * add-to-cart and reloads the cart count.
     */
    override fun onResponseOrder(form: OrderCartInsertForm?) {
        if (!isAdded) {
            return
        }
        if (ProductStatisticsUtils.getInstance().isJfConvertProduct) {
            UserCenterProxy.getInstance().isLogin(true,object : ILoginCallback<String> {
                override fun onLoginFailed() {
                    LogUtil.d("ProductDetailFragment","onLoginFailed: 提交订单页")
                }
                override fun onLoginSuccessed(s: String?) {
                    LogUtil.d("ProductDetailFragment","onLoginSuccessed: 提交订单页:${orderUrl}\"")
                    if (!TextUtils.isEmpty(orderUrl) && activity != null) {
                        DeepLinkInterpreter(orderUrl).operate(activity, null)
                    }
                }
            })
            return
        }
        val resultCode = form?.meta?.code
        if (null == resultCode || resultCode != 200) {
            val errorCode = form?.meta?.code
            val errorMessage = form?.meta?.errorMessage

            if (errorCode != null && errorCode == 1000005 && !TextUtils.isEmpty(errorMessage)) {
                //弹窗提示
                if (null != activity) {
                    ToastUtil.show(activity!!, errorMessage!!)

                    //返回最新接口数据
                    if (null != refreshRequestListener) {
                        refreshRequestListener!!.onRefresh()
                    }
                }
                if (mIsAddCart) {
                    ProductStatisticsUtils.getInstance().exceptionMonitoring(module = "加入购物车", fail_reason = errorMessage!!)
                } else {
                    ProductStatisticsUtils.getInstance().exceptionMonitoring(module = "立即购买", fail_reason = errorMessage!!)
                }

            }
        } else {
            //直接购买(快速下单)
            if (isQuickBuy) {
                if (!TextUtils.isEmpty(orderUrl)) {
                    if (null != activity){
                        DeepLinkInterpreter(orderUrl).operate(activity, null)
                    }
                }
            } else {
                if (mIsAddCart) {
                    //添加购物车
                    if (null != activity) {
                        ToastUtil.show(activity!!, "加入购物车成功")
                    }
                }
                //获取购物车商品数量
                getCartCount()
            }
        }
    }

    /**
     * Reply to the deposit submitOrder path. Success opens orderUrl, which creatOrder built with
     * quickbuy=2; the failure handling matches onResponseOrder.
     */
    override fun onResponseOrderDownpay(op: OrderCartInsertForm) {
        if (!isAdded) {
            return;
        }
        val resultCode = op.meta.code
        if (null == resultCode || resultCode != 200) {
            val errorCode = op.meta.code
            if (errorCode != null && errorCode == 1000005 && !TextUtils.isEmpty(op.meta.errorMessage)) {
                //弹窗提示
                if (null != activity) {
                    ToastUtil.show(activity!!, op.meta.errorMessage)
                    //返回最新接口数据
                    if (null != refreshRequestListener) {
                        refreshRequestListener!!.onRefresh()
                    }
                }
                if (mIsAddCart) {
                    ProductStatisticsUtils.getInstance().exceptionMonitoring(module = "加入购物车", fail_reason = op.meta.errorMessage)
                } else {
                    ProductStatisticsUtils.getInstance().exceptionMonitoring(module = "立即购买", fail_reason = op.meta.errorMessage)
                }
            }
        } else {
            //直接购买
            if (!TextUtils.isEmpty(orderUrl)) {
                if (null != activity){
                    DeepLinkInterpreter(orderUrl).operate(activity, null)
                }
            }
        }
    }

    /**
     * 我的拼团详情/新增拼团
     */
    override fun onResponsePingouQuick(form: PingouQuickInfo) {
        // A non-null group form shows the group panel in place of the reminder.
        // productPingtuanPhoto is asserted non-null, so findView must have run. Missing times
        // leave the panel filled without a timer.
        if (!isAdded) {
            return;
        }
        LogUtil.d("jdoe", "onResponsePingouQuick=" + form.toString())
        val form1 = form.form
        //根据接口回复的拼团订单展示
        if (form1 != null) {
            productPingtuan?.visibility = View.VISIBLE
            productRemind?.visibility = View.GONE
            if (!TextUtils.isEmpty(form1.nowUserId)) {
                productPingtuanName?.text = form1.nowUserId
                // Both labels first take nowUserId; the context label is then replaced by "还差N人成团"
                // when nowNoBuyerNumbers is present.
                productPingtuanContext?.text = form1.nowUserId
            }
            val fragmentActivity = activity
            if (fragmentActivity != null) {
                Glide.with(fragmentActivity).load(form1.nowTuanUrl).apply(RequestOptions.bitmapTransform(CircleCrop())).into(productPingtuanPhoto!!)
            }
            if (!TextUtils.isEmpty(form1.actionButton)) {
                productPingtuanClick?.text = form1.actionButton
            }
            if (form1.nowNoBuyerNumbers != null) {
                productPingtuanContext?.text = "还差" + form1.nowNoBuyerNumbers + "人成团"
            }
            val now = form1.nowTime
            val end = form1.endTime
            if (form1.nowPingouId != null) {
                mSerialpingouId = form1.nowPingouId.toString()
            }
            if (now == null || end == null) {
                return
            }
            // A future end starts a fresh one-second countdown, replacing any running one. For
            // example, now 1000 and end 61000 give 60000ms. An end not after now shows zero time
            // and hides the panel.
            if (end > now) {
                if (pinggouCountTime != null) {
                    pinggouCountTime!!.cancel()
                }
                pinggouCountTime = CountTime1(productPingtuanGou, end - now, 1000, refreshRequestListener)
                pinggouCountTime!!.start()
            } else {
                productPingtuanGou?.text = "剩余 00:00:00"
                productPingtuan?.visibility = View.GONE
            }
        }
    }

    /**
     * The new entry goes before the first section whose type is above 2. For example, types [0, 1,
     * 3, 4] insert at index 2. Nothing is inserted when that first match is index 0 or no section
     * qualifies.
     */
    override fun onResponseRecommendForYou(information: List<List<ProductInfosBean>>) {
        if (NullObjectUtil.notNullNotEmpty(information)) {
            var insertPosition = 0
            dataList?.forEachIndexed { index, productDetailDataBean ->
                if (productDetailDataBean.type > 2 && insertPosition == 0) {
                    insertPosition = index
                }
            }
            if (insertPosition > 0) {
                dataList!!.add(insertPosition, ProductDetailDataBean(2, information))
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only the first live detail is used, and an empty deep link leaves the page unchanged.
     * Otherwise the live button appears with a looping Lottie icon, and a tap reports the stream
     * code and opens the deep link.
     */
    override fun onResponseSkuLiving(live: SkuLive) {
        LogUtil.d("ProductDetailFragment", "onResponseData: " + live.toString())
        val detailsBeans = live.details
        if (detailsBeans.isNotEmpty()) {
            val detailsBean = detailsBeans[0]
            val deeplink = detailsBean.deeplink ?: ""
            if (TextUtils.isEmpty(deeplink)) {
                return
            }
            val streamCode = detailsBean.streamCode?:""
            view!!.findViewById<ConstraintLayout>(R.id.fab_live).visibility = View.VISIBLE
            //进入直播入口动效
            isShowLiveEntrance = true
            view!!.findViewById<LottieAnimationView>(R.id.iv_live_icon).setAnimation("live_animation_icon.json")
            view!!.findViewById<LottieAnimationView>(R.id.iv_live_icon).repeatCount = LottieDrawable.INFINITE
            view!!.findViewById<LottieAnimationView>(R.id.iv_live_icon).playAnimation()
            view!!.findViewById<ConstraintLayout>(R.id.fab_live).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (deeplink.isNotEmpty()) {
                        ProductStatisticsUtils.getInstance().productPageClick("直播入口",streamCode,"")
                        DeepLinkInterpreter(deeplink).operate(activity, null)
                    }
                }
            })
        }
    }

    override fun onResponsenFailure(e: Throwable?) {
        if (!isAdded) {
            return;
        }
        ToastUtil.show(ContextGetter.getContext(), "请检查网络后重试")
    }

    override fun reload() {
        LogUtil.d("ProductDetailFragment", "reload: ")
    }

    /**
     * Clears the stopped flag and reloads the cart count every time the page returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        onStop = false
        //获取最新购物车的数量
        if (mvpPresenter != null) {
            getCartCount()
        }
    }

    override fun onStop() {
        super.onStop()
        onStop = true
    }

    /**
     * The RxBus subscriptions exist before loading starts; createView then adds the content and
     * wires views once the base class runs its runnable.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRxBus()
        loadData()
        createView()
    }

    /**
     * Rebuilds the bottom bar from a button form. It hides the reminder and group panels, splits
     * the texts into price and label lines, and cancels any running timers. It then chooses two
     * buttons or one, enables or disables them by main status, and finally shows the notice
     * message and triggers coupon or group lookups.
     */
    fun setButton(button: ButtonForm){
        LogUtil.d("ProductDetailFragment", "setButton: ${button.toString()}")
        this.mainStatus = button.mainStatus
        val mainText = button.mainText
        val subText = button.subText
        val subStatus = button.subStatus
        productRemind?.visibility = View.GONE
        productRemindSp?.visibility = View.GONE
        productPingtuan?.visibility = View.GONE
        productBottomPrice?.visibility = View.GONE
        productSubText?.text = subText
        productBottomTitle?.text = mainText

        // A text such as "¥199\n立即购买" puts "¥199" in the price view and "立即购买" in the label; text
        // without a newline hides the price view.
        splitString(mainText, productBuyPrice, productMainText)

        splitString(subText, productBuyAddCartPrice, productSubText)

        splitString(mainText, productBottomPrice, productBottomTitle)
        mCountTime?.cancel()
        mCountTime1?.cancel()
        // Two buttons appear only when both texts are non-empty. Main status 16 or sub status 15
        // still collapse them into the single "立即支持" button, and a missing text always leaves the
        // single bottom button.
        if(!TextUtils.isEmpty(mainText) && !TextUtils.isEmpty(subText)){
            productMainTextCl?.visibility = View.VISIBLE
            productSubTextCl?.visibility = View.VISIBLE
            productBuyBottom?.visibility = View.GONE
            if((mainStatus == 16 || (subStatus!=null && subStatus == 15)) && (!TextUtils.isEmpty(mainText) || !TextUtils.isEmpty(subText))){
                productMainTextCl?.visibility = View.GONE
                productSubTextCl?.visibility = View.GONE
                productBuyBottom?.visibility = View.VISIBLE
                productBottomTitle?.text = "立即支持"
            }
        }else{
            productMainTextCl?.visibility = View.GONE
            productSubTextCl?.visibility = View.GONE
            productBuyBottom?.visibility = View.VISIBLE
        }
        this.mMainStatus = mainStatus
        this.mMainText = mainText
        // Both buttons start enabled with the normal background; the statuses below disable them
        // as needed.
        productMainTextCl?.setBackgroundResource(R.drawable.product_bottom_item_bg3)
        productMainTextCl?.isEnabled = true
        productBuyBottom?.setBackgroundResource(R.drawable.product_bottom_item_bg3)
        productBuyBottom?.isEnabled = true
        // Main statuses 4, 8, 10, 11, 17, 18, 22, 24 and 25 only disable the buttons. 3 and 12
        // disable them and add a countdown. 15 and 16 use the single button, 19 is disabled unless
        // the sub status is 15, and 21 is disabled when there is no credits link.
        when(mainStatus){
            3 -> {
//                        中间button
                productMainTextCl?.setBackgroundResource(R.drawable.product_bottom_item_bg4)
                productMainTextCl?.isEnabled = false
//                底部button
                productBuyBottom?.setBackgroundResource(R.drawable.product_bottom_item_bg4)
                productBuyBottom?.isEnabled = false
                if (detailForm != null) {
                    val startTime = detailForm?.startTime
                    val nowTime = detailForm?.nowTime
                    // The time until startTime is shown as static TimeUtil.getTime4 text when
                    // TimeUtil.getTimeDay is true for it, otherwise as a CountTime ticking each
                    // second in the bottom price view.
                    if (startTime != null && nowTime != null) {
                        productBottomPrice?.visibility = View.VISIBLE
                        if(mCountTime1 != null){
                            mCountTime1?.cancel()
                            mCountTime1 = null
                        }
                        val timeDay = TimeUtil.getTimeDay(startTime - nowTime)
                        if (timeDay){
                            productBottomPrice?.text = TimeUtil.getTime4(startTime - nowTime)
                        }else{
                            mCountTime1 = CountTime(
                                productBottomPrice,
                                null,
                                startTime - nowTime,
                                1000,
                                object : ICountTimeListener {
                                    override fun onTickTime(millisUntilFinished: Long) {
                                        super.onTickTime(millisUntilFinished)
                                    }

                                    // On finish, main status 24 re-enables the button and asks for
                                    // an exchange refresh; every other status refreshes the whole
                                    // page.
                                    override fun timeFinish() {
                                        if(mainStatus == 24){
                                            productMainTextCl?.setBackgroundResource(R.drawable.product_bottom_item_bg3)
                                            productMainTextCl?.isEnabled = true
                                            refreshRequestListener?.onRefreshExchangeEnable()
                                        }else{
                                            refreshRequestListener?.onRefresh()
                                        }
                                    }
                                })
                            mCountTime1?.start()
                        }
                    }
                }
            }
            4, 8, 10, 11, 17, 18 -> {
//                        中间button
                productMainTextCl?.setBackgroundResource(R.drawable.product_bottom_item_bg4)
                productMainTextCl?.isEnabled = false
//                底部button
                productBuyBottom?.setBackgroundResource(R.drawable.product_bottom_item_bg4)
                productBuyBottom?.isEnabled = false
            }
            12 -> {
                //                        中间button
                productMainTextCl?.setBackgroundResource(R.drawable.product_bottom_item_bg4)
                productMainTextCl?.isEnabled = false
                //                底部button
                productBuyBottom?.setBackgroundResource(R.drawable.product_bottom_item_bg4)
                productBuyBottom?.isEnabled = false

                if (detailForm?.activity != null) {
                    val activity = detailForm?.activity
                    val flashSale = activity?.flashSale
                    if (flashSale != null) {
                        val flashSale = detailForm?.activity?.flashSale
                        if (flashSale != null) {
                            productRemind?.visibility = View.VISIBLE
                            // flashTime is in seconds: 30 gives a 30000ms timer, and the reminder
                            // text counts the seconds down before the page refreshes.
                            val flashTime = flashSale.flashTime
                            if (flashTime != null) {
                                productRemindtext?.text =
                                    "还有用户下单未付款，${flashTime}秒后刷新库存"
                                if(mCountTime != null){
                                    mCountTime?.cancel()
                                    mCountTime = null
                                }
                                mCountTime = CountTime(
                                    null,
                                    productRemindtext,
                                    flashTime.toLong() * 1000,
                                    1000,
                                    object : ICountTimeListener {
                                        override fun onTickTime(millisUntilFinished: Long) {
                                            super.onTickTime(millisUntilFinished)
                                        }

                                        override fun timeFinish() {
                                            if(mainStatus == 24){
                                                productMainTextCl?.setBackgroundResource(R.drawable.product_bottom_item_bg3)
                                                productMainTextCl?.isEnabled = true
                                                refreshRequestListener?.onRefreshExchangeEnable()
                                            }else{
                                                refreshRequestListener?.onRefresh()
                                            }
                                        }
                                    })
                                mCountTime?.start()

                            }
                        }
                    }
                }
            }
            15 -> {
                if (!TextUtils.isEmpty(mainText) || !TextUtils.isEmpty(subText)){
                    productMainTextCl?.visibility = View.GONE
                    productSubTextCl?.visibility = View.GONE
                    productBuyBottom?.visibility = View.VISIBLE
                    productBuyBottom?.isEnabled = true
                    productBottomTitle?.text = "立即支持"
                }
            }
            16 -> {
                if (!TextUtils.isEmpty(mainText) || !TextUtils.isEmpty(subText)){
                    productMainTextCl?.visibility = View.GONE
                    productSubTextCl?.visibility = View.GONE
                    productBuyBottom?.visibility = View.VISIBLE
                    productBuyBottom?.isEnabled = true
                    productBottomTitle?.text = "立即支持"
                }
            }
            19 -> {
                // Status 19 disables both buttons unless the sub status is 15, in which case it
                // becomes the single "立即支持" button.
                if (subStatus == null || subStatus != 15) {
//                        中间button
                    productMainTextCl?.setBackgroundResource(R.drawable.product_bottom_item_bg4)
                    productMainTextCl?.isEnabled = false
//                底部button
                    productBuyBottom?.setBackgroundResource(R.drawable.product_bottom_item_bg4)
                    productBuyBottom?.isEnabled = false
                } else if (!TextUtils.isEmpty(mainText) || !TextUtils.isEmpty(subText)){
                    productMainTextCl?.visibility = View.GONE
                    productSubTextCl?.visibility = View.GONE
                    productBuyBottom?.visibility = View.VISIBLE
                    productBuyBottom?.isEnabled = true
                    productBottomTitle?.text = "立即支持"
                }
            }
            22 -> {
//                        中间button
                productMainTextCl?.setBackgroundResource(R.drawable.product_bottom_item_bg4)
                productMainTextCl?.isEnabled = false
//                底部button
                productBuyBottom?.setBackgroundResource(R.drawable.product_bottom_item_bg4)
                productBuyBottom?.isEnabled = false
            }
            21 -> {
                val getCreditsLink = detailForm?.getCreditsLink
                if (getCreditsLink.isNullOrEmpty()){
                    productMainTextCl?.setBackgroundResource(R.drawable.product_bottom_item_bg4)
                    productMainTextCl?.isEnabled = false
                    //                底部button
                    productBuyBottom?.setBackgroundResource(R.drawable.product_bottom_item_bg4)
                    productBuyBottom?.isEnabled = false
                }

            }
            24, 25 -> {
//                        中间button
                productMainTextCl?.setBackgroundResource(R.drawable.product_bottom_item_bg4)
                productMainTextCl?.isEnabled = false
//                底部button
                productBuyBottom?.setBackgroundResource(R.drawable.product_bottom_item_bg4)
                productBuyBottom?.isEnabled = false
            }
        }
        // A null sub status keeps the previous sub status and text for creatOrder.
        if (subStatus != null){
            this.mSubStatus = subStatus
            this.mSubText = subText
        }
        // Status 12 keeps the flash-sale reminder. Statuses 5 and 19 show the notice in the
        // secondary reminder. All others show it in the main reminder, or hide it when the notice
        // is empty.
        when(mainStatus){
            12 -> {
                // the flash-sale reminder set above stays as it is
            }

            5, 19 -> {
                if (!TextUtils.isEmpty(detailForm?.noticeMessage)){
                    productRemindSp?.visibility = View.VISIBLE
                    productRemindTextSp?.text = detailForm?.noticeMessage
                }else{
                    productRemindSp?.visibility = View.GONE
                }
            }
            else -> {
                if (!TextUtils.isEmpty(detailForm?.noticeMessage)){
                    productRemind?.visibility = View.VISIBLE
                    productRemindtext?.text = detailForm?.noticeMessage
                }else{
                    productRemind?.visibility = View.GONE
                }
            }
        }

        val pingouType = detailForm?.activity?.pingou?.pingouType
        // Main status 0 with a pingou of type 1 calls the presenter's addToCart with the SKU.
        if(mainStatus == 0 && (pingouType != null) && (pingouType == 1) && mvpPresenter != null){
            mvpPresenter.addToCart(skuId.toString())
        }
        val getCoupons = detailForm?.getCoupons
        // getCoupons 1 calls subscribeGoods for the SKU on every form applied.
        if(getCoupons != null && getCoupons == 1){
            if(mvpPresenter != null){
                mvpPresenter.subscribeGoods(skuId.toString())
            }
        }

        adapter?.setGoodsName("详情")
    }

    fun updateProductAd(ad: Products) {
        adapter.updateProductAd(ad)
    }

    override fun createMvpPresenter(): ProductPresenter? {
        return ProductPresenter()
    }

    /**
     * An empty URL does nothing. Otherwise the live entry and toolbar are hidden with the dark
     * status-bar style, the parameter video is reset, and a WebBrowserFragment for the URL
     * replaces the fl_comment_web content.
     */
    fun showCommentWeb(url: String) {
        if (!TextUtils.isEmpty(url)) {
            if (isShowLiveEntrance) {
                val fabLive: ConstraintLayout? = requireView().findViewById(R.id.fab_live)
                fabLive?.visibility = View.GONE
            }
            val toolBarView: View = requireView().findViewById(R.id.product_toolbar_view)
            if (toolBarView.visibility == View.VISIBLE) {
                activity?.let {
                    mvpPresenter.applyStatusBarStyle(it, mSystemBarTintManager!!, 1f)
                }
                toolBarView.visibility = View.GONE
            }
            checkVideoPlay(true)
            mAdWebFragment = WebBrowserFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            mAdWebFragment!!.arguments = bundle
            FragmentUtils.replaceFragment(activity as AppCompatActivity?, R.id.fl_comment_web, mAdWebFragment, false)
        }
    }

    override fun onResponseSecKillRefresh(ssf: SeckillStockFlashForm) {
    }

    /**
     * Finishes the host activity if it is not already finishing; always returns false.
     */
    private fun nativeOnBackPressed(): Boolean {
        if (activity?.isFinishing == false) {
            activity?.finish()
        }
        return false
    }

    /**
     * Only the first two newline-separated parts are used; a null or empty string leaves both
     * views untouched.
     */
    fun splitString(string: String?, tv: TextView?, tv_: TextView?) {
        if (!TextUtils.isEmpty(string)) {
            if (string!!.contains("\n")) {
                val list: List<String?> = string.split("\n")
                tv?.visibility = View.VISIBLE
                if (list.isNotEmpty() && tv != null) {
                    tv.text = list[0]
                }
                if (list.size > 1) {
                    tv_?.text = list[1]
                }
            } else {
                tv?.visibility = View.GONE
                tv_?.text = string
            }
        }
    }

    fun updateProductQr(qrCode: String?) {
       
    }


    /**
     * Assumes the comment section sits at adapter position 1; nothing is bound when that holder is
     * not a bound ProductCommentViewHolder.
     */
    fun updateCommentTagsData(tag: GoodsCommentsTag?) {
        if (requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view) != null) {
            val holder = requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view).findViewHolderForAdapterPosition(1)
            if (holder is ProductCommentViewHolder) {
                holder.bindTags(tag)
            }
        }
    }

    fun updateCommentsData(commentsData: GoodsAccurateComments?) {
        // The data is stored even when the comment holder is not bound.
        this.commentsData = commentsData
        if (requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view) != null) {
            val holder = requireView().findViewById<NestedParentRecyclerView>(R.id.product_detail_view).findViewHolderForAdapterPosition(1)
            if (holder is ProductCommentViewHolder) {
                holder.bindComments(commentsData)
            }
        }
    }

    override fun isEmptyData(): Boolean = false

    /**
     *  倒计时
     */
    class CountTime(productBottomPrice: TextView?, productRemindText: TextView?, millisInFuture: Long, countDownInterval: Long, var countTimeListener: ICountTimeListener?) : CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * The views are held through WeakReference, so the running timer does not keep them alive;
         * ticks on collected views are skipped.
         */
        private val productBottomPrice = WeakReference<TextView>(productBottomPrice)

        private val productRemindText = WeakReference<TextView>(productRemindText)

        private val requestListener = WeakReference(countTimeListener)

        /**
         * Hides a visible price view and then tells the listener the countdown ended.
         */
        override fun onFinish() {
            if (productBottomPrice.get()?.visibility == View.VISIBLE) {
                productBottomPrice.get()?.visibility = View.GONE
            }
            requestListener.get()?.timeFinish()
        }

        /**
         * TimeUtil.getTimeDay chooses between the getTime4 and getTime2 formats for the price
         * view. The reminder shows whole seconds left, for example 29500ms gives 29.
         */
        override fun onTick(millisUntilFinished: Long) {

            //时分秒
            val timeDay = TimeUtil.getTimeDay(millisUntilFinished)
            if (timeDay) {
                productBottomPrice.get()?.setText(TimeUtil.getTime4(millisUntilFinished))
            } else {
                val time2 = TimeUtil.getTime2(millisUntilFinished)
                productBottomPrice.get()?.text = time2
            }

            productRemindText.get()?.text = "还有用户下单未付款，${millisUntilFinished / 1000}秒后刷新库存"

        }

    }


    /**
     *  倒计时
     */
    class CountTime1(productPingtuanGou: TextView?, millisInFuture: Long, countDownInterval: Long, var refreshRequestListener:IProductRefreshRequestListener?) : CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Same weak-reference pattern as CountTime, writing the group countdown with a "剩余 "
         * prefix.
         */
        private val productPingtuanGou = WeakReference<TextView>(productPingtuanGou)

        private val requestListener = WeakReference(refreshRequestListener)

        /**
         * Shows zero time left and refreshes the page through the weakly held listener.
         */
        override fun onFinish() {
            productPingtuanGou.get()?.text = "剩余 00:00:00"
            requestListener.get()?.onRefresh()
        }

        override fun onTick(millisUntilFinished: Long) {

            //时分秒
            val timeDay = TimeUtil.getTimeDay(millisUntilFinished)
            if (timeDay) {
                productPingtuanGou.get()?.text="剩余 " +TimeUtil.getTime4(millisUntilFinished)
            } else {
                val time2 = TimeUtil.getTime2(millisUntilFinished)
                productPingtuanGou.get()?.text = "剩余 $time2"
            }

        }

    }
}
