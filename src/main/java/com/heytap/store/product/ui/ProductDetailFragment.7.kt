package com.heytap.store.product.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.q.c.i_2
import com.bumptech.glide.request.RequestOptions
import com.heytap.store.bean.ProductDetailDataBean
import com.heytap.store.config.ContextGetter
import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.mvp.view.MvpSmartColorFragment
import com.heytap.store.product.R
import com.heytap.store.product.adapter.ProductDetailAdapter
import com.heytap.store.product.listener.IProductRefreshRequestListener
import com.heytap.store.product.mvp.presenter.IProductContact
import com.heytap.store.product.mvp.presenter.ProductPresenter
import com.heytap.store.protobuf.Operation
import com.heytap.store.protobuf.productdetail.OrderCartInsertForm
import com.heytap.store.protobuf.productdetail.PingouQuickInfo
import com.heytap.store.protobuf.productdetail.SkuLive
import com.heytap.store.usercenter.UserCenterProxy
import com.heytap.store.usercenter.login.ILoginCallback
import com.heytap.store.util.LogUtil
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.ToastUtil
import com.heytap.store.util.exposure.ProductStatisticsUtils

/**
 * Presenter callbacks here may arrive after the fragment is detached, so most of them return early
 * when isAdded is false before touching views or the activity.
 */
class ProductDetailFragment : MvpSmartColorFragment<ProductPresenter>(), IProductContact.View {
    private var dataList: MutableList<ProductDetailDataBean>? = null
    private var pinggouCountTime: CountTime1? = null
    private var isQuickBuy = false
    private var isShowLiveEntrance = false
    private var mIsAddCart = false
    private var onStop = false

