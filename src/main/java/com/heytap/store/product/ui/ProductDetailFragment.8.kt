package com.heytap.store.product.ui

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.store.mvp.view.MvpSmartColorFragment
import com.heytap.store.product.R
import com.heytap.store.product.adapter.ProductDetailAdapter
import com.heytap.store.product.listener.ICountTimeListener
import com.heytap.store.product.listener.IProductRefreshRequestListener
import com.heytap.store.product.mvp.presenter.IProductContact
import com.heytap.store.product.mvp.presenter.ProductPresenter
import com.heytap.store.protobuf.productdetail.ButtonForm
import com.heytap.store.protobuf.productdetail.GoodsDetailForm
import com.heytap.store.util.LogUtil
import com.heytap.store.util.TimeUtil

class ProductDetailFragment : MvpSmartColorFragment<ProductPresenter>(), IProductContact.View {

    private var adapter: ProductDetailAdapter? = ProductDetailAdapter()
    private var productMainTextCl: ConstraintLayout? = null
    private var productSubTextCl: ConstraintLayout? = null
    private var productBuyBottom: ConstraintLayout? = null
    private var mainStatus = 0
    private var mMainStatus = 0
    private var mSubStatus = 0
    private var productMainText: TextView? = null
    private var productBuyPrice: TextView? = null
    private var productSubText: TextView? = null
    private var productBuyAddCartPrice: TextView? = null
    private var productRemindtext: TextView? = null
    private var productBottomTitle: TextView? = null
    private var productBottomPrice: TextView? = null
    private var productRemind: LinearLayout? = null

    private var productRemindSp: LinearLayout? = null
    private var productPingtuan: LinearLayout? = null
    private var productRemindTextSp: TextView? = null

    private var detailForm: GoodsDetailForm? = null

    private var mCountTime: CountTime? = null
    private var mCountTime1: CountTime? = null

    private var refreshRequestListener: IProductRefreshRequestListener? = null

    private var skuId: String? = ""
    private var mMainText: String = ""
    private var mSubText: String = ""

