package com.heytap.store.product.ui

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.heytap.nearx.uikit.utils.NearDarkModeUtil
import com.heytap.store.config.ContextGetter
import com.heytap.store.mvp.view.MvpSmartColorFragment
import com.heytap.store.product.R
import com.heytap.store.product.adapter.ProductDetailAdapter
import com.heytap.store.product.adapter.gallery.ProductGalleryViewHolder2
import com.heytap.store.product.adapter.viewhodler.ProductAdViewHolder
import com.heytap.store.product.adapter.viewhodler.ProductCommentViewHolder
import com.heytap.store.product.adapter.viewhodler.ProductGoodsViewHolder
import com.heytap.store.product.adapter.viewhodler.ProductImageHolder
import com.heytap.store.product.adapter.viewhodler.ProductParamViewHolder
import com.heytap.store.product.adapter.viewhodler.ProductVideoHolder
import com.heytap.store.product.adapter.viewhodler.RecommendEmptyViewHolder
import com.heytap.store.product.listener.IProductRefreshRequestListener
import com.heytap.store.product.mvp.presenter.IProductContact
import com.heytap.store.product.mvp.presenter.ProductPresenter
import com.heytap.store.protobuf.productdetail.ButtonForm
import com.heytap.store.protobuf.productdetail.GoodsDetailForm
import com.heytap.store.usercenter.UserCenterProxy
import com.heytap.store.usercenter.login.ILoginCallback
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.NoFastClickListener
import com.heytap.store.util.exposure.ProductStatisticsUtils
import com.heytap.store.util.navigationbar.SystemUiHelper
import com.heytap.store.widget.BottomRecommendHolder
import com.heytap.store.widget.ClassifytTitleViewHolder
import java.util.ArrayList

class ProductDetailFragment : MvpSmartColorFragment<ProductPresenter>(), IProductContact.View {