    private var productPingtuan: LinearLayout? = null
    internal var productPingtuanClick: TextView? = null
    private var productPingtuanGou: TextView? = null
    private var productPingtuanContext: TextView? = null
    private var productPingtuanPhoto: ImageView? = null
    private var productPingtuanName: TextView? = null
    private var productRemind: LinearLayout? = null
    internal var refreshRequestListener: IProductRefreshRequestListener? = null
    private var reserveType = ""
    private var mSerialpingouId = ""
    internal var adapter = ProductDetailAdapter()
    /**
     * Result of a reserve request. A non-200 code whose message says the item was already reserved
     * shows the same toast as success; any other non-empty message is shown as-is, and an empty
     * one shows nothing.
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

    //加入购物车 =  >订单提交页面
    internal var orderUrl=""
    override fun onResponseOrder(form: OrderCartInsertForm?) {
        if (!isAdded) {
            return
        }
        // For this product type the order response itself is ignored. The user is sent to orderUrl
        // only after a login check succeeds, and nothing else in this method runs.
        if (ProductStatisticsUtils.getInstance().isJfConvertProduct()) {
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
        // A null form or null meta gives a null code and takes the failure branch. Only code
        // 1000005 with a non-empty message is shown and reported; other failures are silent.
        val resultCode = form?.meta?.code
        if (null == resultCode || resultCode != 200) {
            val errorCode = form?.meta?.code
            val errorMessage = form?.meta?.errorMessage

            // The errorMessage!! calls below are safe only because this check has already proved
            // the message non-empty.
            if (errorCode != null && errorCode == 1000005 && !TextUtils.isEmpty(errorMessage)) {
                //弹窗提示
                if (null != activity) {
                    ToastUtil.show(activity!!, errorMessage!!)

                    //返回最新接口数据
                    if (null != refreshRequestListener) {
                        refreshRequestListener!!.onRefresh()
                    }
                }
                // mIsAddCart picks the button label for the report: add-to-cart versus buy-now.
                if (mIsAddCart) {
                    ProductStatisticsUtils.getInstance().exceptionMonitoring(buttonName = "加入购物车", errorMsg = errorMessage!!)
                } else {
                    ProductStatisticsUtils.getInstance().exceptionMonitoring(buttonName = "立即购买", errorMsg = errorMessage!!)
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
     * Down-payment orders follow the same error rules as onResponseOrder, but a success always
     * opens orderUrl when it is non-empty, without checking isQuickBuy or mIsAddCart.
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
                    ProductStatisticsUtils.getInstance().exceptionMonitoring(buttonName = "加入购物车", errorMsg = op.meta.errorMessage)
                } else {
                    ProductStatisticsUtils.getInstance().exceptionMonitoring(buttonName = "立即购买", errorMsg = op.meta.errorMessage)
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
                // Context first holds the user id and is then overwritten with the missing-member
                // count when that count is present.
                productPingtuanContext?.text = form1.nowUserId
            }
            val fragmentActivity = activity
            if (fragmentActivity != null) {
                // productPingtuanPhoto!! assumes the view was bound before any response arrives.
                Glide.with(fragmentActivity).load(form1.nowTuanUrl).apply(RequestOptions.bitmapTransform(i_2())).into(productPingtuanPhoto!!)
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
            // The order id is kept even when the times are missing, so this return leaves the
            // countdown untouched but the id updated.
            if (now == null || end == null) {
                return
            }
            // Countdown length is end - now, ticking every 1000. For example now=1000 and
            // end=61000 gives a 60000 countdown. Any earlier timer is cancelled first so two never
            // write to the same label.
            if (end > now) {
                if (pinggouCountTime != null) {
                    pinggouCountTime!!.cancel()
                }
                pinggouCountTime = CountTime1(productPingtuanGou, end - now, 1000, refreshRequestListener)
                pinggouCountTime!!.start()
            } else {
                // An expired group is shown as zero time left and its panel is hidden.
                productPingtuanGou?.text = "剩余 00:00:00"
                productPingtuan?.visibility = View.GONE
            }
        }
    }

    override fun onResponseRecommendForYou(information: List<List<ProductInfosBean>>) {
        if (NullObjectUtil.notNullNotEmpty(information)) {
            var insertPosition = 0
            // Finds the first entry with type above 2. Because insertPosition == 0 also means not
            // found, a match at index 0 is treated as no match, and the recommendations are
            // inserted only at a position of 1 or more.
            dataList?.forEachIndexed { index, productDetailDataBean ->
                if (productDetailDataBean.type > 2 && insertPosition == 0) {
                    insertPosition = index
                }
            }
            if (insertPosition > 0) {
                // The new entry has type 2, so later calls never pick it as an insertion point.
                dataList!!.add(insertPosition, ProductDetailDataBean(2, information))
                adapter.notifyDataSetChanged()
            }
        }
    }
    override fun onResponseSkuLiving(live: SkuLive) {
        LogUtil.d("ProductDetailFragment", "onResponseData: " + live.toString())
        val detailsBeans = live.details
        // Only the first live detail is used, and an empty deeplink leaves the live entrance
        // hidden.
        if (detailsBeans.isNotEmpty()) {
            val detailsBean = detailsBeans[0]
            val deeplink = detailsBean.deeplink ?: ""
            if (TextUtils.isEmpty(deeplink)) {
                return
            }
            val streamCode = detailsBean.streamCode?:""
            // view!! assumes this callback arrives while the view exists; unlike the other
            // callbacks this one has no isAdded check.
            view!!.findViewById<ConstraintLayout>(R.id.fab_live).visibility = View.VISIBLE
            //进入直播入口动效
            isShowLiveEntrance = true
            view!!.findViewById<LottieAnimationView>(R.id.iv_live_icon).setAnimation("live_animation_icon.json")
            // The entrance animation loops until the view goes away.
            view!!.findViewById<LottieAnimationView>(R.id.iv_live_icon).repeatCount = LottieDrawable.INFINITE
            view!!.findViewById<LottieAnimationView>(R.id.iv_live_icon).q()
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

    override fun onResume() {
        super.onResume()
        // The cart count is refreshed on each resume so changes made on other pages show up. It is
        // skipped while there is no presenter.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscriptions are set up before loadData so events raised by the first load are not
        // missed.
        initRxBus()
        loadData()
        createView()
    }
}
