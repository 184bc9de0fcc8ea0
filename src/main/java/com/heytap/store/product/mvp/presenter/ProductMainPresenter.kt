/*
 * Connects IProductMainContact.View to ProductMainModel. Each load or request method issues one
 * model request and hands the callback's result to mvpView. Because mvpView is always reached
 * through a safe call, a result that arrives while it is null is dropped. loadProductDetail also
 * feeds ProductStatisticsUtils around the view update. requestQrCode chains two asynchronous
 * steps: it reads a stored utm JSON string, builds a scene query string from it, and only then
 * requests the poster QR code.
 */
package com.heytap.store.product.mvp.presenter

import android.text.TextUtils
import com.heytap.http.HttpResultSubscriber
import com.heytap.store.bean.ProductEntity
import com.heytap.store.http.GlobalParams
import com.heytap.store.listener.IProductOnResponseListener
import com.heytap.store.mvp.presenter.BaseMvpPresenter
import com.heytap.store.product.mvp.model.ProductMainModel
import com.heytap.store.product.mvp.view.IProductMainContact
import com.heytap.store.protobuf.Products
import com.heytap.store.protobuf.WechatCodeForm
import com.heytap.store.protobuf.productdetail.GoodsAccurateComments
import com.heytap.store.protobuf.productdetail.GoodsCommentsTag
import com.heytap.store.protobuf.productdetail.GoodsCouponsForm
import com.heytap.store.protobuf.productdetail.SkuLive
import com.heytap.store.util.GsonUtils
import com.heytap.store.util.LogUtil
import com.heytap.store.util.SpUtil
import com.heytap.store.util.exposure.ProductStatisticsUtils
import com.heytap.store.util.statistics.StatisticsUtil
import com.heytap.store.util.statistics.bean.UtmBean

class ProductMainPresenter : BaseMvpPresenter<IProductMainContact.View>(), IProductMainContact.Presenter {
    private val model = ProductMainModel();

    override fun loadProductDetail(skuid: String, stock_id: String?, idType: String?, skuId: String?) {
        LogUtil.d("ProductMainPresenter", "requestData: ")
        model.requestProductData(skuid, stock_id, idType, skuId, object :
            IProductOnResponseListener {
            // goodsDetailForm and is_redirect are stored on the statistics singleton before the
            // view gets the entity, and viewProductPage runs only after onResponseData returns.
            override fun onResponseProductEntity(productEntity: ProductEntity) {
                ProductStatisticsUtils.getInstance().goodsDetailForm = productEntity.goodsDetailForm
                ProductStatisticsUtils.getInstance().is_redirect = productEntity.is_redirect
                mvpView?.onResponseData(productEntity)
                ProductStatisticsUtils.getInstance().viewProductPage()
            }
            // The view is told first. Exception monitoring is then recorded with a fixed module
            // and reason, whatever the throwable is.
            override fun onFailure(e: Throwable?) {
                mvpView?.onFailure(e)
                ProductStatisticsUtils.getInstance().exceptionMonitoring(module = "商详加载", fail_reason = "网络异常")
            }
        })
    }

    override fun loadSkuLiving(skuid: String) {
        model.requestSkuLive(skuid, object : HttpResultSubscriber<SkuLive>() {
            override fun onSuccess(o: SkuLive?) {
                onSkuLiveResult(o as SkuLive?)
            }

            protected fun onSkuLiveResult(skuLive: SkuLive?) {
                // A null SkuLive is ignored, so the view gets no callback at all for it.
                if (skuLive != null){
                    LogUtil.d("ProductMainPresenter", "requestData: " + skuLive.toString() + " ")
                    mvpView?.onResponseSkuLiving(skuLive)
                }
            }
        })
    }

    override fun loadCommentTags(skuId: Long) {
        model.requestGoodsCommentTags(skuId, object : HttpResultSubscriber<GoodsCommentsTag>() {
            override fun onSuccess(o: GoodsCommentsTag?) {
                onCommentTagsResult(o as GoodsCommentsTag)
            }

            protected fun onCommentTagsResult(tags: GoodsCommentsTag) {
                mvpView?.onResponseCommentTags(tags)
            }
        })
    }