    private var detailForm: GoodsDetailForm? = null
    private var productGalleryViewHolder: ProductGalleryViewHolder2? = null
    private var skuId: String? = ""
    private var channel: String? = ""
    private var jfId: String? = ""
    private var buttonForm: ButtonForm? = null
    private var mProductDetailPriceLayout: ConstraintLayout? = null
    private var productBuyAddCartPrice: TextView? = null
    private var productBuyPrice: TextView? = null
    private var productMainText: TextView? = null
    private var productSubText: TextView? = null
    private var productBottomTitle: TextView? = null
    private var productBottomPrice: TextView? = null
    private var productRemindtext: TextView? = null
    private var productRemindTextSp: TextView? = null
    private var productPingtuanPhoto: ImageView? = null
    private var productPingtuanName: TextView? = null
    private var productPingtuanContext: TextView? = null
    private var productPingtuanGou: TextView? = null
    private var productPingtuan: LinearLayout? = null
    private var productRemind: LinearLayout? = null
    private var productRemindSp: LinearLayout? = null
    private var productPingtuanClick: TextView? = null
    private var productBuyBottom: ConstraintLayout? = null
    private var productMainTextCl:ConstraintLayout? = null
    private var productSubTextCl: ConstraintLayout? = null
    private var productCustomService: ImageView? = null
    private var productShoppingCart: ImageView? = null
    private var productShoppingCount: TextView? = null
    private var productCustomServiceView: View? = null
    private var productShoppingCartView: View? = null
    private var refreshRequestListener: IProductRefreshRequestListener? = null
    private var shareSwitch: Int? = null
    private var themeType: String? = null
    private var videoPositionList: ArrayList<Int>? = null
    private var adapter = ProductDetailAdapter()
    private val noFastClickListener =
        object : NoFastClickListener(NoFastClickListener.FAST_CLICK_INTERVAL) {
            override fun onNoFastClick(v: View) {
                when (v.getId()) {
                    R.id.product_remind_sp -> {
                        // Network availability is checked before login, so an offline user sees
                        // the network dialog even when not logged in.
                        if (NetUtil.isNetAvailable(ContextGetter.getContext())) {
                            if (UserCenterProxy.getInstance().isLogin(context)) {
                                // Tapping the remind button toggles between setting and cancelling
                                // a reminder, and the button state flips at once without waiting
                                // for the presenter's result.
                                mvpPresenter?.state?.let { state ->
                                    if (state == IProductContact.State.NotRemind) {
                                        mvpPresenter?.setRemind()
                                        disavowButton(false)
                                    } else if (state == IProductContact.State.CanRemind) {
                                        mvpPresenter?.cancelRemind()
                                        disavowButton(true)
                                    }
                                }
                            } else {
                                // A logged-out user gets the remind dialog instead of a state
                                // change.
                                mvpPresenter?.displayRemindDialog()
                            }
                        } else {
                            mvpPresenter?.displayNetWorkTipsDialog()
                        }
                    }
                    R.id.product_custom_service -> {
                        mvpPresenter?.goOnlineCoustomerService()
                    }
                    R.id.product_custom_service_view -> {
                        mvpPresenter?.goOnlineCoustomerService()
                    }
                    R.id.product_shopping_cart -> {
                        mvpPresenter?.goShopingCart()
                    }
                    R.id.product_shopping_cart_view -> {
                        mvpPresenter?.goShopingCart()
                    }
                    R.id.product_shopping_count -> {
                        mvpPresenter?.goShopingCart()
                    }
                    R.id.product_buy_cl -> {
                        // Each buy entry passes its own label text to buyNow; a label that is not
                        // a String at runtime makes this cast throw.
                        mvpPresenter?.buyNow(productMainText?.text as String?)
                    }
                    R.id.product_buy_add_cart_cl -> {
                        mvpPresenter?.buyNow(productSubText?.text as String?)
                    }
                    R.id.product_buy_bottom -> {
                        mvpPresenter?.buyNow(productBottomTitle?.text as String?)
                    }
                    R.id.product_pingtuan_click -> {
                        mvpPresenter?.buyNow(productPingtuanClick?.text as String?)
                    }
                    R.id.product_return_home_mark -> {
                        ProtocolProxy.goActivityByNewTask(
                            context,
                            hostH5,
                            PageRouterConstant.PAGE_ROUTER_HOME,
                            null
                        )
                    }
                }
            }
        }

    /**
     * The content view is inflated only after data arrives, and views are looked up inside the
     * callback because they do not exist before then.
     */
    private fun createView() {
        addContentViewAfterGetData(R.layout.product_detail_fragment,
            object : Runnable {
                override fun run() {
                    initContentView()
                    findView();
                }
            })
    }

    /**
     * Every view is looked up under the coordinator layout, so a layout without coordinator_layout
     * throws here.
     */
    private fun findView() {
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
        // Buttons are applied only if the button form was received before the views existed;
        // otherwise setButton must be called later.
        buttonForm?.let {
            setButton(it)
        }
        // The home icon shows only when the credits home page URL is non-empty.
        setShowHomeIcon(!detailForm?.creditsHomePageUrl.isNullOrEmpty())
        // The cart icon shows only when showCart equals 1; null or any other value hides it.
        if (detailForm?.showCart != null) {
            setShowCarIcon(detailForm?.showCart == 1)
        } else {
            setShowCarIcon(false)
        }
    }

    private fun getCartCount() {
        skuId?.let {

            // Detail loading is skipped only for a points-exchange product whose theme type
            // contains "jf"; every other case reloads the goods detail for the current skuId.
            if (!(ProductStatisticsUtils.getInstance().isJfConvertProduct() && themeType!= null && themeType!!.contains("jf") )){
                mvpPresenter?.loadGoodsDetail(it)
            }
        }
        // A login check that succeeds triggers a presenter refresh; a failed login leaves the page
        // unchanged.
        UserCenterProxy.getInstance().isLogin(false, object : ILoginCallback<String> {
            override fun onLoginSuccessed(t: String?) {
                mvpPresenter.refresh()
            }

            override fun onLoginFailed() {

            }
        });
    }

