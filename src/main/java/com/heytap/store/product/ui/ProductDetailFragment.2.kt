package com.heytap.store.product.ui

import android.app.Activity
import android.text.TextUtils
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.mvp.view.MvpSmartColorFragment
import com.heytap.store.product.mvp.presenter.IProductContact
import com.heytap.store.product.mvp.presenter.ProductPresenter
import com.heytap.store.protobuf.productdetail.GoodsDetailForm
import com.heytap.store.util.LogUtil
import com.heytap.store.util.exposure.ProductStatisticsUtils

/**
 * Button handler for the product detail page. The two status fields, set elsewhere, choose the
 * action each button runs when pressed.
 */
class ProductDetailFragment : MvpSmartColorFragment<ProductPresenter>(), IProductContact.View {

    private var detailForm: GoodsDetailForm? = null
    private var isDialog: Boolean = false
    private var isQuickBuy: Boolean = false
    private var mMainStatus = 0 //主文案状态
    private var mSubStatus = 0  //副文案状态
    private var skuId: String = ""
    private var secKillRoundId: String = ""
    private var reserveType: String = ""
    private var serialpingouId: String = ""
    private var cfId: String = ""
    var orderUrl: String = ""
    private var mMainText:String=""
    private var mSubText:String=""

    /**
     * type 0 is the secondary button, driven by mSubStatus; type 1 is the main button, driven by
     * mMainStatus. Any other type, or a status with no branch, does nothing beyond the resets at
     * the top.
     */
    fun creatOrder(type: Int) {
        // reserveType, isQuickBuy and cfId are cleared on every press, so a value from an earlier
        // click never leaks into this order or statistics event.
        reserveType = ""
        // Only reserveType is cleared if the fragment is detached; orderUrl and the other fields
        // keep their old values.
        if (!isAdded) return
        if (detailForm != null && !TextUtils.isEmpty(detailForm?.quickBuyPage)) {
            // Default order URL uses variant 1. The deposit branches below overwrite it with
            // variant 2, so this assignment must stay before them.
            orderUrl = getOrderUrl(detailForm?.quickBuyPage, 1)
        }
        isQuickBuy = false
        cfId = ""
        if (type == 0) {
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
                // cfId is only set when crowdFunding exists. With isDialog false, the SKU sheet
                // opens instead of ordering, and the click is logged only when the button text is
                // non-empty.
                15 -> if (detailForm?.activity?.crowdFunding != null) {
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
                // Activity checks run in a fixed priority: pingou, flashSale, crowdFunding,
                // deposit, reduce. Only the first one present is used, so a product with both
                // pingou and flashSale is ordered as pingou.
                0 -> if (detailForm?.activity != null) {
                    if (detailForm?.activity?.pingou != null) {
                        serialpingouId = ""
                        buyOrder(1, mMainText, 4, setParams(false, true, 1))
                    } else if (detailForm?.activity?.flashSale != null) {
                        // fsId is turned into a string, so a round id is only recorded when it is
                        // non-null and its text is non-empty; otherwise any earlier secKillRoundId
                        // stays.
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
                        if (!TextUtils.isEmpty(detailForm?.quickBuyPage)) {
                            orderUrl = getOrderUrl(detailForm?.quickBuyPage, 2)
                        }
                        // Deposit presale submits directly through the presenter instead of
                        // buyOrder, using the variant 2 order URL set just above.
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
                // Status 19 acts only when the secondary button is in crowdfunding state 15. It
                // reuses the secondary button's dialog parameters (first argument 0, last
                // setParams value 4) but the main button's text.
                19 -> if (mSubStatus == 15 && detailForm?.activity?.crowdFunding != null) {
                    if (detailForm?.activity?.crowdFunding?.cfId != null && !TextUtils.isEmpty(detailForm?.activity?.crowdFunding?.cfId.toString())) {
                        cfId = detailForm?.activity?.crowdFunding?.cfId.toString()
                    }
                    if (isDialog) buyOrder(0, mMainText, 0, setParams(false, true, 4)) else {
                        (activity as? ProductDetailActivity)?.showSkuDialog(0)
                        ProductStatisticsUtils.getInstance().productPageClick("拉起选择浮层", mMainText, "")
                    }
                }
                // Status 23 runs the same order as the secondary button's state 0, and only when
                // mSubStatus is 0; otherwise the press does nothing.
                23 -> if (mSubStatus == 0) {
                    buyOrder(0, mSubText, 1, setParams(true, true, 0))
                }
                //赚积分
                21 -> {
                    // An empty or null credits link is only logged; no navigation happens.
                    if (!detailForm?.getCreditsLink.isNullOrEmpty()) {
                        val interpreter = DeepLinkInterpreter(detailForm?.getCreditsLink)
                        // Assumes the host context is an Activity; the cast throws if the fragment
                        // is detached.
                        interpreter.operate(context as Activity, null)
                    } else {
                        LogUtil.d("ProductDetailFragment", "赚积分跳转地址为空")
                    }
                }
                24 -> {
                    buyOrder(0, mSubText, 1, setParams(true, true, 0))
                }
                //13定金预售
                13 -> {
                    if (detailForm?.activity?.deposit != null) {
                        if (!TextUtils.isEmpty(detailForm?.quickBuyPage)) {
                            orderUrl = getOrderUrl(detailForm?.quickBuyPage, 2)
                        }
                        val params = setParams(false, false, 0)
                        mvpPresenter?.submitOrder(params)
                    }
                    // Logged even when deposit is null and no order is submitted.
                    ProductStatisticsUtils.getInstance().productPageClick("加入购物车", "定金预售", "")
                }
            }
        }
    }

}