    override fun loadAccurateComments(skuId: Long) {
        model.requestAccurateComments(skuId, object : HttpResultSubscriber<GoodsAccurateComments>() {
            override fun onSuccess(o: GoodsAccurateComments?) {
                onAccurateCommentsResult(o as GoodsAccurateComments)
            }

            protected fun onAccurateCommentsResult(comments: GoodsAccurateComments) {
                mvpView?.onResponseComments(comments)
            }
        })
    }

    override fun loadShopCoupons(skuid: String) {
        model.requestShopCoupons(skuid, object : HttpResultSubscriber<GoodsCouponsForm>() {
            override fun onSuccess(o: GoodsCouponsForm?) {
                onCouponsResult(o as GoodsCouponsForm?)
            }

            protected fun onCouponsResult(couponForms: GoodsCouponsForm?) {
                // run on a safe call skips a null form, so onResponseShopInfoCoupons only ever
                // receives a non-null value.
                couponForms?.run {
                    mvpView?.onResponseShopInfoCoupons(this)
                }
            }
        })
    }

    /**
     * 获取二维码
     */
    fun requestQrCode(skuId: String?, referer: String?) {
        // Falls back to "" when "statistics_utm" is unset. The result is cast to String before
        // use.
        SpUtil.getStringAsync("statistics_utm", "", object : SpUtil.SpResultSubscriber() {
            override fun onSuccess(o: Any?) {
                onUtmResult(o as String)
            }

            protected fun onUtmResult(utmJson: String) {
                // An empty stored value gives an empty utm_medium. Otherwise the JSON is parsed as
                // UtmBean and its latest_utm_source is used.
                val utm: String =
                    if (TextUtils.isEmpty(utmJson)) "" else GsonUtils.jsonToObject(utmJson, UtmBean::class.java).latest_utm_source
                val utmSource = "share_" + GlobalParams.APP_CHANNEL
                val distinctId = StatisticsUtil.getDistinctId()
                // The campaign value is fltuijian only when referer is non-empty. A null or empty
                // referer leaves utm_campaign= with no value.
                val utmCampaign = "utm_campaign=" +
                        if (TextUtils.isEmpty(referer))
                            ""
                        else
                            "fltuijian"

                val utmMedium = "&utm_medium=" + utm
                val utmTerm = "&utm_source=" + utmSource +
                        "&utm_term=" + distinctId

                // With skuId "123", referer "abc" and no stored utm this builds
                // skuId=123&referer=abc&utm_campaign=fltuijian&utm_medium=&utm_source=share_
                // followed by APP_CHANNEL, then &utm_term= followed by the distinct id.
                val sceneValue = "skuId=" + skuId +
                        "&referer=" + referer +
                        "&" + utmCampaign + utmMedium + utmTerm;

                // This request is made inside the SpUtil callback, so it starts only after the
                // stored utm value has been read. It targets the pages/product/index page.
                model.requestPosterQrCode("pages/product/index", sceneValue, object : HttpResultSubscriber<WechatCodeForm>() {
                    override fun onSuccess(o: WechatCodeForm?) {
                        onQrCodeResult(o as WechatCodeForm)
                    }

                    protected fun onQrCodeResult(data: WechatCodeForm) {
                        mvpView?.onResponseQrCode(data)
                    }
                })
            }
        })
    }

    fun requestProductAd(spuId: String){
        // The request is keyed by spuId rather than skuId, and the Products result goes straight
        // to onResponseProductAd.
        model.requestProductAd(spuId, object : HttpResultSubscriber<Products>() {
            override fun onSuccess(o: Products?) {
                onProductAdResult(o as Products)
            }

            protected fun onProductAdResult(op: Products) {
                mvpView?.onResponseProductAd(op)
            }
        })
    }
}
