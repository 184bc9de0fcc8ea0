/*
 * Routes clicks on the product detail page to customer service, the cart, ordering, group buying,
 * the SKU picker or a deep link home. The clicked view is compared by reference against views held
 * by the fragment. Most branches need a non-null activity and then go through
 * UserCenterProxy.isLogin with a callback. Callbacks that act later check fragment.isAdded first.
 * Ordering branches first call refreshJfProductAfterLoginSucc, and a true result ends the branch
 * after a log line.
 */
package com.heytap.store.product.ui

import android.text.TextUtils
import android.view.View
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.product.R
import com.heytap.store.product.mvp.presenter.ProductPresenter
import com.heytap.store.usercenter.UserCenterProxy
import com.heytap.store.usercenter.login.ILoginCallback
import com.heytap.store.util.LogUtil
import com.heytap.store.util.NoFastClickListener
import com.heytap.store.util.RxBus
import com.heytap.store.util.exposure.ProductStatisticsUtils

/**
 * l is passed unchanged to NoFastClickListener, which decides whether onNoFastClick is called for
 * a click.
 */
class ProductDetailNoFastClickListener(val fragment: ProductDetailFragment, l: Long) : NoFastClickListener(l) {

    override fun onNoFastClick(view: View) {
        // The chain stops at the first view that matches; a view that matches no branch causes
        // nothing to happen.
        if (view === fragment.productCustomService || view === fragment.productCustomServiceView) {
            // The presenter is cast to ProductPresenter, so a presenter of another type would
            // throw ClassCastException here.
            if (fragment.mvpPresenter != null) {
                (fragment.mvpPresenter as ProductPresenter).openCustomerService(fragment.activity, fragment.skuId, fragment.detailForm)
            }
            // This statistic is recorded even when no presenter exists and customer service was
            // not opened.
            ProductStatisticsUtils.getInstance().productPageClick("客服", "", "")
        } else if (view === fragment.productShoppingCart || view === fragment.productShoppingCartView || view === fragment.productShoppingCount) {
            if (fragment.activity != null) {
                // Passing true to isLogin lets the callback run only after the user is logged in;
                // the cart is opened from CartLoginCallback, not here.
                UserCenterProxy.getInstance().isLogin(true, CartLoginCallback(this))
            }
            ProductStatisticsUtils.getInstance().productPageClick("购物车", "", "")
        }
        //用户中心登陆--登陆后跳转
        else if (view === fragment.productMainTextCl) {
            if (fragment.activity != null) {
                //未登陆时refreshJfProductAfterLoginSucc返回true，已登陆返回false
                val refreshJf = fragment.refreshJfProductAfterLoginSucc()
                if (refreshJf) {
                    LogUtil.d("ProductDetailFragment", "onNoFastClick: 积分商品 未登陆-去登陆-return")
                } else {
                    LogUtil.d("ProductDetailFragment", "onNoFastClick:积分商品 已登陆 refreshJfProductAfterLoginSucc:" + refreshJf + " false 为已登陆，不需要处理登陆情况")
                    UserCenterProxy.getInstance().isLogin(true, NoFastClickOrderOneCallback(this))
                }
            }
        } else if (view === fragment.productSubTextCl) {
            if (fragment.activity != null) {
                val refreshJf = fragment.refreshJfProductAfterLoginSucc()
                if (refreshJf) {
                    LogUtil.d("ProductDetailFragment", "onNoFastClick: 积分商品 未登陆-去登陆-return")
                } else {
                    LogUtil.d("ProductDetailFragment", "onNoFastClick:积分商品 已登陆 refreshJfProductAfterLoginSucc:" + refreshJf + " false 为已登陆，不需要处理登陆情况")
                    UserCenterProxy.getInstance().isLogin(true, NoFastClickOrderZeroCallback(this))
                }
            }
        } else if (view === fragment.productBuyBottom) {
            if (fragment.activity != null) {
                val refreshJf = fragment.refreshJfProductAfterLoginSucc()
                if (refreshJf) {
                    LogUtil.d("ProductDetailFragment", "onNoFastClick: 积分商品 未登陆-去登陆-return")
                } else {
                    UserCenterProxy.getInstance().isLogin(true, object : ILoginCallback<String> {
                        override fun onLoginSuccessed(s: String) {
                            if (fragment.isAdded) {
                                fragment.setDialog(false)
                                // When quickBuyPage is null or empty, orderUrl keeps whatever
                                // value it already had.
                                if (!TextUtils.isEmpty(fragment.detailForm?.quickBuyPage)) {
                                    fragment.orderUrl = fragment.getOrderUrl(fragment.detailForm?.quickBuyPage, 1)
                                }
                                fragment.creatOrder(1)
                            }
                        }

                        override fun onLoginFailed() {

                        }
                    })
                }
            }
        } else if (view === fragment.productPingtuanClick) {
            // Unlike the order branches, group buying skips the refreshJfProductAfterLoginSucc
            // check and goes straight to login.
            if (fragment.activity != null) {
                UserCenterProxy.getInstance().isLogin(true, object : ILoginCallback<String> {
                    override fun onLoginSuccessed(s: String) {
                        if (fragment.isAdded) {
                            if (!TextUtils.isEmpty(fragment.detailForm?.quickBuyPage)) {
                                fragment.orderUrl = fragment.getOrderUrl(fragment.detailForm?.quickBuyPage, 1)
                            }
                            // The group-buy id is copied into serialpingouId before the request
                            // parameters are built and sent through the presenter.
                            fragment.serialpingouId = fragment.mSerialpingouId
                            val params = fragment.setParams(false, true, 1)
                            if (fragment.mvpPresenter != null) {
                                (fragment.mvpPresenter as ProductPresenter).requestWithParams(params)
                            }
                        }
                    }

                    override fun onLoginFailed() {

                    }
                })
            }
        } else if (view === fragment.productRemindSp) {
            if (fragment.activity != null) {
                // The SKU picker is requested only through an RxBus event named show_sku_dialog
                // that carries the skuId.
                RxBus.get().post(RxBus.Event("show_sku_dialog", fragment.skuId))
                ProductStatisticsUtils.getInstance().productPageClick("拉起选择浮层", "选购", "")
            }
        } else if (view === fragment.requireView().findViewById<View>(R.id.product_return_home_mark)) {
            val activity = fragment.activity
            activity?.let {
                // The credits home page URL is handed to DeepLinkInterpreter together with the
                // activity, with null as the second argument.
                DeepLinkInterpreter(fragment.detailForm?.creditsHomePageUrl).operate(activity, null)
            }
        }

    }
}
