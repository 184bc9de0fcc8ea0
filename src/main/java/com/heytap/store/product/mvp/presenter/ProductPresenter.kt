/*
 * Drives a product detail screen by sending its requests to ProductModel and CustomRecommendModel
 * and handing results back to the attached view. Each request passes an anonymous
 * HttpResultSubscriber whose success path forwards the result to a matching view callback, usually
 * only when it is non-null. Some subscribers also forward failures, and the others leave failures
 * to the base subscriber. Recommendation state lives on the presenter: recordView appends pages to
 * bottomRecommendList and updates pageIndex and hasMore, and loadRecommendations replays cached
 * lists instead of fetching again. It also holds screen helpers for dialogs, customer-service
 * routing, measuring how much of a view is visible and status bar styling.
 */
package com.heytap.store.product.mvp.presenter

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.heytap.http.HttpResultSubscriber
import com.heytap.nearx.uikit.utils.NearDarkModeUtil
import com.heytap.nearx.uikit.widget.dialog.AlertDialog
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog
import com.heytap.store.app.SDKInfoConfig
import com.heytap.store.bean.OnLineCustomServiceBean
import com.heytap.store.config.ContextGetter
import com.heytap.store.config.UrlConfig
import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.listener.IOnLineCustomServiceListener
import com.heytap.store.mvp.presenter.BaseMvpPresenter
import com.heytap.store.product.listener.IProductRefreshRequestListener
import com.heytap.store.product.mvp.model.CustomRecommendModel
import com.heytap.store.product.mvp.model.ProductModel
import com.heytap.store.protobuf.Operation
import com.heytap.store.protobuf.TypeCount
import com.heytap.store.protobuf.productdetail.GoodsCouponsForm
import com.heytap.store.protobuf.productdetail.GoodsDetailForm
import com.heytap.store.protobuf.productdetail.OrderCartInsertForm
import com.heytap.store.protobuf.productdetail.PingouQuickInfo
import com.heytap.store.protobuf.productdetail.SeckillStockFlashForm
import com.heytap.store.protobuf.productdetail.SkuLive
import com.heytap.store.usercenter.UserCenterProxy
import com.heytap.store.usercenter.login.ILoginCallback
import com.heytap.store.util.CartDBUtil
import com.heytap.store.util.DeviceInfoUtil
import com.heytap.store.util.FileUtils
import com.heytap.store.util.LogUtil
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.OnLineCustomServiceProxy
import com.heytap.store.util.PermissionUtil
import com.heytap.store.util.R
import com.heytap.store.util.SystemBarTintManager
import com.heytap.store.util.TimeUtil
import com.heytap.store.util.ToastUtil
import com.heytap.store.util.exposure.ProductStatisticsUtils

/**
 * mvpView is nullable, so every callback reads it into a local or uses a safe call before
 * notifying, and a detached view simply gets nothing.
 */
class ProductPresenter : BaseMvpPresenter<IProductContact.View>(), IProductContact.Presenter {
    private val productModel: ProductModel = ProductModel()
    private val customRecommendModel: CustomRecommendModel = CustomRecommendModel()
    /**
     * Read once at construction, so a later change to the switch does not affect this presenter;
     * isLoading and loadRecommendations both depend on it.
     */
    private val goodsDetailEnabled: Boolean = SDKInfoConfig.getInstance().goodsDetailSwitch()
    /**
     * Cache for the "recommend for you" groups; requestRecommendForYou replaces its contents and
     * loadRecommendations replays them while it is non-empty.
     */
    private var recommendList: ArrayList<List<ProductInfosBean>> = ArrayList()

    companion object{
        private const val TAG: String = "ProductPresenter"
    }
    /**
     * Returns the feature switch value, not whether a request is in flight.
     */
    override fun isLoading(): Boolean {
        return goodsDetailEnabled
    }

    override fun loadSkuDetail(
        skuId: String,
        type: String
    ) {
        // Success with a non-null Operation goes to onResponseGoodsSubscribe; failures go to
        // onResponseGoodsSubscribeFailure after the base handling.
        productModel.subscribeGoods(
            skuId, type,
            object: com.heytap.http.HttpResultSubscriber<Operation>() {
                private fun handle(goodsSubscribe: Operation?) {
                    if (goodsSubscribe != null) {
                        val view = mvpView
                        if (view != null) {
                            view.onResponseGoodsSubscribe(goodsSubscribe)
                        }
                    }
                }

                override fun onSuccess(result: Operation?) {
                    handle(result as Operation?)
                }

                override fun onFailure(e: Throwable) {
                    super.onFailure(e)
                    val view = mvpView
                    if (view != null) {
                        view.onResponseGoodsSubscribeFailure(e)
                    }
                }
            })
    }

