/*
 * Handles a tap on a coupon item. It records a page-click statistic and stores the coupon id on
 * the fragment. When a presenter exists, it runs a login check, and a successful login submits the
 * coupon through the presenter.
 */
package com.heytap.store.product.ui

import android.view.View
import com.heytap.store.product.adapter.CouponAdapter
import com.heytap.store.usercenter.UserCenterProxy
import com.heytap.store.usercenter.login.ILoginCallback
import com.heytap.store.util.exposure.ProductStatisticsUtils

class CouponItemClickListener(private val fragment: ProductDetailFragment) : CouponAdapter.OnItemClickLitener{
    override fun onItemClick(view: View, couponMid: String, couponsActivityId: Long) {
        ProductStatisticsUtils.getInstance().productPageClick("优惠券领取", "", "")

        fragment.mCouponMid = couponMid
        if (fragment.mvpPresenter != null) {
            UserCenterProxy.getInstance().isLogin(true, object : ILoginCallback<String> {
                override fun onLoginSuccessed(s: String) {
                    // The login callback can arrive after the fragment was detached, so it returns
                    // without touching the presenter.
                    if (!fragment.isAdded) {
                        return
                    }
                    fragment.mvpPresenter?.submitDownpay(couponsActivityId.toString(), couponMid)
                }

                override fun onLoginFailed() {

                }
            })
        }
    }

}
