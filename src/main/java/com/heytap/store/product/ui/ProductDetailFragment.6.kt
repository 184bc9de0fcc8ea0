package com.heytap.store.product.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.heytap.store.bean.ProductDetailDataBean
import com.heytap.store.bean.VideoControlBean
import com.heytap.store.config.ContextGetter
import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.mvp.view.MvpSmartColorFragment
import com.heytap.store.product.R
import com.heytap.store.product.adapter.CouponAdapter
import com.heytap.store.product.adapter.ProductDetailAdapter
import com.heytap.store.product.listener.IProductRefreshRequestListener
import com.heytap.store.product.mvp.model.bean.GoodsParamBean
import com.heytap.store.product.mvp.model.bean.PreferentialBean
import com.heytap.store.product.mvp.presenter.IProductContact
import com.heytap.store.product.mvp.presenter.ProductPresenter
import com.heytap.store.product.ui.gallerypager.ProductViewPager
import com.heytap.store.protobuf.Operation
import com.heytap.store.protobuf.TypeCount
import com.heytap.store.protobuf.productdetail.GoodsCouponsForm
import com.heytap.store.protobuf.productdetail.GoodsCouponsInfo
import com.heytap.store.protobuf.productdetail.GoodsDetailForm
import com.heytap.store.util.LogUtil
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.RxBus
import com.heytap.store.util.SystemBarTintManager
import com.heytap.store.util.ToastUtil
import com.heytap.store.util.exposure.ProductStatisticsUtils
import com.heytap.store.util.statistics.bean.SensorsBean
import com.heytap.widget.LoadImageView
import com.heytap.widget.refresh.OStoreSmartRefreshLayout
import f.a.h_2
import f.a.q.b
import java.util.ArrayList