    /**
     * Tells the view data is ready right after the model call, without waiting on any response.
     */
    override fun loadData() {
        LogUtil.d(TAG, "requestData: ")
        productModel.noOp()
        mvpView?.onResponseData()
    }

    override fun loadGoodsDetail(skuid: String) {
        // There is no onFailure override here, so a failed request reaches only the base
        // subscriber and the view is not told.
        productModel.requestSkuLiving(skuid, object: com.heytap.http.HttpResultSubscriber<SkuLive>() {
            private fun handle(live: SkuLive?) {
                if (live != null) {
                    LogUtil.d(TAG, "requestData: " + live.toString() + " ")
                    val view = mvpView
                    if (view != null) {
                        view.onResponseSkuLiving(live)
                    }
                }
            }

            override fun onSuccess(response: SkuLive?) {
                handle(response as SkuLive?)
            }
        })
    }

    fun showSavePictureDialog(content: Context, imageView: ImageView) {
        // The permission request needs an Activity, so any other context returns without showing a
        // dialog.
        if (content !is Activity) {
            return
        }
        val builder: NearAlertDialog.Builder = NearAlertDialog.Builder(content)
        builder.setDeleteDialogOption(2)
        builder.setWindowGravity(Gravity.BOTTOM)
        builder.setNeutralButton("保存到相册",
            DialogInterface.OnClickListener { di, which ->
                if (PermissionUtil.checkAndRequestWriteExternalStorage(content as Activity?)) {
                    // The file name is built from the current date string with a "Store_" prefix
                    // and a .jpg suffix, and the success toast shows this name.
                    val picName: String = "Store_" + TimeUtil.currentDateString() + ".jpg"
                    if (FileUtils.savePictureToAlbum(
                            ContextGetter.getContext(),
                            (imageView.getDrawable() as BitmapDrawable).getBitmap(),
                            picName
                        )
                    ) {
                        ToastUtil.show(
                            ContextGetter.getContext(),
                            "成功保存至:手机存储/DCIM/Store/$picName"
                        )
                    } else {
                        ToastUtil.show(ContextGetter.getContext(), "保存失败")
                    }
                    // Dismissed only after a save attempt, whether it worked or not.
                    di.dismiss()
                }
            })
        builder.setNegativeButton("取消",
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
        builder.show()
    }

    fun showTipsDialog(content: Context) {
        LogUtil.d(TAG, "Dialog==")
        // Both buttons only dismiss, and the key listener dismisses on any key and returns true,
        // which consumes the event.
        AlertDialog.Builder(content)
            .setTitle("温馨提示")
            .setMessage("为保证您正常地使用此功能，需要使用存储权限，请允许")
            .setPositiveButton(
                "去允许"
            ) { dialog, which -> dialog.dismiss() }
            .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
            .setOnKeyListener { dialog, keyCode, event ->
                dialog.dismiss()
                true
            }
            .create()
            .show()
    }

    /**
     * Does nothing when the form or its customerServicePage is missing or empty; otherwise it
     * takes one of two routes based on the page text.
     */
    fun openCustomerService(activity: Activity?, skuId: String?, form: GoodsDetailForm?) {
        if (!TextUtils.isEmpty(form?.customerServicePage)) {
            // TextUtils.isEmpty is true for null, so reaching here means form and
            // customerServicePage are non-null.
            if (form?.customerServicePage!!.contains("service.chat.example")) {
                // Pages with this marker open online customer service with a card built from the
                // product; every other page is opened as a deep link after a login check.
                val shangChuanBean: OnLineCustomServiceBean = OnLineCustomServiceBean()
                val price = form.price
                // The card note is set only when a price exists; otherwise it is left unset.
                if (price != null) {
                    shangChuanBean.setCard_note(price.toString())
                }
                shangChuanBean.setCard_title(form.name)
                shangChuanBean.setCard_desc(form.nameExtra)
                shangChuanBean.setCard_picture(form.url)
                if (!TextUtils.isEmpty(skuId)) {
                    // The card links back to the H5 product page only when skuId is non-empty.
                    shangChuanBean.setCard_url(UrlConfig.getH5ProductDetailUrl(skuId))
                }
                OnLineCustomServiceProxy.getInstance().openOnLineCustomService("sdk", "shangxiangye", shangChuanBean, object : IOnLineCustomServiceListener {
                        override fun onSuccess(url: String?) {
                            // The returned URL is run as a deep link only when it is non-empty and
                            // an activity was given; onFaile ignores errors.
                            if (!TextUtils.isEmpty(url)) {
                                if (activity != null) {
                                    val deepLinkInterpreter: DeepLinkInterpreter = DeepLinkInterpreter(url)
                                    deepLinkInterpreter.operate(activity, null)
                                }
                            }
                        }

                        override fun onFaile(s: Int, str: String?) {
                        }
                    })
            } else {
                UserCenterProxy.getInstance().isLogin(true, object : ILoginCallback<Any> {
                    override fun onLoginSuccessed(o: Any?) {
                        // On login success the unchanged customerServicePage is opened as a deep
                        // link; login failure leaves the screen as it is.
                        openDeepLinkOnLogin(o as String?)
                    }

                    private fun openDeepLinkOnLogin(token: String?) {
                        if (!TextUtils.isEmpty(form.customerServicePage)) {
                            if (activity != null) {
                                val deepLinkInterpreter: DeepLinkInterpreter = DeepLinkInterpreter(form.customerServicePage)
                                deepLinkInterpreter.operate(activity, null)
                            }
                        }
                    }

                    override fun onLoginFailed() {}
                })
            }
        }
    }

    override fun requestWithParams(map: Map<String, String>) {
        // For this product type no network call is made and the view gets onResponseOrder(null),
        // so the view must accept null on this path.
        if(ProductStatisticsUtils.getInstance().isJfConvertProduct){
            mvpView?.onResponseOrder(null)
        }else{
            productModel.addShoppingCart2(map,
                object : HttpResultSubscriber<OrderCartInsertForm>() {
                    private fun handle(input: OrderCartInsertForm?) {
                        if (input != null) {
                            mvpView?.onResponseOrder(input)
                        }
                    }

                    override fun onSuccess(result: OrderCartInsertForm?) {
                        handle(result as OrderCartInsertForm?)
                    }

                    // On failure this path shows a network toast instead of notifying the view.
                    override fun onFailure(e: Throwable) {
                        super.onFailure(e)
                        ToastUtil.show(ContextGetter.getContext(), "请检查网络后重试")
                    }

                })
        }

    }

    override fun getCoupon(
        skuId: String,
        secKillRoundId: String
    ) {
        // Non-null results go to onResponseSecKillRefresh; failures get only the base handling.
        productModel.refreshSecKill(skuId,secKillRoundId,object: HttpResultSubscriber<SeckillStockFlashForm>() {
            private fun handle(input: SeckillStockFlashForm?) {
                if (input != null) {
                    mvpView?.onResponseSecKillRefresh(input)
                }
            }

            override fun onSuccess(result: SeckillStockFlashForm?) {
                handle(result as SeckillStockFlashForm?)
            }

        })
    }

    override fun recordView(skuId: String) {
        // Requests the next page of bottom recommendations using the shared pageIndex and
        // pageSize.
        customRecommendModel.getRecommendData(
            CustomRecommendModel.getDetailArea(),
            pageIndex, pageSize, skuId, object: com.heytap.http.HttpResultSubscriber<List<ProductInfosBean>>() {
                private fun handle(recommendInfoList: List<ProductInfosBean>?) {
                    if (recommendInfoList != null) {
                        // The page counter advances only on a non-null result, so a failed or null
                        // response makes the next call ask for the same page again.
                        pageIndex++
                        bottomRecommendList.addAll(recommendInfoList)
                        // A full page means more may follow: with pageSize 10, 10 items give true
                        // and 7 give false.
                        hasMore = recommendInfoList.size >= pageSize
                        val view = mvpView
                        if (view != null) {
                            // The view receives only this new page, while bottomRecommendList
                            // keeps every page loaded so far.
                            view.onResponseBottomRecommend(recommendInfoList, hasMore)
                        }
                    }
                }

                override fun onSuccess(result: List<ProductInfosBean>?) {
                    handle(result as List<ProductInfosBean>?)
                }

                override fun onFailure(e: Throwable?) {
                    super.onFailure(e)
                    LogUtil.e(TAG, "获取商详底部推荐数据失败")
                    e?.printStackTrace()
                    // Failure ends paging and sends an empty list so the view can stop its loading
                    // state.
                    hasMore = false
                    mvpView?.onResponseBottomRecommend(ArrayList(), hasMore)
                }

            })
    }

    override fun addToCart(skuid: String) {
        // Non-null results go to onResponsePingouQuick; failures are forwarded to
        // onResponsenFailure.
        productModel.requestPingouQuick(skuid,object : HttpResultSubscriber<PingouQuickInfo>() {
            private fun handle(input: PingouQuickInfo?) {
                if (input != null) {
                    mvpView?.onResponsePingouQuick(input)
                }
            }

            override fun onSuccess(result: PingouQuickInfo?) {
                handle(result as PingouQuickInfo?)
            }

            override fun onFailure(e: Throwable) {
                super.onFailure(e)
                mvpView?.onResponsenFailure(e)
            }
        })
    }

    override fun subscribeGoods(skuid: String) {
        // Non-null results go to onResponseCouponsData; failures get only the base handling.
        productModel.requestShopCoupons(skuid,object : HttpResultSubscriber<GoodsCouponsForm>() {
            private fun handle(input: GoodsCouponsForm?) {
                if (input != null) {
                    mvpView?.onResponseCouponsData(input)
                }
            }

            override fun onSuccess(result: GoodsCouponsForm?) {
                handle(result as GoodsCouponsForm?)
            }

        })
    }

    override fun refresh() {
        productModel.requestCartCount(object : HttpResultSubscriber<TypeCount>() {
            // Unlike the other handlers, this one forwards null too, and failure also sends null,
            // so the view handles a missing count itself.
            private fun handle(typeCount: TypeCount?) {
                mvpView?.onResponseCartCount(typeCount)
            }

            override fun onSuccess(result: TypeCount?) {
                handle(result as TypeCount?)
            }

            override fun onFailure(e: Throwable) {
                super.onFailure(e)
                mvpView?.onResponseCartCount(null)
            }
        })
    }

    override fun submitOrder(map: Map<String, String>) {
        // Non-null results go to onResponseOrderDownpay; failures are forwarded to
        // onResponsenFailure.
        productModel.addShoppingCartDownpay2(map,
            object : HttpResultSubscriber<OrderCartInsertForm>() {
                private fun handle(input: OrderCartInsertForm?) {
                    if (input != null) {
                        mvpView?.onResponseOrderDownpay(input)
                    }
                }

                override fun onSuccess(result: OrderCartInsertForm?) {
                    handle(result as OrderCartInsertForm?)
                }

                override fun onFailure(e: Throwable) {
                    super.onFailure(e)
                    mvpView?.onResponsenFailure(e)
                }

            })
    }

    override fun submitDownpay(
        couponsActivityId: String,
        couponMid: String
    ) {
        // Non-null results go to onResponseGetCoupon; failures get only the base handling.
        productModel.bindCoupons(couponsActivityId,couponMid,object : HttpResultSubscriber<Operation>() {
            private fun handle(input: Operation?) {
                if (input != null) {
                    mvpView?.onResponseGetCoupon(input)
                }
            }

            override fun onSuccess(result: Operation?) {
                handle(result as Operation?)
            }

        })
    }


    fun addSkuToCart(skuId: String) {
        // An empty skuId falls back to product_ID from ProductStatisticsUtils; the id is only
        // written to the local cart database, with no network call.
        val newSkuId: String = if (skuId.length <= 0) ProductStatisticsUtils.getInstance().product_ID else skuId
        CartDBUtil.insertSkuIdToDB(newSkuId)
    }

    fun loadRecommendations(skuId: String) {
        // Nothing happens while the switch is off.
        if (goodsDetailEnabled) {
            // A cached list is replayed instead of being requested again, so only the first call,
            // or a call after a failed fetch, hits the network.
            if (NullObjectUtil.notNullNotEmpty(recommendList)) {
                mvpView?.onResponseRecommendForYou(recommendList)
            } else {
                requestRecommendForYou(skuId)
            }
            // Bottom recommendations are only replayed here with the current hasMore; fetching
            // them is left to recordView.
            if (NullObjectUtil.notNullNotEmpty(bottomRecommendList)) {
                mvpView?.onResponseBottomRecommend(bottomRecommendList, hasMore)
            }
        }
    }
    private fun requestRecommendForYou(skuId: String) {
        customRecommendModel.getRecommendForYouData(skuId, object: com.heytap.http.HttpResultSubscriber<List<List<ProductInfosBean>>>() {
            private fun handle(recommendList: List<List<ProductInfosBean>>?) {
                if (recommendList != null) {
                    // Clearing before addAll replaces the cache rather than adding to it, and the
                    // view is handed the presenter's own list.
                    this@ProductPresenter.recommendList.clear()
                    this@ProductPresenter.recommendList.addAll(recommendList)
                    val view = mvpView
                    if (view != null) {
                        view.onResponseRecommendForYou(this@ProductPresenter.recommendList)
                    }
                }
            }

            override fun onSuccess(result: List<List<ProductInfosBean>>?) {
                handle(result as List<List<ProductInfosBean>>?)
            }

            // Failure only logs, so the cache stays empty and the next loadRecommendations call
            // requests again.
            override fun onFailure(e: Throwable?) {
                super.onFailure(e)
                LogUtil.e(TAG, "获取为你推荐数据失败")
                e?.printStackTrace()
            }
        })
    }

    /**
     * Next page to request for bottom recommendations; starts at 1 and is advanced by recordView.
     */
    var pageIndex: Int = 1
    /**
     * Page size sent with each request, and also the threshold that decides hasMore.
     */
    val pageSize: Int = 10
    /**
     * Every bottom recommendation page received so far, in arrival order; never cleared in this
     * class.
     */
    val bottomRecommendList: ArrayList<ProductInfosBean> =
        ArrayList<ProductInfosBean>()
    /**
     * Set by recordView from the last page size, or set to false on failure; replayed by
     * loadRecommendations.
     */
    public var hasMore: Boolean = false


    fun showFeatureUnavailable(flag: Boolean, message: String?, goodsDetail: GoodsDetailForm?, listener: IProductRefreshRequestListener?) {
        // Shows a fixed toast through the application context.
        ToastUtil.show(ContextGetter.getContext(), "该功能尚未完善!")
    }

    /**
     * Returns from 0 to 100 the percentage of the view's height that is visible, based on its
     * local visible rect and its position on screen.
     */
    fun calculateVisiblePercent(view: View): Int {
        val r = Rect()
        val location: IntArray = IntArray(2)
        view.getLocalVisibleRect(r)
        view.getLocationOnScreen(location)
        val measuredHeight: Int = view.height
        val isVisible: Boolean = view.isShown()
        var viewVisiblePercent: Int = 0
        // A bottom of 0 or less means no part of the view is visible locally, so the result stays
        // 0.
        if (r.bottom > 0) {
            // Index 1 is the top on screen and index 0 is the left; a view starting past the
            // screen height or width counts as 0.
            if (location.get(1) < DeviceInfoUtil.screenHeight && location.get(
                    0
                ) <= DeviceInfoUtil.screenWidth
            ) {
                if (isVisible) {
                    // 完全可见或无法按上下边界计算时视为100%
                    viewVisiblePercent = 100
                    if (r.top == 0 && r.bottom == measuredHeight) {
                        viewVisiblePercent = 100
                    } else if (r.top > 0) {
                        // Top edge clipped: for a height of 200 and r.top 50, the result is 100 *
                        // 150 / 200 = 75.
                        viewVisiblePercent = 100 * (measuredHeight - r.top) / measuredHeight
                    } else if (1 <= r.bottom && measuredHeight > r.bottom) {
                        // Bottom edge clipped: for a height of 200 and r.bottom 80, the result is
                        // 80 * 100 / 200 = 40.
                        viewVisiblePercent = r.bottom * 100 / measuredHeight
                    }
                    LogUtil.d(TAG, "percents $viewVisiblePercent")
                }
            }
        }
        return viewVisiblePercent
    }
    /**
     * Sets status bar tint and transparency, then paints the status bar background at the given
     * alpha, which is expected to be from 0 to 1.
     */
    fun applyStatusBarStyle(activity: Activity, systemBarTintManager: SystemBarTintManager, alpha: Float) {
        // This version number chooses the white or black tint resource below.
        val colorOSVersion = DeviceInfoUtil.getColorOSVersion()
        systemBarTintManager.setStatusBarTintEnabled(true)
        systemBarTintManager.setNavigationBarTintEnabled(false)

        // 设置statusbar透明度
        systemBarTintManager.setStatusBarAlpha(alpha)

        // >= OS6: 使用白色tint
        if (colorOSVersion >= 6) {
            systemBarTintManager.setStatusBarTintResource(com.heytap.store.util.R.color.base_state_text_white_color)
            // 允许窗口绘制系统栏背景
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } else {
            systemBarTintManager.setStatusBarTintResource(R.color.base_state_text_black_color)
        }
        // Maps alpha to an 8-bit channel with truncation, for example 0.5 gives 127 (from 127.5)
        // and 1.0 gives 255.
        val newOpacity = (255 * alpha).toInt()
        //new color, such [AA,RR,GG,BB]
        if (NearDarkModeUtil.isNightMode(activity)) {
            // Night mode uses a black background and day mode a white one, both at the opacity
            // computed above.
            activity.window.statusBarColor = Color.argb(newOpacity, 0, 0, 0) //change background color
        } else {
            activity.window.statusBarColor = Color.argb(newOpacity, 255, 255, 255) //change background color
        }
    }
}