    /**
     * Builds the order URL from orderUrl with quickbuy and, when present, channel; an empty
     * orderUrl always yields an empty string. For example "u" with quickBuy 1 and channel "c"
     * gives "u?quickbuy=1&channel=c".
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
        // Points-exchange products also append skuId from detailForm and jfId; a null value is
        // written as the text "null".
        if (!TextUtils.isEmpty(orderUrl) && ProductStatisticsUtils.getInstance().isJfConvertProduct()){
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
        var layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Threshold line in pixels: status bar height plus 100 dp, for example 72 px plus 300 px
        // at density 3 gives 372 px.
        val factor = DisplayUtil.getStatusBarHeight(ContextGetter.getContext()) + DisplayUtil.dip2px(100.0f)
        // The goods section counts as reached when its top lies from -100 px up to the status bar
        // height plus 100 dp, so a slightly scrolled-past header still selects tab 0.
        var view = layoutManager.findViewByPosition(adapter.findPositionByType(0))
        if (view != null) {
            val holder = recyclerView.getChildViewHolder(view)
            // Checks run in tab order and each may call selectedTab, so when several sections
            // qualify the last matching one (recommendations) wins.
            if (holder is ProductGoodsViewHolder && view.top in -100 until factor) {
                selectedTab(0)
            }
        }
        view = layoutManager.findViewByPosition(adapter.findPositionByType(1))
        if (view != null) {
            val holder = recyclerView.getChildViewHolder(view)
            // Unlike the goods check, the comment section's top must be strictly positive, so it
            // only wins once its top edge is below the screen edge.
            if (holder is ProductCommentViewHolder && view.top in 1 until factor) {
                selectedTab(1)
            }
        }
        // During a scroll the details tab is anchored on the first type 3 item, falling back to
        // type 6 when the adapter has none; otherwise it is the item just above the recommendation
        // block.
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
                    // Without an active scroll the details tab stays selected while that item's
                    // bottom edge is still below the threshold line.
                    if (view.bottom > factor) {
                        selectedTab(2)
                    }
                }
            }
        }
        view = layoutManager.findViewByPosition(recommendPosition())
        if (view != null) {
            val holder = recyclerView.getChildViewHolder(view)
            if (holder is ClassifytTitleViewHolder || holder is BottomRecommendHolder || holder is ProductImageHolder|| holder is RecommendEmptyViewHolder) {
                if (view.top in 1 until factor) {
                    selectedTab(3)
                }
            }
        }
        // Only positions recorded in videoPositionList are checked; a null list skips video
        // handling entirely.
        videoPositionList?.let {
            for (i in it) {
                view = layoutManager.findViewByPosition(i)
                if (view != null) {
                    val holder = recyclerView.getChildViewHolder(view!!)
                    if (holder is ProductVideoHolder) {
                        mvpPresenter?.let {
                            // A video resumes only when more than half of its item view is visible
                            // and pauses otherwise, so scrolling a video half off screen stops it.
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

    private fun handlerToolBarTheme(alpha: Float, needRefresh: Boolean = false) {
        if (requireView().findViewById<TabLayout>(R.id.product_tab_layout)==null){
            return
        }
        // Returning when alpha is unchanged avoids recolouring the toolbar and status bar on every
        // scroll event.
        if (requireView().findViewById<TabLayout>(R.id.product_tab_layout).alpha == alpha) {
            return
        }
        requireView().findViewById<TabLayout>(R.id.product_tab_layout).setAlpha(alpha)
        // activity!! throws if the fragment is detached when this runs.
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
        // Below half opacity the gallery controls the status bar appearance, overriding the
        // colours just set.
        if (alpha < 0.5f) {
            productGalleryViewHolder?.refreshStatusBar()
        }
    }
}