    fun setButton(button: ButtonForm){
        LogUtil.d("ProductDetailFragment", "setButton: ${button.toString()}")
        this.mainStatus = button.mainStatus
        val mainText = button.mainText
        val subText = button.subText
        val subStatus = button.subStatus
        // All reminder rows and the bottom price are hidden up front. Each branch below then only
        // has to show what it needs.
        productRemind?.visibility = View.GONE
        productRemindSp?.visibility = View.GONE
        productPingtuan?.visibility = View.GONE
        productBottomPrice?.visibility = View.GONE
        productSubText?.text = subText
        productBottomTitle?.text = mainText

        splitString(mainText, productBuyPrice, productMainText)

        splitString(subText, productBuyAddCartPrice, productSubText)

        // This runs after productBottomTitle was set on line 65, so the split result is what
        // remains unless a later branch overwrites the title.
        splitString(mainText, productBottomPrice, productBottomTitle)
        // Both countdowns from the previous call are cancelled first. Otherwise an old timer could
        // still fire timeFinish and start a refresh for a button state that has since been
        // replaced.
        mCountTime?.cancel()
        mCountTime1?.cancel()
        if(!TextUtils.isEmpty(mainText) && !TextUtils.isEmpty(subText)){
            productMainTextCl?.visibility = View.VISIBLE
            productSubTextCl?.visibility = View.VISIBLE
            productBuyBottom?.visibility = View.GONE
            // This runs only when both texts are non-empty, so the text part of the condition
            // always holds. Status 16 or sub status 15 folds the two buttons into the single
            // bottom "support" button.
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
        // Both buttons are reset to enabled with bg3 before the status switch. This stops a
        // disabled look from an earlier call carrying over to statuses that do not set one.
        this.mMainStatus = mainStatus
        this.mMainText = mainText
        productMainTextCl?.setBackgroundResource(R.drawable.product_bottom_item_bg3)
        productMainTextCl?.isEnabled = true
        productBuyBottom?.setBackgroundResource(R.drawable.product_bottom_item_bg3)
        productBuyBottom?.isEnabled = true
        when(mainStatus){
            3 -> {
//                        中间button
                productMainTextCl?.setBackgroundResource(R.drawable.product_bottom_item_bg4)
                productMainTextCl?.isEnabled = false
//                底部button
                productBuyBottom?.setBackgroundResource(R.drawable.product_bottom_item_bg4)
                productBuyBottom?.isEnabled = false
                // The countdown needs both startTime and nowTime from detailForm. If either is
                // missing, the button stays disabled with no timer.
                if (detailForm != null) {
                    val startTime = detailForm?.startTime
                    val nowTime = detailForm?.nowTime
                    if (startTime != null && nowTime != null) {
                        productBottomPrice?.visibility = View.VISIBLE
                        // Any countdown already held in mCountTime1 is cancelled and released
                        // before a new one can be assigned.
                        if(mCountTime1 != null){
                            mCountTime1?.cancel()
                            mCountTime1 = null
                        }
                        // The remaining time is computed from the form's own nowTime, not the
                        // device clock. For example, startTime 1_000_000 and nowTime 940_000 leave
                        // 60_000 for the countdown.
                        val timeDay = TimeUtil.getTimeDay(startTime - nowTime)
                        // When getTimeDay accepts the gap, a fixed text is shown and no timer is
                        // created. This leaves mCountTime1 null.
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

                                    // getMainStatus() is read when the countdown ends, not when it
                                    // was created. The exchange-enable path therefore follows
                                    // whatever status is current at that moment.
                                    override fun timeFinish() {
                                        if(getMainStatus() == 24){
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

                // The flash-sale reminder is shown only when the activity, its flashSale and
                // flashTime are all present.
                if (detailForm?.activity != null) {
                    val activity = detailForm?.activity
                    val flashSale = activity?.flashSale
                    if (flashSale != null) {
                        val flashSale = detailForm?.activity?.flashSale
                        if (flashSale != null) {
                            productRemind?.visibility = View.VISIBLE
                            val flashTime = flashSale.flashTime
                            if (flashTime != null) {
                                productRemindtext?.text =
                                    "还有用户下单未付款，${flashTime}秒后刷新库存"
                                // Any previous reminder countdown is cancelled so that only one
                                // timer ever writes to productRemindtext.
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
                                            if(getMainStatus() == 24){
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
                // Status 19 disables both buttons unless the sub status is 15. In that case, and
                // only if a text is present, it switches to the enabled bottom "support" button.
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
                // Status 21 disables the buttons only when there is no credits link. With a link
                // they keep the enabled state set above.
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
        // A null sub status leaves the previously stored sub status and sub text unchanged.
        if (subStatus != null){
            this.mSubStatus = subStatus
            this.mSubText = subText
        }
        // The second switch decides which reminder row shows noticeMessage. Status 12 keeps the
        // flash-sale row, 5 and 19 use productRemindSp, and every other status uses productRemind.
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
                // For other statuses this can replace the countdown text on productRemindtext with
                // noticeMessage, or hide the row.
                if (!TextUtils.isEmpty(detailForm?.noticeMessage)){
                    productRemind?.visibility = View.VISIBLE
                    productRemindtext?.text = detailForm?.noticeMessage
                }else{
                    productRemind?.visibility = View.GONE
                }
            }
        }

        // Group-buy info is requested only for main status 0 with pingouType 1.
        val pingouType = detailForm?.activity?.pingou?.pingouType
        if(mainStatus == 0 && (pingouType != null) && (pingouType == 1) && mvpPresenter != null){
            // skuId.toString() sends the text "null" if skuId is null.
            mvpPresenter.requestPingouInfo(skuId.toString())
        }
        val getCoupons = detailForm?.getCoupons
        // Coupons are fetched only when getCoupons is exactly 1. Any other value or null skips the
        // request.
        if(getCoupons != null && getCoupons == 1){
            if(mvpPresenter != null){
                mvpPresenter.requestCoupons(skuId.toString())
            }
        }

        adapter?.setGoodsName("详情")
    }


}