class ProductDetailFragment : MvpSmartColorFragment<ProductPresenter>(),
    IProductContact.View {
    private var detailForm: GoodsDetailForm? = null
    var adapter = ProductDetailAdapter()
    var refreshRequestListener: IProductRefreshRequestListener? = null
    private val runnable = Runnable { startAnimator() }
    private var couponAdapter: CouponAdapter? = null

    private var couponData: ArrayList<PreferentialBean> = ArrayList()
    var mCouponMid: String? = null
    private var couponlist: MutableList<GoodsCouponsInfo>? = null
    private var dataList: List<ProductDetailDataBean>? = null
    private var isShowLiveEntrance = false

    private var mSystemBarTintManager: SystemBarTintManager? = null
    private var mCountTime: CountTime? = null
    private var mCountTime1: CountTime? = null
    private var pinggouCountTime: CountTime1? = null

    var mCommentWebView: View? = null
    var productShoppingCount: TextView? = null
    private var obServable: h_2<RxBus.Event>? = null
    var subscription: b? = null
    private var skuId: String = ""

    /**
     * Returns true when a nested view consumed the key. Volume keys are posted to the video bus
     * and still return false, so the system volume also changes.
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
        // Back is handled in order: first close the comment view, then let each gallery pager
        // consume it, and only then fall back to the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCommentWebView != null) {
                if (mCommentWebView!!.isShown) {
                    mCommentWebView?.visibility = View.GONE
                    // The comment view hid the toolbar. Restore the status bar style and the
                    // toolbar before showing the page again.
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
                    // Returning false after closing the comment view still reports the key as
                    // unhandled to the caller.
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

        // Only result code 10002 carries video state back. Each extra falls back to a default when
        // absent: progress -1, play true, status 1, mute false, and empty strings for type and
        // url.
        if (resultCode == 10002) {
            if (data != null) {

                // The returned player state is broadcast on the "VIDEO_RESULT" tag so whichever
                // subscriber owns the inline player can resume from it.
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
     * The host activity must implement IProductRefreshRequestListener. Attaching to any other
     * context throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The tint manager needs the activity, and it is used later when the status bar style is
        // reapplied on back.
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
     * Pending animation callbacks, countdown timers and the bus subscription are released here so
     * none of them outlive the view.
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
        // The subscription is disposed before the observable is unregistered. Both are nulled so a
        // second destroy skips this block.
        if (obServable != null) {
            subscription!!.dispose()
            RxBus.get().unregister(RxBus.Event::class.java, obServable!!)
            obServable = null
            subscription = null
        }

        if (requireView().findViewById<LottieAnimationView>(R.id.iv_live_icon) != null) {
            requireView().findViewById<LottieAnimationView>(R.id.iv_live_icon).p()
        }
        if (requireView().findViewById<LoadImageView>(R.id.iv_share_icon) != null) {
            requireView().findViewById<LoadImageView>(R.id.iv_share_icon).onDestroyView()
        }
        // The listener is dropped here, and onAttach sets it again on the next attach.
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
        // Request code 17 is checked here. If storage write is still denied on API 23 and above,
        // the presenter shows an explanatory dialog.
        if (requestCode == 17) {
            // A detached fragment has no context, so the result is ignored.
            val context = context ?: return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(Manifest
                    .permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                mvpPresenter.showTipsDialog(context)
            }
        }
    }

    /**
     * Rows are appended only for a non-empty list, and load-more is then turned off. The header or
     * footer is closed in every case, so the spinner never stays open on an empty page.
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

    override fun onResponseCartCount(count: TypeCount?) {
        // Responses can arrive after the fragment is detached, so updating views then is skipped.
        if (!isAdded) {
            return
        }
        // The badge updates only for a 200 response whose first detail entry has a positive count.
        // Any other response, including a zero count, hides the badge.
        if (count?.meta != null && count.meta.code != null && count.meta.code == 200
            && count.detail != null && count.detail.size > 0
            && count.detail[0].count != null && count.detail[0].count > 0
        ) {
            // Three badge forms: 1 to 9 shows the bare digit on the round background, 10 to 99 is
            // padded with spaces on the oval background, and 100 or more is capped at " 99+ ". For
            // example, 42 shows " 42 " and 150 shows " 99+ ".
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
            // A positive count shows the badge only when the detail form has showCart set to 1.
            // Otherwise the badge keeps its current visibility.
            if (detailForm?.showCart != null && detailForm?.showCart == 1) {
                productShoppingCount?.visibility = View.VISIBLE
            }
        } else {
            productShoppingCount?.visibility = View.GONE
        }

    }

    override fun onResponseCouponsData(goodsCouponsForm: GoodsCouponsForm) {
        if (!isAdded) {
            return
        }
        val couponParam = goodsCouponsForm.maxCouponInfo
        if (!TextUtils.isEmpty(couponParam)) {
            adapter.setGoodsParamText(couponParam)
        }

        // The list is cleared and pushed to the adapter right away, so stale coupons vanish even
        // if the response below adds nothing.
        if (couponData != null) {
            couponData.clear()
            if (couponAdapter != null) {
                couponAdapter!!.setData(this.couponData)
            }
        }

        // Promotions are read only from the first entry, and only when the list holds more than
        // one entry.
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
                            // isExtra 0 becomes a sort-0 promotion row. Any other non-null value
                            // becomes a sort-1 row carrying the gifts. With a null isExtra the
                            // bean is still added, but with neither field set.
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

        // Coupon rows go after the promotion rows. One sort-4 header comes first, then one sort-3
        // row per coupon. With an empty or non-200 list, no header is added.
        if (goodsCouponsForm.meta.code == 200) {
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

        // The adapter gets the same list instance. It may be null if the coupon view was never
        // created, and then the data waits in couponData.
        if (couponAdapter != null) {

            couponAdapter!!.setData(this.couponData)
        }
    }

    override fun onResponseData() {
        LogUtil.d("ProductDetailFragment", "onResponseData: ")
    }

    /**
     * Each outcome shows a toast. Success, "not started" and "already drawn" also resubscribe the
     * goods for skuId so coupon state refreshes. A 403 and other errors do not resubscribe.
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
                    // An unknown error shows a toast only when the server sent a message.
                    // Otherwise errorMsg stays empty and nothing is reported to monitoring.
                    if (!TextUtils.isEmpty(data.meta.errorMessage)) {
                        errorMsg = data.meta.errorMessage
                        ToastUtil.show(ContextGetter.getContext(), errorMsg)
                    }
                }
            }
            // When a matching coupon is reported to statistics, the method returns early, so the
            // exception-monitoring call below is skipped for it.
            if (couponlist != null && couponlist!!.isNotEmpty()) {
                for (bean in couponlist!!) {
                    if (mCouponMid.isNullOrEmpty()) {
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
            // Monitoring receives only failures that set a message. A successful claim leaves
            // errorMsg empty.
            if (!TextUtils.isEmpty(errorMsg)) {
                ProductStatisticsUtils.getInstance()
                    .exceptionMonitoring(null, null, null, "领取优惠券", errorMsg)
            }
        }
    }

}
